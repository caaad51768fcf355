/*
 * Holds one payment type record: a UUID key, a required name, an optimistic-lock version, audit
 * fields for who created or last changed it and when, and soft-delete fields. Each public setter
 * reads the old value, writes through a matching persistence setter that checks the attribute was
 * fetched and notifies the EclipseLink change listener, and then fires Jmix property listeners
 * with the old and new values. EclipseLink reads and writes fields by attribute name through
 * `_persistence_get` and `_persistence_set`, and keeps per-instance state for the cache key,
 * session, fetch group and listener. The nested `JmixEntityEntry` gives Jmix access to the key,
 * audit, soft-delete and version values through the public accessors. Equality, hashing, text form
 * and serialization are handed to `EntityInternals`.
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
 * Mapped to table BIFREF_PAYMENT_TYPE under the entity name BIFREF_PaymentType, which is the name
 * JPQL queries must use. It implements both the EclipseLink persistence-object interfaces and the
 * Jmix entity interfaces, so the same instance serves both frameworks.
 */
@JmixEntity
@Table(name = "BIFREF_PAYMENT_TYPE")
@Entity(name = "BIFREF_PaymentType")
public class PaymentType implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {

    @JmixGeneratedValue
    @Column(name = "ID", nullable = false)
    @Id
    private UUID paymentTypeID;

    @InstanceName
    @Column(name = "PAYMENT_TYPE_NAME", nullable = false)
    @NotNull
    private String paymentTypeName;

    /**
     * Optimistic-lock counter: an update whose version no longer matches the stored row is
     * rejected instead of overwriting a newer change.
     */
    @Column(name = "VERSION", nullable = false)
    @Version
    private Integer version;

    /**
     * The four audit fields are filled by the auditing support that recognises these Spring Data
     * annotations. Application code does not normally set them.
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
     * Soft-delete marker pair. `JmixEntityEntry.isDeleted` looks only at `deletedDate`, so a row
     * with a deletedBy value but no date still counts as live.
     */
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;

    /**
     * Reads through the persistence getter so that an attribute outside the loaded fetch group is
     * handled by the entity manager instead of silently returning null.
     */
    public String getPaymentTypeName() {
        return _persistence_get_paymentTypeName();
    }

    /**
     * The order matters. The old value is captured before the write, and the new value is read
     * back after it. For example, renaming "Cash" to "Card" gives the EclipseLink listener the
     * pair (Cash, Card) during the write, and then the Jmix listeners receive the same pair.
     */
    public void setPaymentTypeName(String paymentTypeName) {
        String __prev = this.getPaymentTypeName();
        _persistence_set_paymentTypeName(paymentTypeName);
        String __new = getPaymentTypeName();
        EntityInternals.fireListeners(this, "paymentTypeName", __prev, __new);
    }

    public OffsetDateTime getDeletedDate() {
        return _persistence_get_deletedDate();
    }

    /**
     * Setting a non-null date is what makes `isDeleted` report true. Clearing it back to null
     * restores the record.
     */
    public void setDeletedDate(OffsetDateTime deletedDate) {
        OffsetDateTime __prev = this.getDeletedDate();
        _persistence_set_deletedDate(deletedDate);
        OffsetDateTime __new = getDeletedDate();
        EntityInternals.fireListeners(this, "deletedDate", __prev, __new);
    }

    public String getDeletedBy() {
        return _persistence_get_deletedBy();
    }

    public void setDeletedBy(String deletedBy) {
        String __prev = this.getDeletedBy();
        _persistence_set_deletedBy(deletedBy);
        String __new = getDeletedBy();
        EntityInternals.fireListeners(this, "deletedBy", __prev, __new);
    }

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime __prev = this.getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        OffsetDateTime __new = getLastModifiedDate();
        EntityInternals.fireListeners(this, "lastModifiedDate", __prev, __new);
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String __prev = this.getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        String __new = getLastModifiedBy();
        EntityInternals.fireListeners(this, "lastModifiedBy", __prev, __new);
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime __prev = this.getCreatedDate();
        _persistence_set_createdDate(createdDate);
        OffsetDateTime __new = getCreatedDate();
        EntityInternals.fireListeners(this, "createdDate", __prev, __new);
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String __prev = this.getCreatedBy();
        _persistence_set_createdBy(createdBy);
        String __new = getCreatedBy();
        EntityInternals.fireListeners(this, "createdBy", __prev, __new);
    }

    public Integer getVersion() {
        return _persistence_get_version();
    }

    public void setVersion(Integer version) {
        Integer __prev = this.getVersion();
        _persistence_set_version(version);
        Integer __new = getVersion();
        EntityInternals.fireListeners(this, "version", __prev, __new);
    }

    public UUID getPaymentTypeID() {
        return _persistence_get_paymentTypeID();
    }

    /**
     * Also reached from the entry's `setEntityId`, `setGeneratedId` and `setUuid`, so every route
     * that assigns the key fires the same listeners.
     */
    public void setPaymentTypeID(UUID paymentTypeID) {
        UUID __prev = this.getPaymentTypeID();
        _persistence_set_paymentTypeID(paymentTypeID);
        UUID __new = getPaymentTypeID();
        EntityInternals.fireListeners(this, "paymentTypeID", __prev, __new);
    }

    // Generated fields
    static final long serialVersionUID = 292090000051450482L;

    // PersistenceWeaved fields
    protected transient Object _persistence_primaryKey;

    /**
     * Reference to this object's entry in the EclipseLink identity map, kept for the persistence
     * layer.
     */
    protected transient CacheKey _persistence_cacheKey;

    /**
     * EclipseLink change-tracking listener. While it is null, `_persistence_propertyChange` sends
     * nothing, so changes made before attachment are not reported as events.
     */
    protected transient PropertyChangeListener _persistence_listener;

    /**
     * The set of attributes that were loaded; null means the whole object was loaded. It is
     * excluded from JPA mapping and XML binding, but it is not Java-transient, so it survives Java
     * serialization.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    protected transient boolean _persistence_shouldRefreshFetchGroup;

    /**
     * Session that loaded this object, used by the persistence layer when it must handle an
     * attribute that was not fetched.
     */
    protected transient Session _persistence_session;

    /**
     * Clears the listener, fetch group, session and cached primary key, so a copy does not report
     * changes to, or load through, the original's tracking state. The cache key and the refresh
     * flag are left as copied.
     */
    public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    /**
     * `Object.clone` copies every field, including the Jmix entry, which still points at the
     * original. Any throwable is passed on unchecked and unwrapped through `rethrow`.
     */
    @Override
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns the key the persistence layer cached for this object, which is kept apart from
     * `paymentTypeID`. It is null after `_persistence_post_clone`.
     */
    @Override
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    @Override
    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    @Override
    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    @Override
    public void _persistence_setCacheKey(CacheKey _persistence_cacheKey) {
        this._persistence_cacheKey = _persistence_cacheKey;
    }

    /**
     * Ignores the given original and returns a fresh empty instance. The persistence layer then
     * copies the state in itself.
     */
    @Override
    public Object _persistence_new(final PersistenceObject original) {
        return new PaymentType();
    }

    /**
     * Raw field read by attribute name. It skips the fetch check and fires no listeners. An
     * unrecognised name returns null rather than failing.
     */
    @Override
    public Object _persistence_get(final String name) {
        if (name == "paymentTypeID") {
            return this.paymentTypeID;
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
        if (name == "deletedDate") {
            return this.deletedDate;
        }
        if (name == "paymentTypeName") {
            return this.paymentTypeName;
        }
        if (name == "lastModifiedBy") {
            return this.lastModifiedBy;
        }
        if (name == "version") {
            return this.version;
        }
        if (name == "deletedBy") {
            return this.deletedBy;
        }
        return null;
    }

    /**
     * Raw field write by attribute name. It skips the fetch check and all listeners. An
     * unrecognised name is ignored, and a value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public void _persistence_set(final String name, final Object value) {
        if (name == "paymentTypeID") {
            this.paymentTypeID = (UUID) value;
        } else if (name == "createdDate") {
            this.createdDate = (OffsetDateTime) value;
        } else if (name == "createdBy") {
            this.createdBy = (String) value;
        } else if (name == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime) value;
        } else if (name == "deletedDate") {
            this.deletedDate = (OffsetDateTime) value;
        } else if (name == "paymentTypeName") {
            this.paymentTypeName = (String) value;
        } else if (name == "lastModifiedBy") {
            this.lastModifiedBy = (String) value;
        } else if (name == "version") {
            this.version = (Integer) value;
        } else if (name == "deletedBy") {
            this.deletedBy = (String) value;
        }
    }

    /**
     * Every persistence getter follows this pattern: the fetch check runs first, so the field is
     * only read once the attribute is known to be present or has been handled.
     */
    protected UUID _persistence_get_paymentTypeID() {
        this._persistence_checkFetched("paymentTypeID");
        return this.paymentTypeID;
    }

    /**
     * Every persistence setter follows this pattern: the listener is notified before the
     * assignment, so the field still holds the old value and the event carries both values
     * correctly.
     */
    protected void _persistence_set_paymentTypeID(final UUID paymentTypeID) {
        this._persistence_checkFetchedForSet("paymentTypeID");
        this._persistence_propertyChange("paymentTypeID", this.paymentTypeID, paymentTypeID);
        this.paymentTypeID = paymentTypeID;
    }

    protected OffsetDateTime _persistence_get_createdDate() {
        this._persistence_checkFetched("createdDate");
        return this.createdDate;
    }

    protected void _persistence_set_createdDate(final OffsetDateTime createdDate) {
        this._persistence_checkFetchedForSet("createdDate");
        this._persistence_propertyChange("createdDate", this.createdDate, createdDate);
        this.createdDate = createdDate;
    }

    protected String _persistence_get_createdBy() {
        this._persistence_checkFetched("createdBy");
        return this.createdBy;
    }

    protected void _persistence_set_createdBy(final String createdBy) {
        this._persistence_checkFetchedForSet("createdBy");
        this._persistence_propertyChange("createdBy", this.createdBy, createdBy);
        this.createdBy = createdBy;
    }

    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        this._persistence_checkFetched("lastModifiedDate");
        return this.lastModifiedDate;
    }

    protected void _persistence_set_lastModifiedDate(final OffsetDateTime lastModifiedDate) {
        this._persistence_checkFetchedForSet("lastModifiedDate");
        this._persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, lastModifiedDate);
        this.lastModifiedDate = lastModifiedDate;
    }

    protected OffsetDateTime _persistence_get_deletedDate() {
        this._persistence_checkFetched("deletedDate");
        return this.deletedDate;
    }

    protected void _persistence_set_deletedDate(final OffsetDateTime deletedDate) {
        this._persistence_checkFetchedForSet("deletedDate");
        this._persistence_propertyChange("deletedDate", this.deletedDate, deletedDate);
        this.deletedDate = deletedDate;
    }

    protected String _persistence_get_paymentTypeName() {
        this._persistence_checkFetched("paymentTypeName");
        return this.paymentTypeName;
    }

    protected void _persistence_set_paymentTypeName(final String paymentTypeName) {
        this._persistence_checkFetchedForSet("paymentTypeName");
        this._persistence_propertyChange("paymentTypeName", this.paymentTypeName, paymentTypeName);
        this.paymentTypeName = paymentTypeName;
    }

    protected String _persistence_get_lastModifiedBy() {
        this._persistence_checkFetched("lastModifiedBy");
        return this.lastModifiedBy;
    }

    protected void _persistence_set_lastModifiedBy(final String lastModifiedBy) {
        this._persistence_checkFetchedForSet("lastModifiedBy");
        this._persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, lastModifiedBy);
        this.lastModifiedBy = lastModifiedBy;
    }

    protected Integer _persistence_get_version() {
        this._persistence_checkFetched("version");
        return this.version;
    }

    protected void _persistence_set_version(final Integer version) {
        this._persistence_checkFetchedForSet("version");
        this._persistence_propertyChange("version", this.version, version);
        this.version = version;
    }

    protected String _persistence_get_deletedBy() {
        this._persistence_checkFetched("deletedBy");
        return this.deletedBy;
    }

    protected void _persistence_set_deletedBy(final String deletedBy) {
        this._persistence_checkFetchedForSet("deletedBy");
        this._persistence_propertyChange("deletedBy", this.deletedBy, deletedBy);
        this.deletedBy = deletedBy;
    }

    @Override
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    @Override
    public void _persistence_setPropertyChangeListener(final PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    /**
     * An event is sent only when a listener is attached and old and new are different references.
     * Two nulls send nothing, while two equal but distinct strings still send an event.
     */
    public void _persistence_propertyChange(final String property, final Object oldValue, final Object newValue) {
        if ((_persistence_listener != null) && (oldValue != newValue)) {
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }

    @Override
    public Session _persistence_getSession() {
        return this._persistence_session;
    }

    @Override
    public void _persistence_setSession(final Session session) {
        this._persistence_session = session;
    }

    @Override
    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    @Override
    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    @Override
    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    @Override
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    @Override
    public void _persistence_resetFetchGroup() {
    }

    /**
     * A null fetch group counts every attribute as fetched. For example, if the group holds only
     * `paymentTypeName`, then "createdBy" returns false and the next read of it goes to the entity
     * manager.
     */
    @Override
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * Read-side check: a missing attribute is handed to `EntityManagerImpl` before the field is
     * returned.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    /**
     * Write-side counterpart, used before a setter changes a field that was not loaded.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    /**
     * Excluded from persistence. It is created lazily by `__getEntityEntry`.
     */
    @Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Builds the entry on first use and returns the same instance after that, so state stored in
     * it persists for the life of this object.
     */
    @Override
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);
        }
        return _jmixEntityEntry;
    }

    /**
     * After a shallow clone the copied entry still names the original as its source. This builds a
     * new entry bound to this instance, copies the old entry's state into it, and replaces the
     * field.
     */
    @Override
    public void __copyEntityEntry() {
        BaseEntityEntry entry = new JmixEntityEntry(this);
        entry.copy(_jmixEntityEntry);
        _jmixEntityEntry = entry;
    }

    /**
     * `equals` and `hashCode` both delegate to `EntityInternals`, so they stay consistent.
     * Overriding one without the other would break hashed collections.
     */
    @Override
    public boolean equals(Object obj) {
        return EntityInternals.equals(this, obj);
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
     * `EntityInternals` sees the stream and the id attribute name before default field
     * serialization runs. `readObject` mirrors this on the way in.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        EntityInternals.beforeWriteObject(this, oos, "paymentTypeID");
        oos.defaultWriteObject();
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, ois, "paymentTypeID");
        ois.defaultReadObject();
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is not checked at run time, so a checked exception passes
        // through unchanged. The return type lets callers write `throw rethrow(e)`, so their code
        // path visibly ends there.
        throw (T) thrown;
    }

    /**
     * Adapter that exposes the entity's id, audit, soft-delete and version values to Jmix through
     * untyped accessors. Each method casts `getSource()` to PaymentType and goes through the
     * public getters and setters, so fetch checks and listeners still apply.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryHasUuid, EntityEntryVersioned {

        /**
         * Returns `paymentTypeID`, which is null until a key has been assigned.
         */
        @Override
        public Object getEntityId() {
            return ((PaymentType) getSource()).getPaymentTypeID();
        }

        @Override
        public void setEntityId(Object id) {
            ((PaymentType) getSource()).setPaymentTypeID((UUID) id);
        }

        /**
         * Same field as `getEntityId`. Null means no key has been generated yet.
         */
        @Override
        public Object getGeneratedIdOrNull() {
            return ((PaymentType) getSource()).getPaymentTypeID();
        }

        @Override
        public void setGeneratedId(Object id) {
            ((PaymentType) getSource()).setPaymentTypeID((UUID) id);
        }

        /**
         * Values arrive untyped. Anything other than an OffsetDateTime throws ClassCastException
         * here, and the same holds for every typed setter below.
         */
        @Override
        public void setCreatedDate(Object value) {
            ((PaymentType) getSource()).setCreatedDate((OffsetDateTime) value);
        }

        @Override
        public Object getCreatedDate() {
            return ((PaymentType) getSource()).getCreatedDate();
        }

        /**
         * Tells the auditing support which type of timestamp to create for this field, here an
         * OffsetDateTime.
         */
        @Override
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setCreatedBy(Object value) {
            ((PaymentType) getSource()).setCreatedBy((String) value);
        }

        @Override
        public Object getCreatedBy() {
            return ((PaymentType) getSource()).getCreatedBy();
        }

        /**
         * Declares the type of user value stored, so the auditing support supplies a String.
         */
        @Override
        public Class getCreatedByClass() {
            return String.class;
        }

        @Override
        public void setLastModifiedDate(Object value) {
            ((PaymentType) getSource()).setLastModifiedDate((OffsetDateTime) value);
        }

        @Override
        public Object getLastModifiedDate() {
            return ((PaymentType) getSource()).getLastModifiedDate();
        }

        @Override
        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setLastModifiedBy(Object value) {
            ((PaymentType) getSource()).setLastModifiedBy((String) value);
        }

        @Override
        public Object getLastModifiedBy() {
            return ((PaymentType) getSource()).getLastModifiedBy();
        }

        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }

        @Override
        public void setDeletedDate(Object value) {
            ((PaymentType) getSource()).setDeletedDate((OffsetDateTime) value);
        }

        @Override
        public Object getDeletedDate() {
            return ((PaymentType) getSource()).getDeletedDate();
        }

        @Override
        public Class getDeletedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setDeletedBy(Object value) {
            ((PaymentType) getSource()).setDeletedBy((String) value);
        }

        @Override
        public Object getDeletedBy() {
            return ((PaymentType) getSource()).getDeletedBy();
        }

        @Override
        public Class getDeletedByClass() {
            return String.class;
        }

        /**
         * Deletion is decided by the date alone. For example, deletedDate set with deletedBy null
         * gives true, and deletedBy set with deletedDate null gives false.
         */
        @Override
        public boolean isDeleted() {
            return ((PaymentType) getSource()).getDeletedDate() != null;
        }

        /**
         * The UUID and the entity id are the same field, so `setUuid` replaces the primary key.
         */
        @Override
        public UUID getUuid() {
            return ((PaymentType) getSource()).getPaymentTypeID();
        }

        @Override
        public void setUuid(UUID uuid) {
            ((PaymentType) getSource()).setPaymentTypeID(uuid);
        }

        /**
         * Accepts only an Integer, matching the type of the version column.
         */
        @Override
        public void setVersion(Object value) {
            ((PaymentType) getSource()).setVersion((Integer) value);
        }

        @Override
        public Object getVersion() {
            return ((PaymentType) getSource()).getVersion();
        }

        /**
         * The source must be a PaymentType, because every accessor casts it. Any other entity
         * passes here but fails with ClassCastException on first use.
         */
        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }
    }

}
