/*
 * Maps one row of table BIFREF_POD_TIME, keyed by a UUID, holding sign-in, SIGN_IN_OT and sign-out
 * timestamps, a required record number, a username, a team member and four audit columns. Each
 * public getter and setter goes through a protected accessor that first checks the attribute is in
 * the loaded fetch group and, on set, tells the EclipseLink change listener before storing. The
 * public setter then fires Jmix property listeners with the old and new values. The nested
 * JmixEntityEntry gives Jmix generic access to the id, UUID and audit fields by calling the public
 * accessors. Equality, hashing, text form and Java serialization are all delegated to
 * EntityInternals.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.EntityEntry;
import io.jmix.core.entity.BaseEntityEntry;
import io.jmix.core.entity.EntityEntryAuditable;
import io.jmix.core.entity.EntityEntryHasUuid;
import io.jmix.core.entity.JmixEntityEntryEnhanced;
import io.jmix.core.entity.JmixSettersEnhanced;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.impl.EntityInternals;
import io.jmix.core.metamodel.annotation.JmixEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlTransient;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.UUID;

import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.jpa.EntityManagerImpl;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * Implements both EclipseLink's change-tracking and fetch-group interfaces and Jmix's entity
 * interfaces, so one instance carries state for both frameworks; Cloneable lets
 * _persistence_shallow_clone use Object.clone.
 */
@JmixEntity
@Table(name = "BIFREF_POD_TIME")
@Entity(name = "BIFREF_PODTime")
public class PODTime implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    /**
     * Primary key, marked with JmixGeneratedValue so Jmix can fill it; the column rejects null,
     * and the nested entry reads and writes it as the entity id, generated id and UUID alike.
     */
    @JmixGeneratedValue
    @Column(name = "POD_TIME_ID", nullable = false)
    @Id
    private UUID podTimeID;
    
    /**
     * Stored as LocalDateTime with no offset or zone; the column allows null.
     */
    @Column(name = "SIGN_IN")
    private LocalDateTime signIn;
    
    @Column(name = "SIGN_IN_OT")
    private LocalDateTime signInOT;
    
    @Column(name = "SIGN_OUT")
    private LocalDateTime signOut;
    
    /**
     * Required twice over: the column is NOT NULL and bean validation rejects null, but the setter
     * itself still accepts null until validation or the insert runs.
     */
    @Column(name = "RECORD_NUMBER", nullable = false)
    @NotNull
    private Integer recordNumber;
    
    @Column(name = "USERNAME")
    private String username;
    
    @Column(name = "TEAM_MEMBER")
    private String teamMember;
    
    /**
     * Audit columns; the nested entry exposes these four through its EntityEntryAuditable
     * accessors so audit handling can set them without knowing this class.
     */
    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;
    
    @CreatedDate
    @Column(name = "CREATED_DATE")
    private OffsetDateTime createdDate;
    
    @LastModifiedBy
    @Column(name = "LAST_MODIFIED_BY")
    private String lastModifiedBy;
    
    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private OffsetDateTime lastModifiedDate;
    
    public String getTeamMember() {
        return _persistence_get_teamMember();
    }

    /**
     * The old value is read through the getter before the store, so it passes the same fetch
     * check; after the store the value is read back again for the Jmix listeners. For example,
     * changing "A" to "B" first sends an EclipseLink event ("A"→"B"), then a Jmix event with the
     * same pair.
     */
    public void setTeamMember(String teamMember) {
        Object oldTeamMember;
        oldTeamMember = getTeamMember();
        _persistence_set_teamMember(teamMember);
        Object newTeamMember = null;
        EntityInternals.fireListeners(this, "teamMember", oldTeamMember, getTeamMember());
    }
    
    public String getUsername() {
        return _persistence_get_username();
    }

    public void setUsername(String username) {
        Object oldUsername;
        oldUsername = getUsername();
        _persistence_set_username(username);
        Object newUsername = null;
        EntityInternals.fireListeners(this, "username", oldUsername, getUsername());
    }
    
    public Integer getRecordNumber() {
        return _persistence_get_recordNumber();
    }

    /**
     * A null argument is stored here without complaint; only validation or the database enforces
     * the NOT NULL rule.
     */
    public void setRecordNumber(Integer recordNumber) {
        Object oldRecordNumber;
        oldRecordNumber = getRecordNumber();
        _persistence_set_recordNumber(recordNumber);
        Object newRecordNumber = null;
        EntityInternals.fireListeners(this, "recordNumber", oldRecordNumber, getRecordNumber());
    }
    
    public LocalDateTime getSignInOT() {
        return _persistence_get_signInOT();
    }

    public void setSignInOT(LocalDateTime signInOT) {
        Object oldSignInOT;
        oldSignInOT = getSignInOT();
        _persistence_set_signInOT(signInOT);
        Object newSignInOT = null;
        EntityInternals.fireListeners(this, "signInOT", oldSignInOT, getSignInOT());
    }
    
    public LocalDateTime getSignOut() {
        return _persistence_get_signOut();
    }

    public void setSignOut(LocalDateTime signOut) {
        Object oldSignOut;
        oldSignOut = getSignOut();
        _persistence_set_signOut(signOut);
        Object newSignOut = null;
        EntityInternals.fireListeners(this, "signOut", oldSignOut, getSignOut());
    }
    
    public LocalDateTime getSignIn() {
        return _persistence_get_signIn();
    }

    public void setSignIn(LocalDateTime signIn) {
        Object oldSignIn;
        oldSignIn = getSignIn();
        _persistence_set_signIn(signIn);
        Object newSignIn = null;
        EntityInternals.fireListeners(this, "signIn", oldSignIn, getSignIn());
    }
    
    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        Object oldLastModifiedDate;
        oldLastModifiedDate = getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        Object newLastModifiedDate = null;
        EntityInternals.fireListeners(this, "lastModifiedDate", oldLastModifiedDate, getLastModifiedDate());
    }
    
    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        Object oldLastModifiedBy;
        oldLastModifiedBy = getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        Object newLastModifiedBy = null;
        EntityInternals.fireListeners(this, "lastModifiedBy", oldLastModifiedBy, getLastModifiedBy());
    }
    
    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        Object oldCreatedDate;
        oldCreatedDate = getCreatedDate();
        _persistence_set_createdDate(createdDate);
        Object newCreatedDate = null;
        EntityInternals.fireListeners(this, "createdDate", oldCreatedDate, getCreatedDate());
    }
    
    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        Object oldCreatedBy;
        oldCreatedBy = getCreatedBy();
        _persistence_set_createdBy(createdBy);
        Object newCreatedBy = null;
        EntityInternals.fireListeners(this, "createdBy", oldCreatedBy, getCreatedBy());
    }
    
    public UUID getPodTimeID() {
        return _persistence_get_podTimeID();
    }

    /**
     * The nested entry's setEntityId, setGeneratedId and setUuid all end here, so each of them
     * fires both the EclipseLink and the Jmix listeners for podTimeID.
     */
    public void setPodTimeID(UUID id) {
        Object oldId;
        oldId = getPodTimeID();
        _persistence_set_podTimeID(id);
        Object newId = null;
        EntityInternals.fireListeners(this, "podTimeID", oldId, getPodTimeID());
    }
    
    /**
     * Fixed stream version, so instances written earlier can still be read back with the
     * writeObject and readObject hooks below.
     */
    static final long serialVersionUID = 7182376478082276292L;

    /**
     * Cached primary key kept by EclipseLink, separate from the podTimeID field; cleared by
     * _persistence_post_clone.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    /**
     * When null, _persistence_propertyChange sends nothing, so changes made before a listener is
     * attached are not reported to EclipseLink.
     */
    protected transient PropertyChangeListener _persistence_listener;
    /**
     * Excluded from JPA mapping and XML binding but not marked transient, so Java serialization
     * still writes it; null means every attribute counts as fetched.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;

    
    /**
     * Runs on a shallow copy to detach it from the source: listener, fetch group, session and
     * cached key are cleared, while the cache key, refresh flag and _jmixEntityEntry are left as
     * copied, the last still pointing at the source's entry until __copyEntityEntry replaces it.
     */
    public Object _persistence_post_clone() {
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    
    /**
     * Field-by-field copy via Object.clone; any throwable is rethrown unchanged through
     * sneakyThrow, so the method needs no throws clause.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (java.lang.Throwable _persistence_ex) {
            throw sneakyThrow(_persistence_ex);
        }

    }

    
    public Object _persistence_getId() {
        return _persistence_primaryKey;
    }

    
    public void _persistence_setId(Object id) {
        _persistence_primaryKey = id;
    }

    
    public CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    
    public void _persistence_setCacheKey(CacheKey cacheKey) {
        _persistence_cacheKey = cacheKey;
    }

    
    /**
     * The argument is not used; the result is a blank instance with every field null, not a copy.
     */
    public Object _persistence_new(PersistenceObject original) {
        return new PODTime();
    }

    
    /**
     * Reads fields directly, skipping fetch checks and listeners. Names are compared with ==, so
     * only a string that is the same object as the literal, such as an interned constant, matches;
     * any other name, including an unknown one, returns null.
     */
    public Object _persistence_get(String name) {
        if (name == "teamMember") {
            return this.teamMember;
        }
        if (name == "recordNumber") {
            return this.recordNumber;
        }
        if (name == "createdDate") {
            return this.createdDate;
        }
        if (name == "createdBy") {
            return this.createdBy;
        }
        if (name == "lastModifiedDate") {
            return this.lastModifiedDate;
        }
        if (name == "signIn") {
            return this.signIn;
        }
        if (name == "lastModifiedBy") {
            return this.lastModifiedBy;
        }
        if (name == "signOut") {
            return this.signOut;
        }
        if (name == "podTimeID") {
            return this.podTimeID;
        }
        if (name == "signInOT") {
            return this.signInOT;
        }
        if (name == "username") {
            return this.username;
        }
        return null;
    }

    
    /**
     * Writes fields directly with no fetch check and no change event. Names match by reference as
     * in _persistence_get, an unknown name is silently ignored, and a value of the wrong type
     * throws ClassCastException from the cast.
     */
    public void _persistence_set(String name, Object value) {
        if (name == "teamMember") {
            this.teamMember = (String) value;
            return;
        }
        if (name == "recordNumber") {
            this.recordNumber = (Integer) value;
            return;
        }
        if (name == "createdDate") {
            this.createdDate = (OffsetDateTime) value;
            return;
        }
        if (name == "createdBy") {
            this.createdBy = (String) value;
            return;
        }
        if (name == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime) value;
            return;
        }
        if (name == "signIn") {
            this.signIn = (LocalDateTime) value;
            return;
        }
        if (name == "lastModifiedBy") {
            this.lastModifiedBy = (String) value;
            return;
        }
        if (name == "signOut") {
            this.signOut = (LocalDateTime) value;
            return;
        }
        if (name == "podTimeID") {
            this.podTimeID = (UUID) value;
            return;
        }
        if (name == "signInOT") {
            this.signInOT = (LocalDateTime) value;
            return;
        }
        if (name == "username") {
            this.username = (String) value;
            return;
        }
    }

    
    /**
     * If the fetch group lacks teamMember, EntityManagerImpl.processUnfetchedAttribute is asked to
     * deal with it before the field is returned.
     */
    protected String _persistence_get_teamMember() {
        this._persistence_checkFetched("teamMember");
        return this.teamMember;
    }

    
    /**
     * The event is sent before the assignment so the listener sees the field's current value as
     * the old one; swapping the two lines would report the new value on both sides.
     */
    protected void _persistence_set_teamMember(String value) {
        this._persistence_checkFetchedForSet("teamMember");
        this._persistence_propertyChange("teamMember", this.teamMember, value);
        this.teamMember = value;
    }

    
    protected Integer _persistence_get_recordNumber() {
        this._persistence_checkFetched("recordNumber");
        return this.recordNumber;
    }

    
    /**
     * Same check-notify-assign order as the other protected setters; a null value passes through
     * unchanged.
     */
    protected void _persistence_set_recordNumber(Integer value) {
        this._persistence_checkFetchedForSet("recordNumber");
        this._persistence_propertyChange("recordNumber", this.recordNumber, value);
        this.recordNumber = value;
    }

    
    protected OffsetDateTime _persistence_get_createdDate() {
        this._persistence_checkFetched("createdDate");
        return this.createdDate;
    }

    
    protected void _persistence_set_createdDate(OffsetDateTime value) {
        this._persistence_checkFetchedForSet("createdDate");
        this._persistence_propertyChange("createdDate", this.createdDate, value);
        this.createdDate = value;
    }

    
    protected String _persistence_get_createdBy() {
        this._persistence_checkFetched("createdBy");
        return this.createdBy;
    }

    
    protected void _persistence_set_createdBy(String value) {
        this._persistence_checkFetchedForSet("createdBy");
        this._persistence_propertyChange("createdBy", this.createdBy, value);
        this.createdBy = value;
    }

    
    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        this._persistence_checkFetched("lastModifiedDate");
        return this.lastModifiedDate;
    }

    
    protected void _persistence_set_lastModifiedDate(OffsetDateTime value) {
        this._persistence_checkFetchedForSet("lastModifiedDate");
        this._persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, value);
        this.lastModifiedDate = value;
    }

    
    protected LocalDateTime _persistence_get_signIn() {
        this._persistence_checkFetched("signIn");
        return this.signIn;
    }

    
    protected void _persistence_set_signIn(LocalDateTime value) {
        this._persistence_checkFetchedForSet("signIn");
        this._persistence_propertyChange("signIn", this.signIn, value);
        this.signIn = value;
    }

    
    protected String _persistence_get_lastModifiedBy() {
        this._persistence_checkFetched("lastModifiedBy");
        return this.lastModifiedBy;
    }

    
    protected void _persistence_set_lastModifiedBy(String value) {
        this._persistence_checkFetchedForSet("lastModifiedBy");
        this._persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, value);
        this.lastModifiedBy = value;
    }

    
    protected LocalDateTime _persistence_get_signOut() {
        this._persistence_checkFetched("signOut");
        return this.signOut;
    }

    
    protected void _persistence_set_signOut(LocalDateTime value) {
        this._persistence_checkFetchedForSet("signOut");
        this._persistence_propertyChange("signOut", this.signOut, value);
        this.signOut = value;
    }

    
    protected UUID _persistence_get_podTimeID() {
        this._persistence_checkFetched("podTimeID");
        return this.podTimeID;
    }

    
    /**
     * Changing the key sends an ordinary property change event; nothing here stops a persisted
     * row's id from being replaced.
     */
    protected void _persistence_set_podTimeID(UUID value) {
        this._persistence_checkFetchedForSet("podTimeID");
        this._persistence_propertyChange("podTimeID", this.podTimeID, value);
        this.podTimeID = value;
    }

    
    protected LocalDateTime _persistence_get_signInOT() {
        this._persistence_checkFetched("signInOT");
        return this.signInOT;
    }

    
    protected void _persistence_set_signInOT(LocalDateTime value) {
        this._persistence_checkFetchedForSet("signInOT");
        this._persistence_propertyChange("signInOT", this.signInOT, value);
        this.signInOT = value;
    }

    
    protected String _persistence_get_username() {
        this._persistence_checkFetched("username");
        return this.username;
    }

    
    protected void _persistence_set_username(String value) {
        this._persistence_checkFetchedForSet("username");
        this._persistence_propertyChange("username", this.username, value);
        this.username = value;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    /**
     * Only this setter fills the listener field; _persistence_post_clone clears it again.
     */
    public void _persistence_setPropertyChangeListener(PropertyChangeListener l) {
        _persistence_listener = l;
    }

    /**
     * Compares by reference, so setting the same object or null over null sends nothing. Two equal
     * but distinct objects, such as separately created LocalDateTime values for the same instant,
     * still produce an event.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (_persistence_listener != null && oldValue != newValue) {
           _persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }

    /**
     * Session reference held only in memory; it is marked transient and is cleared on clone.
     */
    public Session _persistence_getSession() {
        return _persistence_session;
    }

    public void _persistence_setSession(Session session) {
        _persistence_session = session;
    }

    
    public FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }

    
    /**
     * Replacing the group changes which attributes the accessors treat as loaded; null makes every
     * check pass.
     */
    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        _persistence_fetchGroup = fetchGroup;

    }

    
    /**
     * Stored flag only; no method of this class reads it.
     */
    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        _persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    
    /**
     * Empty body: calling it leaves the fetch group and the refresh flag unchanged.
     */
    public void _persistence_resetFetchGroup() {
    }

    
    /**
     * Returns true when no group is set. For example, with group {signIn, podTimeID}, "signIn"
     * gives true and "signOut" gives false.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        FetchGroup group = _persistence_fetchGroup;
        return group == null || group.containsAttributeInternal(attribute);
    }

    
    /**
     * Used by every protected getter; a fetched attribute returns at once with no further work.
     */
    public void _persistence_checkFetched(String attribute) {
        if (! this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }

    }

    
    /**
     * Set-side twin of _persistence_checkFetched, called by every protected setter before the
     * change event and the store.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (! this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }
    
    /**
     * Skipped by JPA, but not Java-transient, so serialization writes it along with the entity.
     */
    @Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Created lazily on first request and then reused, so all callers share one entry per
     * instance.
     */
    @Override
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new PODTime.JmixEntityEntry(this);
        }
        return  _jmixEntityEntry;
    }

    /**
     * Builds a fresh entry bound to this instance and copies the old entry's state into it, so a
     * clone stops sharing the source's entry.
     */
    @Override
    public void __copyEntityEntry() {
        PODTime.JmixEntityEntry newRp = new PODTime.JmixEntityEntry(this);
        newRp.copy(_jmixEntityEntry);
        _jmixEntityEntry = newRp;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Every accessor casts getSource() to PODTime and goes through the public getters and setters,
     * so fetch checks and listeners apply. The entity id, generated id and UUID are all the single
     * podTimeID field.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntryHasUuid {

        @Override
        public Object getEntityId() {
            return ((PODTime) getSource()).getPodTimeID();
        }

        @Override
        public void setEntityId(Object entityId) {
            ((PODTime) getSource()).setPodTimeID((UUID) entityId);
        }

        /**
         * Returns null until a UUID has been assigned, the same value getEntityId returns.
         */
        @Override
        public Object getGeneratedIdOrNull() {
            return ((PODTime) getSource()).getPodTimeID();
        }

        @Override
        public void setGeneratedId(Object entityId) {
            ((PODTime) getSource()).setPodTimeID((UUID) entityId);
        }

        /**
         * The argument must be an OffsetDateTime; any other type throws ClassCastException from
         * the cast.
         */
        @Override
        public void setCreatedDate(Object createdDate) {
            ((PODTime) getSource()).setCreatedDate((OffsetDateTime) createdDate);
        }

        @Override
        public Object getCreatedDate() {
            return ((PODTime) getSource()).getCreatedDate();
        }

        /**
         * Reports the declared type of createdDate so callers can build a value of the right type
         * before calling setCreatedDate.
         */
        @Override
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setCreatedBy(Object createdBy) {
            ((PODTime) getSource()).setCreatedBy((String) createdBy);
        }

        @Override
        public Object getCreatedBy() {
            return ((PODTime) getSource()).getCreatedBy();
        }

        /**
         * Matches the String type of createdBy expected by setCreatedBy.
         */
        @Override
        public Class getCreatedByClass() {
            return String.class;
        }

        @Override
        public void setLastModifiedDate(Object lastModifiedDate) {
            ((PODTime) getSource()).setLastModifiedDate((OffsetDateTime) lastModifiedDate);
        }

        @Override
        public Object getLastModifiedDate() {
            return ((PODTime) getSource()).getLastModifiedDate();
        }

        @Override
        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setLastModifiedBy(Object lastModifiedBy) {
            ((PODTime) getSource()).setLastModifiedBy((String) lastModifiedBy);
        }

        @Override
        public Object getLastModifiedBy() {
            return ((PODTime) getSource()).getLastModifiedBy();
        }

        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }

        @Override
        public UUID getUuid() {
            return ((PODTime) getSource()).getPodTimeID();
        }

        /**
         * Same path as setEntityId, but typed, so no cast of the argument is needed.
         */
        @Override
        public void setUuid(UUID uuid) {
            ((PODTime) getSource()).setPodTimeID(uuid);
        }

        /**
         * Binds the entry to its entity; getSource() returns this object in every accessor above.
         */
        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }
    }

    
    /**
     * Delegated to EntityInternals together with hashCode, so the two share one rule; keep them in
     * step if either changes.
     */
    public boolean equals(Object object) {
        return EntityInternals.equals(this, object);
    }

    
    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    
    /**
     * Text form comes from EntityInternals rather than from the fields listed here.
     */
    public String toString() {
        return EntityInternals.toString(this);
    }

    /**
     * EntityInternals gets the stream and the id attribute name before the default field write.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        EntityInternals.beforeWriteObject(this, out, "podTimeID");
        out.defaultWriteObject();
    }

    /**
     * Mirror of writeObject: the same hook and id name run before the default field read.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, in, "podTimeID");
        in.defaultReadObject();
    }
    
}
