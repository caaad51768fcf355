/*
 * Maps one row of the BIFREF_APPLICATION_EVENT_TYPE table to an entity with a string key, a
 * required name and sort ordinal, an optional description, a version counter, and audit and
 * soft-delete stamps. Each public setter first reads the old value. It then stores the new value
 * through a protected _persistence_set_ method, which checks that the attribute is fetched and
 * notifies any EclipseLink change listener. Finally it re-reads the value and passes the old and
 * new values to EntityInternals for Jmix listeners. The other members hold the state that
 * EclipseLink and Jmix keep on each instance: primary key, cache key, session, fetch group, change
 * listener and the nested JmixEntityEntry, which reaches id, audit, soft-delete and version values
 * through the public accessors.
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
 * Implements both EclipseLink's persistence interfaces and Jmix's entity interfaces, so one
 * instance carries state for both frameworks; equality, hashing and text form come from
 * EntityInternals rather than from fields compared here.
 */
@JmixEntity
@Table(name = "BIFREF_APPLICATION_EVENT_TYPE")
@Entity(name = "BIFREF_ApplicationEventType")
public class ApplicationEventType implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking,
        io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    /**
     * Key held as a string with no generation strategy declared; JmixEntityEntry reports it as the
     * entity id.
     */
    @Id
    @Column(name = "APPLICATION_EVENT_TYPE_ID", nullable = false)
    private String applicationEventTypeID;

    /**
     * Marked as the instance name Jmix displays; both bean validation and the column require it to
     * be non-null.
     */
    @InstanceName
    @NotNull
    @Column(name = "NAME", nullable = false)
    private String name;

    /**
     * Optional text, declared on the column with a length of 1000 characters.
     */
    @Column(name = "DESCRIPTION", length = 1000)
    private String description;

    /**
     * Required integer, enforced by bean validation and by the non-null column; this class checks
     * no range or uniqueness.
     */
    @NotNull
    @Column(name = "SORT_ORDINAL", nullable = false)
    private Integer sortOrdinal;

    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    /**
     * Creator and, in the next field, creation time: audit stamps marked with Spring Data
     * annotations and reachable through JmixEntityEntry's auditable accessors.
     */
    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;

    @CreatedDate
    @Column(name = "CREATED_DATE")
    private OffsetDateTime createdDate;

    /**
     * Last editor and, in the next field, edit time, reached the same way as the creation stamps.
     */
    @LastModifiedBy
    @Column(name = "LAST_MODIFIED_BY")
    private String lastModifiedBy;

    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private OffsetDateTime lastModifiedDate;

    /**
     * Soft-delete stamps; JmixEntityEntry.isDeleted looks only at deletedDate, so deletedBy alone
     * never marks the row deleted.
     */
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;

    /**
     * Reads go through the fetch check, so an attribute outside the current fetch group is handed
     * to EntityManagerImpl before the field is returned; every public getter works this way.
     */
    public String getDescription() {
            return _persistence_get_description();
    }

    /**
     * The old value is captured before the write so Jmix listeners get both values; the protected
     * setter fires EclipseLink's event, then fireListeners sends the value re-read after the
     * store. Every public setter follows this order.
     */
    public void setDescription(String description) {
            String oldValue = this.getDescription();
            this._persistence_set_description(description);
            Object unused = null;
            EntityInternals.fireListeners(this, "description", oldValue, this.getDescription());
    }

    public String getName() {
            return _persistence_get_name();
    }

    public void setName(String name) {
            String oldValue = this.getName();
            this._persistence_set_name(name);
            Object unused = null;
            EntityInternals.fireListeners(this, "name", oldValue, this.getName());
    }

    public Integer getSortOrdinal() {
            return _persistence_get_sortOrdinal();
    }

    public void setSortOrdinal(Integer sortOrdinal) {
            Integer oldValue = this.getSortOrdinal();
            this._persistence_set_sortOrdinal(sortOrdinal);
            Object unused = null;
            EntityInternals.fireListeners(this, "sortOrdinal", oldValue, this.getSortOrdinal());
    }

    public OffsetDateTime getDeletedDate() {
            return _persistence_get_deletedDate();
    }

    public void setDeletedDate(OffsetDateTime deletedDate) {
            OffsetDateTime oldValue = this.getDeletedDate();
            this._persistence_set_deletedDate(deletedDate);
            Object unused = null;
            EntityInternals.fireListeners(this, "deletedDate", oldValue, this.getDeletedDate());
    }

    public String getDeletedBy() {
            return _persistence_get_deletedBy();
    }

    public void setDeletedBy(String deletedBy) {
            String oldValue = this.getDeletedBy();
            this._persistence_set_deletedBy(deletedBy);
            Object unused = null;
            EntityInternals.fireListeners(this, "deletedBy", oldValue, this.getDeletedBy());
    }

    public OffsetDateTime getLastModifiedDate() {
            return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
            OffsetDateTime oldValue = this.getLastModifiedDate();
            this._persistence_set_lastModifiedDate(lastModifiedDate);
            Object unused = null;
            EntityInternals.fireListeners(this, "lastModifiedDate", oldValue, this.getLastModifiedDate());
    }

    public String getLastModifiedBy() {
            return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
            String oldValue = this.getLastModifiedBy();
            this._persistence_set_lastModifiedBy(lastModifiedBy);
            Object unused = null;
            EntityInternals.fireListeners(this, "lastModifiedBy", oldValue, this.getLastModifiedBy());
    }

    public OffsetDateTime getCreatedDate() {
            return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
            OffsetDateTime oldValue = this.getCreatedDate();
            this._persistence_set_createdDate(createdDate);
            Object unused = null;
            EntityInternals.fireListeners(this, "createdDate", oldValue, this.getCreatedDate());
    }

    public String getCreatedBy() {
            return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
            String oldValue = this.getCreatedBy();
            this._persistence_set_createdBy(createdBy);
            Object unused = null;
            EntityInternals.fireListeners(this, "createdBy", oldValue, this.getCreatedBy());
    }

    public Integer getVersion() {
            return _persistence_get_version();
    }

    public void setVersion(Integer version) {
            Integer oldValue = this.getVersion();
            this._persistence_set_version(version);
            Object unused = null;
            EntityInternals.fireListeners(this, "version", oldValue, this.getVersion());
    }

    /**
     * Same fetch-checked read as the other getters; JmixEntityEntry.getEntityId returns this
     * value.
     */
    public String getApplicationEventTypeID() {
            return _persistence_get_applicationEventTypeID();
    }

    /**
     * Changing the id also changes what JmixEntityEntry.getEntityId returns, but the separate
     * _persistence_primaryKey field is not touched here.
     */
    public void setApplicationEventTypeID(String id) {
            String oldValue = this.getApplicationEventTypeID();
            this._persistence_set_applicationEventTypeID(id);
            Object unused = null;
            EntityInternals.fireListeners(this, "applicationEventTypeID", oldValue, this.getApplicationEventTypeID());
    }

    /**
     * Attributes loaded for this instance; null means every attribute counts as fetched.
     * JPA-transient, so it is not a column.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    final static long serialVersionUID = -367017352971887861L;
    /**
     * These fields are Java-transient, so serialization drops them and a deserialized instance
     * starts with null or false in each.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    protected transient PropertyChangeListener _persistence_listener;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;

    /**
     * Jmix bookkeeping for this instance, set in the constructor and rebuilt lazily by
     * __getEntityEntry when null.
     */
    @Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Binds a fresh JmixEntityEntry to this instance at once, so __getEntityEntry normally returns
     * the existing entry.
     */
    public ApplicationEventType(){
        super();
        EntityEntry entityEntry = null;
        this._jmixEntityEntry = new ApplicationEventType.JmixEntityEntry(this);
    }

    /**
     * Run on a copy after cloning: it clears the listener, fetch group, session and primary key,
     * so the copy does not share them with its source. The cache key and Jmix entry stay as
     * copied, and the same instance is returned.
     */
    public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    /**
     * Field-by-field copy from Object.clone, allowed because the class is Cloneable; any throwable
     * is passed on unchecked through rethrow rather than wrapped.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Key value cached for EclipseLink, kept apart from applicationEventTypeID; no setter copies
     * the id into it.
     */
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    /**
     * Returns a blank instance; the source argument is ignored, so nothing is copied from it.
     */
    public Object _persistence_new(PersistenceObject source) {
        return new ApplicationEventType();
    }

    /**
     * Raw field read by attribute name, with no fetch check and no event; any name other than the
     * eleven attributes, including past the final deletedBy test, returns null.
     */
    public Object _persistence_get(String name) {
        if (name == "createdDate") {
            return this.createdDate;
        } else if (name == "createdBy") {
            return this.createdBy;
        } else if (name == "lastModifiedDate") {
            return this.lastModifiedDate;
        } else if (name == "deletedDate") {
            return this.deletedDate;
        } else if (name == "lastModifiedBy") {
            return this.lastModifiedBy;
        } else if (name == "name") {
            return this.name;
        } else if (name == "description") {
            return this.description;
        } else if (name == "version") {
            return this.version;
        } else if (name == "applicationEventTypeID") {
            return this.applicationEventTypeID;
        } else if (name == "sortOrdinal") {
            return this.sortOrdinal;
        } else {
            return name == "deletedBy" ? this.deletedBy : null;
        }
    }

    /**
     * Raw field write by attribute name, skipping fetch checks and all listeners. The value is
     * cast to the field's type, so a wrong type throws ClassCastException, and an unknown name
     * changes nothing.
     */
    public void _persistence_set(String name, Object value) {
        if (name == "createdDate") {
            this.createdDate = (OffsetDateTime)value;
        } else if (name == "createdBy") {
            this.createdBy = (String)value;
        } else if (name == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime)value;
        } else if (name == "deletedDate") {
            this.deletedDate = (OffsetDateTime)value;
        } else if (name == "lastModifiedBy") {
            this.lastModifiedBy = (String)value;
        } else if (name == "name") {
            this.name = (String)value;
        } else if (name == "description") {
            this.description = (String)value;
        } else if (name == "version") {
            this.version = (Integer)value;
        } else if (name == "applicationEventTypeID") {
            this.applicationEventTypeID = (String)value;
        } else if (name == "sortOrdinal") {
            this.sortOrdinal = (Integer)value;
        } else {
            if (name == "deletedBy") {
                this.deletedBy = (String)value;
            }

        }
    }

    /**
     * In each protected getter and setter pair below, the fetch check runs first. The setter also
     * reports the old and new values to the EclipseLink listener before storing, so the event
     * still sees the value being replaced.
     */
    protected OffsetDateTime _persistence_get_createdDate() {
        this._persistence_checkFetched("createdDate");
        return this.createdDate;
    }

    /**
     * Writes use processUnfetchedAttributeForSet, which is a separate hook from the one reads use.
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

    protected String _persistence_get_description() {
        this._persistence_checkFetched("description");
        return this.description;
    }

    protected void _persistence_set_description(String description) {
        this._persistence_checkFetchedForSet("description");
        this._persistence_propertyChange("description", this.description, description);
        this.description = description;
    }

    protected Integer _persistence_get_version() {
        this._persistence_checkFetched("version");
        return this.version;
    }

    protected void _persistence_set_version(Integer version) {
        this._persistence_checkFetchedForSet("version");
        this._persistence_propertyChange("version", this.version, version);
        this.version = version;
    }

    protected String _persistence_get_applicationEventTypeID() {
        this._persistence_checkFetched("applicationEventTypeID");
        return this.applicationEventTypeID;
    }

    protected void _persistence_set_applicationEventTypeID(String applicationEventTypeID) {
        this._persistence_checkFetchedForSet("applicationEventTypeID");
        this._persistence_propertyChange("applicationEventTypeID", this.applicationEventTypeID, applicationEventTypeID);
        this.applicationEventTypeID = applicationEventTypeID;
    }

    protected Integer _persistence_get_sortOrdinal() {
        this._persistence_checkFetched("sortOrdinal");
        return this.sortOrdinal;
    }

    protected void _persistence_set_sortOrdinal(Integer sortOrdinal) {
        this._persistence_checkFetchedForSet("sortOrdinal");
        this._persistence_propertyChange("sortOrdinal", this.sortOrdinal, sortOrdinal);
        this.sortOrdinal = sortOrdinal;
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
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    /**
     * Fires only when a listener is attached and the two values are different references. Setting
     * the same object again, or null over null, sends nothing, while an equal but distinct string
     * still sends an event.
     */
    public void _persistence_propertyChange(String name, Object oldValue, Object newValue) {
        if (this._persistence_listener != null && oldValue != newValue) {
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, name, oldValue, newValue));
        }

    }

    /**
     * Session and cache key are only stored and returned; apart from post-clone clearing of the
     * session, this class does not read them.
     */
    public Session _persistence_getSession() {
        return this._persistence_session;
    }

    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }

    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    /**
     * Only stored and returned here; _persistence_resetFetchGroup does not consult this flag.
     */
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    /**
     * Empty body: a reset leaves the current fetch group and refresh flag as they are.
     */
    public void _persistence_resetFetchGroup() {
    }

    /**
     * Example: with no fetch group every name gives true. With a group holding only name and
     * sortOrdinal, description gives false, and reading it goes to EntityManagerImpl.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * Read-side hook; what happens to an unfetched attribute is decided by
     * EntityManagerImpl.processUnfetchedAttribute.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }

    }

    public void _persistence_checkFetchedForSet(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }

    }

    /**
     * Rebuilds the entry when the field is null and keeps it, so every call returns a non-null
     * entry and later calls get that same object.
     */
    public EntityEntry __getEntityEntry() {
        if (this._jmixEntityEntry == null) {
            ApplicationEventType.JmixEntityEntry newEntry = new ApplicationEventType.JmixEntityEntry(this);
            this._jmixEntityEntry = newEntry;
            EntityEntry entry = newEntry;
            return entry;
        } else {
            return this._jmixEntityEntry;
        }
    }

    /**
     * A shallow clone copies the reference to the original's entry, whose source is still the
     * original; this creates an entry bound to this instance and passes the old entry to its copy
     * method.
     */
    public void __copyEntityEntry() {
        ApplicationEventType.JmixEntityEntry newEntry = new ApplicationEventType.JmixEntityEntry(this);
        newEntry.copy(this._jmixEntityEntry);
        this._jmixEntityEntry = newEntry;
    }

    /**
     * Equality and hashing both delegate to EntityInternals, keeping the pair consistent; neither
     * compares fields directly here.
     */
    public boolean equals(Object o) {
        return EntityInternals.equals(this, o);
    }

    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    public String toString() {
        return EntityInternals.toString(this);
    }

    /**
     * EntityInternals acts on the stream before the default field write; the transient listener,
     * session, cache key, primary key and refresh flag are not written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        EntityInternals.beforeWriteObject(this, out, (EntityEntry)null);
        out.defaultWriteObject();
    }

    /**
     * Mirrors writeObject: EntityInternals acts on the stream before the default field read, and
     * transient fields come back as null or false.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, in, (EntityEntry)null);
        in.defaultReadObject();
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, leave a method that declares
     * none; the return type lets callers write throw rethrow(x) so the catch block ends in a
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    /**
     * Jmix entry tied to one ApplicationEventType through getSource. Every accessor casts the
     * source and calls the entity's public getter or setter, so writes through it also run fetch
     * checks and fire both kinds of listener.
     */
    public static class JmixEntityEntry extends NullableIdEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryVersioned {
        public Object getEntityId() {
            return ((ApplicationEventType)this.getSource()).getApplicationEventTypeID();
        }

        /**
         * The value must be a String or null; any other type fails the cast with
         * ClassCastException.
         */
        public void setEntityId(Object value) {
            ((ApplicationEventType)this.getSource()).setApplicationEventTypeID((String)value);
        }

        public void setCreatedDate(Object value) {
            ((ApplicationEventType)this.getSource()).setCreatedDate((OffsetDateTime)value);
        }

        public Object getCreatedDate() {
            return ((ApplicationEventType)this.getSource()).getCreatedDate();
        }

        /**
         * The Class methods give the type each audit setter expects: OffsetDateTime for the date
         * fields and String for the user fields.
         */
        public Class<?> getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        public void setCreatedBy(Object value) {
            ((ApplicationEventType)this.getSource()).setCreatedBy((String)value);
        }

        public Object getCreatedBy() {
            return ((ApplicationEventType)this.getSource()).getCreatedBy();
        }

        public Class<?> getCreatedByClass() {
            return String.class;
        }

        public void setLastModifiedDate(Object value) {
            ((ApplicationEventType)this.getSource()).setLastModifiedDate((OffsetDateTime)value);
        }

        public Object getLastModifiedDate() {
            return ((ApplicationEventType)this.getSource()).getLastModifiedDate();
        }

        public Class<?> getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        public void setLastModifiedBy(Object value) {
            ((ApplicationEventType)this.getSource()).setLastModifiedBy((String)value);
        }

        public Object getLastModifiedBy() {
            return ((ApplicationEventType)this.getSource()).getLastModifiedBy();
        }

        public Class<?> getLastModifiedByClass() {
            return String.class;
        }

        public void setDeletedDate(Object value) {
            ((ApplicationEventType)this.getSource()).setDeletedDate((OffsetDateTime)value);
        }

        public Object getDeletedDate() {
            return ((ApplicationEventType)this.getSource()).getDeletedDate();
        }

        public Class<?> getDeletedDateClass() {
            return OffsetDateTime.class;
        }

        public void setDeletedBy(Object value) {
            ((ApplicationEventType)this.getSource()).setDeletedBy((String)value);
        }

        public Object getDeletedBy() {
            return ((ApplicationEventType)this.getSource()).getDeletedBy();
        }

        public Class<?> getDeletedByClass() {
            return String.class;
        }

        /**
         * Example: deletedBy set while deletedDate is null gives false; a non-null deletedDate
         * alone gives true.
         */
        public boolean isDeleted() {
            boolean deleted = ((ApplicationEventType)this.getSource()).getDeletedDate() != null;
            return deleted;
        }

        /**
         * The value is cast to Integer, so a Long or another number type throws
         * ClassCastException.
         */
        public void setVersion(Object value) {
            ((ApplicationEventType)this.getSource()).setVersion((Integer)value);
        }

        public Object getVersion() {
            return ((ApplicationEventType)this.getSource()).getVersion();
        }

        /**
         * The entity passed in becomes the source that every accessor casts; both the entity's
         * constructor and __getEntityEntry pass this.
         */
        public JmixEntityEntry(io.jmix.core.Entity entity) {
            super(entity);
        }
    }

}
