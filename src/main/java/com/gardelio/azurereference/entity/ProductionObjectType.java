/*
 * Maps a production object type to the BIFREF_PRODUCTION_OBJECT_TYPE table: a required name, code
 * and long-text description, audit columns, an optimistic-lock version, and an ordered list of
 * process steps that it owns. Each public setter reads the old value through its getter, stores
 * the new one through a protected _persistence_set_* method, then passes old and new values to
 * EntityInternals.fireListeners for Jmix. Each protected accessor first checks that the attribute
 * is in the loaded fetch group, and each setter notifies the EclipseLink change listener before
 * assigning. The nested JmixEntityEntry gives Jmix the id, UUID, audit and version values through
 * the same public accessors, so those paths also run the fetch checks and fire listeners. Java
 * serialization calls EntityInternals before the default stream handling.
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
import io.jmix.core.metamodel.annotation.Composition;
import io.jmix.core.metamodel.annotation.InstanceName;
import io.jmix.core.metamodel.annotation.JmixEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Lob;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderBy;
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
import java.util.List;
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
 * Implements both the EclipseLink persistence interfaces and the Jmix entity interfaces. Equality,
 * hashing and text form are left to EntityInternals rather than computed from the fields here.
 */
@JmixEntity
@Table(name = "BIFREF_PRODUCTION_OBJECT_TYPE")
@Entity(name = "BIFREF_ProductionObjectType")
public class ProductionObjectType implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking,
        io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    /**
     * UUID primary key, marked for generation by Jmix. JmixEntityEntry reports this one field as
     * the entity id, the generated id and the UUID, so changing it changes all three.
     */
    @JmixGeneratedValue
    @Column(name = "PRODUCTION_OBJECT_TYPE_ID", nullable = false)
    @Id
    private UUID productionObjectTypeID;

    @Composition
    @OrderBy("stepOrdinal")
    @OneToMany(mappedBy = "productionObjectTypeID")
    private List<ProductionObjectTypeProcessStep> productionObjectTypeProcessSteps;

    /**
     * Used by Jmix as the display name of an instance.
     */
    @InstanceName
    @Column(name = "NAME", nullable = false)
    @NotNull
    private String name;

    /**
     * Required, like name and description, both by the database column and by bean validation.
     */
    @Column(name = "CODE", nullable = false)
    @NotNull
    private String code;

    /**
     * Stored as a large object, so its length is not bounded by an ordinary string column.
     */
    @Column(name = "DESCRIPTION", nullable = false)
    @Lob
    @NotNull
    private String description;

    /**
     * The four audit columns are nullable and are filled in through the audit setters of
     * JmixEntityEntry, not by code in this class.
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
     * Optimistic-lock counter compared by JPA on update; a value changed by hand makes that
     * comparison use the new number.
     */
    @Column(name = "VERSION", nullable = false)
    @Version
    private Integer version;

    /**
     * Goes through the fetch check, so reading the list of a partly loaded instance is handled by
     * EntityManagerImpl first.
     */
    public List<ProductionObjectTypeProcessStep> getProductionObjectTypeProcessSteps() {
        return _persistence_get_productionObjectTypeProcessSteps();
    }

    /**
     * Every public setter below has the same three steps: old value via the getter, store via the
     * protected setter, then Jmix listeners.
     */
    public void setProductionObjectTypeProcessSteps(List<ProductionObjectTypeProcessStep> productionObjectTypeProcessSteps) {
        // Read through the getter, not the field, so the fetch check runs before the old value is
        // taken.
        List _original_productionObjectTypeProcessSteps = getProductionObjectTypeProcessSteps();
        _persistence_set_productionObjectTypeProcessSteps(productionObjectTypeProcessSteps);
        Object _persistence_listeners = null;
        // The new value is read back through the getter, so listeners receive what was actually
        // stored.
        EntityInternals.fireListeners(this, "productionObjectTypeProcessSteps", _original_productionObjectTypeProcessSteps, getProductionObjectTypeProcessSteps());
    }

    public String getDescription() {
        return _persistence_get_description();
    }

    /**
     * Changing description follows the same order; an unfetched description is handled by the
     * fetch check on the initial read.
     */
    public void setDescription(String description) {
        String _original_description = getDescription();
        _persistence_set_description(description);
        Object _persistence_listeners = null;
        EntityInternals.fireListeners(this, "description", _original_description, getDescription());
    }

    public String getCode() {
        return _persistence_get_code();
    }

    public void setCode(String code) {
        String _original_code = getCode();
        _persistence_set_code(code);
        Object _persistence_listeners = null;
        EntityInternals.fireListeners(this, "code", _original_code, getCode());
    }

    public String getName() {
        return _persistence_get_name();
    }

    public void setName(String name) {
        String _original_name = getName();
        _persistence_set_name(name);
        Object _persistence_listeners = null;
        EntityInternals.fireListeners(this, "name", _original_name, getName());
    }

    public Integer getVersion() {
        return _persistence_get_version();
    }

    /**
     * Also reached from JmixEntityEntry.setVersion, which casts its argument to Integer first.
     */
    public void setVersion(Integer version) {
        Integer _original_version = getVersion();
        _persistence_set_version(version);
        Object _persistence_listeners = null;
        EntityInternals.fireListeners(this, "version", _original_version, getVersion());
    }

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime _original_lastModifiedDate = getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        Object _persistence_listeners = null;
        EntityInternals.fireListeners(this, "lastModifiedDate", _original_lastModifiedDate, getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String _original_lastModifiedBy = getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        Object _persistence_listeners = null;
        EntityInternals.fireListeners(this, "lastModifiedBy", _original_lastModifiedBy, getLastModifiedBy());
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime _original_createdDate = getCreatedDate();
        _persistence_set_createdDate(createdDate);
        Object _persistence_listeners = null;
        EntityInternals.fireListeners(this, "createdDate", _original_createdDate, getCreatedDate());
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String _original_createdBy = getCreatedBy();
        _persistence_set_createdBy(createdBy);
        Object _persistence_listeners = null;
        EntityInternals.fireListeners(this, "createdBy", _original_createdBy, getCreatedBy());
    }

    public UUID getProductionObjectTypeID() {
        return _persistence_get_productionObjectTypeID();
    }

    /**
     * JmixEntityEntry.setEntityId, setGeneratedId and setUuid all arrive here, so each of them
     * fires listeners for productionObjectTypeID.
     */
    public void setProductionObjectTypeID(UUID productionObjectTypeID) {
        UUID _original_productionObjectTypeID = getProductionObjectTypeID();
        _persistence_set_productionObjectTypeID(productionObjectTypeID);
        Object _persistence_listeners = null;
        EntityInternals.fireListeners(this, "productionObjectTypeID", _original_productionObjectTypeID, getProductionObjectTypeID());
    }
    /**
     * Used to access system variables in the functionality of the PersistenceWeaved class.
     * <p>
     * Used to post clone the entity. Called after a clone operation to allow reinitialization of the
     * entities internal state if required.
     */
    public Object _persistence_post_clone() {
        // Clears the listener, fetch group, session and cached key so the copy does not report
        // changes to, or count as loaded by, the original's tracking context. With a null fetch
        // group every attribute of the copy counts as fetched.
        _persistence_listener = null;
        _persistence_fetchGroup = null; 
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }
    /**
     * Used to access system variables in the functionality of the PersistenceWeaved class.
     * <p>
     * Returns a shallow copy of this entity.
     */
    public Object _persistence_shallow_clone() {
        try {
            // Object.clone copies field references, so the copy shares the process-step list and
            // the Jmix entry with the original until __copyEntityEntry replaces the entry.
            return super.clone();
        } catch (Throwable ex) {
            // Passes any failure on unchanged through rethrow, which lets a checked exception
            // escape without a throws clause.
            throw rethrow(ex);
        }
    }
    /**
     * Used to access system variables in the functionality of the PersistenceWeaved class.
     * <p>
     * Gets the weaved primary key attribute.
     */
    public Object _persistence_getId() {
        // Returns the key cached by _persistence_setId, which is kept apart from the
        // productionObjectTypeID field and is null after a clone.
        return _persistence_primaryKey;
    }
    /**
     * Fixed stream identifier; Java serialization rejects a stream whose class carries a different
     * one.
     */
    static final long serialVersionUID = 8708848422413481757L;
    /**
     * The transient fields are skipped by defaultWriteObject, so a deserialized instance starts
     * with no key, cache key, listener or session.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    protected transient PropertyChangeListener _persistence_listener;
    /**
     * Not transient for Java serialization, so the fetch group is written and read with the
     * instance; the annotations only keep it out of JPA columns and XML binding.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    /**
     * Only stored and returned here; nothing in this class reads it to change behaviour.
     */
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;
    /**
     * Used to access system variables in the functionality of the PersistenceWeaved class.
     * <p>
     * Sets the weaved primary key attribute.
     */
    public void _persistence_setId(Object id) {
        // Sets only the cached key; productionObjectTypeID is not touched.
        _persistence_primaryKey = id;
    }
    /**
     * Used to access system variables in the functionality of the PersistenceWeaved class.
     * <p>
     * Used to get the CacheKey for the bean that owns the attribute labeled in this interface.
     */
    public CacheKey _persistence_getCacheKey() {
        // The cache key is whatever _persistence_setCacheKey last stored, null by default.
        return _persistence_cacheKey;
    }
    /**
     * Used to access system variables in the functionality of the PersistenceWeaved class.
     * <p>
     * Used to set the CacheKey for the bean that owns the attribute labeled in this interface.
     */
    public void _persistence_setCacheKey(CacheKey key) {
        _persistence_cacheKey = key;
    }
    /**
     * Used to access system variables in the functionality of the PersistenceWeaved class.
     * <p>
     * Create a new instance of this class.
     */
    @Override
    public Object _persistence_new(final PersistenceObject parent) {
        // The parent argument is ignored; the result is a blank instance with no fields set.
        return new ProductionObjectType();
    }
    /**
     * Used to access system variables in the functionality of the PersistenceWeaved class.
     * <p>
     * Get the field object for the variable identified by the input name.
     */
    @Override
    public Object _persistence_get(String fieldName) {
        // Names are compared with ==, so a match needs the very String instance of the literal,
        // such as an interned constant; any other name returns null. Fields are read directly,
        // with no fetch check.
        if (fieldName == "code") {
            return code;
        } else if (fieldName == "createdDate") {
            return createdDate;
        } else if (fieldName == "createdBy") {
            return createdBy;
        } else if (fieldName == "lastModifiedDate") {
            return lastModifiedDate;
        } else if (fieldName == "lastModifiedBy") {
            return lastModifiedBy;
        } else if (fieldName == "name") {
            return name;
        } else if (fieldName == "description") {
            return description;
        } else if (fieldName == "productionObjectTypeID") {
            return productionObjectTypeID;
        } else if (fieldName == "productionObjectTypeProcessSteps") {
            return productionObjectTypeProcessSteps;
        } else if (fieldName == "version") {
            return version;
        }
        return null;
    }
    /**
     * Used to access system variables in the functionality of the PersistenceWeaved class.
     * <p>
     * Set the field identified by the input name to the input value.
     */
    @Override
    public void _persistence_set(String fieldName, Object value) {
        // Assigns the field directly, with no fetch check, no change event and no Jmix listener. A
        // value of the wrong type throws ClassCastException, and an unknown name is ignored.
        if (fieldName == "code") {
            this.code = (java.lang.String)value;
        } else if (fieldName == "createdDate") {
            this.createdDate = (java.time.OffsetDateTime)value;
        } else if (fieldName == "createdBy") {
            this.createdBy = (java.lang.String)value;
        } else if (fieldName == "lastModifiedDate") {
            this.lastModifiedDate = (java.time.OffsetDateTime)value;
        } else if (fieldName == "lastModifiedBy") {
            this.lastModifiedBy = (java.lang.String)value;
        } else if (fieldName == "name") {
            this.name = (java.lang.String)value;
        } else if (fieldName == "description") {
            this.description = (java.lang.String)value;
        } else if (fieldName == "productionObjectTypeID") {
            this.productionObjectTypeID = (java.util.UUID)value;
        } else if (fieldName == "productionObjectTypeProcessSteps") {
            this.productionObjectTypeProcessSteps = (java.util.List)value;
        } else if (fieldName == "version") {
            this.version = (java.lang.Integer)value;
        }
    }

    /**
     * Every protected getter below runs the fetch check before returning the raw field.
     */
    protected String _persistence_get_code() {
        _persistence_checkFetched("code");
        return code;
    }
    /**
     * Every protected setter below follows this order: fetch check, change event with the current
     * field as the old value, then assignment, so the listener sees the value before it changes.
     */
    protected void _persistence_set_code(String code) {
        _persistence_checkFetchedForSet("code");
        _persistence_propertyChange("code", this.code, code);
        this.code = code;
    }

    protected OffsetDateTime _persistence_get_createdDate() {
        _persistence_checkFetched("createdDate");
        return createdDate;
    }
    protected void _persistence_set_createdDate(OffsetDateTime createdDate) {
        _persistence_checkFetchedForSet("createdDate");
        _persistence_propertyChange("createdDate", this.createdDate, createdDate);
        this.createdDate = createdDate;
    }

    protected String _persistence_get_createdBy() {
        _persistence_checkFetched("createdBy");
        return createdBy;
    }
    protected void _persistence_set_createdBy(String createdBy) {
        _persistence_checkFetchedForSet("createdBy");
        _persistence_propertyChange("createdBy", this.createdBy, createdBy);
        this.createdBy = createdBy;
    }

    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        _persistence_checkFetched("lastModifiedDate");
        return lastModifiedDate;
    }
    protected void _persistence_set_lastModifiedDate(OffsetDateTime lastModifiedDate) {
        _persistence_checkFetchedForSet("lastModifiedDate");
        _persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, lastModifiedDate);
        this.lastModifiedDate = lastModifiedDate;
    }

    protected String _persistence_get_lastModifiedBy() {
        _persistence_checkFetched("lastModifiedBy");
        return lastModifiedBy;
    }
    protected void _persistence_set_lastModifiedBy(String lastModifiedBy) {
        _persistence_checkFetchedForSet("lastModifiedBy");
        _persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, lastModifiedBy);
        this.lastModifiedBy = lastModifiedBy;
    }

    protected String _persistence_get_name() {
        _persistence_checkFetched("name");
        return name;
    }
    protected void _persistence_set_name(String name) {
        _persistence_checkFetchedForSet("name");
        _persistence_propertyChange("name", this.name, name);
        this.name = name;
    }

    protected String _persistence_get_description() {
        _persistence_checkFetched("description");
        return description;
    }
    protected void _persistence_set_description(String description) {
        _persistence_checkFetchedForSet("description");
        _persistence_propertyChange("description", this.description, description);
        this.description = description;
    }

    protected UUID _persistence_get_productionObjectTypeID() {
        _persistence_checkFetched("productionObjectTypeID");
        return productionObjectTypeID;
    }
    protected void _persistence_set_productionObjectTypeID(UUID productionObjectTypeID) {
        _persistence_checkFetchedForSet("productionObjectTypeID");
        _persistence_propertyChange("productionObjectTypeID", this.productionObjectTypeID, productionObjectTypeID);
        this.productionObjectTypeID = productionObjectTypeID;
    }

    /**
     * The list is typed raw here; the public accessors add the element type.
     */
    protected List _persistence_get_productionObjectTypeProcessSteps() {
        _persistence_checkFetched("productionObjectTypeProcessSteps");
        return productionObjectTypeProcessSteps;
    }
    protected void _persistence_set_productionObjectTypeProcessSteps(List productionObjectTypeProcessSteps) {
        _persistence_checkFetchedForSet("productionObjectTypeProcessSteps");
        _persistence_propertyChange("productionObjectTypeProcessSteps", this.productionObjectTypeProcessSteps, productionObjectTypeProcessSteps);
        this.productionObjectTypeProcessSteps = productionObjectTypeProcessSteps;
    }

    protected Integer _persistence_get_version() {
        _persistence_checkFetched("version");
        return version;
    }
    protected void _persistence_set_version(Integer version) {
        _persistence_checkFetchedForSet("version");
        _persistence_propertyChange("version", this.version, version);
        this.version = version;
    }

    /**
     * Returns the listener installed by EclipseLink change tracking, or null when none is set.
     */
    @Override
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }
    /**
     * Used to access system variables in the functionality of the PersistenceWeaved class.
     * <p>
     * Used to set the weaved _persistence_listener attribute.
     */
    @Override
    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }
    /**
     * Used to access system variables in the functionality of the PersistenceWeaved class.
     * <p>
     * Notifies the property change listener, if any, of a changed property value.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        // A null listener means no change tracking, so setters only assign.
        if (_persistence_listener != null) {
            // The check compares references, so storing the same String instance fires nothing,
            // while an equal but distinct string still raises an event.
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
    /**
     * The fetch group records which attributes were loaded; null means all of them.
     */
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
    /**
     * Has an empty body, so calling it leaves the fetch group and the refresh flag as they are.
     */
    public void _persistence_resetFetchGroup() {}
    public boolean _persistence_isAttributeFetched(String attributeName){
        // With no fetch group every attribute counts as fetched; for example, with a group holding
        // only name and code, description returns false.
        return (_persistence_fetchGroup == null) || (_persistence_fetchGroup.containsAttributeInternal(attributeName));
    }
    public void _persistence_checkFetched(String attribute){
        if (!_persistence_isAttributeFetched(attribute)) {
            // A read of an attribute outside the fetch group is passed to EntityManagerImpl before
            // the raw field is returned.
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }
    public void _persistence_checkFetchedForSet(String attribute){
        if (!_persistence_isAttributeFetched(attribute)) {
            // The setter variant passes the attribute to EntityManagerImpl's for-set handling
            // before the change event and assignment.
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    //-------------------------------------------------------------------------
    // Jmix
    //-------------------------------------------------------------------------
    @Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Created on first access and then reused, so each instance keeps one entry until
     * __copyEntityEntry replaces it.
     */
    @Override
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);
        }
        return _jmixEntityEntry;
    }

    @Override
    public void __copyEntityEntry() {
        // Builds an entry whose source is this instance and copies the state of the current one
        // into it. After a shallow clone this stops the copy from sharing an entry whose source is
        // the original.
        JmixEntityEntry clone = new JmixEntityEntry(this);
        clone.copy(_jmixEntityEntry);
        _jmixEntityEntry = clone;
    }

    @Override
    public boolean equals(Object other) {
        // Delegates to EntityInternals, so equality and the hash below do not depend on the fields
        // declared here.
        return EntityInternals.equals(this, other);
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
     * Jmix-facing adapter: every accessor casts getSource() to this class and calls its public
     * getter or setter, so Jmix reads and writes pass through the fetch checks and fire listeners.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements
            EntityEntryAuditable, EntityEntryHasUuid, EntityEntryVersioned {

        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }

        @Override
        public Object getEntityId() {
            // Entity id, generated id and UUID all come from productionObjectTypeID, so they are
            // always equal.
            return ((ProductionObjectType)getSource()).getProductionObjectTypeID();
        }

        @Override
        public void setEntityId(Object entityId) {
            ((ProductionObjectType)getSource()).setProductionObjectTypeID((UUID)entityId);
        }

        @Override
        public Object getGeneratedIdOrNull() {
            // Returns null until an id has been assigned to the field.
            return ((ProductionObjectType)getSource()).getProductionObjectTypeID();
        }

        @Override
        public void setGeneratedId(Object generatedId) {
            ((ProductionObjectType)getSource()).setProductionObjectTypeID((UUID)generatedId);
        }

        /**
         * Casts without checking; a value that is not an OffsetDateTime throws ClassCastException
         * before the entity changes.
         */
        @Override
        public void setCreatedDate(Object createdDate) {
            ((ProductionObjectType)getSource()).setCreatedDate((OffsetDateTime)createdDate);
        }

        @Override
        public Object getCreatedDate() {
            return ((ProductionObjectType)getSource()).getCreatedDate();
        }

        /**
         * Tells callers which type to supply for the created date, matching the cast in
         * setCreatedDate.
         */
        @Override
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setCreatedBy(Object createdBy) {
            ((ProductionObjectType)getSource()).setCreatedBy((String)createdBy);
        }

        @Override
        public Object getCreatedBy() {
            return ((ProductionObjectType)getSource()).getCreatedBy();
        }

        /**
         * Audit user values must be Strings, matching the casts in the by-user setters.
         */
        @Override
        public Class getCreatedByClass() {
            return String.class;
        }

        @Override
        public void setLastModifiedDate(Object lastModifiedDate) {
            ((ProductionObjectType)getSource()).setLastModifiedDate((OffsetDateTime)lastModifiedDate);
        }

        @Override
        public Object getLastModifiedDate() {
            return ((ProductionObjectType)getSource()).getLastModifiedDate();
        }

        @Override
        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setLastModifiedBy(Object lastModifiedBy) {
            ((ProductionObjectType)getSource()).setLastModifiedBy((String)lastModifiedBy);
        }

        @Override
        public Object getLastModifiedBy() {
            return ((ProductionObjectType)getSource()).getLastModifiedBy();
        }

        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }

        /**
         * Same field as getEntityId, typed as UUID without a cast.
         */
        @Override
        public UUID getUuid() {
            return ((ProductionObjectType)getSource()).getProductionObjectTypeID();
        }

        @Override
        public void setUuid(UUID uuid) {
            ((ProductionObjectType)getSource()).setProductionObjectTypeID((UUID)uuid);
        }

        /**
         * Sets the optimistic-lock column through setVersion, so listeners fire for version.
         */
        @Override
        public void setVersion(Object version) {
            ((ProductionObjectType)getSource()).setVersion((Integer)version);
        }

        @Override
        public Object getVersion() {
            return ((ProductionObjectType)getSource()).getVersion();
        }
    }
    private void writeObject(ObjectOutputStream os) throws IOException {
        // EntityInternals is called with the id property name before the default field write, so
        // anything it records precedes the fields in the stream.
        EntityInternals.beforeWriteObject(this, os, "productionObjectTypeID");
        os.defaultWriteObject();
    }
    private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException {
        // Reading mirrors writing: EntityInternals runs first, then the default fields are read in
        // the same order they were written.
        EntityInternals.beforeReadObject(this, is, "productionObjectTypeID");
        is.defaultReadObject();
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is. Java infers T as an unchecked type at the call site, and the RuntimeException
        // return type lets callers write throw rethrow(ex).
        throw (T) thrown;
    }
}
