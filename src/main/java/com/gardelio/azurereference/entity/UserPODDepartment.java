/*
 * Maps one row of BIFREF_USER_POD_DEPARTMENT, linking exactly one User to one Department, with a
 * version column for optimistic locking and four audit columns. Public getters and setters go
 * through _persistence_get_/_persistence_set_ accessors. These accessors check the fetch group and
 * notify the persistence change listener; the setters then fire Jmix property listeners with the
 * old and new values. The two lazy references live in value holders that are kept in step with
 * their plain fields. The nested JmixEntityEntry exposes the id, UUID, audit fields and version to
 * the framework, while clone, serialization and equality hooks either delegate to EntityInternals
 * or reset per-session state.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.DeletePolicy;
import io.jmix.core.EntityEntry;
import io.jmix.core.entity.BaseEntityEntry;
import io.jmix.core.entity.EntityEntryAuditable;
import io.jmix.core.entity.EntityEntryHasUuid;
import io.jmix.core.entity.EntityEntryVersioned;
import io.jmix.core.entity.JmixEntityEntryEnhanced;
import io.jmix.core.entity.JmixSettersEnhanced;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.entity.annotation.OnDeleteInverse;
import io.jmix.core.impl.EntityInternals;
import io.jmix.core.metamodel.annotation.JmixEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;
import jakarta.persistence.Version;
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
import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.jpa.EntityManagerImpl;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * Both indexes cover the foreign-key columns so lookups by user or by department use an index;
 * JPQL queries must use the entity name BIFREF_UserPODDepartment, not the class name.
 */
@JmixEntity
@Table(name = "BIFREF_USER_POD_DEPARTMENT", indexes = {
    @Index(name = "IDX_BIFREF_USER_POD_DEPARTMENT_DEPARTMENT", columnList = "DEPARTMENT_ID"),
    @Index(name = "IDX_BIFREF_USER_POD_DEPARTMENT_USER", columnList = "USER_ID")
})
@Entity(name = "BIFREF_UserPODDepartment")
public class UserPODDepartment extends Object
    implements Cloneable,PersistenceWeaved,PersistenceEntity,PersistenceObject,FetchGroupTracker,PersistenceWeavedFetchGroups,PersistenceWeavedLazy,ChangeTracker,PersistenceWeavedChangeTracking,io.jmix.core.Entity,JmixEntityEntryEnhanced,JmixSettersEnhanced {

    // Required, lazily loaded department; with DENY, a Department cannot be deleted while any of
    // these rows still references it.
    @JoinColumn(name = "DEPARTMENT_ID", nullable = false)
    @NotNull
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @OnDeleteInverse(DeletePolicy.DENY)
    private Department departmentID;

    // Required, lazily loaded user; with CASCADE, deleting the User also deletes the rows linking
    // it to departments.
    @JoinColumn(name = "USER_ID", nullable = false)
    @NotNull
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @OnDeleteInverse(DeletePolicy.CASCADE)
    private User userID;

    // Optimistic-lock counter: it is compared and incremented on update, so saving a stale copy
    // fails instead of overwriting newer data.
    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    // This and the next three audit fields are filled by the auditing support from their Spring
    // Data annotations, which reach them through JmixEntityEntry.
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

    // Must match between writer and reader; changing it makes instances serialized earlier fail to
    // deserialize.
    static final long serialVersionUID = 8602642373061000299L;

    // The value comes from the user value holder through the accessor, not straight from the
    // field, and an attribute outside the fetch group is routed to the unfetched-attribute
    // handling first.
    public User getUserID() {
        return this._persistence_get_userID();
    }

    // Reads the old value first, writes through the accessor (which notifies the change listener),
    // then fires Jmix listeners with the old value and the value read back. For example, switching
    // from user A to user B fires one event A→B.
    public void setUserID(User userID) {
        User oldUserID = getUserID();
        this._persistence_set_userID(userID);
        Object newValue = null;

        EntityInternals.fireListeners(this, "userID", (Object)oldUserID, (Object)this.getUserID());
    }

    public Department getDepartmentID() {
        return this._persistence_get_departmentID();
    }

    // Follows the same read-old, write, fire sequence as setUserID; the department value holder is
    // updated as well, so a later read returns the new Department.
    public void setDepartmentID(Department departmentID) {
        Department oldDepartmentID = getDepartmentID();
        this._persistence_set_departmentID(departmentID);
        Object newValue = null;

        EntityInternals.fireListeners(this, "departmentID", (Object)oldDepartmentID, (Object)this.getDepartmentID());
    }

    public OffsetDateTime getLastModifiedDate() {
        return this._persistence_get_lastModifiedDate();
    }

    // Normally called by auditing through JmixEntityEntry.setLastModifiedDate; a manual call fires
    // the same listeners.
    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime oldLastModifiedDate = getLastModifiedDate();
        this._persistence_set_lastModifiedDate(lastModifiedDate);
        Object newValue = null;

        EntityInternals.fireListeners(this, "lastModifiedDate", (Object)oldLastModifiedDate, (Object)this.getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return this._persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String oldLastModifiedBy = getLastModifiedBy();
        this._persistence_set_lastModifiedBy(lastModifiedBy);
        Object newValue = null;

        EntityInternals.fireListeners(this, "lastModifiedBy", (Object)oldLastModifiedBy, (Object)this.getLastModifiedBy());
    }

    public OffsetDateTime getCreatedDate() {
        return this._persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime oldCreatedDate = getCreatedDate();
        this._persistence_set_createdDate(createdDate);
        Object newValue = null;

        EntityInternals.fireListeners(this, "createdDate", (Object)oldCreatedDate, (Object)this.getCreatedDate());
    }

    public String getCreatedBy() {
        return this._persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String oldCreatedBy = getCreatedBy();
        this._persistence_set_createdBy(createdBy);
        Object newValue = null;

        EntityInternals.fireListeners(this, "createdBy", (Object)oldCreatedBy, (Object)this.getCreatedBy());
    }

    public Integer getVersion() {
        return this._persistence_get_version();
    }

    // Changing this by hand changes the version the optimistic-lock check compares against on the
    // next save.
    public void setVersion(Integer version) {
        Integer oldVersion = getVersion();
        this._persistence_set_version(version);
        Object newValue = null;

        EntityInternals.fireListeners(this, "version", (Object)oldVersion, (Object)this.getVersion());
    }

    // UUID primary key assigned by the framework rather than the database, so the id exists before
    // insert.
    @Id
    @JmixGeneratedValue
    @Column(name = "USER_POD_DEPARTMENT_ID", nullable = false)
    private UUID userPODDepartmentID;

    public UUID getUserPODDepartmentID() {
        return this._persistence_get_userPODDepartmentID();
    }

    // Also the target of JmixEntityEntry.setEntityId, setGeneratedId and setUuid, so framework id
    // changes fire the same listeners.
    public void setUserPODDepartmentID(UUID id) {
        UUID oldId = getUserPODDepartmentID();
        this._persistence_set_userPODDepartmentID(id);
        Object newValue = null;

        EntityInternals.fireListeners(this, "userPODDepartmentID", (Object)oldId, (Object)this.getUserPODDepartmentID());
    }

    // Runs after a shallow clone. It clones both value holders so the copy does not share
    // reference state with the original, then clears the listener, fetch group, session and cached
    // primary key, which belong to the original's persistence context. It returns the same
    // instance.
    public Object _persistence_post_clone() {
        if (this._persistence_departmentID_vh != null) {
            this._persistence_departmentID_vh = (WeavedAttributeValueHolderInterface)this._persistence_departmentID_vh.clone();
        }

        if (this._persistence_userID_vh != null) {
            this._persistence_userID_vh = (WeavedAttributeValueHolderInterface)this._persistence_userID_vh.clone();
        }

        //    Reset transient field state
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;

        return this;
    }

    // Primary key as cached by the persistence layer, held separately from userPODDepartmentID and
    // set only through _persistence_setId; being transient, it is not serialized.
    protected transient Object _persistence_primaryKey;

    protected transient CacheKey _persistence_cacheKey;

    // Copies fields with Object.clone; value holders stay shared until _persistence_post_clone
    // replaces them.
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException exception) {
            // The class implements Cloneable, so this branch is not reached; sneakyThrow lets the
            // checked exception pass without a throws clause.
            throw sneakyThrow(exception);
        }
    }

    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(final Object id) {
        this._persistence_primaryKey = id;
    }

    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    // Creates a blank instance for the persistence layer, ignoring the factory argument; all
    // fields start null.
    public Object _persistence_new(PersistenceObject factory) {
        return new UserPODDepartment();
    }

    // Reads the raw field by attribute name, bypassing fetch-group checks and value holders, so
    // for the two references it returns whatever the plain field last held. Names are compared by
    // reference, so a match needs the same interned String instance (literals qualify); an unknown
    // name returns null.
    public Object _persistence_get(String attributeName) {
        if (attributeName == "userPODDepartmentID") {
            return this.userPODDepartmentID;
        }
        if (attributeName == "createdDate") {
            return this.createdDate;
        }
        if (attributeName == "createdBy") {
            return this.createdBy;
        }
        if (attributeName == "lastModifiedDate") {
            return this.lastModifiedDate;
        }
        if (attributeName == "lastModifiedBy") {
            return this.lastModifiedBy;
        }
        if (attributeName == "departmentID") {
            return this.departmentID;
        }
        if (attributeName == "version") {
            return this.version;
        }
        if (attributeName == "userID") {
            return this.userID;
        }
        return null;
    }

    // Assigns the raw field directly, with no change notification and no value-holder update; a
    // value of the wrong type throws ClassCastException, and an unknown name is ignored.
    public void _persistence_set(String attributeName, Object value) {
        if (attributeName == "userPODDepartmentID") {
            this.userPODDepartmentID = (UUID)value;
            return ;
        }
        if (attributeName == "createdDate") {
            this.createdDate = (OffsetDateTime)value;
            return ;
        }
        if (attributeName == "createdBy") {
            this.createdBy = (String)value;
            return ;
        }
        if (attributeName == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime)value;
            return ;
        }
        if (attributeName == "lastModifiedBy") {
            this.lastModifiedBy = (String)value;
            return ;
        }
        if (attributeName == "departmentID") {
            this.departmentID = (Department)value;
            return ;
        }
        if (attributeName == "version") {
            this.version = (Integer)value;
            return ;
        }
        if (attributeName == "userID") {
            this.userID = (User)value;
            return ;
        }
    }

    // The fetch check comes before the field read, so an attribute outside the current fetch group
    // is handed to the unfetched-attribute handling before anything is returned.
    protected UUID _persistence_get_userPODDepartmentID() {
        this._persistence_checkFetched("userPODDepartmentID");
        return userPODDepartmentID;
    }

    // The order matters: fetch check, then notify with the current field as the old value, then
    // assign. Assigning first would report the new value as both old and new, and propertyChange
    // would skip it as the same reference.
    protected void _persistence_set_userPODDepartmentID(UUID userPODDepartmentID) {
        this._persistence_checkFetchedForSet("userPODDepartmentID");
        this._persistence_propertyChange("userPODDepartmentID", this.userPODDepartmentID, userPODDepartmentID);
        this.userPODDepartmentID = userPODDepartmentID;
    }

    protected OffsetDateTime _persistence_get_createdDate() {
        this._persistence_checkFetched("createdDate");
        return createdDate;
    }

    protected void _persistence_set_createdDate(OffsetDateTime createdDate) {
        this._persistence_checkFetchedForSet("createdDate");
        this._persistence_propertyChange("createdDate", this.createdDate, createdDate);
        this.createdDate = createdDate;
    }

    protected String _persistence_get_createdBy() {
        this._persistence_checkFetched("createdBy");
        return createdBy;
    }

    protected void _persistence_set_createdBy(String createdBy) {
        this._persistence_checkFetchedForSet("createdBy");
        this._persistence_propertyChange("createdBy", this.createdBy, createdBy);
        this.createdBy = createdBy;
    }

    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        this._persistence_checkFetched("lastModifiedDate");
        return lastModifiedDate;
    }

    protected void _persistence_set_lastModifiedDate(OffsetDateTime lastModifiedDate) {
        this._persistence_checkFetchedForSet("lastModifiedDate");
        this._persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, lastModifiedDate);
        this.lastModifiedDate = lastModifiedDate;
    }

    protected String _persistence_get_lastModifiedBy() {
        this._persistence_checkFetched("lastModifiedBy");
        return lastModifiedBy;
    }

    protected void _persistence_set_lastModifiedBy(String lastModifiedBy) {
        this._persistence_checkFetchedForSet("lastModifiedBy");
        this._persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, lastModifiedBy);
        this.lastModifiedBy = lastModifiedBy;
    }

    // Holder for the lazy department reference; it is excluded from JPA mapping and XML, and the
    // departmentID field mirrors the value it last produced.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_departmentID_vh;

    // Wraps the current field value in a holder only if none exists yet, and marks it as new so
    // _persistence_get_departmentID_vh resynchronises it with the property.
    protected void _persistence_initialize_departmentID_vh() {
        if (this._persistence_departmentID_vh == null) {
            this._persistence_departmentID_vh = new ValueHolder(departmentID);
            this._persistence_departmentID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    // Returns the holder after reconciling it with the property. For a new or coordinated holder,
    // it reads the department through the getter and writes it back through the setter if it
    // differs by reference from the holder's value.
    protected WeavedAttributeValueHolderInterface _persistence_get_departmentID_vh() {
        _persistence_initialize_departmentID_vh();
        if (_persistence_departmentID_vh.isCoordinatedWithProperty() || _persistence_departmentID_vh.isNewlyWeavedValueHolder()) {
            Department __originalValue = _persistence_get_departmentID();
            if (__originalValue != this._persistence_departmentID_vh.getValue()) {
                _persistence_set_departmentID(__originalValue);
            }
        }
        return _persistence_departmentID_vh;
    }

    // Installs a holder supplied from outside. If the holder is already instantiated, the value
    // read through the getter is compared by reference with the holder's value, and the holder's
    // value is written via the setter when they differ. Otherwise the field is cleared until the
    // holder is read.
    protected void _persistence_set_departmentID_vh(WeavedAttributeValueHolderInterface  valueHolder) {
        this._persistence_departmentID_vh = valueHolder;
        if (_persistence_departmentID_vh.isInstantiated()) {
            Department newValue = _persistence_get_departmentID();
            Object oldValue = this._persistence_departmentID_vh.getValue();
            if (newValue != oldValue) {
                _persistence_set_departmentID((Department)oldValue);
            }
        } else {
            departmentID = null;
        }
    }

    // Always takes the value from the holder and refreshes the field from it. For example, once
    // the holder yields Department D, both the return value and departmentID are D.
    protected Department _persistence_get_departmentID() {
        this._persistence_checkFetched("departmentID");
        _persistence_initialize_departmentID_vh();
        departmentID = (Department)this._persistence_departmentID_vh.getValue();
        return departmentID;
    }

    // Reloads the field from the holder before notifying, so the listener sees the holder's
    // current value as the old value; afterwards the field and the holder are both set to the new
    // department and stay equal.
    protected void _persistence_set_departmentID(Department departmentID) {
        this._persistence_checkFetchedForSet("departmentID");
        _persistence_initialize_departmentID_vh();
        this.departmentID = (Department)this._persistence_departmentID_vh.getValue();
        this._persistence_propertyChange("departmentID", this.departmentID, departmentID);
        this.departmentID = departmentID;
        this._persistence_departmentID_vh.setValue(departmentID);
    }

    protected Integer _persistence_get_version() {
        this._persistence_checkFetched("version");
        return version;
    }

    protected void _persistence_set_version(Integer version) {
        this._persistence_checkFetchedForSet("version");
        this._persistence_propertyChange("version", this.version, version);
        this.version = version;
    }

    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_userID_vh;

    protected void _persistence_initialize_userID_vh() {
        if (this._persistence_userID_vh == null) {
            this._persistence_userID_vh = new ValueHolder(userID);
            this._persistence_userID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    protected WeavedAttributeValueHolderInterface _persistence_get_userID_vh() {
        _persistence_initialize_userID_vh();
        if (_persistence_userID_vh.isCoordinatedWithProperty() || _persistence_userID_vh.isNewlyWeavedValueHolder()) {
            User __originalValue = _persistence_get_userID();
            if (__originalValue != this._persistence_userID_vh.getValue()) {
                _persistence_set_userID(__originalValue);
            }
        }
        return _persistence_userID_vh;
    }

    protected void _persistence_set_userID_vh(WeavedAttributeValueHolderInterface  valueHolder) {
        this._persistence_userID_vh = valueHolder;
        if (_persistence_userID_vh.isInstantiated()) {
            User newValue = _persistence_get_userID();
            Object oldValue = this._persistence_userID_vh.getValue();
            if (newValue != oldValue) {
                _persistence_set_userID((User)oldValue);
            }
        } else {
            userID = null;
        }
    }

    // Same holder-first read as for the department: the returned User and the userID field both
    // come from the user value holder.
    protected User _persistence_get_userID() {
        this._persistence_checkFetched("userID");
        _persistence_initialize_userID_vh();
        userID = (User)this._persistence_userID_vh.getValue();
        return userID;
    }

    // Same order as the department setter: fetch check, refresh the field from the holder, notify
    // old→new, then update the field and the holder together.
    protected void _persistence_set_userID(User userID) {
        this._persistence_checkFetchedForSet("userID");
        _persistence_initialize_userID_vh();
        this.userID = (User)this._persistence_userID_vh.getValue();
        this._persistence_propertyChange("userID", this.userID, userID);
        this.userID = userID;
        this._persistence_userID_vh.setValue(userID);
    }

    // Change-tracking listener attached by the persistence context; while it is null,
    // _persistence_propertyChange does nothing.
    protected transient PropertyChangeListener  _persistence_listener;

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener  listener) {
        this._persistence_listener = listener;
    }

    // Fires only when a listener is set and the values differ by reference. Setting createdBy to a
    // different but equal String still fires, while setting the same instance again does not.
    public void _persistence_propertyChange(String attributeName, Object oldValue, Object newValue) {
        if (this._persistence_listener != null && oldValue != newValue) {
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, attributeName, oldValue, newValue));
        }
    }

    // Session the instance is attached to; it is transient, so it is not serialized, and it is
    // cleared after cloning.
    protected transient Session _persistence_session;

    public Session _persistence_getSession() {
        return this._persistence_session;
    }

    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }

    // Attributes actually loaded for this instance, with null meaning fully loaded. Unlike the
    // session, the field is not Java-transient, so it is written when the entity is serialized.
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    protected transient boolean _persistence_shouldRefreshFetchGroup;

    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
        this._persistence_shouldRefreshFetchGroup = shouldRefresh;
    }

    public void _persistence_resetFetchGroup() {
    }

    // A null fetch group counts every attribute as fetched; otherwise the group decides.
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    // Read path: an attribute not in the fetch group is passed to EntityManagerImpl before the
    // caller reads the field.
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute((FetchGroupTracker) this, attribute);
        }
    }

    // Write path counterpart, called by every _persistence_set_ accessor before the field changes.
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet((FetchGroupTracker) this, attribute);
        }
    }

    // Jmix entry holding framework state for this instance; @Transient keeps it out of the table.
    @Transient
    private EntityEntry _jmixEntityEntry;

    @Override
    public EntityEntry __getEntityEntry() {
        // The first call creates an entry bound to this instance, and later calls return that same
        // entry.
        return (_jmixEntityEntry == null) ? (_jmixEntityEntry = new JmixEntityEntry(this)) : _jmixEntityEntry;
    }

    // Gives this instance a new entry object carrying the same state as the current one.
    @Override
    public void __copyEntityEntry() {
        BaseEntityEntry entry = new JmixEntityEntry(this);
        entry.copy(_jmixEntityEntry);
        _jmixEntityEntry = entry;
    }

    // Equality and hashing both delegate to EntityInternals so they stay consistent; changing one
    // without the other would break hash-based collections.
    public boolean equals(Object obj) {
        return EntityInternals.equals(this, obj);
    }

    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    public String toString() {
        return EntityInternals.toString(this);
    }

    // The EntityInternals hook, given the id attribute name, runs before default field
    // serialization; transient fields such as the listener, session, cache key and cached primary
    // key are not written.
    private void writeObject(ObjectOutputStream out) throws IOException {
        EntityInternals.beforeWriteObject(this, out, "userPODDepartmentID");
        out.defaultWriteObject();
    }

    // Mirrors writeObject: the hook runs before defaultReadObject, in the same order as on write,
    // and the transient fields come back as null or false.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, in, "userPODDepartmentID");
        in.defaultReadObject();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets framework code reach the id, UUID, audit fields and version without knowing this class.
    // Each accessor casts getSource() to UserPODDepartment and uses the public getters and
    // setters, so property listeners fire for framework writes too.
    public static class JmixEntityEntry
        extends BaseEntityEntry
        implements EntityEntryAuditable,EntityEntryHasUuid,EntityEntryVersioned {

        /**
         * The single UUID key serves as entity id, generated id and UUID, so getEntityId,
         * getGeneratedIdOrNull and getUuid return the same value.
         */
        @Override
        public Object getEntityId() {
            return ((UserPODDepartment) getSource()).getUserPODDepartmentID();
        }
        @Override
        public void setEntityId(Object id) {
            ((UserPODDepartment) getSource()).setUserPODDepartmentID((UUID) id);
        }
        @Override
        public Object getGeneratedIdOrNull() {
            return ((UserPODDepartment) getSource()).getUserPODDepartmentID();
        }
        @Override
        public void setGeneratedId(Object id) {
            ((UserPODDepartment) getSource()).setUserPODDepartmentID((UUID) id);
        }

        @Override
        public void setCreatedDate(Object value) {
            ((UserPODDepartment) getSource()).setCreatedDate((OffsetDateTime) value);
        }
        @Override
        public Object getCreatedDate() {
            return ((UserPODDepartment) getSource()).getCreatedDate();
        }

        /**
         * Declared value types tell auditing what to supply: OffsetDateTime for the two date
         * fields and String for the two user fields.
         */
        @Override
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setCreatedBy(Object value) {
            ((UserPODDepartment) getSource()).setCreatedBy((String) value);
        }
        @Override
        public Object getCreatedBy() {
            return ((UserPODDepartment) getSource()).getCreatedBy();
        }

        @Override
        public Class getCreatedByClass() {
            return String.class;
        }

        @Override
        public void setLastModifiedDate(Object value) {
            ((UserPODDepartment) getSource()).setLastModifiedDate((OffsetDateTime) value);
        }
        @Override
        public Object getLastModifiedDate() {
            return ((UserPODDepartment) getSource()).getLastModifiedDate();
        }

        @Override
        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setLastModifiedBy(Object value) {
            ((UserPODDepartment) getSource()).setLastModifiedBy((String) value);
        }
        @Override
        public Object getLastModifiedBy() {
            return ((UserPODDepartment) getSource()).getLastModifiedBy();
        }

        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }

        @Override
        public UUID getUuid() {
            return ((UserPODDepartment) getSource()).getUserPODDepartmentID();
        }
        @Override
        public void setUuid(UUID uuid) {
            ((UserPODDepartment) getSource()).setUserPODDepartmentID(uuid);
        }

        /**
         * Version is passed as Object and cast here, so a non-Integer value throws
         * ClassCastException.
         */
        @Override
        public void setVersion(Object value) {
            ((UserPODDepartment) getSource()).setVersion((Integer) value);
        }
        @Override
        public Object getVersion() {
            return ((UserPODDepartment) getSource()).getVersion();
        }

        /**
         * The source must be a UserPODDepartment, because every accessor casts it to that type.
         */
        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }
    }
}
