/*
 * Defines an office record with a UUID key, a required name, an optimistic-lock version, creator
 * and modifier audit fields, and soft-delete fields. Each public getter or setter goes through a
 * protected accessor, which first checks that the attribute was loaded under the current fetch
 * group, and then reports the change to any persistence listener. Public setters then also notify
 * Jmix listeners with the before and after values. The nested JmixEntityEntry exposes the id,
 * audit, soft-delete and version values to Jmix through untyped getters and setters that cast and
 * delegate to the public accessors.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.EntityEntry;
import io.jmix.core.annotation.DeletedBy;
import io.jmix.core.annotation.DeletedDate;
import io.jmix.core.entity.BaseEntityEntry;
import io.jmix.core.entity.EntityEntryAuditable;
import io.jmix.core.entity.EntityEntryHasUuid;
import io.jmix.core.entity.EntityEntrySoftDelete;
import io.jmix.core.entity.EntityEntryVersioned;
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
 * Stored in table BIFREF_OFFICE under entity name BIFREF_Office. Besides Jmix's Entity interface,
 * the class implements the persistence provider's hooks for cloning, fetch-group tracking and
 * change tracking, so the provider can read and write its fields by name and observe every setter
 * call.
 */
@Table(name = "BIFREF_OFFICE")
@JmixEntity
@Entity(name = "BIFREF_Office")
public class Office implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    
    /**
     * Primary key, filled by Jmix's generated-value support. JmixEntityEntry returns this same
     * value as the entity id, the generated id and the UUID, so changing its type affects all
     * three.
     */
    @JmixGeneratedValue
    @Column(name = "OFFICE_ID", nullable = false)
    @Id
    private UUID officeID;
    
    /**
     * Used as the instance name when Jmix shows an Office as text. It must not be null, and the
     * column holds at most 400 characters.
     */
    @InstanceName
    @Column(name = "NAME", nullable = false, length = 400)
    @NotNull
    private String name;
    
    /**
     * Optimistic-lock counter that the provider compares and increments on update. It is also
     * exposed through JmixEntityEntry.getVersion and setVersion.
     */
    @Column(name = "VERSION", nullable = false)
    @Version
    private Integer version;
    
    /**
     * The four audit columns below are nullable and carry Spring Data audit annotations.
     * JmixEntityEntry passes them to the auditing code along with their Java types.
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
     * Soft-delete pair. A non-null deletedDate alone is what JmixEntityEntry.isDeleted treats as
     * deleted; deletedBy plays no part in that test.
     */
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;
    
    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;
    
    public String getName() {
        return _persistence_get_name();
    }
    
    /**
     * Every public setter follows the same pattern. It reads the old value through the getter,
     * which can trigger a fetch of an unloaded attribute. It stores the new value through the
     * protected accessor, which notifies the persistence listener. It then reads the value back
     * and fires Jmix listeners with the old and new values, so those listeners see the stored
     * value rather than the raw argument.
     */
    public void setName(String name) {
        String __prev = getName();
        _persistence_set_name(name);
        String __new = getName();
        EntityInternals.fireListeners(this, "name", __prev, __new);
    }
    
    public OffsetDateTime getDeletedDate() {
        return _persistence_get_deletedDate();
    }
    
    /**
     * Setting a non-null date here marks the record as soft-deleted, as JmixEntityEntry.isDeleted
     * reports; setting null clears that state again.
     */
    public void setDeletedDate(OffsetDateTime deletedDate) {
        OffsetDateTime __prev = getDeletedDate();
        _persistence_set_deletedDate(deletedDate);
        OffsetDateTime __new = getDeletedDate();
        EntityInternals.fireListeners(this, "deletedDate", __prev, __new);
    }
    
    public String getDeletedBy() {
        return _persistence_get_deletedBy();
    }
    
    public void setDeletedBy(String deletedBy) {
        String __prev = getDeletedBy();
        _persistence_set_deletedBy(deletedBy);
        String __new = getDeletedBy();
        EntityInternals.fireListeners(this, "deletedBy", __prev, __new);
    }
    
    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }
    
    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime __prev = getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        OffsetDateTime __new = getLastModifiedDate();
        EntityInternals.fireListeners(this, "lastModifiedDate", __prev, __new);
    }
    
    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }
    
    public void setLastModifiedBy(String lastModifiedBy) {
        String __prev = getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        String __new = getLastModifiedBy();
        EntityInternals.fireListeners(this, "lastModifiedBy", __prev, __new);
    }
    
    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }
    
    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime __prev = getCreatedDate();
        _persistence_set_createdDate(createdDate);
        OffsetDateTime __new = getCreatedDate();
        EntityInternals.fireListeners(this, "createdDate", __prev, __new);
    }
    
    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }
    
    public void setCreatedBy(String createdBy) {
        String __prev = getCreatedBy();
        _persistence_set_createdBy(createdBy);
        String __new = getCreatedBy();
        EntityInternals.fireListeners(this, "createdBy", __prev, __new);
    }
    
    public Integer getVersion() {
        return _persistence_get_version();
    }
    
    /**
     * Changing the version by hand affects the optimistic-lock check made on the next update.
     */
    public void setVersion(Integer version) {
        Integer __prev = getVersion();
        _persistence_set_version(version);
        Integer __new = getVersion();
        EntityInternals.fireListeners(this, "version", __prev, __new);
    }
    
    public UUID getOfficeID() {
        return _persistence_get_officeID();
    }
    
    /**
     * Replacing the key also changes what JmixEntityEntry reports as entity id and UUID, since
     * both read this field.
     */
    public void setOfficeID(UUID officeID) {
        UUID __prev = getOfficeID();
        _persistence_set_officeID(officeID);
        UUID __new = getOfficeID();
        EntityInternals.fireListeners(this, "officeID", __prev, __new);
    }
    
    /**
     * Created lazily by __getEntityEntry. It is not marked Java-transient, so default
     * serialization writes it.
     */
    @Transient
    private EntityEntry _jmixEntityEntry;
    
    static final long serialVersionUID = 9107691340214179479L;
    
    /**
     * Id cache kept for the provider through _persistence_getId and _persistence_setId. It is
     * Java-transient, so a deserialized copy starts with null.
     */
    protected transient Object _persistence_primaryKey;
    
    protected transient CacheKey _persistence_cacheKey;
    
    /**
     * Change listener installed by the provider. While it is null, _persistence_propertyChange
     * reports nothing.
     */
    protected transient PropertyChangeListener _persistence_listener;
    
    /**
     * Set of loaded attributes. A null value means every attribute counts as loaded. It is
     * excluded from JPA and XML mapping but not marked Java-transient, so default serialization
     * writes it.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    
    /**
     * Session that owns this instance; post-clone processing clears it so that a clone is not tied
     * to it.
     */
    protected transient Session _persistence_session;
    
    /**
     * The clone here is this same object. After a copy, the provider calls this to drop the
     * listener, fetch group, session and cached key, so the copy is not attached to the original's
     * tracking state. The cache key and the refresh flag are left as they are.
     */
    public Object _persistence_post_clone() {
        Object clone = this;
        ((Office) clone)._persistence_listener = null;
        ((Office) clone)._persistence_fetchGroup = null;
        ((Office) clone)._persistence_session = null;
        ((Office) clone)._persistence_primaryKey = null;
        return clone;
    }
    
    /**
     * Field-by-field copy made by Object.clone, which works because the class implements
     * Cloneable. Values referenced by the fields are shared with the original, not duplicated.
     */
    public Object _persistence_shallow_clone() {
        Object clone = null;
        try {
            clone = super.clone();
        } catch (Throwable exception) {
            // Rethrows any failure unchanged through sneakyThrow, without wrapping it and without
            // declaring it in the signature.
            throw sneakyThrow(exception);
        }
        return clone;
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
     * Returns a fresh, empty Office for the provider to fill; the original argument is not read.
     */
    public Object _persistence_new(PersistenceObject original) {
        return new Office();
    }
    
    /**
     * Reads fields directly by attribute name, skipping the fetch check and any listeners, so the
     * provider can load and compare state without side effects.
     */
    public Object _persistence_get(String attributeName) {
        if (attributeName == "createdDate") {
            return createdDate;
        }
        if (attributeName == "officeID") {
            return officeID;
        }
        if (attributeName == "createdBy") {
            return createdBy;
        }
        if (attributeName == "lastModifiedDate") {
            return lastModifiedDate;
        }
        if (attributeName == "deletedDate") {
            return deletedDate;
        }
        if (attributeName == "lastModifiedBy") {
            return lastModifiedBy;
        }
        if (attributeName == "name") {
            return name;
        }
        if (attributeName == "version") {
            return version;
        }
        if (attributeName == "deletedBy") {
            return deletedBy;
        }
        // A name that matches no branch yields null, which looks the same as a field that holds
        // null.
        return null;
    }
    
    /**
     * Writes a field directly by name, casting the value to that field's type. No fetch check
     * runs, no listener is notified, and a name that matches no branch is silently ignored. A
     * value of the wrong type throws ClassCastException.
     */
    public void _persistence_set(String attributeName, Object value) {
        if (attributeName == "createdDate") {
            createdDate = (OffsetDateTime) value;
            return;
        }
        if (attributeName == "officeID") {
            officeID = (UUID) value;
            return;
        }
        if (attributeName == "createdBy") {
            createdBy = (String) value;
            return;
        }
        if (attributeName == "lastModifiedDate") {
            lastModifiedDate = (OffsetDateTime) value;
            return;
        }
        if (attributeName == "deletedDate") {
            deletedDate = (OffsetDateTime) value;
            return;
        }
        if (attributeName == "lastModifiedBy") {
            lastModifiedBy = (String) value;
            return;
        }
        if (attributeName == "name") {
            name = (String) value;
            return;
        }
        if (attributeName == "version") {
            version = (Integer) value;
            return;
        }
        if (attributeName == "deletedBy") {
            deletedBy = (String) value;
            return;
        }
    }
    
    /**
     * Each protected getter checks that the attribute is loaded before returning the raw field.
     * When it is not loaded, the provider is asked to deal with the missing attribute.
     */
    protected OffsetDateTime _persistence_get_createdDate() {
        _persistence_checkFetched("createdDate");
        return createdDate;
    }
    
    /**
     * The order matters in each protected setter. The fetch check runs first, then the listener
     * gets the current field value as the old value, and only then is the field overwritten.
     * Assigning first would report the new value as the old one.
     */
    protected void _persistence_set_createdDate(OffsetDateTime value) {
        _persistence_checkFetchedForSet("createdDate");
        _persistence_propertyChange("createdDate", this.createdDate, value);
        this.createdDate = value;
    }
    
    protected UUID _persistence_get_officeID() {
        _persistence_checkFetched("officeID");
        return officeID;
    }
    
    protected void _persistence_set_officeID(UUID value) {
        _persistence_checkFetchedForSet("officeID");
        _persistence_propertyChange("officeID", this.officeID, value);
        this.officeID = value;
    }
    
    protected String _persistence_get_createdBy() {
        _persistence_checkFetched("createdBy");
        return createdBy;
    }
    
    protected void _persistence_set_createdBy(String value) {
        _persistence_checkFetchedForSet("createdBy");
        _persistence_propertyChange("createdBy", this.createdBy, value);
        this.createdBy = value;
    }
    
    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        _persistence_checkFetched("lastModifiedDate");
        return lastModifiedDate;
    }
    
    protected void _persistence_set_lastModifiedDate(OffsetDateTime value) {
        _persistence_checkFetchedForSet("lastModifiedDate");
        _persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, value);
        this.lastModifiedDate = value;
    }
    
    protected OffsetDateTime _persistence_get_deletedDate() {
        _persistence_checkFetched("deletedDate");
        return deletedDate;
    }
    
    protected void _persistence_set_deletedDate(OffsetDateTime value) {
        _persistence_checkFetchedForSet("deletedDate");
        _persistence_propertyChange("deletedDate", this.deletedDate, value);
        this.deletedDate = value;
    }
    
    protected String _persistence_get_lastModifiedBy() {
        _persistence_checkFetched("lastModifiedBy");
        return lastModifiedBy;
    }
    
    protected void _persistence_set_lastModifiedBy(String value) {
        _persistence_checkFetchedForSet("lastModifiedBy");
        _persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, value);
        this.lastModifiedBy = value;
    }
    
    protected String _persistence_get_name() {
        _persistence_checkFetched("name");
        return name;
    }
    
    protected void _persistence_set_name(String value) {
        _persistence_checkFetchedForSet("name");
        _persistence_propertyChange("name", this.name, value);
        this.name = value;
    }
    
    protected Integer _persistence_get_version() {
        _persistence_checkFetched("version");
        return version;
    }
    
    protected void _persistence_set_version(Integer value) {
        _persistence_checkFetchedForSet("version");
        _persistence_propertyChange("version", this.version, value);
        this.version = value;
    }
    
    protected String _persistence_get_deletedBy() {
        _persistence_checkFetched("deletedBy");
        return deletedBy;
    }
    
    protected void _persistence_set_deletedBy(String value) {
        _persistence_checkFetchedForSet("deletedBy");
        _persistence_propertyChange("deletedBy", this.deletedBy, value);
        this.deletedBy = value;
    }
    
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }
    
    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }
    
    /**
     * Events are sent only when a listener is installed and the two values are different
     * references. For example, setting a Version of 5 when it already holds the same Integer
     * object sends nothing. Two separate String objects with equal text still send an event,
     * because the test is != and not equals.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (_persistence_listener != null) {
            if (oldValue != newValue) {
                _persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
            }
        }
    }
    
    public Session _persistence_getSession() {
        return _persistence_session;
    }
    
    public void _persistence_setSession(Session session) {
        _persistence_session = session;
    }
    
    public FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }
    
    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        _persistence_fetchGroup = fetchGroup;
    }
    
    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }
    
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        _persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }
    
    public void _persistence_resetFetchGroup() {
    }
    
    /**
     * A null fetch group means the whole entity was loaded, so every attribute counts as fetched.
     * Otherwise the attribute must be listed in the group.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }
    
    /**
     * Called before each read. When the attribute is outside the fetch group, the provider's
     * unfetched-attribute handler runs before the field is returned.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }
    
    /**
     * Same check as the read path, but the provider's handler is the one meant for writes, which
     * runs before the field is changed.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }
    
    /**
     * Creates the entry on first use and reuses it afterwards, so all callers share one entry
     * object for the life of this instance.
     */
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);
            return _jmixEntityEntry;
        }
        return _jmixEntityEntry;
    }
    
    /**
     * Replaces the current entry with a new one bound to this instance and filled from the old
     * one, so this object stops sharing an entry with the object it was copied from.
     */
    public void __copyEntityEntry() {
        BaseEntityEntry entry = new JmixEntityEntry(this);
        entry.copy(this._jmixEntityEntry);
        this._jmixEntityEntry = entry;
    }
    
    /**
     * Equality and hash code are both left to Jmix's EntityInternals, which keeps them consistent
     * with each other. Any change to one should be matched in the other.
     */
    public boolean equals(Object obj) {
        return EntityInternals.equals(this, obj);
    }
    
    public int hashCode() {
        return EntityInternals.hashCode(this);
    }
    
    public String toString() {
        return EntityInternals.toString(this);
    }
    
    /**
     * Jmix's hook runs before default serialization and is given the key attribute name
     * "officeID". Fields marked Java-transient, such as the session, listener and cached key, are
     * not written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        EntityInternals.beforeWriteObject(this, out, "officeID");
        out.defaultWriteObject();
    }
    
    /**
     * Runs the matching Jmix hook, again with "officeID", before restoring the fields. The order
     * must match writeObject.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, in, "officeID");
        in.defaultReadObject();
    }
    
    /**
     * The unchecked cast to T lets a checked exception pass through a method that does not declare
     * it. The return type lets callers write throw sneakyThrow(e), although the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
    
    /**
     * Adapts Office to Jmix's untyped entry contracts for audit, soft delete, UUID and versioning.
     * Each method casts getSource() back to Office and delegates to a public accessor, so Jmix
     * listeners fire on the writes made through this entry. A value of the wrong type passed to a
     * setter throws ClassCastException.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryHasUuid, EntityEntryVersioned {
        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }
        
        /**
         * The entity id is the officeID itself, so setEntityId overwrites the primary key.
         */
        @Override
        public Object getEntityId() {
            return ((Office) this.getSource()).getOfficeID();
        }
        
        @Override
        public void setEntityId(Object value) {
            ((Office) this.getSource()).setOfficeID((UUID) value);
        }
        
        /**
         * Returns officeID, which is null before a value is assigned to it.
         */
        @Override
        public Object getGeneratedIdOrNull() {
            return ((Office) this.getSource()).getOfficeID();
        }
        
        @Override
        public void setGeneratedId(Object value) {
            ((Office) this.getSource()).setOfficeID((UUID) value);
        }
        
        @Override
        public void setCreatedDate(Object value) {
            ((Office) this.getSource()).setCreatedDate((OffsetDateTime) value);
        }
        
        @Override
        public Object getCreatedDate() {
            return ((Office) this.getSource()).getCreatedDate();
        }
        
        /**
         * The Class getters tell Jmix's audit code which type to create for each field:
         * OffsetDateTime for the dates and String for the user names.
         */
        @Override
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }
        
        @Override
        public void setCreatedBy(Object value) {
            ((Office) this.getSource()).setCreatedBy((String) value);
        }
        
        @Override
        public Object getCreatedBy() {
            return ((Office) this.getSource()).getCreatedBy();
        }
        
        @Override
        public Class getCreatedByClass() {
            return String.class;
        }
        
        @Override
        public void setLastModifiedDate(Object value) {
            ((Office) this.getSource()).setLastModifiedDate((OffsetDateTime) value);
        }
        
        @Override
        public Object getLastModifiedDate() {
            return ((Office) this.getSource()).getLastModifiedDate();
        }
        
        @Override
        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }
        
        @Override
        public void setLastModifiedBy(Object value) {
            ((Office) this.getSource()).setLastModifiedBy((String) value);
        }
        
        @Override
        public Object getLastModifiedBy() {
            return ((Office) this.getSource()).getLastModifiedBy();
        }
        
        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }
        
        @Override
        public void setDeletedDate(Object value) {
            ((Office) this.getSource()).setDeletedDate((OffsetDateTime) value);
        }
        
        @Override
        public Object getDeletedDate() {
            return ((Office) this.getSource()).getDeletedDate();
        }
        
        @Override
        public Class getDeletedDateClass() {
            return OffsetDateTime.class;
        }
        
        @Override
        public void setDeletedBy(Object value) {
            ((Office) this.getSource()).setDeletedBy((String) value);
        }
        
        @Override
        public Object getDeletedBy() {
            return ((Office) this.getSource()).getDeletedBy();
        }
        
        @Override
        public Class getDeletedByClass() {
            return String.class;
        }
        
        /**
         * Only deletedDate decides this: a row with deletedBy set but no date still counts as not
         * deleted.
         */
        @Override
        public boolean isDeleted() {
            return ((Office) this.getSource()).getDeletedDate() != null;
        }
        
        /**
         * The UUID, the entity id and the generated id are all the same officeID field.
         */
        @Override
        public UUID getUuid() {
            return ((Office) this.getSource()).getOfficeID();
        }
        
        @Override
        public void setUuid(UUID value) {
            ((Office) this.getSource()).setOfficeID(value);
        }
        
        /**
         * The cast to Integer means a version passed in another numeric type, such as Long, fails
         * with ClassCastException.
         */
        @Override
        public void setVersion(Object value) {
            ((Office) this.getSource()).setVersion((Integer) value);
        }
        
        @Override
        public Object getVersion() {
            return ((Office) this.getSource()).getVersion();
        }
    }
    
}
