/*
 * Defines a persisted section record in table BIFREF_SECTION, with a UUID key, a required name,
 * and columns for creator, modifier and deletion. Each public getter and setter goes through a
 * protected accessor. That accessor first checks that the attribute was loaded under the current
 * fetch group, and on writes it reports the change to an attached PropertyChangeListener. The
 * public setters then also fire entity listeners with the old and stored values. Extra fields hold
 * persistence-layer state that cloning resets. The nested JmixEntityEntry reaches id, audit and
 * deletion values through untyped accessors that delegate back to the public getters and setters.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.EntityEntry;
import io.jmix.core.annotation.DeletedBy;
import io.jmix.core.annotation.DeletedDate;
import io.jmix.core.entity.BaseEntityEntry;
import io.jmix.core.entity.EntityEntryAuditable;
import io.jmix.core.entity.EntityEntryHasUuid;
import io.jmix.core.entity.EntityEntrySoftDelete;
import io.jmix.core.entity.JmixEntityEntryEnhanced;
import io.jmix.core.entity.JmixSettersEnhanced;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.impl.EntityInternals;
import io.jmix.core.metamodel.annotation.InstanceName;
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
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * Implements both the persistence-layer tracking interfaces and the Jmix entity interfaces, so one
 * instance carries its own change, fetch-group, session and entity-entry state.
 */
@Table(name = "BIFREF_SECTION")
@JmixEntity
@Entity(name = "BIFREF_Section")
public class Section implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {











    /**
     * Also reached through _persistence_new, which returns blank instances built by this
     * constructor.
     */
    public Section() {super();
    }
    /**
     * Run on a fresh clone so the copy does not share the source's change listener, fetch group,
     * session, cached primary key or cache key; it returns this so it can follow
     * _persistence_shallow_clone directly.
     */
    public Object _persistence_post_clone() {
        this._persistence_setPropertyChangeListener(null);
        this._persistence_setFetchGroup(null);
        this._persistence_setSession(null);
        this._persistence_setId(null);
        this._persistence_setCacheKey(null);
        return this;
     }
    /**
     * Field-by-field copy through Object.clone, so referenced objects, including _jmixEntityEntry,
     * are shared with the source. Because the class implements Cloneable, Object.clone does not
     * throw here; the catch only satisfies the checked exception.
     */
    public Object _persistence_shallow_clone() {
        try {
        return super.clone();
        }
        catch (CloneNotSupportedException ex) {
            throw sneakyThrow(ex);
        }
    }
    /**
     * Persistence-layer key held apart from the id field; _persistence_post_clone sets it to null.
     */
    public Object _persistence_getId() {
        return _persistence_primaryKey;
    }
    public void _persistence_setId(Object id) {
        _persistence_primaryKey = id;
    }
    public CacheKey _persistence_getCacheKey(){
        return _persistence_cacheKey;
    }
    public void _persistence_setCacheKey(CacheKey key){
        _persistence_cacheKey = key;
    }
    /**
     * The factory argument is ignored; the result is always a new empty Section.
     */
    public Object _persistence_new(PersistenceObject factory) {
                    return new Section();
    }
    /**
     * Reads a field by attribute name without fetch checks or events. Names are compared with ==,
     * so a match needs the same String instance as these interned literals. Any other name returns
     * null, and so does a matched field that is unset.
     */
    public Object _persistence_get(String attributeName) {
        if(attributeName == "createdDate") {
            return this.createdDate;
        }if(attributeName == "createdBy") {
            return this.createdBy;
        }if(attributeName == "lastModifiedDate") {
            return this.lastModifiedDate;
        }if(attributeName == "deletedDate") {
            return this.deletedDate;
        }if(attributeName == "lastModifiedBy") {
            return this.lastModifiedBy;
        }if(attributeName == "name") {
            return this.name;
        }if(attributeName == "id") {
            return this.id;
        }if(attributeName == "deletedBy") {
            return this.deletedBy;
        }
        return null;
    }
    /**
     * Writes a field by name, casting value to that field's type and skipping fetch checks, change
     * events and entity listeners. A value of the wrong type throws ClassCastException, and an
     * unmatched name changes nothing.
     */
    public void _persistence_set(String attributeName, Object value) {
        if(attributeName == "createdDate") {
            this.createdDate = (OffsetDateTime )value;
        }else if(attributeName == "createdBy") {
            this.createdBy = (String )value;
        }else if(attributeName == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime )value;
        }else if(attributeName == "deletedDate") {
            this.deletedDate = (OffsetDateTime )value;
        }else if(attributeName == "lastModifiedBy") {
            this.lastModifiedBy = (String )value;
        }else if(attributeName == "name") {
            this.name = (String )value;
        }else if(attributeName == "id") {
            this.id = (UUID )value;
        }else if(attributeName == "deletedBy") {
            this.deletedBy = (String )value;
        }
    }
    /**
     * Every _persistence_get_ accessor runs the fetch check first, so an attribute outside the
     * fetch group is handed to the persistence layer before the field is read.
     */
    protected OffsetDateTime _persistence_get_createdDate() {
        this._persistence_checkFetched("createdDate");
        return this.createdDate;
    }
    /**
     * Every _persistence_set_ mutator checks fetching, then reports the change while the field
     * still holds the old value, and assigns last. Swapping the last two steps would report the
     * new value as both old and new.
     */
    protected void _persistence_set_createdDate(OffsetDateTime createdDate) {
        this._persistence_checkFetchedForSet("createdDate");
        this._persistence_propertyChange("createdDate", this.createdDate, createdDate);
        this.createdDate = createdDate;
    }
    protected String _persistence_get_createdBy() {
        this._persistence_checkFetched("createdBy");
        return this.createdBy;
    }
    protected void _persistence_set_createdBy(String createdBy) {
        this._persistence_checkFetchedForSet("createdBy");
        this._persistence_propertyChange("createdBy", this.createdBy, createdBy);
        this.createdBy = createdBy;
    }
    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        this._persistence_checkFetched("lastModifiedDate");
        return this.lastModifiedDate;
    }
    protected void _persistence_set_lastModifiedDate(OffsetDateTime lastModifiedDate) {
        this._persistence_checkFetchedForSet("lastModifiedDate");
        this._persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, lastModifiedDate);
        this.lastModifiedDate = lastModifiedDate;
    }
    protected OffsetDateTime _persistence_get_deletedDate() {
        this._persistence_checkFetched("deletedDate");
        return this.deletedDate;
    }
    protected void _persistence_set_deletedDate(OffsetDateTime deletedDate) {
        this._persistence_checkFetchedForSet("deletedDate");
        this._persistence_propertyChange("deletedDate", this.deletedDate, deletedDate);
        this.deletedDate = deletedDate;
    }
    protected String _persistence_get_lastModifiedBy() {
        this._persistence_checkFetched("lastModifiedBy");
        return this.lastModifiedBy;
    }
    protected void _persistence_set_lastModifiedBy(String lastModifiedBy) {
        this._persistence_checkFetchedForSet("lastModifiedBy");
        this._persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, lastModifiedBy);
        this.lastModifiedBy = lastModifiedBy;
    }
    protected String _persistence_get_name() {
        this._persistence_checkFetched("name");
        return this.name;
    }
    protected void _persistence_set_name(String name) {
        this._persistence_checkFetchedForSet("name");
        this._persistence_propertyChange("name", this.name, name);
        this.name = name;
    }
    protected UUID _persistence_get_id() {
        this._persistence_checkFetched("id");
        return this.id;
    }
    protected void _persistence_set_id(UUID id) {
        this._persistence_checkFetchedForSet("id");
        this._persistence_propertyChange("id", this.id, id);
        this.id = id;
    }
    protected String _persistence_get_deletedBy() {
        this._persistence_checkFetched("deletedBy");
        return this.deletedBy;
    }
    protected void _persistence_set_deletedBy(String deletedBy) {
        this._persistence_checkFetchedForSet("deletedBy");
        this._persistence_propertyChange("deletedBy", this.deletedBy, deletedBy);
        this.deletedBy = deletedBy;
    }
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener ;
    }
    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }
    /**
     * Fires only when a listener is attached and the old and new values differ by reference. Two
     * distinct but equal OffsetDateTime instances still fire, while setting the same instance
     * again does not.
     */
    public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue){
        if (this._persistence_listener != null && oldValue != newValue){
            PropertyChangeEvent event = new PropertyChangeEvent(this, propertyName, oldValue, newValue);
            _persistence_listener.propertyChange(event);
        }
    }
    /**
     * Cleared by _persistence_post_clone, so a copy is not tied to the original's session.
     */
    public org.eclipse.persistence.sessions.Session _persistence_getSession() {
        return _persistence_session;
    }
    public void _persistence_setSession(org.eclipse.persistence.sessions.Session session) {
        _persistence_session = session;
    }
    public org.eclipse.persistence.queries.FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup ;
    }
    public void _persistence_setFetchGroup(org.eclipse.persistence.queries.FetchGroup fetchGroup){
        this._persistence_fetchGroup = fetchGroup;
    }
    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }
    public void _persistence_resetFetchGroup(){
    }
    /**
     * With no fetch group every attribute counts as fetched; otherwise the group must contain the
     * name.
     */
    public boolean _persistence_isAttributeFetched(String attribute){
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }
    /**
     * For an attribute outside the fetch group, this entity and the name go to EntityManagerImpl
     * before the getter returns the field.
     */
    public void _persistence_checkFetched(String attribute){
        if(!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }
    /**
     * Write-side counterpart, called by every _persistence_set_ mutator before it reports or
     * assigns.
     */
    public void _persistence_checkFetchedForSet(String attribute){
        if(!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    /**
     * Fixed stream version; changing it makes previously serialized instances unreadable.
     */
    static final long serialVersionUID = -5724610459638447449L;
    /**
     * This field and the cache key, listener and session fields are declared transient, so default
     * serialization leaves them out; _persistence_post_clone nulls all four.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    protected transient PropertyChangeListener _persistence_listener;
    /**
     * Marked transient only for JPA and XML, not with the Java keyword, so default Java
     * serialization still writes this field.
     */
    @Transient
    @XmlTransient
    protected org.eclipse.persistence.queries.FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient org.eclipse.persistence.sessions.Session _persistence_session;

    /**
     * UUID primary key, non-null in the column and marked for Jmix-generated values.
     */
    @JmixGeneratedValue
    @Column(name = "ID", nullable = false)
    @Id
    private UUID id;

    @InstanceName
    @Column(name = "NAME", nullable = false)
    @NotNull
    private String name;

    /**
     * Creator and creation-time columns are annotated for Spring Data auditing; both columns
     * accept null.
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

    /**
     * Soft-delete markers; JmixEntityEntry.isDeleted looks only at deletedDate, so deletedBy alone
     * does not mark a row deleted.
     */
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;

    /**
     * Goes through the fetch check rather than reading the field directly.
     */
    public String getName() {
        return _persistence_get_name();
    }

    /**
     * Captures the old value through the getter, writes through the tracking mutator, then
     * re-reads so fireListeners receives what was stored. For example, renaming "A" to "B" fires
     * ("name", "A", "B"). Each public setter below follows this same order.
     */
    public void setName(String name) {
        String __tmpValue = getName();
        _persistence_set_name(name);
        ;
        EntityInternals.fireListeners(this, "name", __tmpValue, getName());
    }


    public OffsetDateTime getDeletedDate() {
        return _persistence_get_deletedDate();
    }

    public void setDeletedDate(OffsetDateTime deletedDate) {
        OffsetDateTime __tmpValue = getDeletedDate();
        _persistence_set_deletedDate(deletedDate);
        ;
        EntityInternals.fireListeners(this, "deletedDate", __tmpValue, getDeletedDate());
    }


    public String getDeletedBy() {
        return _persistence_get_deletedBy();
    }

    public void setDeletedBy(String deletedBy) {
        String __tmpValue = getDeletedBy();
        _persistence_set_deletedBy(deletedBy);
        ;
        EntityInternals.fireListeners(this, "deletedBy", __tmpValue, getDeletedBy());
    }


    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime __tmpValue = getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        ;
        EntityInternals.fireListeners(this, "lastModifiedDate", __tmpValue, getLastModifiedDate());
    }


    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String __tmpValue = getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        ;
        EntityInternals.fireListeners(this, "lastModifiedBy", __tmpValue, getLastModifiedBy());
    }


    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime __tmpValue = getCreatedDate();
        _persistence_set_createdDate(createdDate);
        ;
        EntityInternals.fireListeners(this, "createdDate", __tmpValue, getCreatedDate());
    }


    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String __tmpValue = getCreatedBy();
        _persistence_set_createdBy(createdBy);
        ;
        EntityInternals.fireListeners(this, "createdBy", __tmpValue, getCreatedBy());
    }


    public UUID getId() {
        return _persistence_get_id();
    }

    /**
     * Changing the id also notifies the change listener; the entry's setEntityId, setGeneratedId
     * and setUuid all end here.
     */
    public void setId(UUID id) {
        UUID __tmpValue = getId();
        _persistence_set_id(id);
        ;
        EntityInternals.fireListeners(this, "id", __tmpValue, getId());
    }



    /**
     * Created lazily by __getEntityEntry and marked transient for JPA, so it is not persisted.
     */
    @Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Creates the entry on the first call and returns that same instance on later calls.
     */
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);
            return _jmixEntityEntry;
        } else {
            return _jmixEntityEntry;
        }
    }

    /**
     * After _persistence_shallow_clone, both objects point at one entry. This gives the current
     * object a new entry bound to itself, with the earlier entry's state copied in.
     */
    public void __copyEntityEntry() {
        JmixEntityEntry copiedState = new JmixEntityEntry(this);
        copiedState.copy(_jmixEntityEntry);
        _jmixEntityEntry = copiedState;
    }

    /**
     * equals and hashCode both delegate to EntityInternals, which keeps the two defined in one
     * place.
     */
    @Override
    public boolean equals(Object o) {
        return EntityInternals.equals(this, o);
    }

    @Override
    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    @Override
    public String toString() {
        return EntityInternals.toString(this);
    }

    /**
     * EntityInternals receives the stream and the id attribute name before the default fields are
     * written; readObject makes the matching call at the same point.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        EntityInternals.beforeWriteObject(this, stream, "id");
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, stream, "id");
        stream.defaultReadObject();
    }

    // Rethrows a checked exception as-is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets Jmix reach id, audit and soft-delete values without knowing the entity type. Each
     * accessor casts getSource() to Section and calls its public getter or setter, so fetch checks
     * and listener events still apply.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryHasUuid {

        public Object getEntityId() {
            return ((Section) getSource()).getId();
        }

        public void setEntityId(Object value) {
            ((Section) getSource()).setId((UUID) value);
        }

        /**
         * Returns the id as is, so the result stays null until an id has been assigned.
         */
        public Object getGeneratedIdOrNull() {
            return ((Section) getSource()).getId();
        }

        public void setGeneratedId(Object value) {
            ((Section) getSource()).setId((UUID) value);
        }

        public void setCreatedDate(Object value) {
            ((Section) getSource()).setCreatedDate((java.time.OffsetDateTime) value);
        }

        public Object getCreatedDate() {
            return ((Section) getSource()).getCreatedDate();
        }

        /**
         * The *Class methods report each audit value's declared type, matching the casts in the
         * setters; passing another type to a setter throws ClassCastException.
         */
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        public void setCreatedBy(Object value) {
            ((Section) getSource()).setCreatedBy((String) value);
        }

        public Object getCreatedBy() {
            return ((Section) getSource()).getCreatedBy();
        }

        public Class getCreatedByClass() {
            return String.class;
        }

        public void setLastModifiedDate(Object value) {
            ((Section) getSource()).setLastModifiedDate((java.time.OffsetDateTime) value);
        }

        public Object getLastModifiedDate() {
            return ((Section) getSource()).getLastModifiedDate();
        }

        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        public void setLastModifiedBy(Object value) {
            ((Section) getSource()).setLastModifiedBy((String) value);
        }

        public Object getLastModifiedBy() {
            return ((Section) getSource()).getLastModifiedBy();
        }

        public Class getLastModifiedByClass() {
            return String.class;
        }

        public void setDeletedDate(Object value) {
            ((Section) getSource()).setDeletedDate((java.time.OffsetDateTime) value);
        }

        public Object getDeletedDate() {
            return ((Section) getSource()).getDeletedDate();
        }

        public Class getDeletedDateClass() {
            return OffsetDateTime.class;
        }

        public void setDeletedBy(Object value) {
            ((Section) getSource()).setDeletedBy((String) value);
        }

        public Object getDeletedBy() {
            return ((Section) getSource()).getDeletedBy();
        }

        public Class getDeletedByClass() {
            return String.class;
        }

        /**
         * Deleted means deletedDate is non-null, whatever deletedBy holds.
         */
        public boolean isDeleted() {
            return ((Section) getSource()).getDeletedDate() != null;
        }

        public void setUuid(java.util.UUID uuid) {
            ((Section) getSource()).setId( uuid );
        }

        /**
         * Returns the same value as getEntityId, because the UUID is the primary key itself.
         */
        public java.util.UUID getUuid() {
            return ((Section) getSource()).getId();
        }

        public JmixEntityEntry(io.jmix.core.Entity entity) {
            super(entity);
        }
    }
}
