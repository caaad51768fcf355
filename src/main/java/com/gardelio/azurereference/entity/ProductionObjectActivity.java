/*
 * Maps one row of table BIFREF_PRODUCTION_OBJECT_ACTIVITY as a Jmix JPA entity. The row ties a
 * source record to a ProductionObject and a ProductionObjectTypeProcessStep, and also holds start
 * and completion times, comments, an optimistic-lock version, audit fields and a read-only list of
 * ProductionDataLoadException rows joined on PARENT_ID. Each public setter works in three steps:
 * it reads the old value through its getter, stores the new value through a protected
 * _persistence_set_ method that checks the fetch group and notifies the EclipseLink change
 * listener, then rereads the value and hands old and new to EntityInternals.fireListeners for Jmix
 * listeners. The two many-to-one references live both in a field and in a value holder, and their
 * accessors copy between the two so reads and writes stay in step. The nested JmixEntityEntry
 * exposes this class's own properties to Jmix as its id, uuid, audit and version values.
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
import jakarta.persistence.Lob;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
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
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.List;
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
 * The two explicit indexes cover the two foreign-key columns, so finding the activities of a given
 * production object or process step does not need a full table scan.
 */
@JmixEntity
@Table(name = "BIFREF_PRODUCTION_OBJECT_ACTIVITY", indexes = {
        @Index(name = "IDX_BIFREF_PRODUCTION_OBJECT_ACTIVITY_PRODUCTION_OBJECT", columnList = "PRODUCTION_OBJECT_ID"),
        @Index(name = "IDX_BIFREFPRODUCTIONOBJECTACTIVIT_PRODUCTIONOBJECTTYPEPROCESSST", columnList = "PRODUCTION_OBJECT_TYPE_PROCESS_STEP_ID")
})
@Entity(name = "BIFREF_ProductionObjectActivity")
public class ProductionObjectActivity implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    // Primary key. Because of @JmixGeneratedValue, Jmix assigns the UUID when it creates the
    // entity. JmixEntityEntry returns this same value as the entity id, the generated id and the
    // uuid.
    @JmixGeneratedValue
    @Column(name = "PRODUCTION_OBJECT_ACTIVITY_ID", nullable = false)
    @Id
    private UUID productionObjectActivityID;

    // It is required both by the NOT NULL column and by bean validation, so a null value fails
    // validation before any insert is attempted.
    @Column(name = "SOURCE_RECORD_ID", nullable = false)
    @NotNull
    private String sourceRecordID;

    // It holds the whole ProductionObject, not a key. With DENY on the inverse side, Jmix refuses
    // to delete a ProductionObject while any activity still points at it. It is loaded lazily
    // through the value holder declared further down.
    @OnDeleteInverse(DeletePolicy.DENY)
    @JoinColumn(name = "PRODUCTION_OBJECT_ID", nullable = false)
    @NotNull
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private ProductionObject productionObjectID;

    // This follows the same rules as the production object reference: it is required, loaded
    // lazily, and blocks deletion of a referenced process step while any activity points at it.
    @OnDeleteInverse(DeletePolicy.DENY)
    @JoinColumn(name = "PRODUCTION_OBJECT_TYPE_PROCESS_STEP_ID", nullable = false)
    @NotNull
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private ProductionObjectTypeProcessStep productionObjectTypeProcessStepID;

    // It is optional. Nothing in this class checks how it relates to completionTimestamp.
    @Column(name = "START_TIMESTAMP")
    private LocalDateTime startTimestamp;

    // It is optional and has no ordering check against startTimestamp here.
    @Column(name = "COMPLETION_TIMESTAMP")
    private LocalDateTime completionTimestamp;

    // It is mapped as a large object, so the text is not bound by an ordinary varchar length.
    @Column(name = "COMMENTS")
    @Lob
    private String comments;

    // Optimistic-lock counter. JPA raises it on each update and rejects an update whose version no
    // longer matches the row, so normally only the persistence layer changes it.
    @Column(name = "VERSION", nullable = false)
    @Version
    private Integer version;

    // Audit user who created the row. Jmix fills it through JmixEntityEntry's auditable methods.
    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;

    // Audit creation time. OffsetDateTime keeps the offset, unlike the LocalDateTime activity
    // timestamps.
    @CreatedDate
    @Column(name = "CREATED_DATE")
    private OffsetDateTime createdDate;

    // Audit user of the latest change, refreshed by the auditing code on each save.
    @LastModifiedBy
    @Column(name = "LAST_MODIFIED_BY")
    private String lastModifiedBy;

    // Audit time of the latest change, stored with its offset.
    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private OffsetDateTime lastModifiedDate;

    // The join column PARENT_ID lives in the ProductionDataLoadException table and refers back to
    // this activity's id. Because it is neither insertable nor updatable, changing this list never
    // writes PARENT_ID, so the collection can be read from here but not used to attach exceptions.
    @OneToMany
    @JoinColumn(name = "PARENT_ID", referencedColumnName = "PRODUCTION_OBJECT_ACTIVITY_ID", insertable = false, updatable = false)
    private List<ProductionDataLoadException> productionDataLoadExceptions;

    // The read goes through the fetch-group check before the list is returned, so an unfetched
    // list is handled there rather than silently read as null.
    public List<ProductionDataLoadException> getProductionDataLoadExceptions() {
        return this._persistence_get_productionDataLoadExceptions();
    }

    // Every public setter in this class follows this pattern. The old value is read first, because
    // the protected setter overwrites it. The value is read again after the store, so Jmix
    // listeners receive what the getter actually returns, and not just the argument.
    public void setProductionDataLoadExceptions(List<ProductionDataLoadException> productionDataLoadExceptions) {
        List productionDataLoadExceptionsOldValue = this.getProductionDataLoadExceptions();
        this._persistence_set_productionDataLoadExceptions(productionDataLoadExceptions);
        List productionDataLoadExceptionsNewValue = this.getProductionDataLoadExceptions();
        EntityInternals.fireListeners(this, "productionDataLoadExceptions", productionDataLoadExceptionsOldValue, productionDataLoadExceptionsNewValue);
    }

    // Returns the required external record key after the fetch-group check.
    public String getSourceRecordID() {
        return this._persistence_get_sourceRecordID();
    }

    // Jmix listeners registered for "sourceRecordID" are told about the change after the
    // EclipseLink listener has been told.
    public void setSourceRecordID(String sourceRecordID) {
        String sourceRecordIDOldValue = this.getSourceRecordID();
        this._persistence_set_sourceRecordID(sourceRecordID);
        String sourceRecordIDNewValue = this.getSourceRecordID();
        EntityInternals.fireListeners(this, "sourceRecordID", sourceRecordIDOldValue, sourceRecordIDNewValue);
    }

    // It may be null, because the comments column has no not-null rule.
    public String getComments() {
        return this._persistence_get_comments();
    }

    // Storing null is allowed and is reported to both listener kinds like any other change.
    public void setComments(String comments) {
        String commentsOldValue = this.getComments();
        this._persistence_set_comments(comments);
        String commentsNewValue = this.getComments();
        EntityInternals.fireListeners(this, "comments", commentsOldValue, commentsNewValue);
    }

    // Null means no completion time has been recorded.
    public LocalDateTime getCompletionTimestamp() {
        return this._persistence_get_completionTimestamp();
    }

    // Goes through the shared setter pattern; there is no check against startTimestamp.
    public void setCompletionTimestamp(LocalDateTime completionTimestamp) {
        LocalDateTime completionTimestampOldValue = this.getCompletionTimestamp();
        this._persistence_set_completionTimestamp(completionTimestamp);
        LocalDateTime completionTimestampNewValue = this.getCompletionTimestamp();
        EntityInternals.fireListeners(this, "completionTimestamp", completionTimestampOldValue, completionTimestampNewValue);
    }

    // Null means no start time has been recorded.
    public LocalDateTime getStartTimestamp() {
        return this._persistence_get_startTimestamp();
    }

    // Goes through the shared setter pattern; it accepts any LocalDateTime, including null.
    public void setStartTimestamp(LocalDateTime startTimestamp) {
        LocalDateTime startTimestampOldValue = this.getStartTimestamp();
        this._persistence_set_startTimestamp(startTimestamp);
        LocalDateTime startTimestampNewValue = this.getStartTimestamp();
        EntityInternals.fireListeners(this, "startTimestamp", startTimestampOldValue, startTimestampNewValue);
    }

    // The value comes from the value holder, so calling this may load the referenced process step.
    public ProductionObjectTypeProcessStep getProductionObjectTypeProcessStepID() {
        return this._persistence_get_productionObjectTypeProcessStepID();
    }

    // Both the old and the new value are read through the holder-backed getter, so listeners see
    // the loaded reference and not a stale field.
    public void setProductionObjectTypeProcessStepID(ProductionObjectTypeProcessStep productionObjectTypeProcessStepID) {
        ProductionObjectTypeProcessStep productionObjectTypeProcessStepIDOldValue = this.getProductionObjectTypeProcessStepID();
        this._persistence_set_productionObjectTypeProcessStepID(productionObjectTypeProcessStepID);
        ProductionObjectTypeProcessStep productionObjectTypeProcessStepIDNewValue = this.getProductionObjectTypeProcessStepID();
        EntityInternals.fireListeners(this, "productionObjectTypeProcessStepID", productionObjectTypeProcessStepIDOldValue, productionObjectTypeProcessStepIDNewValue);
    }

    // Reads through the value holder in the same way as the process step reference.
    public ProductionObject getProductionObjectID() {
        return this._persistence_get_productionObjectID();
    }

    // Even though the column is not nullable, null is accepted here; it is rejected only at
    // validation or flush time.
    public void setProductionObjectID(ProductionObject productionObjectID) {
        ProductionObject productionObjectIDOldValue = this.getProductionObjectID();
        this._persistence_set_productionObjectID(productionObjectID);
        ProductionObject productionObjectIDNewValue = this.getProductionObjectID();
        EntityInternals.fireListeners(this, "productionObjectID", productionObjectIDOldValue, productionObjectIDNewValue);
    }

    // Returns the last-change audit time after the fetch-group check.
    public OffsetDateTime getLastModifiedDate() {
        return this._persistence_get_lastModifiedDate();
    }

    // Normally called by the auditing code through JmixEntityEntry.setLastModifiedDate.
    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime lastModifiedDateOldValue = this.getLastModifiedDate();
        this._persistence_set_lastModifiedDate(lastModifiedDate);
        OffsetDateTime lastModifiedDateNewValue = this.getLastModifiedDate();
        EntityInternals.fireListeners(this, "lastModifiedDate", lastModifiedDateOldValue, lastModifiedDateNewValue);
    }

    // Returns the audit user of the latest change.
    public String getLastModifiedBy() {
        return this._persistence_get_lastModifiedBy();
    }

    // Normally called by the auditing code through JmixEntityEntry.setLastModifiedBy.
    public void setLastModifiedBy(String lastModifiedBy) {
        String lastModifiedByOldValue = this.getLastModifiedBy();
        this._persistence_set_lastModifiedBy(lastModifiedBy);
        String lastModifiedByNewValue = this.getLastModifiedBy();
        EntityInternals.fireListeners(this, "lastModifiedBy", lastModifiedByOldValue, lastModifiedByNewValue);
    }

    // Returns the audit creation time.
    public OffsetDateTime getCreatedDate() {
        return this._persistence_get_createdDate();
    }

    // Normally called once by the auditing code through JmixEntityEntry.setCreatedDate.
    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime createdDateOldValue = this.getCreatedDate();
        this._persistence_set_createdDate(createdDate);
        OffsetDateTime createdDateNewValue = this.getCreatedDate();
        EntityInternals.fireListeners(this, "createdDate", createdDateOldValue, createdDateNewValue);
    }

    // Returns the audit creator.
    public String getCreatedBy() {
        return this._persistence_get_createdBy();
    }

    // Normally called once by the auditing code through JmixEntityEntry.setCreatedBy.
    public void setCreatedBy(String createdBy) {
        String createdByOldValue = this.getCreatedBy();
        this._persistence_set_createdBy(createdBy);
        String createdByNewValue = this.getCreatedBy();
        EntityInternals.fireListeners(this, "createdBy", createdByOldValue, createdByNewValue);
    }

    // Returns the optimistic-lock counter; it is null until the row has been persisted.
    public Integer getVersion() {
        return this._persistence_get_version();
    }

    // Setting this by hand changes the version compared on the next update, which can make that
    // update fail as a concurrent change.
    public void setVersion(Integer version) {
        Integer versionOldValue = this.getVersion();
        this._persistence_set_version(version);
        Integer versionNewValue = this.getVersion();
        EntityInternals.fireListeners(this, "version", versionOldValue, versionNewValue);
    }

    // Returns the UUID key. Jmix reads the same value as the id and the uuid.
    public UUID getProductionObjectActivityID() {
        return this._persistence_get_productionObjectActivityID();
    }

    // Changing the key of a persisted row makes it a different identity for the persistence layer.
    // JmixEntityEntry calls this when Jmix assigns the generated id.
    public void setProductionObjectActivityID(UUID productionObjectActivityID) {
        UUID productionObjectActivityIDOldValue = this.getProductionObjectActivityID();
        this._persistence_set_productionObjectActivityID(productionObjectActivityID);
        UUID productionObjectActivityIDNewValue = this.getProductionObjectActivityID();
        EntityInternals.fireListeners(this, "productionObjectActivityID", productionObjectActivityIDOldValue, productionObjectActivityIDNewValue);
    }

    // Runs on a copy made by _persistence_shallow_clone. That shallow copy still shares the
    // original's value holders, so each holder is cloned to give the copy its own. The listener,
    // fetch group, session and cached primary key are cleared so the copy carries none of the
    // original's tracking state.
    public Object _persistence_post_clone() {
        if (this._persistence_productionObjectTypeProcessStepID_vh != null) {
            this._persistence_productionObjectTypeProcessStepID_vh = (WeavedAttributeValueHolderInterface)this._persistence_productionObjectTypeProcessStepID_vh.clone();
        }

        if (this._persistence_productionObjectID_vh != null) {
            this._persistence_productionObjectID_vh = (WeavedAttributeValueHolderInterface)this._persistence_productionObjectID_vh.clone();
        }

        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    // Object.clone copies every field by reference. The class implements Cloneable, so the catch
    // exists only to satisfy the compiler; rethrow passes the exception on unchecked.
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw rethrow(e);
        }
    }

    // Primary key cached by EclipseLink. It is transient, so it is not serialized, and it is reset
    // to null on clone.
    protected transient Object _persistence_primaryKey;

    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    // Identity-map cache entry for this instance. It is transient and only held here for
    // EclipseLink.
    protected transient CacheKey _persistence_cacheKey;

    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    // The reference argument is ignored; the result is always a new, empty instance.
    public Object _persistence_new(PersistenceObject reference) {
        return new ProductionObjectActivity();
    }

    // Reads the raw field, skipping fetch checks and value holders, so an unloaded reference can
    // come back as null. Names are compared with ==, which matches only the identical string
    // instance, such as an interned literal. For example, a runtime-built "comments" that is not
    // interned falls through and returns null, like any unknown name.
    public Object _persistence_get(String name) {
        return name == "version" ? this.version : (name == "createdBy" ? this.createdBy : (name == "comments" ? this.comments : (name == "completionTimestamp" ? this.completionTimestamp : (name == "lastModifiedBy" ? this.lastModifiedBy : (name == "productionObjectTypeProcessStepID" ? this.productionObjectTypeProcessStepID : (name == "createdDate" ? this.createdDate : (name == "lastModifiedDate" ? this.lastModifiedDate : (name == "productionObjectActivityID" ? this.productionObjectActivityID : (name == "startTimestamp" ? this.startTimestamp : (name == "productionDataLoadExceptions" ? this.productionDataLoadExceptions : (name == "productionObjectID" ? this.productionObjectID : (name == "sourceRecordID" ? this.sourceRecordID : null))))))))))));
    }

    // Writes the raw field without fetch checks, listener events or value-holder updates. Unknown
    // names are ignored. A value of the wrong type throws ClassCastException from the cast.
    public void _persistence_set(String name, Object value) {
        if (name == "version") {
            this.version = (Integer)value;
        } else if (name == "createdBy") {
            this.createdBy = (String)value;
        } else if (name == "comments") {
            this.comments = (String)value;
        } else if (name == "completionTimestamp") {
            this.completionTimestamp = (LocalDateTime)value;
        } else if (name == "lastModifiedBy") {
            this.lastModifiedBy = (String)value;
        } else if (name == "productionObjectTypeProcessStepID") {
            this.productionObjectTypeProcessStepID = (ProductionObjectTypeProcessStep)value;
        } else if (name == "createdDate") {
            this.createdDate = (OffsetDateTime)value;
        } else if (name == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime)value;
        } else if (name == "productionObjectActivityID") {
            this.productionObjectActivityID = (UUID)value;
        } else if (name == "startTimestamp") {
            this.startTimestamp = (LocalDateTime)value;
        } else if (name == "productionDataLoadExceptions") {
            this.productionDataLoadExceptions = (List)value;
        } else if (name == "productionObjectID") {
            this.productionObjectID = (ProductionObject)value;
        } else if (name == "sourceRecordID") {
            this.sourceRecordID = (String)value;
        }
    }

    // Each protected getter below checks the fetch group first, so reading an attribute left out
    // of a partial load is handed to EclipseLink instead of returning the unloaded field.
    protected String _persistence_get_comments() {
        this._persistence_checkFetched("comments");
        return this.comments;
    }

    // Each protected setter below checks the fetch group, then reports old and new to the change
    // listener, and only then assigns. The event therefore carries the value as it was before the
    // write.
    protected void _persistence_set_comments(String comments) {
        this._persistence_checkFetchedForSet("comments");
        this._persistence_propertyChange("comments", this.comments, comments);
        this.comments = comments;
    }

    // Fetch-checked read of the last-change time.
    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        this._persistence_checkFetched("lastModifiedDate");
        return this.lastModifiedDate;
    }

    // Reports the change before storing, like the other plain setters.
    protected void _persistence_set_lastModifiedDate(OffsetDateTime lastModifiedDate) {
        this._persistence_checkFetchedForSet("lastModifiedDate");
        this._persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, lastModifiedDate);
        this.lastModifiedDate = lastModifiedDate;
    }

    // Fetch-checked read of the last-change user.
    protected String _persistence_get_lastModifiedBy() {
        this._persistence_checkFetched("lastModifiedBy");
        return this.lastModifiedBy;
    }

    // Reports the change before storing.
    protected void _persistence_set_lastModifiedBy(String lastModifiedBy) {
        this._persistence_checkFetchedForSet("lastModifiedBy");
        this._persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, lastModifiedBy);
        this.lastModifiedBy = lastModifiedBy;
    }

    // Fetch-checked read of the UUID key.
    protected UUID _persistence_get_productionObjectActivityID() {
        this._persistence_checkFetched("productionObjectActivityID");
        return this.productionObjectActivityID;
    }

    // Reports the key change to the EclipseLink listener before storing.
    protected void _persistence_set_productionObjectActivityID(UUID productionObjectActivityID) {
        this._persistence_checkFetchedForSet("productionObjectActivityID");
        this._persistence_propertyChange("productionObjectActivityID", this.productionObjectActivityID, productionObjectActivityID);
        this.productionObjectActivityID = productionObjectActivityID;
    }

    // Fetch-checked read of the version.
    protected Integer _persistence_get_version() {
        this._persistence_checkFetched("version");
        return this.version;
    }

    // Reports the version change before storing.
    protected void _persistence_set_version(Integer version) {
        this._persistence_checkFetchedForSet("version");
        this._persistence_propertyChange("version", this.version, version);
        this.version = version;
    }

    // It returns the field itself and not a copy, so changes to the list are made on the entity's
    // own collection.
    protected List _persistence_get_productionDataLoadExceptions() {
        this._persistence_checkFetched("productionDataLoadExceptions");
        return this.productionDataLoadExceptions;
    }

    // Replacing the list reports the old and new list objects. Changes made inside the same list
    // later are not reported by this method.
    protected void _persistence_set_productionDataLoadExceptions(List productionDataLoadExceptions) {
        this._persistence_checkFetchedForSet("productionDataLoadExceptions");
        this._persistence_propertyChange("productionDataLoadExceptions", this.productionDataLoadExceptions, productionDataLoadExceptions);
        this.productionDataLoadExceptions = productionDataLoadExceptions;
    }

    // Fetch-checked read of the source record key.
    protected String _persistence_get_sourceRecordID() {
        this._persistence_checkFetched("sourceRecordID");
        return this.sourceRecordID;
    }

    // Reports the change before storing.
    protected void _persistence_set_sourceRecordID(String sourceRecordID) {
        this._persistence_checkFetchedForSet("sourceRecordID");
        this._persistence_propertyChange("sourceRecordID", this.sourceRecordID, sourceRecordID);
        this.sourceRecordID = sourceRecordID;
    }

    // Lazy holder for the process step reference. The entity field caches whatever the holder
    // contains. It is not mapped as a column and is left out of XML binding.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_productionObjectTypeProcessStepID_vh;

    // Created only when absent, wrapping the field's current value. The newly-created flag makes
    // the next _vh getter run its field-to-holder step.
    protected void _persistence_initialize_productionObjectTypeProcessStepID_vh() {
        if (this._persistence_productionObjectTypeProcessStepID_vh == null) {
            this._persistence_productionObjectTypeProcessStepID_vh = new ValueHolder(this.productionObjectTypeProcessStepID);
            this._persistence_productionObjectTypeProcessStepID_vh.setIsNewlyWeavedValueHolder(true);
        }

    }

    // EclipseLink calls this to get the holder. When the holder is new or marked as coordinated
    // with the property, the getter is called, which copies the holder's value into the field; the
    // value is written back through the setter only if field and holder then differ.
    protected WeavedAttributeValueHolderInterface _persistence_get_productionObjectTypeProcessStepID_vh() {
        this._persistence_initialize_productionObjectTypeProcessStepID_vh();
        if (this._persistence_productionObjectTypeProcessStepID_vh.isCoordinatedWithProperty() || this._persistence_productionObjectTypeProcessStepID_vh.isNewlyWeavedValueHolder()) {
            ProductionObjectTypeProcessStep new_productionObjectTypeProcessStepID = this._persistence_get_productionObjectTypeProcessStepID();
            ProductionObjectTypeProcessStep old_productionObjectTypeProcessStepID = (ProductionObjectTypeProcessStep)this._persistence_productionObjectTypeProcessStepID_vh.getValue();
            if (new_productionObjectTypeProcessStepID != old_productionObjectTypeProcessStepID) {
                this._persistence_set_productionObjectTypeProcessStepID(new_productionObjectTypeProcessStepID);
            }
        }

        return this._persistence_productionObjectTypeProcessStepID_vh;
    }

    // EclipseLink installs a holder here, for example a lazily loading one after a query. If the
    // holder is already instantiated, the field is brought in line with it. Otherwise the field is
    // cleared, so the next getter call takes the value from the holder.
    protected void _persistence_set_productionObjectTypeProcessStepID_vh(WeavedAttributeValueHolderInterface valueHolder) {
        this._persistence_productionObjectTypeProcessStepID_vh = valueHolder;
        if (this._persistence_productionObjectTypeProcessStepID_vh.isInstantiated()) {
            ProductionObjectTypeProcessStep new_productionObjectTypeProcessStepID = this._persistence_get_productionObjectTypeProcessStepID();
            ProductionObjectTypeProcessStep old_productionObjectTypeProcessStepID = (ProductionObjectTypeProcessStep)this._persistence_productionObjectTypeProcessStepID_vh.getValue();
            if (new_productionObjectTypeProcessStepID != old_productionObjectTypeProcessStepID) {
                this._persistence_set_productionObjectTypeProcessStepID((ProductionObjectTypeProcessStep)this._persistence_productionObjectTypeProcessStepID_vh.getValue());
            }
        } else {
            this.productionObjectTypeProcessStepID = null;
        }

    }

    // The holder is the source of truth: every read overwrites the field with the holder's value.
    // For an uninstantiated holder, getValue is the point where the referenced step is loaded.
    protected ProductionObjectTypeProcessStep _persistence_get_productionObjectTypeProcessStepID() {
        this._persistence_checkFetched("productionObjectTypeProcessStepID");
        this._persistence_initialize_productionObjectTypeProcessStepID_vh();
        this.productionObjectTypeProcessStepID = (ProductionObjectTypeProcessStep)this._persistence_productionObjectTypeProcessStepID_vh.getValue();
        return this.productionObjectTypeProcessStepID;
    }

    // The field is first refreshed from the holder so that the listener receives the real current
    // reference as the old value. After that, both field and holder get the new value so they
    // never diverge. For example, changing from step A to step B reports A to B and leaves both
    // holding B.
    protected void _persistence_set_productionObjectTypeProcessStepID(ProductionObjectTypeProcessStep productionObjectTypeProcessStepID) {
        this._persistence_checkFetchedForSet("productionObjectTypeProcessStepID");
        this._persistence_initialize_productionObjectTypeProcessStepID_vh();
        this.productionObjectTypeProcessStepID = (ProductionObjectTypeProcessStep)this._persistence_productionObjectTypeProcessStepID_vh.getValue();
        this._persistence_propertyChange("productionObjectTypeProcessStepID", this.productionObjectTypeProcessStepID, productionObjectTypeProcessStepID);
        this.productionObjectTypeProcessStepID = productionObjectTypeProcessStepID;
        this._persistence_productionObjectTypeProcessStepID_vh.setValue(productionObjectTypeProcessStepID);
    }

    // Fetch-checked read of the completion time.
    protected LocalDateTime _persistence_get_completionTimestamp() {
        this._persistence_checkFetched("completionTimestamp");
        return this.completionTimestamp;
    }

    // Reports the change before storing.
    protected void _persistence_set_completionTimestamp(LocalDateTime completionTimestamp) {
        this._persistence_checkFetchedForSet("completionTimestamp");
        this._persistence_propertyChange("completionTimestamp", this.completionTimestamp, completionTimestamp);
        this.completionTimestamp = completionTimestamp;
    }

    // Fetch-checked read of the creation time.
    protected OffsetDateTime _persistence_get_createdDate() {
        this._persistence_checkFetched("createdDate");
        return this.createdDate;
    }

    // Reports the change before storing.
    protected void _persistence_set_createdDate(OffsetDateTime createdDate) {
        this._persistence_checkFetchedForSet("createdDate");
        this._persistence_propertyChange("createdDate", this.createdDate, createdDate);
        this.createdDate = createdDate;
    }

    // Lazy holder for the production object reference. It follows the same rules as the process
    // step holder.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_productionObjectID_vh;

    // Created only when absent, wrapping the field's current value and flagged as newly created.
    protected void _persistence_initialize_productionObjectID_vh() {
        if (this._persistence_productionObjectID_vh == null) {
            this._persistence_productionObjectID_vh = new ValueHolder(this.productionObjectID);
            this._persistence_productionObjectID_vh.setIsNewlyWeavedValueHolder(true);
        }

    }

    // Returns the holder, first syncing the field from it when the holder is new or coordinated
    // with the property.
    protected WeavedAttributeValueHolderInterface _persistence_get_productionObjectID_vh() {
        this._persistence_initialize_productionObjectID_vh();
        if (this._persistence_productionObjectID_vh.isCoordinatedWithProperty() || this._persistence_productionObjectID_vh.isNewlyWeavedValueHolder()) {
            ProductionObject new_productionObjectID = this._persistence_get_productionObjectID();
            ProductionObject old_productionObjectID = (ProductionObject)this._persistence_productionObjectID_vh.getValue();
            if (new_productionObjectID != old_productionObjectID) {
                this._persistence_set_productionObjectID(new_productionObjectID);
            }
        }

        return this._persistence_productionObjectID_vh;
    }

    // An instantiated holder updates the field. An uninstantiated one clears the field, so the
    // reference loads on first read.
    protected void _persistence_set_productionObjectID_vh(WeavedAttributeValueHolderInterface valueHolder) {
        this._persistence_productionObjectID_vh = valueHolder;
        if (this._persistence_productionObjectID_vh.isInstantiated()) {
            ProductionObject new_productionObjectID = this._persistence_get_productionObjectID();
            ProductionObject old_productionObjectID = (ProductionObject)this._persistence_productionObjectID_vh.getValue();
            if (new_productionObjectID != old_productionObjectID) {
                this._persistence_set_productionObjectID((ProductionObject)this._persistence_productionObjectID_vh.getValue());
            }
        } else {
            this.productionObjectID = null;
        }

    }

    // Each read takes its value from the holder, which may load the referenced production object.
    protected ProductionObject _persistence_get_productionObjectID() {
        this._persistence_checkFetched("productionObjectID");
        this._persistence_initialize_productionObjectID_vh();
        this.productionObjectID = (ProductionObject)this._persistence_productionObjectID_vh.getValue();
        return this.productionObjectID;
    }

    // The old value is refreshed from the holder before notifying, then field and holder are both
    // set, keeping them equal.
    protected void _persistence_set_productionObjectID(ProductionObject productionObjectID) {
        this._persistence_checkFetchedForSet("productionObjectID");
        this._persistence_initialize_productionObjectID_vh();
        this.productionObjectID = (ProductionObject)this._persistence_productionObjectID_vh.getValue();
        this._persistence_propertyChange("productionObjectID", this.productionObjectID, productionObjectID);
        this.productionObjectID = productionObjectID;
        this._persistence_productionObjectID_vh.setValue(productionObjectID);
    }

    // Fetch-checked read of the creator.
    protected String _persistence_get_createdBy() {
        this._persistence_checkFetched("createdBy");
        return this.createdBy;
    }

    // Reports the change before storing.
    protected void _persistence_set_createdBy(String createdBy) {
        this._persistence_checkFetchedForSet("createdBy");
        this._persistence_propertyChange("createdBy", this.createdBy, createdBy);
        this.createdBy = createdBy;
    }

    // Fetch-checked read of the start time.
    protected LocalDateTime _persistence_get_startTimestamp() {
        this._persistence_checkFetched("startTimestamp");
        return this.startTimestamp;
    }

    // Reports the change before storing.
    protected void _persistence_set_startTimestamp(LocalDateTime startTimestamp) {
        this._persistence_checkFetchedForSet("startTimestamp");
        this._persistence_propertyChange("startTimestamp", this.startTimestamp, startTimestamp);
        this.startTimestamp = startTimestamp;
    }

    // Change-tracking listener set by EclipseLink. While it is null, _persistence_propertyChange
    // does nothing. It is transient and cleared on clone.
    protected transient PropertyChangeListener _persistence_listener;

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    // Old and new are compared by identity. Setting the same instance again sends no event, while
    // setting an equal but distinct object, such as a new String with the same text, still sends
    // one.
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (this._persistence_listener != null && oldValue != newValue) {
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
        }

    }

    // A null fetch group means every attribute counts as fetched. Otherwise only the names the
    // group contains are treated as loaded.
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    // Transient flag, stored and returned only for EclipseLink.
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    // Session the entity was read in. It is transient and cleared on clone.
    protected transient Session _persistence_session;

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

    // It does nothing; the fetch group stays as set.
    public void _persistence_resetFetchGroup() {
    }

    // Example: with a fetch group holding only "sourceRecordID", asking for "comments" returns
    // false, while with no group every name returns true.
    public boolean _persistence_isAttributeFetched(String attributeName) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attributeName);
    }

    // Hands an unfetched attribute to EclipseLink's entity manager, which decides how the missing
    // value is provided.
    public void _persistence_checkFetched(String attributeName) {
        if (!this._persistence_isAttributeFetched(attributeName)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attributeName);
        }

    }

    // Same check before a write, using the entity manager's handling meant for setters.
    public void _persistence_checkFetchedForSet(String attributeName) {
        if (!this._persistence_isAttributeFetched(attributeName)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attributeName);
        }

    }

    // Serialized instances can be read back only while this value stays the same.
    static final long serialVersionUID = -1094227496170612780L;

    // It is not mapped to a column. It holds Jmix state for this instance and is created lazily.
    @Transient
    private EntityEntry _jmixEntityEntry;

    // Builds the entry on first use, bound to this instance, and reuses it afterwards.
    public EntityEntry __getEntityEntry() {
        if (this._jmixEntityEntry == null) {
            this._jmixEntityEntry = new ProductionObjectActivity.JmixEntityEntry(this);
        }

        return this._jmixEntityEntry;
    }

    // Replaces the current entry with a new one bound to this instance and filled from the old
    // one. This matters after a shallow clone, because the copy still points at the original's
    // entry.
    public void __copyEntityEntry() {
        ProductionObjectActivity.JmixEntityEntry entityEntry = new ProductionObjectActivity.JmixEntityEntry(this);
        entityEntry.copy(this._jmixEntityEntry);
        this._jmixEntityEntry = entityEntry;
    }

    // Equality is delegated to Jmix's shared entity rules. Keep it consistent with hashCode, which
    // uses the same helper.
    public boolean equals(Object obj) {
        return EntityInternals.equals(this, obj);
    }

    // Uses the same helper as equals, so instances that are equal hash alike.
    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    // The text form comes from Jmix's shared helper, not from this class's fields.
    public String toString() {
        return EntityInternals.toString(this);
    }

    // Gives Jmix a hook with the id property name before the default field serialization.
    private void writeObject(ObjectOutputStream oos) throws IOException {
        EntityInternals.beforeWriteObject(this, oos, "productionObjectActivityID");
        oos.defaultWriteObject();
    }

    // Mirrors writeObject: the Jmix hook runs before the default deserialization.
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, ois, "productionObjectActivityID");
        ois.defaultReadObject();
    }

    // T is inferred as an unchecked type at the call site, so a checked exception can be thrown
    // without being declared. The return type only lets callers write "throw rethrow(e)"; the
    // method never returns normally.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    // Jmix's view of an activity. Each accessor casts the source back to ProductionObjectActivity
    // and delegates to the public getters and setters, so changes made here still notify all
    // listeners.
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntryHasUuid, EntityEntryVersioned {
        /**
         * Id, generated id and uuid all read the same UUID property.
         */
        public Object getEntityId() {
            return ((ProductionObjectActivity)this.getSource()).getProductionObjectActivityID();
        }

        /**
         * A non-UUID argument fails with ClassCastException. Setting the id also changes the
         * generated id and the uuid, since all three are one property.
         */
        public void setEntityId(Object entityId) {
            ((ProductionObjectActivity)this.getSource()).setProductionObjectActivityID((UUID)entityId);
        }

        /**
         * Returns null until a UUID has been assigned.
         */
        public Object getGeneratedIdOrNull() {
            return ((ProductionObjectActivity)this.getSource()).getProductionObjectActivityID();
        }

        /**
         * Used by Jmix to store the generated UUID, through the public setter.
         */
        public void setGeneratedId(Object entityId) {
            ((ProductionObjectActivity)this.getSource()).setProductionObjectActivityID((UUID)entityId);
        }

        /**
         * The date must be an OffsetDateTime, as getCreatedDateClass reports; any other type fails
         * the cast.
         */
        public void setCreatedDate(Object date) {
            ((ProductionObjectActivity)this.getSource()).setCreatedDate((OffsetDateTime)date);
        }

        /**
         * Returns the audit creation time as an Object.
         */
        public Object getCreatedDate() {
            return ((ProductionObjectActivity)this.getSource()).getCreatedDate();
        }

        /**
         * Tells the auditing code which type to supply for the creation time.
         */
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        /**
         * The user value must be a String, matching getCreatedByClass.
         */
        public void setCreatedBy(Object by) {
            ((ProductionObjectActivity)this.getSource()).setCreatedBy((String)by);
        }

        /**
         * Returns the creator as an Object.
         */
        public Object getCreatedBy() {
            return ((ProductionObjectActivity)this.getSource()).getCreatedBy();
        }

        /**
         * Tells the auditing code to supply the user as a String.
         */
        public Class getCreatedByClass() {
            return String.class;
        }

        /**
         * The date must be an OffsetDateTime.
         */
        public void setLastModifiedDate(Object date) {
            ((ProductionObjectActivity)this.getSource()).setLastModifiedDate((OffsetDateTime)date);
        }

        /**
         * Returns the last-change time as an Object.
         */
        public Object getLastModifiedDate() {
            return ((ProductionObjectActivity)this.getSource()).getLastModifiedDate();
        }

        /**
         * Tells the auditing code which type to supply for the last-change time.
         */
        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        /**
         * The user value must be a String.
         */
        public void setLastModifiedBy(Object by) {
            ((ProductionObjectActivity)this.getSource()).setLastModifiedBy((String)by);
        }

        /**
         * Returns the last-change user as an Object.
         */
        public Object getLastModifiedBy() {
            return ((ProductionObjectActivity)this.getSource()).getLastModifiedBy();
        }

        /**
         * Tells the auditing code to supply the last-change user as a String.
         */
        public Class getLastModifiedByClass() {
            return String.class;
        }

        /**
         * Returns the same UUID as getEntityId.
         */
        public UUID getUuid() {
            return ((ProductionObjectActivity)this.getSource()).getProductionObjectActivityID();
        }

        /**
         * Sets the shared UUID key through the public setter.
         */
        public void setUuid(UUID uuid) {
            ((ProductionObjectActivity)this.getSource()).setProductionObjectActivityID(uuid);
        }

        /**
         * The version must be an Integer; any other Number type fails the cast.
         */
        public void setVersion(Object version) {
            ((ProductionObjectActivity)this.getSource()).setVersion((Integer)version);
        }

        /**
         * Returns the optimistic-lock counter as an Object.
         */
        public Object getVersion() {
            return ((ProductionObjectActivity)this.getSource()).getVersion();
        }

        /**
         * The entity becomes the source that every accessor casts, so the entry works only for
         * ProductionObjectActivity instances, which is how the outer class builds it.
         */
        public JmixEntityEntry(io.jmix.core.Entity entity) {
            super(entity);
        }
    }
}
