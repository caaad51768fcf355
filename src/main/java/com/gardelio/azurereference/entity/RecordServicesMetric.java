/*
 * Maps a record-services metric (a completion count for one stage on one transaction date, plus
 * its week-ending date) to a table, with auditing, soft delete and optimistic versioning. Public
 * getters and setters go through the _persistence_ accessors, which make sure an attribute is
 * fetched and report the change to the persistence listener; each public setter then fires Jmix
 * listeners with the old and new values. The stage reference lives both in a plain field and in a
 * value holder, and the accessors keep the two in step so the stage can load lazily. The nested
 * JmixEntityEntry exposes the id, audit, soft-delete and version fields to Jmix through the same
 * public accessors. Equality, hashing, text and serialization are delegated to EntityInternals.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.DeletePolicy;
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
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;
import jakarta.persistence.Transient;
import jakarta.persistence.Version;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlTransient;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.LocalDateTime;
import java.util.Date;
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
 * At most one metric may exist per stage per transaction date, because the unique index covers
 * exactly that pair. A second insert or update with the same pair fails in the database.
 * The index covers only rows whose DELETED_DATE is null, so a soft-deleted row frees its pair. The
 * separate stage index serves lookups by stage alone.
 */
@JmixEntity
@Table(name = "BIFREF_RECORD_SERVICES_METRIC", indexes = {
        @Index(name = "IDX_BIFREF_RECORD_SERVICES_METRIC_RECORD_SERVICES_STAGE", columnList = "RECORD_SERVICES_STAGE_ID"),
        @Index(name = "IDX_BIFREF_RECORD_SERVICES_METRIC_UNQ", columnList = "TRANSACTION_DATE, RECORD_SERVICES_STAGE_ID", unique = true)
})
@Entity(name="BIFREF_RecordServicesMetric")
public class RecordServicesMetric implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    // UUID key set by Jmix on the Java side, not by the database. JmixEntityEntry reports this one
    // field as entity id, generated id and UUID alike.
    @JmixGeneratedValue
    @Column(name = "ID", nullable = false)
    @Id
    private UUID recordServicesID;

    // Stored with TemporalType.DATE, so only the calendar day is kept and any time of day in the
    // Date is lost on write.
    @Column(name = "WEEK_ENDING_DATE", nullable = false)
    @Temporal(TemporalType.DATE)
    @NotNull
    private Date weekEndingDate;

    // One of the two columns of the unique key, together with the stage. Only the day is stored,
    // so metrics for the same stage stamped 09:00 and 17:00 on one day produce the same key, and
    // the database rejects the second write.
    @Column(name = "TRANSACTION_DATE", nullable = false)
    @Temporal(TemporalType.DATE)
    @NotNull
    private Date transactionDate;

    // Required and loaded lazily through the value-holder field further down, so read it through
    // the getter rather than this field. DENY makes Jmix refuse to delete a stage that still has
    // metrics pointing at it.
    @OnDeleteInverse(DeletePolicy.DENY)
    @JoinColumn(name = "RECORD_SERVICES_STAGE_ID", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @NotNull
    private RecordServicesStage recordServicesStageID;

    // Bean validation rejects null and any negative value. For example, -1 fails with the given
    // message before anything reaches the database, while 0 passes.
    @Column(name = "COMPLETION_COUNT", nullable = false)
    @NotNull
    @Min(value = 0, message = "The completion count cannot be less than zero.")
    private Integer completion_count;

    // Optimistic-lock counter. Each update is checked against it and bumps it, so saving a copy
    // loaded with an older version fails instead of overwriting a newer row.
    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    // Nullable audit columns filled from the current user and time when the row is created. The
    // two last-modified columns below follow on updates.
    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;

    @CreatedDate
    @Column(name = "CREATED_DATE")
    private LocalDateTime createdDate;

    @LastModifiedBy
    @Column(name = "LAST_MODIFIED_BY")
    private String lastModifiedBy;

    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private LocalDateTime lastModifiedDate;

    // Soft-delete pair. JmixEntityEntry.isDeleted looks only at deletedDate being non-null, so
    // deletedBy alone has no effect on that result.
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    @DeletedDate
    @Column(name = "DELETED_DATE")
    private LocalDateTime deletedDate;

    // Every public setter keeps this order: read the old value through the getter (which also
    // resolves an unfetched attribute), store through the persistence setter so change tracking
    // sees it, then fire Jmix listeners with the value read back. Reading the old value after the
    // store would make listeners see no change.
    public void setDeletedDate(LocalDateTime deletedDate) {
        LocalDateTime __oldValue = getDeletedDate();
        this._persistence_set_deletedDate(deletedDate);
        EntityInternals.fireListeners(this, "deletedDate", __oldValue, getDeletedDate());
    }

    public LocalDateTime getDeletedDate() {
        return this._persistence_get_deletedDate();
    }

    public void setLastModifiedDate(LocalDateTime lastModifiedDate) {
        LocalDateTime __oldValue = getLastModifiedDate();
        this._persistence_set_lastModifiedDate(lastModifiedDate);
        EntityInternals.fireListeners(this, "lastModifiedDate", __oldValue, getLastModifiedDate());
    }

    public LocalDateTime getLastModifiedDate() {
        return this._persistence_get_lastModifiedDate();
    }

    public void setCreatedDate(LocalDateTime createdDate) {
        LocalDateTime __oldValue = getCreatedDate();
        this._persistence_set_createdDate(createdDate);
        EntityInternals.fireListeners(this, "createdDate", __oldValue, getCreatedDate());
    }

    public LocalDateTime getCreatedDate() {
        return this._persistence_get_createdDate();
    }

    public RecordServicesStage getRecordServicesStageID() {
        return this._persistence_get_recordServicesStageID();
    }

    // The old value comes from the getter, which resolves the value holder, so listeners get the
    // real previous stage even if it had not been loaded before.
    public void setRecordServicesStageID(RecordServicesStage recordServicesStageID) {
        RecordServicesStage __oldValue = getRecordServicesStageID();
        this._persistence_set_recordServicesStageID(recordServicesStageID);
        EntityInternals.fireListeners(this, "recordServicesStageID", __oldValue, getRecordServicesStageID());
    }

    public Integer getCompletion_count() {
        return this._persistence_get_completion_count();
    }

    public void setCompletion_count(Integer completion_count) {
        Integer __oldValue = getCompletion_count();
        this._persistence_set_completion_count(completion_count);
        EntityInternals.fireListeners(this, "completion_count", __oldValue, getCompletion_count());
    }

    public Date getTransactionDate() {
        return this._persistence_get_transactionDate();
    }

    public void setTransactionDate(Date transactionDate) {
        Date __oldValue = getTransactionDate();
        this._persistence_set_transactionDate(transactionDate);
        EntityInternals.fireListeners(this, "transactionDate", __oldValue, getTransactionDate());
    }

    public Date getWeekEndingDate() {
        return this._persistence_get_weekEndingDate();
    }

    public void setWeekEndingDate(Date week_ending_date) {
        Date __oldValue = getWeekEndingDate();
        this._persistence_set_weekEndingDate(week_ending_date);
        EntityInternals.fireListeners(this, "weekEndingDate", __oldValue, getWeekEndingDate());
    }

    public String getDeletedBy() {
        return this._persistence_get_deletedBy();
    }

    public void setDeletedBy(String deletedBy) {
        String __oldValue = getDeletedBy();
        this._persistence_set_deletedBy(deletedBy);
        EntityInternals.fireListeners(this, "deletedBy", __oldValue, getDeletedBy());
    }

    public String getLastModifiedBy() {
        return this._persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String __oldValue = getLastModifiedBy();
        this._persistence_set_lastModifiedBy(lastModifiedBy);
        EntityInternals.fireListeners(this, "lastModifiedBy", __oldValue, getLastModifiedBy());
    }

    public String getCreatedBy() {
        return this._persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String __oldValue = getCreatedBy();
        this._persistence_set_createdBy(createdBy);
        EntityInternals.fireListeners(this, "createdBy", __oldValue, getCreatedBy());
    }

    public Integer getVersion() {
        return this._persistence_get_version();
    }

    public void setVersion(Integer version) {
        Integer __oldValue = getVersion();
        this._persistence_set_version(version);
        EntityInternals.fireListeners(this, "version", __oldValue, getVersion());
    }

    public UUID getRecordServicesID() {
        return this._persistence_get_recordServicesID();
    }

    // JmixEntityEntry routes its entity id, generated id and UUID setters here, so changing any of
    // them changes this single field and fires one Jmix event.
    public void setRecordServicesID(UUID id) {
        UUID __oldValue = getRecordServicesID();
        this._persistence_set_recordServicesID(id);
        EntityInternals.fireListeners(this, "recordServicesID", __oldValue, getRecordServicesID());
    }

    // Fixed stream identifier. Serialized instances can be read back only by a class declaring
    // this same value.
    static final long serialVersionUID = -6273565281411437821L;

    // Java-transient provider state (primary key, cache key, listener, refresh flag, session). It
    // is not written by serialization and comes back as null or false after deserialization.
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    // Real holder of the stage reference; the recordServicesStageID field is a copy refreshed from
    // it. It is JPA-transient but not Java-transient, so default serialization writes it.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_recordServicesStageID_vh;
    protected transient PropertyChangeListener _persistence_listener;
    // Null means every attribute counts as fetched; otherwise attributes outside the group are
    // resolved on first access through the checkFetched methods. Like the value holder, it is
    // written by default serialization.
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;

    // Runs on a shallow copy. It gives the copy its own cloned stage holder, so loading or
    // changing the stage in one object does not affect the other. It then clears the listener,
    // fetch group, session and primary key so the copy carries none of the original's tracking
    // state.
    public Object _persistence_post_clone() {
        if (this._persistence_recordServicesStageID_vh != null) {
            this._persistence_recordServicesStageID_vh = (WeavedAttributeValueHolderInterface)this._persistence_recordServicesStageID_vh.clone();
        }

        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    // Field-by-field copy through Object.clone, which works because the class implements
    // Cloneable. Any failure is rethrown as is rather than wrapped.
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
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

    // Ignores the argument and returns a new instance with every field unset.
    public Object _persistence_new(PersistenceObject original) {
        return new RecordServicesMetric();
    }

    // Reads raw fields, skipping fetch checks and the value holder, so the stage returned here can
    // be null while the holder has not been resolved. Names are compared by reference, so only the
    // identical interned constants match; any other name returns null.
    public Object _persistence_get(String attributeName) {
        if (attributeName == "createdDate") {
            return this.createdDate;
        }
        if (attributeName == "createdBy") {
            return this.createdBy;
        }
        if (attributeName == "lastModifiedDate") {
            return this.lastModifiedDate;
        }
        if (attributeName == "deletedDate") {
            return this.deletedDate;
        }
        if (attributeName == "weekEndingDate") {
            return this.weekEndingDate;
        }
        if (attributeName == "lastModifiedBy") {
            return this.lastModifiedBy;
        }
        if (attributeName == "recordServicesID") {
            return this.recordServicesID;
        }
        if (attributeName == "completion_count") {
            return this.completion_count;
        }
        if (attributeName == "transactionDate") {
            return this.transactionDate;
        }
        if (attributeName == "version") {
            return this.version;
        }
        if (attributeName == "deletedBy") {
            return this.deletedBy;
        }
        if (attributeName == "recordServicesStageID") {
            return this.recordServicesStageID;
        }
        return null;
    }

    // Writes raw fields with no change event and no value-holder update. An unknown name is
    // ignored, and a value of the wrong type throws ClassCastException.
    public void _persistence_set(String attributeName, Object value) {
        if (attributeName == "createdDate") {
            this.createdDate = (LocalDateTime)value;
        } else if (attributeName == "createdBy") {
            this.createdBy = (String)value;
        } else if (attributeName == "lastModifiedDate") {
            this.lastModifiedDate = (LocalDateTime)value;
        } else if (attributeName == "deletedDate") {
            this.deletedDate = (LocalDateTime)value;
        } else if (attributeName == "weekEndingDate") {
            this.weekEndingDate = (Date)value;
        } else if (attributeName == "lastModifiedBy") {
            this.lastModifiedBy = (String)value;
        } else if (attributeName == "recordServicesID") {
            this.recordServicesID = (UUID)value;
        } else if (attributeName == "completion_count") {
            this.completion_count = (Integer)value;
        } else if (attributeName == "transactionDate") {
            this.transactionDate = (Date)value;
        } else if (attributeName == "version") {
            this.version = (Integer)value;
        } else if (attributeName == "deletedBy") {
            this.deletedBy = (String)value;
        } else if (attributeName == "recordServicesStageID") {
            this.recordServicesStageID = (RecordServicesStage)value;
        }
    }


    // Each scalar getter first checks that the attribute is fetched. Each matching setter checks
    // the same, then passes the current and new value to _persistence_propertyChange before
    // storing.
    protected LocalDateTime _persistence_get_createdDate() {
        this._persistence_checkFetched("createdDate");
        return this.createdDate;
    }
    protected void _persistence_set_createdDate(LocalDateTime value) {
        this._persistence_checkFetchedForSet("createdDate");
        this._persistence_propertyChange("createdDate", this.createdDate, value);
        this.createdDate = value;
    }
    protected String _persistence_get_createdBy() {
        this._persistence_checkFetched("createdBy");
        return this.createdBy;
    }
    protected void _persistence_set_createdBy(String value) {
        this._persistence_checkFetchedForSet("createdBy");
        this._persistence_propertyChange("createdBy", this.createdBy, value);
        this.createdBy = value;
    }
    protected LocalDateTime _persistence_get_lastModifiedDate() {
        this._persistence_checkFetched("lastModifiedDate");
        return this.lastModifiedDate;
    }
    protected void _persistence_set_lastModifiedDate(LocalDateTime value) {
        this._persistence_checkFetchedForSet("lastModifiedDate");
        this._persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, value);
        this.lastModifiedDate = value;
    }
    protected LocalDateTime _persistence_get_deletedDate() {
        this._persistence_checkFetched("deletedDate");
        return this.deletedDate;
    }
    protected void _persistence_set_deletedDate(LocalDateTime value) {
        this._persistence_checkFetchedForSet("deletedDate");
        this._persistence_propertyChange("deletedDate", this.deletedDate, value);
        this.deletedDate = value;
    }
    protected Date _persistence_get_weekEndingDate() {
        this._persistence_checkFetched("weekEndingDate");
        return this.weekEndingDate;
    }
    protected void _persistence_set_weekEndingDate(Date value) {
        this._persistence_checkFetchedForSet("weekEndingDate");
        this._persistence_propertyChange("weekEndingDate", this.weekEndingDate, value);
        this.weekEndingDate = value;
    }
    protected String _persistence_get_lastModifiedBy() {
        this._persistence_checkFetched("lastModifiedBy");
        return this.lastModifiedBy;
    }
    protected void _persistence_set_lastModifiedBy(String value) {
        this._persistence_checkFetchedForSet("lastModifiedBy");
        this._persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, value);
        this.lastModifiedBy = value;
    }
    protected UUID _persistence_get_recordServicesID() {
        this._persistence_checkFetched("recordServicesID");
        return this.recordServicesID;
    }
    protected void _persistence_set_recordServicesID(UUID value) {
        this._persistence_checkFetchedForSet("recordServicesID");
        this._persistence_propertyChange("recordServicesID", this.recordServicesID, value);
        this.recordServicesID = value;
    }
    protected Integer _persistence_get_completion_count() {
        this._persistence_checkFetched("completion_count");
        return this.completion_count;
    }
    protected void _persistence_set_completion_count(Integer value) {
        this._persistence_checkFetchedForSet("completion_count");
        this._persistence_propertyChange("completion_count", this.completion_count, value);
        this.completion_count = value;
    }
    protected Date _persistence_get_transactionDate() {
        this._persistence_checkFetched("transactionDate");
        return this.transactionDate;
    }
    protected void _persistence_set_transactionDate(Date value) {
        this._persistence_checkFetchedForSet("transactionDate");
        this._persistence_propertyChange("transactionDate", this.transactionDate, value);
        this.transactionDate = value;
    }
    protected Integer _persistence_get_version() {
        this._persistence_checkFetched("version");
        return this.version;
    }
    protected void _persistence_set_version(Integer value) {
        this._persistence_checkFetchedForSet("version");
        this._persistence_propertyChange("version", this.version, value);
        this.version = value;
    }
    protected String _persistence_get_deletedBy() {
        this._persistence_checkFetched("deletedBy");
        return this.deletedBy;
    }
    protected void _persistence_set_deletedBy(String value) {
        this._persistence_checkFetchedForSet("deletedBy");
        this._persistence_propertyChange("deletedBy", this.deletedBy, value);
        this.deletedBy = value;
    }
    // Lazily wraps the current field value in a holder the first time the stage is touched. The
    // newly-created flag makes the holder accessor below copy the field into it on its next call.
    protected void _persistence_initialize_recordServicesStageID_vh() {
        if (this._persistence_recordServicesStageID_vh == null) {
            this._persistence_recordServicesStageID_vh = new ValueHolder(this.recordServicesStageID);
            this._persistence_recordServicesStageID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    // Before returning the holder, syncs it with the stage when the holder is coordinated with the
    // field or newly created: it reads the stage and, if the holder holds a different instance,
    // writes it back through the setter so holder and field agree.
    protected WeavedAttributeValueHolderInterface _persistence_get_recordServicesStageID_vh() {
        this._persistence_initialize_recordServicesStageID_vh();
        if (this._persistence_recordServicesStageID_vh.isCoordinatedWithProperty() || this._persistence_recordServicesStageID_vh.isNewlyWeavedValueHolder()) {
            RecordServicesStage recordServicesStageID1 = this._persistence_get_recordServicesStageID();
            if (recordServicesStageID1 != this._persistence_recordServicesStageID_vh.getValue()) {
                this._persistence_set_recordServicesStageID(recordServicesStageID1);
            }
        }

        return this._persistence_recordServicesStageID_vh;
    }

    // Installs a holder supplied from outside. If it is already instantiated, its value is pushed
    // into the field through the setter, which fires a change event. Otherwise the field is
    // cleared to null, so the next getter reads through the holder instead of returning a stale
    // stage.
    protected void _persistence_set_recordServicesStageID_vh(WeavedAttributeValueHolderInterface valueHolder) {
        this._persistence_recordServicesStageID_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            RecordServicesStage recordServicesStageID1 = this._persistence_get_recordServicesStageID();
            Object recordServicesStageIDVH = valueHolder.getValue();
            if (recordServicesStageID1 != recordServicesStageIDVH) {
                this._persistence_set_recordServicesStageID((RecordServicesStage)recordServicesStageIDVH);
            }
        } else {
            this.recordServicesStageID = null;
        }

    }
    // Always overwrites the field from the holder, so the field is only a cache and the holder
    // decides the value returned.
    protected RecordServicesStage _persistence_get_recordServicesStageID() {
        this._persistence_checkFetched("recordServicesStageID");
        this._persistence_initialize_recordServicesStageID_vh();
        this.recordServicesStageID = (RecordServicesStage)this._persistence_recordServicesStageID_vh.getValue();
        return this.recordServicesStageID;
    }

    // Refreshes the field from the holder first, so the change event carries the real previous
    // stage rather than a stale field. Field and holder are then both set to the new value,
    // keeping them in step.
    protected void _persistence_set_recordServicesStageID(RecordServicesStage value) {
        this._persistence_checkFetchedForSet("recordServicesStageID");
        this._persistence_initialize_recordServicesStageID_vh();
        this.recordServicesStageID = (RecordServicesStage)this._persistence_recordServicesStageID_vh.getValue();
        this._persistence_propertyChange("recordServicesStageID", this.recordServicesStageID, value);
        this.recordServicesStageID = value;
        this._persistence_recordServicesStageID_vh.setValue(value);
    }
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    // Fires only when a listener is attached and the two values are different instances. For
    // example, replacing completion count 5 with autoboxed 5 reuses the cached Integer and fires
    // nothing, while replacing 500 with a separately boxed 500 fires an event even though the
    // values are equal.
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (this._persistence_listener != null && oldValue != newValue) {
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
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

    public void _persistence_resetFetchGroup() {
    }
    // A null fetch group means the whole object was loaded, so every attribute counts as fetched.
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    // Hands an attribute outside the fetch group to EntityManagerImpl before its field is read, so
    // getters do not silently return an unloaded null.
    public void _persistence_checkFetched(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }

    }
    // Same check for writes, going through EntityManagerImpl's set-side handling before a setter
    // overwrites an attribute that was never loaded.
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }

    }

    // Excluded from the table, created on first use and bound to this instance.
    @Transient
    private EntityEntry _jmixEntityEntry;

    @Override
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new RecordServicesMetric.JmixEntityEntry(this);
        }
        return _jmixEntityEntry;
    }

    // Replaces the entry with a fresh one bound to this instance and copies the previous entry's
    // state into it, so a cloned object stops sharing the original's entry.
    @Override
    public void __copyEntityEntry() {
        RecordServicesMetric.JmixEntityEntry newEntityEntry = new RecordServicesMetric.JmixEntityEntry(this);
        newEntityEntry.copy(_jmixEntityEntry);
        _jmixEntityEntry = newEntityEntry;
    }

    // Adapter through which Jmix reads and writes id, audit, soft-delete, UUID and version values
    // without knowing this class. Each accessor casts the source back to RecordServicesMetric and
    // calls its public getters and setters, so every write fires the same listeners as direct
    // calls.
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryHasUuid, EntityEntryVersioned {

        /**
         * Entity id, generated id and UUID all resolve to recordServicesID, because the UUID key
         * is also the only generated identifier.
         */
        @Override
        public Object getEntityId() {
            return ((RecordServicesMetric) getSource()).getRecordServicesID();
        }

        @Override
        public void setEntityId(Object newId) {
            ((RecordServicesMetric) getSource()).setRecordServicesID((UUID) newId);
        }

        @Override
        public Object getGeneratedIdOrNull() {
            return ((RecordServicesMetric) getSource()).getRecordServicesID();
        }

        @Override
        public void setGeneratedId(Object newId) {
            ((RecordServicesMetric) getSource()).setRecordServicesID((UUID) newId);
        }

        /**
         * The audit setters cast their Object argument; passing, say, a java.util.Date where a
         * LocalDateTime is expected throws ClassCastException.
         */
        @Override
        public void setCreatedDate(Object __value) {
            
            ((RecordServicesMetric) getSource()).setCreatedDate((LocalDateTime) __value);
        }

        @Override
        public Object getCreatedDate() {
            
            return ((RecordServicesMetric) getSource()).getCreatedDate();
        }

        @Override
        public Class getCreatedDateClass() {
            return LocalDateTime.class;
        }
        @Override
        public void setCreatedBy(Object __value) {
            
            ((RecordServicesMetric) getSource()).setCreatedBy((String) __value);
        }

        @Override
        public Object getCreatedBy() {
            
            return ((RecordServicesMetric) getSource()).getCreatedBy();
        }

        @Override
        public Class getCreatedByClass() {
            return String.class;
        }
        @Override
        public void setLastModifiedDate(Object __value) {
            
            ((RecordServicesMetric) getSource()).setLastModifiedDate((LocalDateTime) __value);
        }

        @Override
        public Object getLastModifiedDate() {
            
            return ((RecordServicesMetric) getSource()).getLastModifiedDate();
        }

        @Override
        public Class getLastModifiedDateClass() {
            return LocalDateTime.class;
        }
        @Override
        public void setLastModifiedBy(Object __value) {
            
            ((RecordServicesMetric) getSource()).setLastModifiedBy((String) __value);
        }

        @Override
        public Object getLastModifiedBy() {
            
            return ((RecordServicesMetric) getSource()).getLastModifiedBy();
        }

        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }
        @Override
        public void setDeletedDate(Object __value) {
            
            ((RecordServicesMetric) getSource()).setDeletedDate((LocalDateTime) __value);
        }

        @Override
        public Object getDeletedDate() {
            
            return ((RecordServicesMetric) getSource()).getDeletedDate();
        }

        @Override
        public Class getDeletedDateClass() {
            return LocalDateTime.class;
        }
        @Override
        public void setDeletedBy(Object __value) {
            
            ((RecordServicesMetric) getSource()).setDeletedBy((String) __value);
        }

        @Override
        public Object getDeletedBy() {
            
            return ((RecordServicesMetric) getSource()).getDeletedBy();
        }

        @Override
        public Class getDeletedByClass() {
            return String.class;
        }

        /**
         * Soft-deleted exactly when deletedDate is set; a row with deletedBy filled but no date
         * counts as live.
         */
        @Override
        public boolean isDeleted() {
            return ((RecordServicesMetric) getSource()).getDeletedDate() != null;
        }


        @Override
        public UUID getUuid() {
            return ((RecordServicesMetric) getSource()).getRecordServicesID();
        }

        @Override
        public void setUuid(UUID uuid) {
            ((RecordServicesMetric) getSource()).setRecordServicesID(uuid);
        }
        /**
         * Exposes the optimistic-lock counter to Jmix; the cast requires an Integer.
         */
        @Override
        public void setVersion(Object __value) {
            
            ((RecordServicesMetric) getSource()).setVersion((Integer) __value);
        }

        @Override
        public Object getVersion() {
            
            return ((RecordServicesMetric) getSource()).getVersion();
        }

        public JmixEntityEntry(io.jmix.core.Entity entity) {
            super(entity);
        }
    }

    // Equality and hash both come from EntityInternals, so they stay consistent with each other
    // and with every other entity that uses the same helpers.
    @Override
    public boolean equals(Object o) {
        return EntityInternals.equals(this, o);
    }

    @Override
    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    @Override
    public String toString() {
        return EntityInternals.toString(this);
    }

    // EntityInternals is given the instance, the stream and the id property name before default
    // serialization writes the fields. Java-transient provider state is skipped by that write.
    private void writeObject(ObjectOutputStream out) throws IOException {
        EntityInternals.beforeWriteObject(this, out, "recordServicesID");
        out.defaultWriteObject();
    }

    // Mirrors writeObject: the same id property name goes to EntityInternals before default
    // deserialization, so both sides of the stream must keep this order.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, in, "recordServicesID");
        in.defaultReadObject();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original throwable, such
        // as a CloneNotSupportedException, leaves unchanged. The RuntimeException return type only
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
