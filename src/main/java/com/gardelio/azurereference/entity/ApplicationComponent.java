/*
 * Maps one row of BIFREF_APPLICATION_COMPONENT to a Jmix entity whose public getters and setters
 * reach the fields only through _persistence_* accessors. Each public setter reads the old value
 * and stores through the matching _persistence_set_* method. That method checks the fetch group
 * first and then tells any EclipseLink listener. Last, the setter calls
 * EntityInternals.fireListeners for Jmix. The persistence layer sets the transient state (cached
 * key, cache key, listener, session, fetch group) through plain accessors. The nested
 * JmixEntityEntry gives Jmix a generic view of the id, audit, soft-delete and version properties,
 * and it always writes through the public setters.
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
 * A part of the application that events are logged against, such as a view (its id is then the
 * view's class name). Rows are created on first use by ApplicationEventLoggingService.
 */
@JmixEntity
@Table(name = "BIFREF_APPLICATION_COMPONENT")
@Entity(name = "BIFREF_ApplicationComponent")
public class ApplicationComponent implements Cloneable, PersistenceWeaved, PersistenceEntity,
        PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker,
        PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    // No generator is declared, so the id must be assigned before the instance is saved. It holds
    // fully qualified class names, hence the length.
    @Column(name = "APPLICATION_COMPONENT_ID", nullable = false, length = 255)
    @Id
    private String applicationComponentID;

    @InstanceName
    @Column(name = "NAME", nullable = false)
    @NotNull
    private String name;

    /**
     * The 1000-character limit is set only on the column; nothing in this class shortens longer
     * text.
     */
    @Column(name = "DESCRIPTION", length = 1000)
    private String description;

    // Holds EnumerationApplicationComponentType ids; read and write it through the enum accessors.
    @Column(name = "APPLICATION_COMPONENT_TYPE")
    private String applicationComponentType;

    // Used for optimistic locking. Concurrent saves of the same row conflict on this number.
    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    /**
     * Jmix reaches the four audit fields below through the EntityEntryAuditable getters and
     * setters in JmixEntityEntry. Each of those is paired with a get...Class method that names its
     * Java type.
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
     * Soft-delete pair, reached through EntityEntrySoftDelete. A non-null deletedDate is what
     * marks the row as deleted.
     */
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;

    // Changing this value makes instances serialized with the old value unreadable.
    static final long serialVersionUID = -8332666650619457561L;

    // Primary key cached for the persistence layer, kept apart from the id field. It is transient,
    // so it is not serialized, and _persistence_post_clone clears it.
    protected transient Object _persistence_primaryKey;

    /**
     * Set by the persistence layer through _persistence_setCacheKey. It is transient, so it is
     * lost on serialization, and _persistence_post_clone clears it.
     */
    protected transient CacheKey _persistence_cacheKey;

    /**
     * Receives the PropertyChangeEvents sent from _persistence_propertyChange. While it is null,
     * writes notify nobody.
     */
    protected transient PropertyChangeListener _persistence_listener;

    /**
     * Records which attributes were loaded. Unlike the fields around it, this one is not
     * Java-transient, so serialization keeps it, while JPA and JAXB ignore it.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    /**
     * This class only stores and returns the flag; nothing here reads it.
     */
    protected transient boolean _persistence_shouldRefreshFetchGroup;

    /**
     * Set through _persistence_setSession and dropped by _persistence_post_clone.
     */
    protected transient Session _persistence_session;

    // Created on first use by __getEntityEntry. It is excluded from JPA mapping but not from Java
    // serialization.
    @Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Like every public getter, this reads through the _persistence_get_ method, so an unfetched
     * attribute is handled before the field is returned.
     */
    public String getName() {
        return _persistence_get_name();
    }

    // The old value is read through the getter, so any fetch check or lazy load happens first. The
    // new value is read back after storing, so Jmix listeners see what was actually kept. The
    // other public setters follow the same order.
    public void setName(String name) {
        String oldValue = getName();
        _persistence_set_name(name);
        EntityInternals.fireListeners(this, "name", oldValue, getName());
    }

    public String getDescription() {
        return _persistence_get_description();
    }

    public void setDescription(String description) {
        String oldValue = getDescription();
        _persistence_set_description(description);
        EntityInternals.fireListeners(this, "description", oldValue, getDescription());
    }

    /**
     * The column stores the enum's id. A null column gives null without calling fromId; any other
     * value is converted by EnumerationApplicationComponentType.fromId on each read.
     */
    public EnumerationApplicationComponentType getApplicationComponentType() {
        return _persistence_get_applicationComponentType() == null ? null : EnumerationApplicationComponentType.fromId(_persistence_get_applicationComponentType());
    }

    /**
     * A null enum stores a null id. Both the old and the new value given to the Jmix listeners are
     * read back as the enum, so listeners never see the raw id string.
     */
    public void setApplicationComponentType(EnumerationApplicationComponentType applicationComponentType) {
        EnumerationApplicationComponentType oldValue = getApplicationComponentType();
        _persistence_set_applicationComponentType(applicationComponentType == null ? null : applicationComponentType.getId());
        EntityInternals.fireListeners(this, "applicationComponentType", oldValue, getApplicationComponentType());
    }

    public Integer getVersion() {
        return _persistence_get_version();
    }

    /**
     * JmixEntityEntry.setVersion also lands here, so Jmix's version handling goes through the same
     * fetch check and listeners.
     */
    public void setVersion(Integer version) {
        Integer oldValue = getVersion();
        _persistence_set_version(version);
        EntityInternals.fireListeners(this, "version", oldValue, getVersion());
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    /**
     * JmixEntityEntry.setCreatedBy reaches this setter as well, so an audit write fires the same
     * listeners as any other edit.
     */
    public void setCreatedBy(String createdBy) {
        String oldValue = getCreatedBy();
        _persistence_set_createdBy(createdBy);
        EntityInternals.fireListeners(this, "createdBy", oldValue, getCreatedBy());
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime oldValue = getCreatedDate();
        _persistence_set_createdDate(createdDate);
        EntityInternals.fireListeners(this, "createdDate", oldValue, getCreatedDate());
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String oldValue = getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        EntityInternals.fireListeners(this, "lastModifiedBy", oldValue, getLastModifiedBy());
    }

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime oldValue = getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        EntityInternals.fireListeners(this, "lastModifiedDate", oldValue, getLastModifiedDate());
    }

    public String getDeletedBy() {
        return _persistence_get_deletedBy();
    }

    public void setDeletedBy(String deletedBy) {
        String oldValue = getDeletedBy();
        _persistence_set_deletedBy(deletedBy);
        EntityInternals.fireListeners(this, "deletedBy", oldValue, getDeletedBy());
    }

    public OffsetDateTime getDeletedDate() {
        return _persistence_get_deletedDate();
    }

    /**
     * Setting a non-null date makes JmixEntityEntry.isDeleted return true, and setting null again
     * makes it false.
     */
    public void setDeletedDate(OffsetDateTime deletedDate) {
        OffsetDateTime oldValue = getDeletedDate();
        _persistence_set_deletedDate(deletedDate);
        EntityInternals.fireListeners(this, "deletedDate", oldValue, getDeletedDate());
    }

    public String getApplicationComponentID() {
        return _persistence_get_applicationComponentID();
    }

    public void setApplicationComponentID(String applicationComponentID) {
        String oldValue = getApplicationComponentID();
        _persistence_set_applicationComponentID(applicationComponentID);
        EntityInternals.fireListeners(this, "applicationComponentID", oldValue, getApplicationComponentID());
    }

    // The listener, fetch group, session and cached key are cleared so the copy is not tracked as
    // the original.
    public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        this._persistence_cacheKey = null;
        return this;
    }

    // Copies every field as is. Any throwable is rethrown unchanged rather than wrapped.
    public Object _persistence_shallow_clone() {
        // super.clone is Object.clone, which is allowed because the class implements Cloneable.
        // The catch is there because clone declares CloneNotSupportedException.
        try {
            return super.clone();
        } catch (Throwable ex) {
            // rethrow never returns. Its RuntimeException return type only lets this line be
            // written as a throw statement.
            throw rethrow(ex);
        }
    }

    // Returns the cached persistence key, not getApplicationComponentID. The two can differ, for example after a
    // clone clears this one.
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        // Stores the key as given, without checking it against applicationComponentID.
        this._persistence_primaryKey = id;
    }

    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey key) {
        this._persistence_cacheKey = key;
    }

    // The argument is not used; this always returns a new, empty instance.
    public Object _persistence_new(PersistenceObject object) {
        return new ApplicationComponent();
    }

    // Returns the raw field, skipping fetch-group checks. An unknown name gives null.
    public Object _persistence_get(String attribute) {
        // Attribute names are compared with ==, so only the same String instance matches, as
        // interned literals do. An equal name built at run time falls through to null.
        if (attribute == "applicationComponentID") {
            return this.applicationComponentID;
        }
        if (attribute == "name") {
            return this.name;
        }
        if (attribute == "description") {
            return this.description;
        }
        if (attribute == "applicationComponentType") {
            return this.applicationComponentType;
        }
        if (attribute == "version") {
            return this.version;
        }
        if (attribute == "createdBy") {
            return this.createdBy;
        }
        if (attribute == "createdDate") {
            return this.createdDate;
        }
        if (attribute == "lastModifiedBy") {
            return this.lastModifiedBy;
        }
        if (attribute == "lastModifiedDate") {
            return this.lastModifiedDate;
        }
        if (attribute == "deletedBy") {
            return this.deletedBy;
        }
        if (attribute == "deletedDate") {
            return this.deletedDate;
        }
        return null;
    }

    // Assigns the raw field with no change event. An unknown name is ignored, and a value of the
    // wrong type throws ClassCastException.
    public void _persistence_set(String attribute, Object value) {
        // Uses the same reference comparison as _persistence_get, so a name that is not interned
        // is ignored without an error.
        if (attribute == "applicationComponentID") {
            this.applicationComponentID = (String) value;
            return;
        }
        if (attribute == "name") {
            this.name = (String) value;
            return;
        }
        if (attribute == "description") {
            this.description = (String) value;
            return;
        }
        if (attribute == "applicationComponentType") {
            this.applicationComponentType = (String) value;
            return;
        }
        if (attribute == "version") {
            this.version = (Integer) value;
            return;
        }
        if (attribute == "createdBy") {
            this.createdBy = (String) value;
            return;
        }
        if (attribute == "createdDate") {
            this.createdDate = (OffsetDateTime) value;
            return;
        }
        if (attribute == "lastModifiedBy") {
            this.lastModifiedBy = (String) value;
            return;
        }
        if (attribute == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime) value;
            return;
        }
        if (attribute == "deletedBy") {
            this.deletedBy = (String) value;
            return;
        }
        if (attribute == "deletedDate") {
            this.deletedDate = (OffsetDateTime) value;
            return;
        }
    }

    /**
     * Each protected accessor pair follows one pattern. The getter checks the fetch group before
     * reading. The setter checks it, sends the old and new values to the EclipseLink listener, and
     * only then assigns.
     */
    protected String _persistence_get_applicationComponentID() {
        _persistence_checkFetched("applicationComponentID");
        return this.applicationComponentID;
    }

    protected void _persistence_set_applicationComponentID(String applicationComponentID) {
        _persistence_checkFetchedForSet("applicationComponentID");
        // The event is sent before the assignment, so a listener that reads the field during
        // propertyChange still sees the old id.
        _persistence_propertyChange("applicationComponentID", this.applicationComponentID, applicationComponentID);
        this.applicationComponentID = applicationComponentID;
    }

    protected String _persistence_get_name() {
        _persistence_checkFetched("name");
        return this.name;
    }

    protected void _persistence_set_name(String name) {
        _persistence_checkFetchedForSet("name");
        _persistence_propertyChange("name", this.name, name);
        this.name = name;
    }

    protected String _persistence_get_description() {
        _persistence_checkFetched("description");
        return this.description;
    }

    protected void _persistence_set_description(String description) {
        _persistence_checkFetchedForSet("description");
        _persistence_propertyChange("description", this.description, description);
        this.description = description;
    }

    protected String _persistence_get_applicationComponentType() {
        _persistence_checkFetched("applicationComponentType");
        return this.applicationComponentType;
    }

    /**
     * Takes the enum's id string, not the enum; conversion happens only in the public accessors.
     */
    protected void _persistence_set_applicationComponentType(String applicationComponentType) {
        _persistence_checkFetchedForSet("applicationComponentType");
        _persistence_propertyChange("applicationComponentType", this.applicationComponentType, applicationComponentType);
        this.applicationComponentType = applicationComponentType;
    }

    protected Integer _persistence_get_version() {
        _persistence_checkFetched("version");
        return this.version;
    }

    protected void _persistence_set_version(Integer version) {
        _persistence_checkFetchedForSet("version");
        _persistence_propertyChange("version", this.version, version);
        this.version = version;
    }

    protected String _persistence_get_createdBy() {
        _persistence_checkFetched("createdBy");
        return this.createdBy;
    }

    protected void _persistence_set_createdBy(String createdBy) {
        _persistence_checkFetchedForSet("createdBy");
        _persistence_propertyChange("createdBy", this.createdBy, createdBy);
        this.createdBy = createdBy;
    }

    protected OffsetDateTime _persistence_get_createdDate() {
        _persistence_checkFetched("createdDate");
        return this.createdDate;
    }

    protected void _persistence_set_createdDate(OffsetDateTime createdDate) {
        _persistence_checkFetchedForSet("createdDate");
        _persistence_propertyChange("createdDate", this.createdDate, createdDate);
        this.createdDate = createdDate;
    }

    protected String _persistence_get_lastModifiedBy() {
        _persistence_checkFetched("lastModifiedBy");
        return this.lastModifiedBy;
    }

    protected void _persistence_set_lastModifiedBy(String lastModifiedBy) {
        _persistence_checkFetchedForSet("lastModifiedBy");
        _persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, lastModifiedBy);
        this.lastModifiedBy = lastModifiedBy;
    }

    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        _persistence_checkFetched("lastModifiedDate");
        return this.lastModifiedDate;
    }

    protected void _persistence_set_lastModifiedDate(OffsetDateTime lastModifiedDate) {
        _persistence_checkFetchedForSet("lastModifiedDate");
        _persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, lastModifiedDate);
        this.lastModifiedDate = lastModifiedDate;
    }

    protected String _persistence_get_deletedBy() {
        _persistence_checkFetched("deletedBy");
        return this.deletedBy;
    }

    protected void _persistence_set_deletedBy(String deletedBy) {
        _persistence_checkFetchedForSet("deletedBy");
        _persistence_propertyChange("deletedBy", this.deletedBy, deletedBy);
        this.deletedBy = deletedBy;
    }

    protected OffsetDateTime _persistence_get_deletedDate() {
        _persistence_checkFetched("deletedDate");
        return this.deletedDate;
    }

    protected void _persistence_set_deletedDate(OffsetDateTime deletedDate) {
        _persistence_checkFetchedForSet("deletedDate");
        _persistence_propertyChange("deletedDate", this.deletedDate, deletedDate);
        this.deletedDate = deletedDate;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    // Nothing fires without a listener. Values are compared by identity, so equal but distinct
    // objects still fire.
    public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
        if (this._persistence_listener != null && oldValue != newValue) {
            // The event names this entity as its source. If the listener throws, the exception
            // propagates and the calling setter skips its assignment.
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
        }
    }

    public Session _persistence_getSession() {
        return this._persistence_session;
    }

    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }

    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup group) {
        this._persistence_fetchGroup = group;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
        this._persistence_shouldRefreshFetchGroup = shouldRefresh;
    }

    /**
     * Has no body, so calling it leaves the fetch group and the refresh flag unchanged.
     */
    public void _persistence_resetFetchGroup() {
    }

    // A null fetch group means every attribute counts as fetched, as for a new or fully loaded
    // instance.
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    // Reading an attribute outside the fetch group is handed to EntityManagerImpl.
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            // The getter returns the field only after this handler returns, so any loading done
            // here shows in the value read.
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    // Writing an attribute outside the fetch group uses a separate handler from reading it.
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    // Created on first access and then reused, so every caller shares one entry per instance.
    public EntityEntry __getEntityEntry() {
        // Because the entry is created lazily, a fresh instance has none until something asks for
        // it.
        if (this._jmixEntityEntry == null) {
            this._jmixEntityEntry = new JmixEntityEntry(this);
        }
        return this._jmixEntityEntry;
    }

    // Replaces the entry with a fresh one holding a copy of the current entry's state, so the two
    // no longer share it.
    public void __copyEntityEntry() {
        // The new entry is built before the copy, so the old entry is still in the field while its
        // state is read.
        NullableIdEntityEntry entry = new JmixEntityEntry(this);
        entry.copy(this._jmixEntityEntry);
        this._jmixEntityEntry = entry;
    }

    // Equality is decided by Jmix, not by comparing fields here. hashCode below must stay
    // consistent with it.
    @Override
    public boolean equals(Object other) {
        return EntityInternals.equals(this, other);
    }

    @Override
    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    @Override
    public String toString() {
        // The text comes from Jmix, built from the entity's metadata and not from fields listed in
        // this class.
        return EntityInternals.toString(this);
    }

    // Jmix is called before default serialization, with no generated id property, as the id is assigned.
    private void writeObject(ObjectOutputStream stream) throws IOException {
        EntityInternals.beforeWriteObject(this, stream, null);
        stream.defaultWriteObject();
    }

    // Mirrors writeObject: Jmix is called the same way before the fields are read.
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, stream, null);
        stream.defaultReadObject();
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and never checked at run time, so the original
        // throwable, checked or not, leaves unchanged. The caller's use infers T.
        throw (T) thrown;
    }

    // Maps Jmix's generic id, audit, soft-delete and version accessors onto this entity's named
    // properties. Every write goes through the public setters, so change listeners fire.
    public static class JmixEntityEntry extends NullableIdEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryVersioned {
        /**
         * The entity passed in becomes getSource(). Every accessor below casts it to
         * ApplicationComponent, so the entry must belong to an instance of this class.
         */
        public JmixEntityEntry(io.jmix.core.Entity entity) {
            super(entity);
        }

        /**
         * Returns the assigned applicationComponentID, not the cached persistence key.
         */
        public Object getEntityId() {
            return ((ApplicationComponent) this.getSource()).getApplicationComponentID();
        }

        /**
         * A value that is not a String throws ClassCastException before the setter runs.
         */
        public void setEntityId(Object value) {
            ((ApplicationComponent) this.getSource()).setApplicationComponentID((String) value);
        }

        public void setCreatedDate(Object value) {
            ((ApplicationComponent) this.getSource()).setCreatedDate((OffsetDateTime) value);
        }

        public Object getCreatedDate() {
            return ((ApplicationComponent) this.getSource()).getCreatedDate();
        }

        /**
         * Tells Jmix which Java type to supply for the created date, matching the cast in
         * setCreatedDate.
         */
        public Class<?> getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        public void setCreatedBy(Object value) {
            ((ApplicationComponent) this.getSource()).setCreatedBy((String) value);
        }

        public Object getCreatedBy() {
            return ((ApplicationComponent) this.getSource()).getCreatedBy();
        }

        public Class<?> getCreatedByClass() {
            return String.class;
        }

        /**
         * Follows the same shape as the created pair: a value of another type fails in the cast
         * before anything is stored.
         */
        public void setLastModifiedDate(Object value) {
            ((ApplicationComponent) this.getSource()).setLastModifiedDate((OffsetDateTime) value);
        }

        public Object getLastModifiedDate() {
            return ((ApplicationComponent) this.getSource()).getLastModifiedDate();
        }

        public Class<?> getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        public void setLastModifiedBy(Object value) {
            ((ApplicationComponent) this.getSource()).setLastModifiedBy((String) value);
        }

        public Object getLastModifiedBy() {
            return ((ApplicationComponent) this.getSource()).getLastModifiedBy();
        }

        public Class<?> getLastModifiedByClass() {
            return String.class;
        }

        /**
         * Writing a non-null date here is what flips isDeleted below.
         */
        public void setDeletedDate(Object value) {
            ((ApplicationComponent) this.getSource()).setDeletedDate((OffsetDateTime) value);
        }

        public Object getDeletedDate() {
            return ((ApplicationComponent) this.getSource()).getDeletedDate();
        }

        public Class<?> getDeletedDateClass() {
            return OffsetDateTime.class;
        }

        public void setDeletedBy(Object value) {
            ((ApplicationComponent) this.getSource()).setDeletedBy((String) value);
        }

        public Object getDeletedBy() {
            return ((ApplicationComponent) this.getSource()).getDeletedBy();
        }

        public Class<?> getDeletedByClass() {
            return String.class;
        }

        /**
         * Only deletedDate decides this; deletedBy is not consulted.
         */
        public boolean isDeleted() {
            // Reads through the public getter, so the fetch-group check applies to this test too.
            return ((ApplicationComponent) this.getSource()).getDeletedDate() != null;
        }

        /**
         * Jmix's versioned support writes through this method, and the cast accepts only Integer
         * values.
         */
        public void setVersion(Object value) {
            ((ApplicationComponent) this.getSource()).setVersion((Integer) value);
        }

        public Object getVersion() {
            return ((ApplicationComponent) this.getSource()).getVersion();
        }
    }
}
