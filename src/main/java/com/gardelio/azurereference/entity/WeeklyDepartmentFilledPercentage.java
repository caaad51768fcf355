/*
 * Stores one department's filled percentage for one week as a JPA entity, with audit, soft-delete
 * and optimistic-lock columns. Each public getter goes through a protected accessor that first
 * checks the attribute against the current fetch group. Each public setter also passes the change
 * to the EclipseLink change listener, if one is set, before storing, and then fires Jmix
 * listeners. The department reference is held both in its field and in a value holder, and the
 * department accessors copy values between the two to keep them in step. The nested
 * JmixEntityEntry gives Jmix generic access to the id, audit, deletion and version data by calling
 * the public accessors.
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
import jakarta.persistence.UniqueConstraint;
import jakarta.persistence.Version;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlTransient;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.OffsetDateTime;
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
 * The filled percentage of one department's positions for one week. At most one row may exist for a
 * given week-ending date and department.
 */
@JmixEntity
@Table(name = "BIFREF_WEEKLY_DEPARTMENT_FILLED_PERCENTAGE", indexes = {
        @Index(name = "IDX_BIFREF_WEEKLY_DEPT_FILLED_PERCENTAGE_DEPARTMENT", columnList = "DEPARTMENT_ID")
}, uniqueConstraints = {
        @UniqueConstraint(name = "IDX_BIFREF_WEEKLY_DEPT_FILLED_PERCENTAGE_WEEK_ENDING_DEPT", columnNames = {"WEEK_ENDING_DATE", "DEPARTMENT_ID"})
})
@Entity(name = "BIFREF_WeeklyDepartmentFilledPercentage")
public class WeeklyDepartmentFilledPercentage implements Cloneable, PersistenceWeaved, PersistenceEntity,
        PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy,
        ChangeTracker, PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced,
        JmixSettersEnhanced {
    // Jmix assigns this UUID when the instance is created, so new instances carry an id before they
    // are first saved.
    @JmixGeneratedValue
    @Column(name = "WEEKLY_DEPARTMENT_FILLED_PERCENTAGE_ID", nullable = false)
    @Id
    private UUID weeklyDepartmentFilledPercentageID;

    // Mapped as a SQL DATE, so only the calendar day is persisted and any time of day is dropped.
    // Together with the department it forms the unique key, so saving a second row for the same
    // week-ending date and department fails in the database.
    @Temporal(TemporalType.DATE)
    @Column(name = "WEEK_ENDING_DATE", nullable = false)
    @NotNull
    private Date weekEndingDate;

    // Jmix refuses to delete a Department while any row here still references it.
    @OnDeleteInverse(DeletePolicy.DENY)
    @JoinColumn(name = "DEPARTMENT_ID", nullable = false)
    @NotNull
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private Department departmentID;

    // Only null is rejected, by bean validation and by the NOT NULL column. This class puts no
    // bound on the value.
    @Column(name = "FILLED_PERCENTAGE", nullable = false)
    @NotNull
    private Float filledPercentage;

    // Used for optimistic locking. Concurrent saves of the same row conflict on this number.
    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    // This and the other audit and deletion columns below are nullable. JmixEntityEntry reads and
    // writes them through its EntityEntryAuditable and EntityEntrySoftDelete methods.
    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;

    // Exposed to Jmix as an OffsetDateTime by getCreatedDateClass. Any value written through the
    // entry is cast to that type.
    @CreatedDate
    @Column(name = "CREATED_DATE")
    private OffsetDateTime createdDate;

    // Together with lastModifiedDate, this is written through setLastModifiedBy, so a change fires
    // both the EclipseLink and the Jmix listeners.
    @LastModifiedBy
    @Column(name = "LAST_MODIFIED_BY")
    private String lastModifiedBy;

    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private OffsetDateTime lastModifiedDate;

    // Set together with deletedDate when Jmix soft-deletes the row. The row stays in the table.
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    // A non-null value here is what makes JmixEntityEntry.isDeleted return true.
    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;

    // Changing this value makes instances serialized with the old value unreadable.
    static final long serialVersionUID = 4024469584375825450L;

    // Primary key cached for the persistence layer, kept apart from the id field. It is transient,
    // so it is not serialized, and _persistence_post_clone clears it.
    protected transient Object _persistence_primaryKey;

    // Transient like the primary key: it is not serialized, and _persistence_post_clone clears it.
    // Only _persistence_setCacheKey and _persistence_getCacheKey touch it here.
    protected transient CacheKey _persistence_cacheKey;

    // Lazy holder for the department. It is excluded from JPA and XML mapping but is not a Java
    // transient field, so Java serialization writes it with the entity. _persistence_post_clone
    // gives each clone its own copy.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_departmentID_vh;

    // While this is null, _persistence_propertyChange does nothing. It is transient and cleared on
    // clone, so a deserialized or cloned instance reports no changes until a new listener is set.
    protected transient PropertyChangeListener _persistence_listener;

    // A null group means every attribute counts as fetched. The field is not Java transient, so a
    // partial fetch group survives serialization, but _persistence_post_clone resets it to null.
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    // Only stored and returned here. _persistence_post_clone does not reset it, so a clone keeps
    // the original's value.
    protected transient boolean _persistence_shouldRefreshFetchGroup;

    // Transient and cleared on clone, so a copy starts without a session.
    protected transient Session _persistence_session;

    // Created on first use by __getEntityEntry. It is excluded from JPA mapping but not from Java
    // serialization.
    @Transient
    private EntityEntry _jmixEntityEntry;

    // Reads go through the protected accessor, so an attribute outside the fetch group is handed
    // to EntityManagerImpl before the field is returned. The other public getters work the same
    // way.
    public Date getWeekEndingDate() {
        return _persistence_get_weekEndingDate();
    }

    // The old value is read through the getter, so any fetch check or lazy load happens first. The
    // new value is read back after storing, so Jmix listeners see what was actually kept. The
    // other public setters follow the same order.
    public void setWeekEndingDate(Date weekEndingDate) {
        Date oldValue = getWeekEndingDate();
        _persistence_set_weekEndingDate(weekEndingDate);
        EntityInternals.fireListeners(this, "weekEndingDate", oldValue, getWeekEndingDate());
    }

    // Unlike the plain getters, this one reads through the value holder. A department that is not
    // yet loaded is fetched here.
    public Department getDepartmentID() {
        return _persistence_get_departmentID();
    }

    // Because the old value is read first through getDepartmentID, setting a reference can trigger
    // a lazy load of the previous department.
    public void setDepartmentID(Department departmentID) {
        Department oldValue = getDepartmentID();
        _persistence_set_departmentID(departmentID);
        EntityInternals.fireListeners(this, "departmentID", oldValue, getDepartmentID());
    }

    public Float getFilledPercentage() {
        return _persistence_get_filledPercentage();
    }

    public void setFilledPercentage(Float filledPercentage) {
        Float oldValue = getFilledPercentage();
        _persistence_set_filledPercentage(filledPercentage);
        EntityInternals.fireListeners(this, "filledPercentage", oldValue, getFilledPercentage());
    }

    public Integer getVersion() {
        return _persistence_get_version();
    }

    // JmixEntityEntry.setVersion writes through here as well, so a version set by Jmix fires the
    // same listeners as a direct call.
    public void setVersion(Integer version) {
        Integer oldValue = getVersion();
        _persistence_set_version(version);
        EntityInternals.fireListeners(this, "version", oldValue, getVersion());
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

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

    public void setDeletedDate(OffsetDateTime deletedDate) {
        OffsetDateTime oldValue = getDeletedDate();
        _persistence_set_deletedDate(deletedDate);
        EntityInternals.fireListeners(this, "deletedDate", oldValue, getDeletedDate());
    }

    public UUID getWeeklyDepartmentFilledPercentageID() {
        return _persistence_get_weeklyDepartmentFilledPercentageID();
    }

    // Three entry methods lead here: setEntityId, setGeneratedId and setUuid. Any of them fires
    // change events for the id.
    public void setWeeklyDepartmentFilledPercentageID(UUID weeklyDepartmentFilledPercentageID) {
        UUID oldValue = getWeeklyDepartmentFilledPercentageID();
        _persistence_set_weeklyDepartmentFilledPercentageID(weeklyDepartmentFilledPercentageID);
        EntityInternals.fireListeners(this, "weeklyDepartmentFilledPercentageID", oldValue, getWeeklyDepartmentFilledPercentageID());
    }

    // Each value holder is cloned so the copy and the original do not share lazy-reference state.
    // The listener, fetch group, session and cached key are cleared so the copy is not tracked as
    // the original.
    public Object _persistence_post_clone() {
        // The department is the only attribute with a value holder, so it is the only reference
        // cloned here.
        if (this._persistence_departmentID_vh != null) {
            this._persistence_departmentID_vh = (WeavedAttributeValueHolderInterface) this._persistence_departmentID_vh.clone();
        }
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        this._persistence_cacheKey = null;
        // The Jmix entity entry is left as Object.clone copied it. The clone therefore still holds
        // the entry built for the original until __copyEntityEntry replaces it.
        return this;
    }

    // Copies every field as is, including value holders. Any throwable is rethrown unchanged rather than wrapped.
    public Object _persistence_shallow_clone() {
        try {
            // Object.clone copies references, so the copy shares the value holder, listener,
            // session and entry with the original. Only _persistence_post_clone separates the
            // persistence state.
            return super.clone();
        } catch (Throwable ex) {
            // rethrow throws before it returns. Its RuntimeException return type only lets this
            // line be written as a throw statement, which is never reached.
            throw rethrow(ex);
        }
    }

    // Returns the cached persistence key, not getWeeklyDepartmentFilledPercentageID. The two can differ, for example after a
    // clone clears this one.
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        // The key is stored as given, with no check against the UUID field.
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
        return new WeeklyDepartmentFilledPercentage();
    }

    // Returns the raw field, skipping fetch-group checks and value holders. An unknown name gives null.
    public Object _persistence_get(String attribute) {
        // Each name is compared with ==, so it matches only the same String instance as the
        // literal. Compile-time literals are interned, but a name built at runtime falls through
        // to null. No fetch-group check is made.
        if (attribute == "weeklyDepartmentFilledPercentageID") {
            return this.weeklyDepartmentFilledPercentageID;
        }
        if (attribute == "weekEndingDate") {
            return this.weekEndingDate;
        }
        if (attribute == "departmentID") {
            return this.departmentID;
        }
        if (attribute == "filledPercentage") {
            return this.filledPercentage;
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
        // A field that holds null gives the same result, so callers cannot tell an unknown name
        // from an empty attribute.
        return null;
    }

    // Assigns the raw field with no change event and no holder update. An unknown name is ignored, and a value of the
    // wrong type throws ClassCastException.
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "weeklyDepartmentFilledPercentageID") {
            this.weeklyDepartmentFilledPercentageID = (UUID) value;
            return;
        }
        if (attribute == "weekEndingDate") {
            this.weekEndingDate = (Date) value;
            return;
        }
        if (attribute == "departmentID") {
            // Only the field changes here, not the value holder. Example: with the holder holding
            // department A, a call to _persistence_set("departmentID", B) stores B. The next
            // getDepartmentID then copies A back from the holder and returns A.
            this.departmentID = (Department) value;
            return;
        }
        if (attribute == "filledPercentage") {
            this.filledPercentage = (Float) value;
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

    protected UUID _persistence_get_weeklyDepartmentFilledPercentageID() {
        // The fetch check runs before the read, so an unfetched id is handled by EntityManagerImpl
        // rather than read as null.
        _persistence_checkFetched("weeklyDepartmentFilledPercentageID");
        return this.weeklyDepartmentFilledPercentageID;
    }

    protected void _persistence_set_weeklyDepartmentFilledPercentageID(UUID weeklyDepartmentFilledPercentageID) {
        _persistence_checkFetchedForSet("weeklyDepartmentFilledPercentageID");
        // The listener is called before the assignment, so a listener that reads the field still
        // sees the old value.
        _persistence_propertyChange("weeklyDepartmentFilledPercentageID", this.weeklyDepartmentFilledPercentageID, weeklyDepartmentFilledPercentageID);
        this.weeklyDepartmentFilledPercentageID = weeklyDepartmentFilledPercentageID;
    }

    protected Date _persistence_get_weekEndingDate() {
        _persistence_checkFetched("weekEndingDate");
        return this.weekEndingDate;
    }

    protected void _persistence_set_weekEndingDate(Date weekEndingDate) {
        _persistence_checkFetchedForSet("weekEndingDate");
        _persistence_propertyChange("weekEndingDate", this.weekEndingDate, weekEndingDate);
        this.weekEndingDate = weekEndingDate;
    }

    protected void _persistence_initialize_departmentID_vh() {
        // The holder is created only once. Its first value is whatever the field holds, which is
        // null for a new instance.
        if (this._persistence_departmentID_vh == null) {
            this._persistence_departmentID_vh = new ValueHolder(this.departmentID);
            // The newly-created flag makes _persistence_get_departmentID_vh compare the holder
            // with the field on its next call.
            this._persistence_departmentID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    protected WeavedAttributeValueHolderInterface _persistence_get_departmentID_vh() {
        _persistence_initialize_departmentID_vh();
        // A holder coordinated with the property, or one just created, is compared against the
        // value read through the accessor. The setter runs only when the two differ, so the event
        // fires only for a real change.
        if (this._persistence_departmentID_vh.isCoordinatedWithProperty()
                || this._persistence_departmentID_vh.isNewlyWeavedValueHolder()) {
            Department value = _persistence_get_departmentID();
            if (value != this._persistence_departmentID_vh.getValue()) {
                _persistence_set_departmentID(value);
            }
        }
        return this._persistence_departmentID_vh;
    }

    protected void _persistence_set_departmentID_vh(WeavedAttributeValueHolderInterface valueHolder) {
        this._persistence_departmentID_vh = valueHolder;
        // An instantiated holder already has its department, so that value is pushed through the
        // setter and a change event fires if it differs from the current one.
        if (valueHolder.isInstantiated()) {
            Department current = _persistence_get_departmentID();
            Object value = valueHolder.getValue();
            if (current != value) {
                _persistence_set_departmentID((Department) value);
            }
        } else {
            // For an unloaded holder the field is cleared. The next read then loads the department
            // through the holder instead of returning a stale field.
            this.departmentID = null;
        }
    }

    protected Department _persistence_get_departmentID() {
        _persistence_checkFetched("departmentID");
        _persistence_initialize_departmentID_vh();
        // The holder is treated as the source of the value. The field is overwritten from it on
        // every read, and calling getValue on an unloaded holder loads the department.
        this.departmentID = (Department) this._persistence_departmentID_vh.getValue();
        return this.departmentID;
    }

    protected void _persistence_set_departmentID(Department departmentID) {
        _persistence_checkFetchedForSet("departmentID");
        _persistence_initialize_departmentID_vh();
        // The field is refreshed from the holder first, so the change event carries the department
        // actually held, not a stale field value.
        this.departmentID = (Department) this._persistence_departmentID_vh.getValue();
        _persistence_propertyChange("departmentID", this.departmentID, departmentID);
        this.departmentID = departmentID;
        // Both the field and the holder receive the new department, so the two agree after every
        // set.
        this._persistence_departmentID_vh.setValue(departmentID);
    }

    protected Float _persistence_get_filledPercentage() {
        _persistence_checkFetched("filledPercentage");
        return this.filledPercentage;
    }

    protected void _persistence_set_filledPercentage(Float filledPercentage) {
        _persistence_checkFetchedForSet("filledPercentage");
        _persistence_propertyChange("filledPercentage", this.filledPercentage, filledPercentage);
        this.filledPercentage = filledPercentage;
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
        if (this._jmixEntityEntry == null) {
            this._jmixEntityEntry = new JmixEntityEntry(this);
        }
        return this._jmixEntityEntry;
    }

    // Replaces the entry with a fresh one holding a copy of the current entry's state, so the two
    // no longer share it.
    public void __copyEntityEntry() {
        // After _persistence_shallow_clone the copy still holds the original's entry. Calling this
        // gives it an entry of its own with the same state.
        BaseEntityEntry entry = new JmixEntityEntry(this);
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
        // Delegates to Jmix like equals, so two instances that Jmix treats as equal get the same
        // hash.
        return EntityInternals.hashCode(this);
    }

    @Override
    public String toString() {
        // Delegates to Jmix, so the text is built by the library, not from the fields listed here.
        return EntityInternals.toString(this);
    }

    // Jmix is called before default serialization, with the id property name.
    private void writeObject(ObjectOutputStream stream) throws IOException {
        EntityInternals.beforeWriteObject(this, stream, "weeklyDepartmentFilledPercentageID");
        // Java-transient fields such as the listener, session, cache key and primary key are
        // skipped. The fetch group, value holder and entity entry are written.
        stream.defaultWriteObject();
    }

    // Mirrors writeObject: Jmix is called the same way before the fields are read.
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, stream, "weeklyDepartmentFilledPercentageID");
        // After reading, the transient fields come back null or false. The instance has no
        // listener or session until the persistence layer sets them again.
        stream.defaultReadObject();
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Maps Jmix's generic id, audit, soft-delete, UUID and version accessors onto this entity's
    // named properties. Every write goes through the public setters, so change listeners fire.
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryHasUuid, EntityEntryVersioned {
        public JmixEntityEntry(io.jmix.core.Entity entity) {
            // The entity is kept as the source. Every accessor below casts it back to this class,
            // so an entry built on another entity type throws ClassCastException on first use.
            super(entity);
        }

        public Object getEntityId() {
            // getEntityId, getGeneratedIdOrNull and getUuid all return the same UUID field.
            return ((WeeklyDepartmentFilledPercentage) this.getSource()).getWeeklyDepartmentFilledPercentageID();
        }

        /**
         * The value is cast to UUID, so any other id type throws ClassCastException.
         */
        public void setEntityId(Object value) {
            ((WeeklyDepartmentFilledPercentage) this.getSource()).setWeeklyDepartmentFilledPercentageID((UUID) value);
        }

        /**
         * Returns null until an id has been assigned.
         */
        public Object getGeneratedIdOrNull() {
            return ((WeeklyDepartmentFilledPercentage) this.getSource()).getWeeklyDepartmentFilledPercentageID();
        }

        public void setGeneratedId(Object value) {
            ((WeeklyDepartmentFilledPercentage) this.getSource()).setWeeklyDepartmentFilledPercentageID((UUID) value);
        }

        /**
         * The cast matches getCreatedDateClass. The other audit setters below cast to the type
         * their class method reports.
         */
        public void setCreatedDate(Object value) {
            ((WeeklyDepartmentFilledPercentage) this.getSource()).setCreatedDate((OffsetDateTime) value);
        }

        public Object getCreatedDate() {
            return ((WeeklyDepartmentFilledPercentage) this.getSource()).getCreatedDate();
        }

        public Class<?> getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        public void setCreatedBy(Object value) {
            ((WeeklyDepartmentFilledPercentage) this.getSource()).setCreatedBy((String) value);
        }

        public Object getCreatedBy() {
            return ((WeeklyDepartmentFilledPercentage) this.getSource()).getCreatedBy();
        }

        public Class<?> getCreatedByClass() {
            return String.class;
        }

        public void setLastModifiedDate(Object value) {
            ((WeeklyDepartmentFilledPercentage) this.getSource()).setLastModifiedDate((OffsetDateTime) value);
        }

        public Object getLastModifiedDate() {
            return ((WeeklyDepartmentFilledPercentage) this.getSource()).getLastModifiedDate();
        }

        public Class<?> getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        public void setLastModifiedBy(Object value) {
            ((WeeklyDepartmentFilledPercentage) this.getSource()).setLastModifiedBy((String) value);
        }

        public Object getLastModifiedBy() {
            return ((WeeklyDepartmentFilledPercentage) this.getSource()).getLastModifiedBy();
        }

        public Class<?> getLastModifiedByClass() {
            return String.class;
        }

        public void setDeletedDate(Object value) {
            ((WeeklyDepartmentFilledPercentage) this.getSource()).setDeletedDate((OffsetDateTime) value);
        }

        public Object getDeletedDate() {
            return ((WeeklyDepartmentFilledPercentage) this.getSource()).getDeletedDate();
        }

        public Class<?> getDeletedDateClass() {
            return OffsetDateTime.class;
        }

        public void setDeletedBy(Object value) {
            ((WeeklyDepartmentFilledPercentage) this.getSource()).setDeletedBy((String) value);
        }

        public Object getDeletedBy() {
            return ((WeeklyDepartmentFilledPercentage) this.getSource()).getDeletedBy();
        }

        public Class<?> getDeletedByClass() {
            return String.class;
        }

        /**
         * Only deletedDate decides this; deletedBy is not consulted.
         */
        public boolean isDeleted() {
            // Example: a row with deletedBy set but deletedDate null counts as not deleted.
            return ((WeeklyDepartmentFilledPercentage) this.getSource()).getDeletedDate() != null;
        }

        public UUID getUuid() {
            return ((WeeklyDepartmentFilledPercentage) this.getSource()).getWeeklyDepartmentFilledPercentageID();
        }

        public void setUuid(UUID value) {
            ((WeeklyDepartmentFilledPercentage) this.getSource()).setWeeklyDepartmentFilledPercentageID(value);
        }

        /**
         * The value is cast to Integer, so Jmix must pass the same type that getVersion returns.
         */
        public void setVersion(Object value) {
            ((WeeklyDepartmentFilledPercentage) this.getSource()).setVersion((Integer) value);
        }

        public Object getVersion() {
            return ((WeeklyDepartmentFilledPercentage) this.getSource()).getVersion();
        }
    }
}
