/*
 * Stores one ordered step of a ProductionObjectType, with name, code, long description, ordinal,
 * optimistic-lock version and audit stamps. Each public getter and setter goes through a protected
 * _persistence_ accessor. That accessor first checks the attribute against the loaded fetch group,
 * then reports the change to the EclipseLink change listener before writing the field. The public
 * setter then fires Jmix property listeners with the old value and the value read back after the
 * write. The lazy owner reference lives in a value holder that the accessors keep equal to the
 * plain field. The nested JmixEntityEntry exposes id, version and audit values to Jmix only
 * through the public accessors, so those calls take the same fetch and listener path.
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
import io.jmix.core.metamodel.annotation.InstanceName;
import io.jmix.core.metamodel.annotation.JmixEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.Lob;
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
 * The JPA entity name BIFREF_ProductionObjectTypeProcess and the table name differ from the class
 * name, so JPQL must use the entity name. The index on the foreign key column serves lookups of
 * steps by their owning type.
 */
@JmixEntity
@Table(name = "BIFREF_PRODUCTION_OBJECT_TYPE_PROCESS", indexes = {
        @Index(name = "IDX_BIFREFPRODUCTIONOBJECTTYPEPROCESS_PRODUCTIONOBJECTTYPE", columnList = "PRODUCTION_OBJECT_TYPE_ID")
})
@Entity(name = "BIFREF_ProductionObjectTypeProcess")
public class ProductionObjectTypeProcessStep implements Cloneable, PersistenceWeaved, PersistenceEntity,
        PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    // UUID identity of the step. The entity entry exposes this one field as UUID, entity id and
    // generated id, and serialization passes its name to EntityInternals.
    @JmixGeneratedValue
    @Id
    @Column(name = "PRODUCTION_OBJECT_TYPE_PROCESS_STEP_ID", nullable = false)
    private UUID productionObjectTypeProcessStepID;

    // Mandatory lazy owner. With the CASCADE inverse policy, deleting the referenced
    // ProductionObjectType through Jmix also deletes its steps. Reads and writes go through the
    // value holder below, so reading it may load the owner.
    @OnDeleteInverse(DeletePolicy.CASCADE)
    @NotNull
    @JoinColumn(name = "PRODUCTION_OBJECT_TYPE_ID", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private ProductionObjectType productionObjectTypeID;

    // Starts at 0 on every new instance, so the NOT NULL column holds even if no caller sets it.
    // Nothing in this class checks that ordinals are unique or contiguous within one owner.
    @Column(name = "STEP_ORDINAL", nullable = false)
    @NotNull
    private Integer stepOrdinal = 0;

    // Jmix uses this value as the instance's display name.
    @InstanceName
    @NotNull
    @Column(name = "NAME", nullable = false)
    private String name;

    @NotNull
    @Column(name = "CODE", nullable = false)
    private String code;

    // Stored as a large object and required, so saving without a description fails bean
    // validation.
    @NotNull
    @Lob
    @Column(name = "DESCRIPTION", nullable = false)
    private String description;

    // Optimistic-lock counter that JPA maintains on update. The entry below exposes it through
    // EntityEntryVersioned, casting any value it is given to Integer.
    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    // The four audit columns are nullable and are filled through the entry's setCreated and
    // setLastModified methods.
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

    // Fixed serial id; changing it makes previously serialized instances unreadable.
    static final long serialVersionUID = 8483177755628233154L;

    // EclipseLink's cached primary key, separate from the UUID field. It is Java-transient, so it
    // is not serialized, and cloning clears it.
    protected transient Object _persistence_primaryKey;

    protected transient CacheKey _persistence_cacheKey;

    // Lazy holder for the owner reference. It is excluded from JPA mapping and XML but not marked
    // Java-transient, so it is serialized with the entity.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_productionObjectTypeID_vh;

    // EclipseLink change listener; while it is null, setters emit no change events.
    protected transient PropertyChangeListener _persistence_listener;

    // Loaded-attribute set. Null means every attribute counts as fetched; otherwise only
    // attributes it contains do.
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    protected transient boolean _persistence_shouldRefreshFetchGroup;

    protected transient Session _persistence_session;

    // Jmix entity entry, created lazily on first access and never persisted.
    @Transient
    private EntityEntry _jmixEntityEntry;

    // Reading goes through the fetch check, so an attribute outside the loaded fetch group is
    // handed to EntityManagerImpl before its value is returned.
    public String getDescription() {
        return _persistence_get_description();
    }

    // The old value is read through the getter before the write, so an unfetched attribute is
    // handled first. The listeners then receive the value re-read after the write, not the raw
    // argument.
    public void setDescription(String description) {
        String oldDescription = getDescription();
        _persistence_set_description(description);
        EntityInternals.fireListeners(this, "description", oldDescription, getDescription());
    }

    public String getCode() {
        return _persistence_get_code();
    }

    public void setCode(String code) {
        String oldCode = getCode();
        _persistence_set_code(code);
        EntityInternals.fireListeners(this, "code", oldCode, getCode());
    }

    public String getName() {
        return _persistence_get_name();
    }

    public void setName(String name) {
        String oldName = getName();
        _persistence_set_name(name);
        EntityInternals.fireListeners(this, "name", oldName, getName());
    }

    public Integer getStepOrdinal() {
        return _persistence_get_stepOrdinal();
    }

    public void setStepOrdinal(Integer stepOrdinal) {
        Integer oldStepOrdinal = getStepOrdinal();
        _persistence_set_stepOrdinal(stepOrdinal);
        EntityInternals.fireListeners(this, "stepOrdinal", oldStepOrdinal, getStepOrdinal());
    }

    // Returns the owner from its value holder; the first read of an uninstantiated holder may load
    // it.
    public ProductionObjectType getProductionObjectTypeID() {
        return _persistence_get_productionObjectTypeID();
    }

    // Updates the plain field and the value holder together, then fires Jmix listeners with the
    // owner seen before and after.
    public void setProductionObjectTypeID(ProductionObjectType productionObjectTypeID) {
        ProductionObjectType oldProductionObjectTypeID = getProductionObjectTypeID();
        _persistence_set_productionObjectTypeID(productionObjectTypeID);
        EntityInternals.fireListeners(this, "productionObjectTypeID", oldProductionObjectTypeID,
                getProductionObjectTypeID());
    }

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime oldLastModifiedDate = getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        EntityInternals.fireListeners(this, "lastModifiedDate", oldLastModifiedDate, getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String oldLastModifiedBy = getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        EntityInternals.fireListeners(this, "lastModifiedBy", oldLastModifiedBy, getLastModifiedBy());
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime oldCreatedDate = getCreatedDate();
        _persistence_set_createdDate(createdDate);
        EntityInternals.fireListeners(this, "createdDate", oldCreatedDate, getCreatedDate());
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String oldCreatedBy = getCreatedBy();
        _persistence_set_createdBy(createdBy);
        EntityInternals.fireListeners(this, "createdBy", oldCreatedBy, getCreatedBy());
    }

    public Integer getVersion() {
        return _persistence_get_version();
    }

    public void setVersion(Integer version) {
        Integer oldVersion = getVersion();
        _persistence_set_version(version);
        EntityInternals.fireListeners(this, "version", oldVersion, getVersion());
    }

    public UUID getProductionObjectTypeProcessStepID() {
        return _persistence_get_productionObjectTypeProcessStepID();
    }

    // The entry's setUuid, setEntityId and setGeneratedId all end here, so every id assignment
    // fires change and Jmix listeners.
    public void setProductionObjectTypeProcessStepID(UUID productionObjectTypeProcessStepID) {
        UUID oldProductionObjectTypeProcessStepID = getProductionObjectTypeProcessStepID();
        _persistence_set_productionObjectTypeProcessStepID(productionObjectTypeProcessStepID);
        EntityInternals.fireListeners(this, "productionObjectTypeProcessStepID", oldProductionObjectTypeProcessStepID,
                getProductionObjectTypeProcessStepID());
    }

    // EclipseLink weaving support: cloning, lazy loading, change tracking and fetch groups.

    public Object _persistence_post_clone() {
        // The clone gets its own copy of the owner holder, so a lazy load on one object does not
        // update the other. Listener, fetch group, session and cached key are cleared, which
        // leaves the clone with no change tracking and no partial-fetch restriction.
        if (this._persistence_productionObjectTypeID_vh != null) {
            this._persistence_productionObjectTypeID_vh =
                    (WeavedAttributeValueHolderInterface) this._persistence_productionObjectTypeID_vh.clone();
        }
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    // Object.clone copies every field as is. Because the class implements Cloneable, clone
    // normally succeeds; any throwable is rethrown unchecked.
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable exception) {
            throw sneakyRethrow(exception);
        }
    }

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

    // Ignores its argument and returns a fresh instance whose ordinal is 0 and whose other fields
    // are null.
    public Object _persistence_new(PersistenceObject newEntity) {
        return new ProductionObjectTypeProcessStep();
    }

    // Attribute names are interned by EclipseLink, so identity comparison is used.
    public Object _persistence_get(String attributeName) {
        if (attributeName == "productionObjectTypeProcessStepID") {
            return productionObjectTypeProcessStepID;
        }
        if (attributeName == "code") {
            return code;
        }
        if (attributeName == "createdDate") {
            return createdDate;
        }
        if (attributeName == "createdBy") {
            return createdBy;
        }
        if (attributeName == "lastModifiedDate") {
            return lastModifiedDate;
        }
        if (attributeName == "lastModifiedBy") {
            return lastModifiedBy;
        }
        if (attributeName == "name") {
            return name;
        }
        if (attributeName == "description") {
            return description;
        }
        if (attributeName == "productionObjectTypeID") {
            return productionObjectTypeID;
        }
        if (attributeName == "stepOrdinal") {
            return stepOrdinal;
        }
        if (attributeName == "version") {
            return version;
        }
        return null;
    }

    // Writes fields directly, with no fetch check, change event or holder update. An unknown name
    // is silently ignored, and a value of the wrong type throws ClassCastException.
    public void _persistence_set(String attributeName, Object value) {
        if (attributeName == "productionObjectTypeProcessStepID") {
            this.productionObjectTypeProcessStepID = (UUID) value;
            return;
        }
        if (attributeName == "code") {
            this.code = (String) value;
            return;
        }
        if (attributeName == "createdDate") {
            this.createdDate = (java.time.OffsetDateTime) value;
            return;
        }
        if (attributeName == "createdBy") {
            this.createdBy = (String) value;
            return;
        }
        if (attributeName == "lastModifiedDate") {
            this.lastModifiedDate = (java.time.OffsetDateTime) value;
            return;
        }
        if (attributeName == "lastModifiedBy") {
            this.lastModifiedBy = (String) value;
            return;
        }
        if (attributeName == "name") {
            this.name = (String) value;
            return;
        }
        if (attributeName == "description") {
            this.description = (String) value;
            return;
        }
        if (attributeName == "productionObjectTypeID") {
            this.productionObjectTypeID = (ProductionObjectType) value;
            return;
        }
        if (attributeName == "stepOrdinal") {
            this.stepOrdinal = (Integer) value;
            return;
        }
        if (attributeName == "version") {
            this.version = (Integer) value;
            return;
        }
    }

    protected UUID _persistence_get_productionObjectTypeProcessStepID() {
        this._persistence_checkFetched("productionObjectTypeProcessStepID");
        return productionObjectTypeProcessStepID;
    }

    // The change event is sent before the assignment because it must carry the field's previous
    // value; each scalar setter below keeps the same order.
    protected void _persistence_set_productionObjectTypeProcessStepID(UUID productionObjectTypeProcessStepID) {
        this._persistence_checkFetchedForSet("productionObjectTypeProcessStepID");
        this._persistence_propertyChange("productionObjectTypeProcessStepID", this.productionObjectTypeProcessStepID,
                productionObjectTypeProcessStepID);
        this.productionObjectTypeProcessStepID = productionObjectTypeProcessStepID;
    }

    protected String _persistence_get_code() {
        this._persistence_checkFetched("code");
        return code;
    }

    protected void _persistence_set_code(String code) {
        this._persistence_checkFetchedForSet("code");
        this._persistence_propertyChange("code", this.code, code);
        this.code = code;
    }

    protected java.time.OffsetDateTime _persistence_get_createdDate() {
        this._persistence_checkFetched("createdDate");
        return createdDate;
    }

    protected void _persistence_set_createdDate(java.time.OffsetDateTime createdDate) {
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

    protected java.time.OffsetDateTime _persistence_get_lastModifiedDate() {
        this._persistence_checkFetched("lastModifiedDate");
        return lastModifiedDate;
    }

    protected void _persistence_set_lastModifiedDate(java.time.OffsetDateTime lastModifiedDate) {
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

    protected String _persistence_get_name() {
        this._persistence_checkFetched("name");
        return name;
    }

    protected void _persistence_set_name(String name) {
        this._persistence_checkFetchedForSet("name");
        this._persistence_propertyChange("name", this.name, name);
        this.name = name;
    }

    protected String _persistence_get_description() {
        this._persistence_checkFetched("description");
        return description;
    }

    protected void _persistence_set_description(String description) {
        this._persistence_checkFetchedForSet("description");
        this._persistence_propertyChange("description", this.description, description);
        this.description = description;
    }

    // Creates a holder around the current field value only when none exists, and flags it as new
    // so that the holder getter resyncs it once.
    protected void _persistence_initialize_productionObjectTypeID_vh() {
        if (_persistence_productionObjectTypeID_vh == null) {
            _persistence_productionObjectTypeID_vh = new ValueHolder(productionObjectTypeID);
            _persistence_productionObjectTypeID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    // Returns the owner holder. When the holder is coordinated with the field or newly created,
    // the owner is re-read, and if it differs by reference from the holder's value it is written
    // back through the setter so both agree.
    protected WeavedAttributeValueHolderInterface _persistence_get_productionObjectTypeID_vh() {
        _persistence_initialize_productionObjectTypeID_vh();
        if (
                _persistence_productionObjectTypeID_vh.isCoordinatedWithProperty()
                        || _persistence_productionObjectTypeID_vh.isNewlyWeavedValueHolder()
        ) {
            ProductionObjectType privateValue = _persistence_get_productionObjectTypeID();
            if (privateValue != _persistence_productionObjectTypeID_vh.getValue()) {
                _persistence_set_productionObjectTypeID(privateValue);
            }
        }
        return _persistence_productionObjectTypeID_vh;
    }

    // Installs a holder given by EclipseLink. If the holder is loaded, its value is copied into
    // the field through the setter, firing a change event when the reference differs; otherwise
    // the field is nulled so the next read resolves through the holder.
    protected void _persistence_set_productionObjectTypeID_vh(WeavedAttributeValueHolderInterface valueHolder) {
        this._persistence_productionObjectTypeID_vh = valueHolder;
        if (_persistence_productionObjectTypeID_vh.isInstantiated()) {
            ProductionObjectType privateValue = _persistence_get_productionObjectTypeID();
            Object originalValue = _persistence_productionObjectTypeID_vh.getValue();
            if (privateValue != originalValue) {
                _persistence_set_productionObjectTypeID((ProductionObjectType) originalValue);
            }
        } else {
            this.productionObjectTypeID = null;
        }
    }

    // The field is always refreshed from the holder, so the holder and not the field is the source
    // of truth for the owner.
    protected ProductionObjectType _persistence_get_productionObjectTypeID() {
        this._persistence_checkFetched("productionObjectTypeID");
        _persistence_initialize_productionObjectTypeID_vh();
        this.productionObjectTypeID = (ProductionObjectType) _persistence_productionObjectTypeID_vh.getValue();
        return productionObjectTypeID;
    }

    // The field is first synced from the holder so the change event carries the owner currently in
    // effect; then both field and holder receive the new value.
    protected void _persistence_set_productionObjectTypeID(ProductionObjectType productionObjectTypeID) {
        this._persistence_checkFetchedForSet("productionObjectTypeID");
        _persistence_initialize_productionObjectTypeID_vh();
        this.productionObjectTypeID = (ProductionObjectType) _persistence_productionObjectTypeID_vh.getValue();
        this._persistence_propertyChange("productionObjectTypeID", this.productionObjectTypeID, productionObjectTypeID);
        this.productionObjectTypeID = productionObjectTypeID;
        _persistence_productionObjectTypeID_vh.setValue(productionObjectTypeID);
    }

    protected Integer _persistence_get_stepOrdinal() {
        this._persistence_checkFetched("stepOrdinal");
        return stepOrdinal;
    }

    protected void _persistence_set_stepOrdinal(Integer stepOrdinal) {
        this._persistence_checkFetchedForSet("stepOrdinal");
        this._persistence_propertyChange("stepOrdinal", this.stepOrdinal, stepOrdinal);
        this.stepOrdinal = stepOrdinal;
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

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    // Events fire only when a listener is attached and the two values differ by reference. For
    // example, setting stepOrdinal from 5 to 5 reuses the cached boxed Integer and fires nothing,
    // while 1000 to 1000 usually boxes two distinct objects and fires. An equal but distinct
    // String also fires.
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (_persistence_listener != null) {
            if (oldValue != newValue) {
                _persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
            }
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

    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup() {}

    // Example: with no fetch group, "code" counts as fetched; with a group holding only name and
    // stepOrdinal, it does not.
    public boolean _persistence_isAttributeFetched(String attributeName) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(
                attributeName);
    }

    // Unfetched reads are passed to EntityManagerImpl before the caller sees the field.
    public void _persistence_checkFetched(String attributeName) {
        if (!this._persistence_isAttributeFetched(attributeName)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attributeName);
        }
    }

    // Same check for writes, using EntityManagerImpl's handling for setting an unfetched
    // attribute.
    public void _persistence_checkFetchedForSet(String attributeName) {
        if (!this._persistence_isAttributeFetched(attributeName)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attributeName);
        }
    }

    @Override
    public EntityEntry __getEntityEntry() {
        // Built once per instance and then reused, so state recorded on the entry persists for the
        // object's lifetime.
        if (this._jmixEntityEntry == null) {
            this._jmixEntityEntry = new ProductionObjectTypeProcessStep.JmixEntityEntry(this);
        }
        return this._jmixEntityEntry;
    }

    @Override
    public void __copyEntityEntry() {
        // Replaces the entry with a new one whose source is this instance, copying state from the
        // current entry, so a copied entity stops sharing the entry of the object it came from.
        BaseEntityEntry entityEntry = new ProductionObjectTypeProcessStep.JmixEntityEntry(this);
        entityEntry.copy(this._jmixEntityEntry);
        this._jmixEntityEntry = entityEntry;
    }

    @Override
    public boolean equals(Object other) {
        // Equality, hashing and text are all delegated to Jmix's EntityInternals rather than
        // compared field by field here.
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

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // EntityInternals is given the id attribute name before default serialization writes the
        // fields.
        EntityInternals.beforeWriteObject(this, stream, "productionObjectTypeProcessStepID");
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // The same hook runs before fields are read back, mirroring writeObject.
        EntityInternals.beforeReadObject(this, stream, "productionObjectTypeProcessStepID");
        stream.defaultReadObject();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked ones included, propagates
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyRethrow(e).
        throw (T) thrown;
    }

    // Adapter that maps Jmix's generic id, version and audit roles onto this entity. Every method
    // casts getSource() to this class and calls a public accessor, so a wrong-typed argument
    // throws ClassCastException.
    public static class JmixEntityEntry
            extends BaseEntityEntry
            implements EntityEntryAuditable, EntityEntryHasUuid, EntityEntryVersioned {

        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }

        /**
         * UUID, entity id and generated id all read or write the same UUID field.
         */
        @Override
        public UUID getUuid() {
            return ((ProductionObjectTypeProcessStep) this.getSource()).getProductionObjectTypeProcessStepID();
        }

        @Override
        public void setUuid(UUID uuid) {
            ((ProductionObjectTypeProcessStep) this.getSource()).setProductionObjectTypeProcessStepID(uuid);
        }

        @Override
        public void setVersion(Object version) {
            ((ProductionObjectTypeProcessStep) this.getSource()).setVersion((Integer) version);
        }

        @Override
        public Object getVersion() {
            return ((ProductionObjectTypeProcessStep) this.getSource()).getVersion();
        }

        @Override
        public void setCreatedDate(Object createdDate) {
            ((ProductionObjectTypeProcessStep) this.getSource()).setCreatedDate((java.time.OffsetDateTime) createdDate);
        }

        @Override
        public Object getCreatedDate() {
            return ((ProductionObjectTypeProcessStep) this.getSource()).getCreatedDate();
        }

        /**
         * The class getters tell Jmix's auditing which value types to pass to the matching
         * setters: OffsetDateTime for dates and String for users.
         */
        @Override
        public Class getCreatedDateClass() {
            return java.time.OffsetDateTime.class;
        }

        @Override
        public void setCreatedBy(Object createdBy) {
            ((ProductionObjectTypeProcessStep) this.getSource()).setCreatedBy((String) createdBy);
        }

        @Override
        public Object getCreatedBy() {
            return ((ProductionObjectTypeProcessStep) this.getSource()).getCreatedBy();
        }

        @Override
        public Class getCreatedByClass() {
            return String.class;
        }

        @Override
        public void setLastModifiedDate(Object lastModifiedDate) {
            ((ProductionObjectTypeProcessStep) this.getSource()).setLastModifiedDate(
                    (java.time.OffsetDateTime) lastModifiedDate);
        }

        @Override
        public Object getLastModifiedDate() {
            return ((ProductionObjectTypeProcessStep) this.getSource()).getLastModifiedDate();
        }

        @Override
        public Class getLastModifiedDateClass() {
            return java.time.OffsetDateTime.class;
        }

        @Override
        public void setLastModifiedBy(Object lastModifiedBy) {
            ((ProductionObjectTypeProcessStep) this.getSource()).setLastModifiedBy((String) lastModifiedBy);
        }

        @Override
        public Object getLastModifiedBy() {
            return ((ProductionObjectTypeProcessStep) this.getSource()).getLastModifiedBy();
        }

        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }

        @Override
        public void setEntityId(Object entityId) {
            ((ProductionObjectTypeProcessStep) this.getSource()).setProductionObjectTypeProcessStepID((UUID) entityId);
        }

        @Override
        public void setGeneratedId(Object generatedId) {
            ((ProductionObjectTypeProcessStep) this.getSource()).setProductionObjectTypeProcessStepID((UUID) generatedId);
        }

        /**
         * Returns null until an id has been assigned to the step.
         */
        @Override
        public Object getGeneratedIdOrNull() {
            return ((ProductionObjectTypeProcessStep) this.getSource()).getProductionObjectTypeProcessStepID();
        }

        @Override
        public Object getEntityId() {
            return ((ProductionObjectTypeProcessStep) this.getSource()).getProductionObjectTypeProcessStepID();
        }
    }
}
