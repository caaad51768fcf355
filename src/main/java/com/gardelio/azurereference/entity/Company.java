/*
 * Defines the stored company record: a string primary key of up to 200 characters, a required
 * name, audit columns for who created, last changed and soft-deleted it and when, and an integer
 * version for optimistic locking. Each public setter first reads the old value through its getter.
 * It then writes through a protected _persistence_set_ method, which lets the entity manager load
 * an unfetched attribute, reports the change to any attached PropertyChangeListener and assigns
 * the field. Last, it passes old and new values to EntityInternals.fireListeners. The nested
 * JmixEntityEntry exposes the id, audit, soft-delete and version fields through the Jmix entry
 * interfaces by calling those same public accessors, so changes made through it notify listeners
 * too. The session, cache key, fetch group and listener are held in fields that the persistence
 * layer sets through the _persistence_ accessors.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.EntityEntry;
import io.jmix.core.annotation.DeletedBy;
import io.jmix.core.annotation.DeletedDate;
import io.jmix.core.entity.EntityEntryAuditable;
import io.jmix.core.entity.EntityEntrySoftDelete;
import io.jmix.core.entity.EntityEntryVersioned;
import io.jmix.core.entity.JmixEntityEntryEnhanced;
import io.jmix.core.entity.JmixSettersEnhanced;
import io.jmix.core.entity.NullableIdEntityEntry;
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
 * The entity name BIFREF_Company is the name used in queries, while BIFREF_COMPANY is the table;
 * implementing Cloneable is what lets _persistence_shallow_clone call Object.clone without
 * failing.
 */
@JmixEntity
@Table(name = "BIFREF_COMPANY")
@Entity(name = "BIFREF_Company")
public class Company implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker,
        PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, io.jmix.core.Entity,
        JmixEntityEntryEnhanced, JmixSettersEnhanced {
    /**
     * Marked as the instance name, so Jmix shows the company id, not the company name, as this
     * record's display text; it is also the primary key, and no generator is declared, so a value
     * must be assigned before saving.
     */
    @InstanceName
    @Column(name = "COMPANY_ID", nullable = false, length = 200)
    @Id
    private String companyID;

    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;

    /**
     * Audit timestamps are OffsetDateTime, so they carry an offset from UTC; the matching Class
     * getters in JmixEntityEntry report this same type.
     */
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
     * These are soft-delete columns, but isDeleted in JmixEntityEntry looks only at deletedDate,
     * so a row with deletedBy set and no deletedDate still counts as live.
     */
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;

    /**
     * Required both in the schema and by bean validation, so a Company with a null name fails
     * validation before it is written.
     */
    @Column(name = "COMPANY_NAME", nullable = false)
    @NotNull
    private String companyName;

    public String getCompanyName() {
        return _persistence_get_companyName();
    }

    /**
     * Order matters here: reading __prev through the getter forces a lazy load first, so listeners
     * see the stored value rather than an unloaded null, and the final getter call reports what
     * was actually stored.
     */
    public void setCompanyName(String companyName) {
        String __prev = getCompanyName();
        _persistence_set_companyName(companyName);
        EntityInternals.fireListeners(this, "companyName", __prev, getCompanyName());
    }

    public OffsetDateTime getDeletedDate() {
        return _persistence_get_deletedDate();
    }

    /**
     * Same read, write and notify sequence as setCompanyName; a non-null value here is what makes
     * JmixEntityEntry.isDeleted return true.
     */
    public void setDeletedDate(OffsetDateTime deletedDate) {
        OffsetDateTime __prev = getDeletedDate();
        _persistence_set_deletedDate(deletedDate);
        EntityInternals.fireListeners(this, "deletedDate", __prev, getDeletedDate());
    }

    public String getDeletedBy() {
        return _persistence_get_deletedBy();
    }

    public void setDeletedBy(String deletedBy) {
        String __prev = getDeletedBy();
        _persistence_set_deletedBy(deletedBy);
        EntityInternals.fireListeners(this, "deletedBy", __prev, getDeletedBy());
    }

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime __prev = getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        EntityInternals.fireListeners(this, "lastModifiedDate", __prev, getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String __prev = getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        EntityInternals.fireListeners(this, "lastModifiedBy", __prev, getLastModifiedBy());
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime __prev = getCreatedDate();
        _persistence_set_createdDate(createdDate);
        EntityInternals.fireListeners(this, "createdDate", __prev, getCreatedDate());
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String __prev = getCreatedBy();
        _persistence_set_createdBy(createdBy);
        EntityInternals.fireListeners(this, "createdBy", __prev, getCreatedBy());
    }

    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    public Integer getVersion() {
        return _persistence_get_version();
    }

    public void setVersion(Integer version) {
        Integer __prev = getVersion();
        _persistence_set_version(version);
        EntityInternals.fireListeners(this, "version", __prev, getVersion());
    }

    public String getCompanyID() {
        return _persistence_get_companyID();
    }

    /**
     * Changes the primary key; because getEntityId in JmixEntityEntry reads this field, the
     * entity's Jmix id changes with it.
     */
    public void setCompanyID(String id) {
        String __prev = getCompanyID();
        _persistence_set_companyID(id);
        EntityInternals.fireListeners(this, "companyID", __prev, getCompanyID());
    }

    /**
     * Fixed value, so serialized instances still match this class after a rebuild as long as the
     * field layout stays compatible.
     */
    static final long serialVersionUID = -2710890772428656553L;

    /**
     * Java-transient persistence state: after deserialization these fields are null or false, so a
     * read-back copy has no session, cache key or listener until the persistence layer sets them
     * again.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    protected transient PropertyChangeListener _persistence_listener;
    /**
     * Only JPA- and XML-transient, not Java-transient, so the fetch group travels with a
     * serialized instance and keeps marking unloaded attributes after it is read back.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;
    /**
     * Not mapped to a column, but not Java-transient either, so Java serialization keeps the entry
     * with the object.
     */
    @Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Default constructor.
     */
    public Company() {
        // All persistence links start empty, and the entry is created at once, so __getEntityEntry
        // normally finds it already set.
        super();
        _persistence_primaryKey = null;
        _persistence_cacheKey = null;
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_shouldRefreshFetchGroup = false;
        _persistence_session = null;
        _jmixEntityEntry = new JmixEntityEntry(this);
    }

    /**
     * Reset the persistence state of a freshly cloned instance.
     */
    public Object _persistence_post_clone() {
        // Clears the listener, fetch group, session and primary key on the copy, so it does not
        // share change tracking with its source; the cache key and the Jmix entry keep their
        // copied values.
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    /**
     * Return a shallow copy of the entity.
     */
    public Object _persistence_shallow_clone() {
        try {
            // Object.clone copies every field by reference, so the copy shares its source's
            // JmixEntityEntry until __copyEntityEntry gives it its own.
            return super.clone();
        } catch (Throwable undeclared$) {
            // Because the class is Cloneable, CloneNotSupportedException is not expected here; any
            // throwable is passed on unchanged, and the throw only tells Java that this path ends,
            // since rethrow$ never returns.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Return the persistence fetch group.
     */
    public FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }

    /**
     * Set the persistence fetch group.
     */
    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    /**
     * Return if all unfetched attribute should be refreshed.
     */
    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    /**
     * Set if all unfetched attribute should be refreshed.
     */
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    /**
     * Does nothing.
     */
    public void _persistence_resetFetchGroup() {
        return;
    }

    /**
     * Return if the attribute has been fetched.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        // A null fetch group means the whole row was loaded, so every attribute counts as fetched;
        // otherwise only the group's attributes do. Example: with a group holding only companyID,
        // asking for companyName returns false.
        if ((_persistence_fetchGroup == null) || (_persistence_fetchGroup.containsAttributeInternal(attribute))) {
            return true;
        }
        return false;
    }

    /**
     * Let the entity manager handle the attribute if it has not been fetched before reading.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            // Hands the unloaded attribute to the entity manager before the field is read, so the
            // getter does not return a default null for a column that holds a value.
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    /**
     * Let the entity manager handle the attribute if it has not been fetched before writing.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute))
        {
            // Same check as for reads, but before a write, so the old value passed to change
            // listeners comes from the stored row.
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    /**
     * Set the persistence primary key.
     */
    public void _persistence_setId(Object id) {
        // This persistence key is kept apart from companyID; _persistence_post_clone clears it but
        // leaves companyID as copied.
        this._persistence_primaryKey = id;
    }

    /**
     * Return the persistence primary key.
     */
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    /**
     * Get the persistence session.
     */
    public Session _persistence_getSession() {
        return this._persistence_session;
    }

    /**
     * Set the persistence session.
     */
    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }

    /**
     * Return the persistence cache key.
     */
    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    /**
     * Set the persistence cache key.
     */
    public void _persistence_setCacheKey(CacheKey cacheKey) {
        // _persistence_post_clone does not clear the cache key, so a clone keeps its source's key
        // until this setter replaces it.
        this._persistence_cacheKey = cacheKey;
    }

    /**
     * Return a new instance.
     */
    public Object _persistence_new(PersistenceObject factory) {
        // The factory argument is ignored; each call builds a fresh instance, and its constructor
        // also creates its own JmixEntityEntry.
        return new Company();
    }

    /**
     * Return the attribute value.
     */
    public Object _persistence_get(String attribute) {
        // Reads fields directly, with no fetch check and no listener call; an attribute name not
        // listed here returns null.
        if (attribute == "companyID") {
            return this.companyID;
        }
        if (attribute == "createdDate") {
            return this.createdDate;
        }
        if (attribute == "createdBy") {
            return this.createdBy;
        }
        if (attribute == "lastModifiedDate") {
            return this.lastModifiedDate;
        }
        if (attribute == "deletedDate") {
            return this.deletedDate;
        }
        if (attribute == "companyName") {
            return this.companyName;
        }
        if (attribute == "lastModifiedBy") {
            return this.lastModifiedBy;
        }
        if (attribute == "version") {
            return this.version;
        }
        if (attribute == "deletedBy") {
            return this.deletedBy;
        }
        return null;
    }

    /**
     * Set the attribute value.
     */
    public void _persistence_set(String attribute, Object value) {
        // Writes fields directly, with no fetch check and no change event; an unknown name is
        // ignored, and a value of the wrong type throws ClassCastException at the cast.
        if (attribute == "companyID") {
            this.companyID = (String)value;
        } else if (attribute == "createdDate") {
            this.createdDate = (OffsetDateTime)value;
        } else if (attribute == "createdBy") {
            this.createdBy = (String)value;
        } else if (attribute == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime)value;
        } else if (attribute == "deletedDate") {
            this.deletedDate = (OffsetDateTime)value;
        } else if (attribute == "companyName") {
            this.companyName = (String)value;
        } else if (attribute == "lastModifiedBy") {
            this.lastModifiedBy = (String)value;
        } else if (attribute == "version") {
            this.version = (Integer)value;
        } else if (attribute == "deletedBy") {
            this.deletedBy = (String)value;
        }
    }

    /**
     * Return the persistence change listener.
     */
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    /**
     * Set the persistence change listener.
     */
    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    /**
     * Notify the persistence change listener.
     */
    public void _persistence_propertyChange(String attribute, Object oldValue, Object newValue) {
        // No event is raised while no listener is attached. The comparison is by reference, so
        // writing null over null or the same object skips the event, while two distinct but equal
        // strings still produce one.
        if (this._persistence_listener != null) {
            if (oldValue != newValue) {
                this._persistence_listener.propertyChange(new PropertyChangeEvent(this, attribute, oldValue, newValue));
            }
        }
    }

    /**
     * Each protected getter runs the fetch check first, so a lazy attribute is loaded before its
     * field is returned.
     */
    protected String _persistence_get_companyID() {
        this._persistence_checkFetched("companyID");
        return companyID;
    }

    /**
     * Each protected setter checks fetch state, reports the change from the current field value
     * and only then assigns, so the listener receives the true old value.
     */
    protected void _persistence_set_companyID(String companyID) {
        this._persistence_checkFetchedForSet("companyID");
        this._persistence_propertyChange("companyID", this.companyID, companyID);
        this.companyID = companyID;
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

    protected OffsetDateTime _persistence_get_deletedDate() {
        this._persistence_checkFetched("deletedDate");
        return deletedDate;
    }

    protected void _persistence_set_deletedDate(OffsetDateTime deletedDate) {
        this._persistence_checkFetchedForSet("deletedDate");
        this._persistence_propertyChange("deletedDate", this.deletedDate, deletedDate);
        this.deletedDate = deletedDate;
    }

    protected String _persistence_get_companyName() {
        this._persistence_checkFetched("companyName");
        return companyName;
    }

    protected void _persistence_set_companyName(String companyName) {
        this._persistence_checkFetchedForSet("companyName");
        this._persistence_propertyChange("companyName", this.companyName, companyName);
        this.companyName = companyName;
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

    protected Integer _persistence_get_version() {
        this._persistence_checkFetched("version");
        return version;
    }

    protected void _persistence_set_version(Integer version) {
        this._persistence_checkFetchedForSet("version");
        this._persistence_propertyChange("version", this.version, version);
        this.version = version;
    }

    protected String _persistence_get_deletedBy() {
        this._persistence_checkFetched("deletedBy");
        return deletedBy;
    }

    protected void _persistence_set_deletedBy(String deletedBy) {
        this._persistence_checkFetchedForSet("deletedBy");
        this._persistence_propertyChange("deletedBy", this.deletedBy, deletedBy);
        this.deletedBy = deletedBy;
    }

    @Override
    public EntityEntry __getEntityEntry() {
        // Rebuilds the entry when the field is null, so callers always get a non-null entry bound
        // to this instance.
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);
        }

        return _jmixEntityEntry;
    }

    @Override
    public void __copyEntityEntry() {
        // Replaces the current entry with a new one bound to this instance and copies the old
        // entry's state into it; after a shallow clone, this separates the copy's entry from its
        // source's.
        NullableIdEntityEntry copiedEntityEntry = new JmixEntityEntry(this);
        copiedEntityEntry.copy(_jmixEntityEntry);
        _jmixEntityEntry = copiedEntityEntry;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashing are delegated to EntityInternals, so they follow the platform's
        // entity rules rather than a comparison of fields written here.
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

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // The hook runs before the default write, so whatever entity state it prepares is in place
        // when defaultWriteObject serializes the non-transient fields.
        EntityInternals.beforeWriteObject(this, stream, null);

        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // The hook runs before defaultReadObject restores the non-transient fields; the
        // Java-transient persistence fields stay at their defaults.
        EntityInternals.beforeReadObject(this, stream, null);

        stream.defaultReadObject();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked throwable can leave
        // _persistence_shallow_clone without a throws clause; this method never returns normally.
        throw (T) thrown;
    }

    /**
     * Exposes this company's id, audit, soft-delete and version values through the Jmix entry
     * interfaces; every method goes through the source Company's public accessors, so fetch checks
     * and listeners run just as they do for direct calls.
     */
    public static class JmixEntityEntry extends NullableIdEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryVersioned {

        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }

        @Override
        public Object getEntityId() {
            // The id is the String companyID and is null until one is assigned.
            return ((Company) getSource()).getCompanyID();
        }

        /**
         * Casts to String, so an id of any other type throws ClassCastException rather than being
         * converted.
         */
        @Override
        public void setEntityId(Object entityId) {
            ((Company) getSource()).setCompanyID((String) entityId);
        }

        /**
         * Casts to OffsetDateTime, so a different date type, such as an Instant, throws
         * ClassCastException.
         */
        @Override
        public void setCreatedDate(Object date) {
            ((Company) getSource()).setCreatedDate((OffsetDateTime) date);
        }

        @Override
        public Object getCreatedDate() {
            return ((Company) getSource()).getCreatedDate();
        }

        /**
         * The Class getters report each audit field's declared type, OffsetDateTime for dates and
         * String for user names, matching the casts in the setters.
         */
        @Override
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setCreatedBy(Object username) {
            ((Company) getSource()).setCreatedBy((String) username);
        }

        @Override
        public Object getCreatedBy() {
            return ((Company) getSource()).getCreatedBy();
        }

        @Override
        public Class getCreatedByClass() {
            return String.class;
        }

        @Override
        public void setLastModifiedDate(Object date) {
            ((Company) getSource()).setLastModifiedDate((OffsetDateTime) date);
        }

        @Override
        public Object getLastModifiedDate() {
            return ((Company) getSource()).getLastModifiedDate();
        }

        @Override
        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setLastModifiedBy(Object username) {
            ((Company) getSource()).setLastModifiedBy((String) username);
        }

        @Override
        public Object getLastModifiedBy() {
            return ((Company) getSource()).getLastModifiedBy();
        }

        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }

        @Override
        public void setDeletedDate(Object date) {
            ((Company) getSource()).setDeletedDate((OffsetDateTime) date);
        }

        @Override
        public Object getDeletedDate() {
            return ((Company) getSource()).getDeletedDate();
        }

        @Override
        public Class getDeletedDateClass() {
            return OffsetDateTime.class;
        }

        /**
         * Like the other setters here, it casts to String, so passing a user object instead of a
         * name throws ClassCastException.
         */
        @Override
        public void setDeletedBy(Object username) {
            ((Company) getSource()).setDeletedBy((String) username);
        }

        @Override
        public Object getDeletedBy() {
            return ((Company) getSource()).getDeletedBy();
        }

        @Override
        public Class getDeletedByClass() {
            return String.class;
        }

        /**
         * Soft deletion is judged only by deletedDate: a row with deletedDate set and deletedBy
         * null counts as deleted, but the reverse does not.
         */
        @Override
        public boolean isDeleted() {
            return ((Company) getSource()).getDeletedDate() != null;
        }

        @Override
        public void setVersion(Object version) {
            ((Company) getSource()).setVersion((Integer) version);
        }

        @Override
        public Object getVersion() {
            return ((Company) getSource()).getVersion();
        }
    }
}
