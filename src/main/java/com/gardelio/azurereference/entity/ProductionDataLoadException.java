/*
 * Stores one row of BIFREF_PRODUCTION_DATA_LOAD_EXCEPTION: a UUID key, a parent type and parent
 * id, a source record id, an exception type, a status, a message, raw and resolved values, an
 * optimistic-lock version and four audit columns. Each public setter reads the old value through
 * its getter, then writes through a protected _persistence_set_ method. That method checks the
 * fetch group and notifies the EclipseLink property change listener, and the setter then passes
 * old and new values to EntityInternals.fireListeners. Each public getter reads through a
 * protected _persistence_get_ method, so an attribute outside the current fetch group goes to
 * EntityManagerImpl before its field is returned. The nested JmixEntityEntry gives Jmix untyped
 * access to the id, version and audit values through those same public accessors. The name-keyed
 * _persistence_get and _persistence_set bypass all of these checks and use the fields directly.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.EntityEntry;
import io.jmix.core.entity.BaseEntityEntry;
import io.jmix.core.entity.EntityEntryAuditable;
import io.jmix.core.entity.EntityEntryHasUuid;
import io.jmix.core.entity.EntityEntryVersioned;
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
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * JPA entity that is also a Jmix entity, so it can be handled through either framework. It
 * implements the EclipseLink fetch-group, change-tracking and cloning interfaces by hand in the
 * methods below.
 */
@JmixEntity
@Table(name = "BIFREF_PRODUCTION_DATA_LOAD_EXCEPTION")
@Entity(name = "BIFREF_ProductionDataLoadException")
public class ProductionDataLoadException implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {

    /**
     * Jmix bookkeeping object for one entity. Each accessor casts getSource() to this class and
     * forwards to its public getter or setter, so a read or write here passes the same fetch-group
     * checks and listener calls as a direct call would.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntryHasUuid, EntityEntryVersioned {
        /**
         * The entity id, the generated id and the UUID all resolve to
         * productionDataLoadExceptionID, so the three views always agree.
         */
        @Override
        public Object getEntityId() {
            return ((ProductionDataLoadException)getSource()).getProductionDataLoadExceptionID();
        }

        /**
         * The cast makes any id that is not a UUID fail with ClassCastException before the entity
         * changes. A null passes the cast and clears the key.
         */
        @Override
        public void setEntityId(Object entityId) {
            ((ProductionDataLoadException)getSource()).setProductionDataLoadExceptionID((UUID)entityId);
        }

        @Override
        public Object getGeneratedIdOrNull() {
            return ((ProductionDataLoadException)getSource()).getProductionDataLoadExceptionID();
        }

        /**
         * Writes the same field as setEntityId and setUuid, so a value set here is what
         * getEntityId and getUuid return next.
         */
        @Override
        public void setGeneratedId(Object entityId) {
            ((ProductionDataLoadException)getSource()).setProductionDataLoadExceptionID((UUID)entityId);
        }

        /**
         * Each audit setter casts the untyped value to the column type: OffsetDateTime for dates
         * and String for users. Passing, for example, a java.util.Date fails the cast.
         */
        @Override
        public void setCreatedDate(Object value) {
            ((ProductionDataLoadException)getSource()).setCreatedDate((OffsetDateTime)value);
        }

        @Override
        public Object getCreatedDate() {
            return ((ProductionDataLoadException)getSource()).getCreatedDate();
        }

        /**
         * Reports the type that setCreatedDate casts to, so a caller can build a value of that
         * type before setting it.
         */
        @Override
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setCreatedBy(Object value) {
            ((ProductionDataLoadException)getSource()).setCreatedBy((String)value);
        }

        @Override
        public Object getCreatedBy() {
            return ((ProductionDataLoadException)getSource()).getCreatedBy();
        }

        /**
         * Each get...Class method in this entry must match the cast in its setter, or values built
         * from the reported type would fail there.
         */
        @Override
        public Class getCreatedByClass() {
            return String.class;
        }

        @Override
        public void setLastModifiedDate(Object value) {
            ((ProductionDataLoadException)getSource()).setLastModifiedDate((OffsetDateTime)value);
        }

        @Override
        public Object getLastModifiedDate() {
            return ((ProductionDataLoadException)getSource()).getLastModifiedDate();
        }

        @Override
        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setLastModifiedBy(Object value) {
            ((ProductionDataLoadException)getSource()).setLastModifiedBy((String)value);
        }

        @Override
        public Object getLastModifiedBy() {
            return ((ProductionDataLoadException)getSource()).getLastModifiedBy();
        }

        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }

        /**
         * The UUID view of the primary key, read through the same public getter as getEntityId.
         */
        @Override
        public UUID getUuid() {
            return ((ProductionDataLoadException)getSource()).getProductionDataLoadExceptionID();
        }

        @Override
        public void setUuid(UUID uuid) {
            ((ProductionDataLoadException)getSource()).setProductionDataLoadExceptionID(uuid);
        }

        /**
         * The cast accepts only Integer or null. A Long version value fails with
         * ClassCastException.
         */
        @Override
        public void setVersion(Object value) {
            ((ProductionDataLoadException)getSource()).setVersion((Integer) value);
        }

        @Override
        public Object getVersion() {
            return ((ProductionDataLoadException)getSource()).getVersion();
        }

        /**
         * The entity passed here becomes the source that every accessor above casts back to this
         * class. Passing another entity type makes the first accessor call fail.
         */
        public JmixEntityEntry(io.jmix.core.Entity entity) {
            super(entity);
        }
    }

    /**
     * Key value kept for EclipseLink through _persistence_getId and _persistence_setId, separate
     * from the productionDataLoadExceptionID field. It is Java-transient, so serialization skips
     * it, and _persistence_post_clone clears it.
     */
    protected transient Object _persistence_primaryKey;
    /**
     * Set and read only through the cache-key accessors. _persistence_post_clone leaves the copied
     * value in place.
     */
    protected transient CacheKey _persistence_cacheKey;
    /**
     * Target of _persistence_propertyChange. While it is null, setters change fields without
     * sending any PropertyChangeEvent.
     */
    protected transient PropertyChangeListener _persistence_listener;
    /**
     * Decides which attributes count as loaded. A null fetch group makes every attribute count as
     * fetched in _persistence_isAttributeFetched.
     */
    @XmlTransient
    @Transient
    protected FetchGroup _persistence_fetchGroup;
    /**
     * Only stored and returned by the two refresh-flag accessors. Nothing else in this class reads
     * it.
     */
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    /**
     * Set and returned by the session accessors, and nulled by _persistence_post_clone so that a
     * clone does not keep the original's session.
     */
    protected transient org.eclipse.persistence.sessions.Session _persistence_session;
    /**
     * Created lazily by __getEntityEntry and replaced by __copyEntityEntry. Nothing else in this
     * class assigns it.
     */
    @Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Primary key, marked with JmixGeneratedValue so that Jmix supplies the UUID. The entry's id,
     * generated id and uuid all map here, and writeObject and readObject pass this attribute name
     * to EntityInternals.
     */
    @JmixGeneratedValue
    @Id
    @Column(name = "PRODUCTION_DATA_LOAD_EXCEPTION_ID", nullable = false)
    private UUID productionDataLoadExceptionID;

    /**
     * Holds the id string of an EnumerationParentTypeCode, not the enum itself. getParentTypeCode
     * converts it with fromId, and setParentTypeCode stores getId().
     */
    @NotNull
    @Column(name = "PARENT_TYPE_CODE", nullable = false)
    private String parentTypeCode;

    /**
     * Each NotNull field here is also a non-nullable column, so both Bean Validation and the table
     * reject a missing value.
     */
    @NotNull
    @Column(name = "PARENT_ID", nullable = false)
    private UUID parentID;

    @NotNull
    @Column(name = "SOURCE_RECORD_ID", nullable = false)
    private String sourceRecordID;

    @NotNull
    @Column(name = "EXCEPTION_TYPE_CODE", nullable = false)
    private String exceptionTypeCode;

    @NotNull
    @Column(name = "EXCEPTION_TYPE_NAME", nullable = false)
    private String exceptionTypeName;

    @NotNull
    @Column(name = "STATUS_CODE", nullable = false)
    private String statusCode;

    /**
     * The column allows at most 400 characters for the message.
     */
    @NotNull
    @Column(name = "EXCEPTION_MESSAGE", nullable = false, length = 400)
    private String exceptionMessage;

    @NotNull
    @Column(name = "RAW_VALUE", nullable = false)
    private String rawValue;

    @NotNull
    @Column(name = "RESOLVED_EXCEPTION_VALUE", nullable = false)
    private String resolvedExceptionValue;

    /**
     * JPA optimistic-lock counter that the persistence provider checks and advances on update.
     * Jmix reaches it through the entry's getVersion and setVersion.
     */
    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    /**
     * The audit columns carry Spring Data audit annotations and accept null. Jmix reads and writes
     * them through the entry's audit methods.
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
     * Must stay fixed so that instances serialized earlier can still be read with
     * defaultReadObject.
     */
    static final long serialVersionUID = -6208453098998366287L;

    public String getResolvedExceptionValue() {
        // Goes through _persistence_get_resolvedExceptionValue, so an unfetched attribute is
        // handed to EntityManagerImpl before the field is returned.
        return (String)_persistence_get_resolvedExceptionValue();
    }

    public void setResolvedExceptionValue(String resolvedExceptionValue) {
        // The old value is captured before the write so that both change notifications can report
        // the value being replaced.
        String __fromValue = (String)getResolvedExceptionValue();
        // Checks the fetch group for a set, notifies the persistence listener if the value object
        // differs, then assigns the field.
        _persistence_set_resolvedExceptionValue(resolvedExceptionValue);
        java.lang.Object __oldEntity = null;
        // Reads the value back through the getter, so the listeners receive exactly what is now
        // stored. For example, changing "A" to "B" passes "A" and "B" with the name
        // resolvedExceptionValue.
        EntityInternals.fireListeners(this, "resolvedExceptionValue", __fromValue, getResolvedExceptionValue());
    }

    public String getRawValue() {
        return (String)_persistence_get_rawValue();
    }

    /**
     * Follows the same order as the other setters: capture old, write through the persistence
     * path, then report old and new to EntityInternals.fireListeners.
     */
    public void setRawValue(String rawValue) {
        String __fromValue = (String)getRawValue();
        _persistence_set_rawValue(rawValue);
        java.lang.Object __oldEntity = null;
        EntityInternals.fireListeners(this, "rawValue", __fromValue, getRawValue());
    }

    public String getExceptionMessage() {
        return (String)_persistence_get_exceptionMessage();
    }

    public void setExceptionMessage(String exceptionMessage) {
        String __fromValue = (String)getExceptionMessage();
        _persistence_set_exceptionMessage(exceptionMessage);
        java.lang.Object __oldEntity = null;
        EntityInternals.fireListeners(this, "exceptionMessage", __fromValue, getExceptionMessage());
    }

    public String getStatusCode() {
        return (String)_persistence_get_statusCode();
    }

    public void setStatusCode(String statusCode) {
        String __fromValue = (String)getStatusCode();
        _persistence_set_statusCode(statusCode);
        java.lang.Object __oldEntity = null;
        EntityInternals.fireListeners(this, "statusCode", __fromValue, getStatusCode());
    }

    public String getExceptionTypeName() {
        return (String)_persistence_get_exceptionTypeName();
    }

    public void setExceptionTypeName(String exceptionTypeName) {
        String __fromValue = (String)getExceptionTypeName();
        _persistence_set_exceptionTypeName(exceptionTypeName);
        java.lang.Object __oldEntity = null;
        EntityInternals.fireListeners(this, "exceptionTypeName", __fromValue, getExceptionTypeName());
    }

    public String getExceptionTypeCode() {
        return (String)_persistence_get_exceptionTypeCode();
    }

    public void setExceptionTypeCode(String exceptionTypeCode) {
        String __fromValue = (String)getExceptionTypeCode();
        _persistence_set_exceptionTypeCode(exceptionTypeCode);
        java.lang.Object __oldEntity = null;
        EntityInternals.fireListeners(this, "exceptionTypeCode", __fromValue, getExceptionTypeCode());
    }

    public String getSourceRecordID() {
        return (String)_persistence_get_sourceRecordID();
    }

    public void setSourceRecordID(String sourceRecordID) {
        String __fromValue = (String)getSourceRecordID();
        _persistence_set_sourceRecordID(sourceRecordID);
        java.lang.Object __oldEntity = null;
        EntityInternals.fireListeners(this, "sourceRecordID", __fromValue, getSourceRecordID());
    }

    public UUID getParentID() {
        return (UUID)_persistence_get_parentID();
    }

    public void setParentID(UUID parentID) {
        UUID __fromValue = (UUID)getParentID();
        _persistence_set_parentID(parentID);
        java.lang.Object __oldEntity = null;
        EntityInternals.fireListeners(this, "parentID", __fromValue, getParentID());
    }

    public EnumerationParentTypeCode getParentTypeCode() {
        // A null stored id returns null without calling fromId. Otherwise the id string is
        // converted back to the enum. The protected getter is called twice, and each call repeats
        // the fetch check.
        return (String)_persistence_get_parentTypeCode() == null ? null : EnumerationParentTypeCode.fromId((String)_persistence_get_parentTypeCode());
    }

    public void setParentTypeCode(EnumerationParentTypeCode parentTypeCode) {
        EnumerationParentTypeCode __fromValue = (EnumerationParentTypeCode)getParentTypeCode();
        // Stores only the enum's id string. Null clears the column, and the old and new values
        // reported to listeners are both enum values, not strings.
        _persistence_set_parentTypeCode(parentTypeCode == null ? null : parentTypeCode.getId());
        java.lang.Object __oldEntity = null;
        EntityInternals.fireListeners(this, "parentTypeCode", __fromValue, getParentTypeCode());
    }

    public OffsetDateTime getLastModifiedDate() {
        return (OffsetDateTime)_persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime __fromValue = (OffsetDateTime)getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        java.lang.Object __oldEntity = null;
        EntityInternals.fireListeners(this, "lastModifiedDate", __fromValue, getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return (String)_persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String __fromValue = (String)getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        java.lang.Object __oldEntity = null;
        EntityInternals.fireListeners(this, "lastModifiedBy", __fromValue, getLastModifiedBy());
    }

    public OffsetDateTime getCreatedDate() {
        return (OffsetDateTime)_persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime __fromValue = (OffsetDateTime)getCreatedDate();
        _persistence_set_createdDate(createdDate);
        java.lang.Object __oldEntity = null;
        EntityInternals.fireListeners(this, "createdDate", __fromValue, getCreatedDate());
    }

    public String getCreatedBy() {
        return (String)_persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String __fromValue = (String)getCreatedBy();
        _persistence_set_createdBy(createdBy);
        java.lang.Object __oldEntity = null;
        EntityInternals.fireListeners(this, "createdBy", __fromValue, getCreatedBy());
    }

    public Integer getVersion() {
        return (Integer)_persistence_get_version();
    }

    public void setVersion(Integer version) {
        // Setting the version by hand changes the value that the next optimistic-lock comparison
        // uses.
        Integer __fromValue = (Integer)getVersion();
        _persistence_set_version(version);
        java.lang.Object __oldEntity = null;
        EntityInternals.fireListeners(this, "version", __fromValue, getVersion());
    }

    public UUID getProductionDataLoadExceptionID() {
        return (UUID)_persistence_get_productionDataLoadExceptionID();
    }

    public void setProductionDataLoadExceptionID(UUID productionDataLoadExceptionID) {
        // The primary-key setter follows the same notify path as every other attribute, so
        // listeners also see id changes.
        UUID __fromValue = (UUID)getProductionDataLoadExceptionID();
        _persistence_set_productionDataLoadExceptionID(productionDataLoadExceptionID);
        java.lang.Object __oldEntity = null;
        EntityInternals.fireListeners(this, "productionDataLoadExceptionID", __fromValue, getProductionDataLoadExceptionID());
    }

    /**
     * Clear the persistence state copied over by a clone.
     */
    public Object _persistence_post_clone() {
        // The listener, fetch group, session and key are cleared so that the clone is not bound to
        // the original's persistence state. The cache key, refresh flag and Jmix entry stay as
        // copied.
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    /**
     * Object.clone copies every field by reference, including the Jmix entry and the cache key;
     * _persistence_post_clone is the step that resets part of that state.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            // The class implements Cloneable, so Object.clone does not throw
            // CloneNotSupportedException here. Anything that is thrown leaves unchanged through
            // sneakyThrow, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Return the primary key.
     */
    public Object _persistence_getId() {
        // Returns the key that EclipseLink stored, which is not read from the
        // productionDataLoadExceptionID field.
        return this._persistence_primaryKey;
    }

    /**
     * Set the primary key.
     */
    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    /**
     * Return the cache-key.
     */
    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    /**
     * Set the cache-key.
     */
    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    /**
     * Return a new instance of the class.
     */
    public Object _persistence_new(PersistenceObject source) {
        // Ignores the source and returns a blank instance whose fields are all null.
        return new ProductionDataLoadException();
    }

    /**
     * Get the attribute value by name.
     */
    public Object _persistence_get(String attributeName) {
        // Tests the name against each mapped attribute in a fixed order and returns the first hit.
        // An unknown name returns null. There is no fetch check, and parentTypeCode comes back as
        // its raw id string.
        if (attributeName == "lastModifiedDate") {
            return this.lastModifiedDate;
        }
        if (attributeName == "parentTypeCode") {
            return this.parentTypeCode;
        }
        if (attributeName == "lastModifiedBy") {
            return this.lastModifiedBy;
        }
        if (attributeName == "version") {
            return this.version;
        }
        if (attributeName == "parentID") {
            return this.parentID;
        }
        if (attributeName == "sourceRecordID") {
            return this.sourceRecordID;
        }
        if (attributeName == "exceptionTypeName") {
            return this.exceptionTypeName;
        }
        if (attributeName == "createdDate") {
            return this.createdDate;
        }
        if (attributeName == "productionDataLoadExceptionID") {
            return this.productionDataLoadExceptionID;
        }
        if (attributeName == "rawValue") {
            return this.rawValue;
        }
        if (attributeName == "createdBy") {
            return this.createdBy;
        }
        if (attributeName == "exceptionTypeCode") {
            return this.exceptionTypeCode;
        }
        if (attributeName == "exceptionMessage") {
            return this.exceptionMessage;
        }
        if (attributeName == "resolvedExceptionValue") {
            return this.resolvedExceptionValue;
        }
        if (attributeName == "statusCode") {
            return this.statusCode;
        }
        return null;
    }

    /**
     * Set the attribute value by name.
     */
    public void _persistence_set(String attributeName, Object value) {
        // Assigns the field directly, without a fetch check, without the persistence listener and
        // without Jmix listeners. A value of the wrong type throws ClassCastException, and an
        // unknown name is ignored.
        if (attributeName == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime)value;
            return;
        }
        if (attributeName == "parentTypeCode") {
            // Expects the enum's id string here, not an EnumerationParentTypeCode; passing the
            // enum fails the cast.
            this.parentTypeCode = (String)value;
            return;
        }
        if (attributeName == "lastModifiedBy") {
            this.lastModifiedBy = (String)value;
            return;
        }
        if (attributeName == "version") {
            this.version = (Integer)value;
            return;
        }
        if (attributeName == "parentID") {
            this.parentID = (UUID)value;
            return;
        }
        if (attributeName == "sourceRecordID") {
            this.sourceRecordID = (String)value;
            return;
        }
        if (attributeName == "exceptionTypeName") {
            this.exceptionTypeName = (String)value;
            return;
        }
        if (attributeName == "createdDate") {
            this.createdDate = (OffsetDateTime)value;
            return;
        }
        if (attributeName == "productionDataLoadExceptionID") {
            this.productionDataLoadExceptionID = (UUID)value;
            return;
        }
        if (attributeName == "rawValue") {
            this.rawValue = (String)value;
            return;
        }
        if (attributeName == "createdBy") {
            this.createdBy = (String)value;
            return;
        }
        if (attributeName == "exceptionTypeCode") {
            this.exceptionTypeCode = (String)value;
            return;
        }
        if (attributeName == "exceptionMessage") {
            this.exceptionMessage = (String)value;
            return;
        }
        if (attributeName == "resolvedExceptionValue") {
            this.resolvedExceptionValue = (String)value;
            return;
        }
        if (attributeName == "statusCode") {
            this.statusCode = (String)value;
            return;
        }
    }

    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        // Each protected getter runs the fetch check first, so any attribute outside the fetch
        // group is handed off before its field is read.
        this._persistence_checkFetched("lastModifiedDate");
        return lastModifiedDate;
    }

    protected void _persistence_set_lastModifiedDate(OffsetDateTime lastModifiedDate) {
        // Each protected setter checks the fetch group for a set, then notifies the listener, then
        // assigns. The listener must run before the assignment so it still sees the previous field
        // value as oldValue.
        this._persistence_checkFetchedForSet("lastModifiedDate");
        _persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, lastModifiedDate);
        this.lastModifiedDate = lastModifiedDate;
    }

    protected String _persistence_get_parentTypeCode() {
        this._persistence_checkFetched("parentTypeCode");
        return parentTypeCode;
    }

    protected void _persistence_set_parentTypeCode(String parentTypeCode) {
        // Receives the id string already converted by setParentTypeCode, so the listener sees
        // strings here, not enum values.
        this._persistence_checkFetchedForSet("parentTypeCode");
        _persistence_propertyChange("parentTypeCode", this.parentTypeCode, parentTypeCode);
        this.parentTypeCode = parentTypeCode;
    }

    protected String _persistence_get_lastModifiedBy() {
        this._persistence_checkFetched("lastModifiedBy");
        return lastModifiedBy;
    }

    protected void _persistence_set_lastModifiedBy(String lastModifiedBy) {
        this._persistence_checkFetchedForSet("lastModifiedBy");
        _persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, lastModifiedBy);
        this.lastModifiedBy = lastModifiedBy;
    }

    protected Integer _persistence_get_version() {
        this._persistence_checkFetched("version");
        return version;
    }

    protected void _persistence_set_version(Integer version) {
        this._persistence_checkFetchedForSet("version");
        // Version changes are reported to the persistence listener like any other attribute.
        _persistence_propertyChange("version", this.version, version);
        this.version = version;
    }

    protected UUID _persistence_get_parentID() {
        this._persistence_checkFetched("parentID");
        return parentID;
    }

    protected void _persistence_set_parentID(UUID parentID) {
        this._persistence_checkFetchedForSet("parentID");
        _persistence_propertyChange("parentID", this.parentID, parentID);
        this.parentID = parentID;
    }

    protected String _persistence_get_sourceRecordID() {
        this._persistence_checkFetched("sourceRecordID");
        return sourceRecordID;
    }

    protected void _persistence_set_sourceRecordID(String sourceRecordID) {
        this._persistence_checkFetchedForSet("sourceRecordID");
        _persistence_propertyChange("sourceRecordID", this.sourceRecordID, sourceRecordID);
        this.sourceRecordID = sourceRecordID;
    }

    protected String _persistence_get_exceptionTypeName() {
        this._persistence_checkFetched("exceptionTypeName");
        return exceptionTypeName;
    }

    protected void _persistence_set_exceptionTypeName(String exceptionTypeName) {
        this._persistence_checkFetchedForSet("exceptionTypeName");
        _persistence_propertyChange("exceptionTypeName", this.exceptionTypeName, exceptionTypeName);
        this.exceptionTypeName = exceptionTypeName;
    }

    protected OffsetDateTime _persistence_get_createdDate() {
        this._persistence_checkFetched("createdDate");
        return createdDate;
    }

    protected void _persistence_set_createdDate(OffsetDateTime createdDate) {
        this._persistence_checkFetchedForSet("createdDate");
        _persistence_propertyChange("createdDate", this.createdDate, createdDate);
        this.createdDate = createdDate;
    }

    protected UUID _persistence_get_productionDataLoadExceptionID() {
        this._persistence_checkFetched("productionDataLoadExceptionID");
        return productionDataLoadExceptionID;
    }

    protected void _persistence_set_productionDataLoadExceptionID(UUID productionDataLoadExceptionID) {
        this._persistence_checkFetchedForSet("productionDataLoadExceptionID");
        // Changing the key field does not update _persistence_primaryKey, which only
        // _persistence_setId sets.
        _persistence_propertyChange("productionDataLoadExceptionID", this.productionDataLoadExceptionID, productionDataLoadExceptionID);
        this.productionDataLoadExceptionID = productionDataLoadExceptionID;
    }

    protected String _persistence_get_rawValue() {
        this._persistence_checkFetched("rawValue");
        return rawValue;
    }

    protected void _persistence_set_rawValue(String rawValue) {
        this._persistence_checkFetchedForSet("rawValue");
        _persistence_propertyChange("rawValue", this.rawValue, rawValue);
        this.rawValue = rawValue;
    }

    protected String _persistence_get_createdBy() {
        this._persistence_checkFetched("createdBy");
        return createdBy;
    }

    protected void _persistence_set_createdBy(String createdBy) {
        this._persistence_checkFetchedForSet("createdBy");
        _persistence_propertyChange("createdBy", this.createdBy, createdBy);
        this.createdBy = createdBy;
    }

    protected String _persistence_get_exceptionTypeCode() {
        this._persistence_checkFetched("exceptionTypeCode");
        return exceptionTypeCode;
    }

    protected void _persistence_set_exceptionTypeCode(String exceptionTypeCode) {
        this._persistence_checkFetchedForSet("exceptionTypeCode");
        _persistence_propertyChange("exceptionTypeCode", this.exceptionTypeCode, exceptionTypeCode);
        this.exceptionTypeCode = exceptionTypeCode;
    }

    protected String _persistence_get_exceptionMessage() {
        this._persistence_checkFetched("exceptionMessage");
        return exceptionMessage;
    }

    protected void _persistence_set_exceptionMessage(String exceptionMessage) {
        this._persistence_checkFetchedForSet("exceptionMessage");
        _persistence_propertyChange("exceptionMessage", this.exceptionMessage, exceptionMessage);
        this.exceptionMessage = exceptionMessage;
    }

    protected String _persistence_get_resolvedExceptionValue() {
        this._persistence_checkFetched("resolvedExceptionValue");
        return resolvedExceptionValue;
    }

    protected void _persistence_set_resolvedExceptionValue(String resolvedExceptionValue) {
        this._persistence_checkFetchedForSet("resolvedExceptionValue");
        _persistence_propertyChange("resolvedExceptionValue", this.resolvedExceptionValue, resolvedExceptionValue);
        this.resolvedExceptionValue = resolvedExceptionValue;
    }

    protected String _persistence_get_statusCode() {
        this._persistence_checkFetched("statusCode");
        return statusCode;
    }

    protected void _persistence_set_statusCode(String statusCode) {
        this._persistence_checkFetchedForSet("statusCode");
        _persistence_propertyChange("statusCode", this.statusCode, statusCode);
        this.statusCode = statusCode;
    }

    /**
     * Return the property change listener.
     */
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        // Returns whatever listener EclipseLink last set, or null before one is attached and after
        // a clone.
        return this._persistence_listener;
    }

    /**
     * Set the property change listener.
     */
    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    public void _persistence_propertyChange(String attributeName, Object oldValue, Object newValue) {
        // With no listener attached, nothing is sent, and the caller still assigns the field.
        if (this._persistence_listener != null) {
            // Compares by reference, so passing the same instance sends nothing, while an equal
            // but distinct object still sends an event. Two nulls count as the same.
            if (oldValue != newValue) {
                this._persistence_listener.propertyChange(new PropertyChangeEvent(this, attributeName, oldValue, newValue));
            }
        }
    }

    /**
     * Return the session associated with this instance.
     */
    public org.eclipse.persistence.sessions.Session _persistence_getSession() {
        return this._persistence_session;
    }

    /**
     * Set the session associated with this instance.
     */
    public void _persistence_setSession(org.eclipse.persistence.sessions.Session session) {
        this._persistence_session = session;
    }

    /**
     * Return the fetch group associated with this instance.
     */
    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    /**
     * Set the fetch group associated with this instance.
     */
    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    /**
     * Return whether the fetch group attributes should be refreshed.
     */
    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    /**
     * Sets the refresh fetch group flag
     */
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    /**
     * Return if the attribute is fetched.
     */
    public boolean _persistence_isAttributeFetched(String attributeName) {
        // True when there is no fetch group at all, or when the current group contains the
        // attribute. For example, a group holding only statusCode reports rawValue as not fetched.
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attributeName);
    }

    public void _persistence_resetFetchGroup() {
    }

    /**
     * Check if the attribute is fetched if required.
     */
    public void _persistence_checkFetched(String attributeName) {
        // Only an attribute reported as unfetched is passed to
        // EntityManagerImpl.processUnfetchedAttribute. Fetched attributes return at once.
        if (!_persistence_isAttributeFetched(attributeName)){
            EntityManagerImpl.processUnfetchedAttribute((FetchGroupTracker) this, attributeName);
        }
    }

    /**
     * Check if the attribute is fetched if required.
     */
    public void _persistence_checkFetchedForSet(String attributeName) {
        // Same test as _persistence_checkFetched, but the write-side variant
        // processUnfetchedAttributeForSet handles the unfetched attribute.
        if (!_persistence_isAttributeFetched(attributeName)){
            EntityManagerImpl.processUnfetchedAttributeForSet((FetchGroupTracker) this, attributeName);
        }
    }

    /**
    * Return the EntityEntry instance associated with this entity,
    * creating it on first access.
    *
    * @return EntityEntry
    */
    @Override
    public EntityEntry __getEntityEntry() {
      // Created on the first call and reused afterwards, so every caller shares one entry until
      // __copyEntityEntry replaces it.
      if (_jmixEntityEntry == null) {
        _jmixEntityEntry = new JmixEntityEntry(this);
      }
      return _jmixEntityEntry;
    }

    /**
    * Replace the EntityEntry instance associated with this entity
    * with a fresh copy of it.
    */
    @Override
    public void __copyEntityEntry() {
      // Builds a new entry bound to this entity and copies the current entry's state into it
      // before swapping it in.
      BaseEntityEntry newInstance = new JmixEntityEntry(this);
      newInstance.copy(_jmixEntityEntry);
        _jmixEntityEntry = newInstance;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is decided by EntityInternals for this entity rather than by comparing fields
        // here. hashCode and toString delegate the same way, so the three stay consistent.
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

    private void writeObject(ObjectOutputStream out) throws IOException {
        // EntityInternals runs with the id attribute name before the default field write.
        // Java-transient fields such as the session, listener and cache key are not written.
        EntityInternals.beforeWriteObject(this, out, "productionDataLoadExceptionID");
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Mirrors writeObject: EntityInternals receives the stream and the id attribute name, then
        // defaultReadObject restores the non-transient fields.
        EntityInternals.beforeReadObject(this, in, "productionDataLoadExceptionID");
        in.defaultReadObject();
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased, so this cast is unchecked and the throwable leaves
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...) so
        // that the branch ends.
        throw (T) thrown;
    }
}
