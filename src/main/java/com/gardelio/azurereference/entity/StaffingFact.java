/*
 * Maps one row of table BIFREF_STAFFING_FACT: a person's position data for one week ending date,
 * tied to a required spreadsheet tab and department and an optional labor category and company.
 * Each public getter and setter goes through a protected _persistence_get_/_persistence_set_
 * accessor. That accessor first checks the EclipseLink fetch group for unloaded attributes, then
 * reports the change to the EclipseLink property change listener. The public setter then fires
 * Jmix listeners with the old and new value. The four many-to-one references are read through
 * ValueHolder objects, which the accessors keep in step with the plain fields. Enumeration-typed
 * properties are stored as string ids and converted on every get. The nested JmixEntityEntry gives
 * Jmix the id, UUID, audit and version values through the public accessors.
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
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;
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
 * Persisted under entity name BIFREF_StaffingFact, with an index on COMPANY_ID so lookups by
 * company need not scan the table. Equality, hash code and text form are handed to EntityInternals
 * further down.
 */
@JmixEntity
@Table(name = "BIFREF_STAFFING_FACT", indexes = {
        @Index(name = "IDX_BIFREF_STAFFING_FACT_COMPANY", columnList = "COMPANY_ID")
})
@Entity(name = "BIFREF_StaffingFact")
public class StaffingFact implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {

    // Primary key. The entity entry reports this same field as the entity id, the generated id and
    // the UUID, so all three always agree.
    @JmixGeneratedValue
    @Id
    @Column(name = "STAFFING_FACT_ID", nullable = false)
    private UUID staffingFactID;

    // Required on three levels: the @NotNull bean constraint, the non-null join column and
    // optional = false. DENY on the inverse side means Jmix refuses to delete a SpreadsheetTab
    // that a staffing fact still points to.
    @NotNull
    @OnDeleteInverse(DeletePolicy.DENY)
    @JoinColumn(name = "SPREADSHEET_TAB_ID", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private SpreadsheetTab spreadsheetTabID;

    // Free text with no format or length check in this class.
    @Column(name = "EMAIL_ADDRESS")
    private String emailAddress;

    // Optional link; a null value is allowed. DENY blocks deletion of a LaborCategory that is
    // still referenced here.
    @OnDeleteInverse(DeletePolicy.DENY)
    @JoinColumn(name = "LABOR_CATEGORY_ID")
    @ManyToOne(fetch = FetchType.LAZY)
    private LaborCategory laborCategoryID;

    // The join column and optional = false forbid null, but there is no @NotNull and no delete
    // policy on this reference. A missing department therefore passes bean validation and is only
    // rejected by JPA or the database.
    @JoinColumn(name = "DEPARTMENT_ID", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private Department departmentID;

    // Holds the id string of an EnumerationGSEquivalent, not the enum. The public accessors
    // convert in both directions.
    @Column(name = "GS_EQUIVALENT")
    private String gsEquivalent;

    // Holds the id string of an EnumerationEducationLevel; the public accessors convert it.
    @Column(name = "EDUCATION_LEVEL")
    private String educationLevel;

    // Holds the id string of an EnumerationPositionStatus. @NotNull applies to this stored string,
    // so setting the enum to null fails validation.
    @Column(name = "POSITION_STATUS", nullable = false)
    @NotNull
    private String positionStatus;

    // Holds the id string of an EnumerationClearanceType; the public accessors convert it.
    @Column(name = "POSITION_CLEARANCE_LEVEL")
    private String positionClearanceLevel;

    // TemporalType.DATE keeps only the calendar date. Any time of day on the Date passed in is
    // dropped when it is stored.
    @Column(name = "TIME_IN_SERVICE")
    @Temporal(TemporalType.DATE)
    private Date timeInService;

    @Column(name = "WORK_LOCATION")
    private String workLocation;

    // @InstanceName makes this value the instance's display name in Jmix. It is nullable, so an
    // instance can have no name.
    @InstanceName
    @Column(name = "NAME")
    private String name;

    // Column is NOT NULL, but there is no @NotNull, so a null value is only rejected when the row
    // is written.
    @Column(name = "MANAGER", nullable = false)
    private String manager;

    // Same as manager: it is non-null only at the column level.
    @Column(name = "SECTION", nullable = false)
    private String section;

    // Integer wrapper with a NOT NULL column. Null is possible in memory but rejected on write.
    @Column(name = "POSITION_STEP", nullable = false)
    private Integer positionStep;

    // Optional reference with an indexed column. DENY blocks deletion of a Company that is still
    // referenced.
    @OnDeleteInverse(DeletePolicy.DENY)
    @JoinColumn(name = "COMPANY_ID")
    @ManyToOne(fetch = FetchType.LAZY)
    private Company companyID;

    // Date-only and required at the column level. It pairs with the other fields to describe one
    // week of data.
    @Column(name = "WEEK_ENDING_DATE", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date weekEndingDate;

    // Audit timestamp. JmixEntityEntry exposes it as the last-modified date with type
    // OffsetDateTime.
    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private OffsetDateTime lastModifiedDate;

    // Audit user name. JmixEntityEntry exposes it as the last-modified-by value with type String.
    @LastModifiedBy
    @Column(name = "LAST_MODIFIED_BY")
    private String lastModifiedBy;

    // Audit creation timestamp, exposed through JmixEntityEntry.getCreatedDate.
    @CreatedDate
    @Column(name = "CREATED_DATE")
    private OffsetDateTime createdDate;

    // Audit creator name, exposed through JmixEntityEntry.getCreatedBy.
    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;

    // JPA optimistic lock counter. A flush that finds a different VERSION in the row fails with an
    // OptimisticLockException instead of overwriting newer data.
    @Column(name = "VERSION", nullable = false)
    @Version
    private Integer version;

    // The old value is read through the getter, which may load the lazy reference, so listeners
    // get the real previous tab and not an unloaded placeholder.
    public void setSpreadsheetTabID(SpreadsheetTab spreadsheetTabID) {
        SpreadsheetTab __oldSpreadsheetTabID = getSpreadsheetTabID();
        _persistence_set_spreadsheetTabID(spreadsheetTabID);
        // The new value is read back through the getter instead of reusing the argument, so
        // listeners see exactly what the value holder now stores.
        EntityInternals.fireListeners(this, "spreadsheetTabID", __oldSpreadsheetTabID, getSpreadsheetTabID());
    }

    // Goes through the value holder, so the first call on a loaded entity can trigger the lazy
    // load of the tab.
    public SpreadsheetTab getSpreadsheetTabID() {
        return _persistence_get_spreadsheetTabID();
    }

    public String getEmailAddress() {
        return _persistence_get_emailAddress();
    }

    // Same three steps as every public setter here: capture the old value, store through the
    // tracked accessor, then fire Jmix listeners.
    public void setEmailAddress(String emailAddress) {
        String __oldEmailAddress = getEmailAddress();
        _persistence_set_emailAddress(emailAddress);
        EntityInternals.fireListeners(this, "emailAddress", __oldEmailAddress, getEmailAddress());
    }

    // A null argument clears the optional reference; listeners still fire with the previous
    // category as the old value.
    public void setLaborCategoryID(LaborCategory laborCategoryID) {
        LaborCategory __oldLaborCategoryID = getLaborCategoryID();
        _persistence_set_laborCategoryID(laborCategoryID);
        EntityInternals.fireListeners(this, "laborCategoryID", __oldLaborCategoryID, getLaborCategoryID());
    }

    public LaborCategory getLaborCategoryID() {
        return _persistence_get_laborCategoryID();
    }

    // Null is accepted here even though the mapping forbids it; the failure only shows up on
    // flush.
    public void setDepartmentID(Department departmentID) {
        Department __oldDepartmentID = getDepartmentID();
        _persistence_set_departmentID(departmentID);
        EntityInternals.fireListeners(this, "departmentID", __oldDepartmentID, getDepartmentID());
    }

    public Department getDepartmentID() {
        return _persistence_get_departmentID();
    }

    // Converts the enum to its id before storing. For example, null stores null, and the getter
    // then returns null again. The old value is captured as an enum, so listeners get enum values
    // and not ids.
    public void setGsEquivalent(EnumerationGSEquivalent gsEquivalent) {
        EnumerationGSEquivalent __oldGsEquivalent = getGsEquivalent();
        _persistence_set_gsEquivalent(gsEquivalent == null ? null : gsEquivalent.getId());
        EntityInternals.fireListeners(this, "gsEquivalent", __oldGsEquivalent, getGsEquivalent());
    }

    // Calls fromId on every read instead of caching, so the returned enum always reflects the
    // stored id. A null id short-circuits to null.
    public EnumerationGSEquivalent getGsEquivalent() {
        return _persistence_get_gsEquivalent() == null ? null
                : EnumerationGSEquivalent.fromId(_persistence_get_gsEquivalent());
    }

    // Stores educationLevel.getId(), or null for a null argument, and reports enum values to
    // listeners.
    public void setEducationLevel(EnumerationEducationLevel educationLevel) {
        EnumerationEducationLevel __oldEducationLevel = getEducationLevel();
        _persistence_set_educationLevel(educationLevel == null ? null : educationLevel.getId());
        EntityInternals.fireListeners(this, "educationLevel", __oldEducationLevel, getEducationLevel());
    }

    // Converts the stored id with EnumerationEducationLevel.fromId; a missing id gives null.
    public EnumerationEducationLevel getEducationLevel() {
        return _persistence_get_educationLevel() == null ? null
                : EnumerationEducationLevel.fromId(_persistence_get_educationLevel());
    }

    // Stores positionStatus.getId(). A null argument stores null, which later fails the @NotNull
    // check on the positionStatus field.
    public void setPositionStatus(EnumerationPositionStatus positionStatus) {
        EnumerationPositionStatus __oldPositionStatus = getPositionStatus();
        _persistence_set_positionStatus(positionStatus == null ? null : positionStatus.getId());
        EntityInternals.fireListeners(this, "positionStatus", __oldPositionStatus, getPositionStatus());
    }

    // Converts the stored id with EnumerationPositionStatus.fromId; a missing id gives null.
    public EnumerationPositionStatus getPositionStatus() {
        return _persistence_get_positionStatus() == null ? null
                : EnumerationPositionStatus.fromId(_persistence_get_positionStatus());
    }

    // Stores the clearance enum's id, or null; listeners receive the enums before and after.
    public void setPositionClearanceLevel(EnumerationClearanceType positionClearanceLevel) {
        EnumerationClearanceType __oldPositionClearanceLevel = getPositionClearanceLevel();
        _persistence_set_positionClearanceLevel(positionClearanceLevel == null ? null : positionClearanceLevel.getId());
        EntityInternals.fireListeners(this, "positionClearanceLevel", __oldPositionClearanceLevel, getPositionClearanceLevel());
    }

    // Converts the stored id with EnumerationClearanceType.fromId; a missing id gives null.
    public EnumerationClearanceType getPositionClearanceLevel() {
        return _persistence_get_positionClearanceLevel() == null ? null
                : EnumerationClearanceType.fromId(_persistence_get_positionClearanceLevel());
    }

    public Date getTimeInService() {
        return _persistence_get_timeInService();
    }

    // The Date object is stored by reference. Changing it afterwards in place changes this entity
    // without any listener event.
    public void setTimeInService(Date timeInService) {
        Date __oldTimeInService = getTimeInService();
        _persistence_set_timeInService(timeInService);
        EntityInternals.fireListeners(this, "timeInService", __oldTimeInService, getTimeInService());
    }

    public String getWorkLocation() {
        return _persistence_get_workLocation();
    }

    public void setWorkLocation(String workLocation) {
        String __oldWorkLocation = getWorkLocation();
        _persistence_set_workLocation(workLocation);
        EntityInternals.fireListeners(this, "workLocation", __oldWorkLocation, getWorkLocation());
    }

    public String getName() {
        return _persistence_get_name();
    }

    // Changing the name changes the instance name shown by Jmix, because the field carries
    // @InstanceName.
    public void setName(String name) {
        String __oldName = getName();
        _persistence_set_name(name);
        EntityInternals.fireListeners(this, "name", __oldName, getName());
    }

    public String getManager() {
        return _persistence_get_manager();
    }

    public void setManager(String manager) {
        String __oldManager = getManager();
        _persistence_set_manager(manager);
        EntityInternals.fireListeners(this, "manager", __oldManager, getManager());
    }

    public String getSection() {
        return _persistence_get_section();
    }

    public void setSection(String section) {
        String __oldSection = getSection();
        _persistence_set_section(section);
        EntityInternals.fireListeners(this, "section", __oldSection, getSection());
    }

    public Integer getPositionStep() {
        return _persistence_get_positionStep();
    }

    // Null is accepted in memory even though POSITION_STEP is NOT NULL.
    public void setPositionStep(Integer positionStep) {
        Integer __oldPositionStep = getPositionStep();
        _persistence_set_positionStep(positionStep);
        EntityInternals.fireListeners(this, "positionStep", __oldPositionStep, getPositionStep());
    }

    public Company getCompanyID() {
        return _persistence_get_companyID();
    }

    // Passing null removes the company link; the COMPANY_ID column allows it.
    public void setCompanyID(Company companyID) {
        Company __oldCompanyID = getCompanyID();
        _persistence_set_companyID(companyID);
        EntityInternals.fireListeners(this, "companyID", __oldCompanyID, getCompanyID());
    }

    public Date getWeekEndingDate() {
        return _persistence_get_weekEndingDate();
    }

    // Like timeInService, only the date part of the argument is persisted.
    public void setWeekEndingDate(Date weekEndingDate) {
        Date __oldWeekEndingDate = getWeekEndingDate();
        _persistence_set_weekEndingDate(weekEndingDate);
        EntityInternals.fireListeners(this, "weekEndingDate", __oldWeekEndingDate, getWeekEndingDate());
    }

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime __oldLastModifiedDate = getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        EntityInternals.fireListeners(this, "lastModifiedDate", __oldLastModifiedDate, getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String __oldLastModifiedBy = getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        EntityInternals.fireListeners(this, "lastModifiedBy", __oldLastModifiedBy, getLastModifiedBy());
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime __oldCreatedDate = getCreatedDate();
        _persistence_set_createdDate(createdDate);
        EntityInternals.fireListeners(this, "createdDate", __oldCreatedDate, getCreatedDate());
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String __oldCreatedBy = getCreatedBy();
        _persistence_set_createdBy(createdBy);
        EntityInternals.fireListeners(this, "createdBy", __oldCreatedBy, getCreatedBy());
    }

    public Integer getVersion() {
        return _persistence_get_version();
    }

    // Normally JPA maintains this value. Setting it by hand changes which row version the next
    // update expects.
    public void setVersion(Integer version) {
        Integer __oldVersion = getVersion();
        _persistence_set_version(version);
        EntityInternals.fireListeners(this, "version", __oldVersion, getVersion());
    }

    public UUID getStaffingFactID() {
        return _persistence_get_staffingFactID();
    }

    // Reached by JmixEntityEntry.setEntityId, setGeneratedId and setUuid, so all three write this
    // one field.
    public void setStaffingFactID(UUID id) {
        UUID __oldStaffingFactID = getStaffingFactID();
        _persistence_set_staffingFactID(id);
        EntityInternals.fireListeners(this, "staffingFactID", __oldStaffingFactID, getStaffingFactID());
    }

    // Runs on the copy after _persistence_shallow_clone. The shallow copy shares the four value
    // holders with the source, so each is cloned to give the copy its own lazy state. The
    // listener, fetch group, session and cached primary key are then cleared so the copy is not
    // bound to the source's change tracking or session.
    public Object _persistence_post_clone() {
        if (this._persistence_departmentID_vh != null) {
            this._persistence_departmentID_vh = (WeavedAttributeValueHolderInterface) this._persistence_departmentID_vh.clone();
        }
        if (this._persistence_spreadsheetTabID_vh != null) {
            this._persistence_spreadsheetTabID_vh = (WeavedAttributeValueHolderInterface) this._persistence_spreadsheetTabID_vh.clone();
        }
        if (this._persistence_companyID_vh != null) {
            this._persistence_companyID_vh = (WeavedAttributeValueHolderInterface) this._persistence_companyID_vh.clone();
        }
        if (this._persistence_laborCategoryID_vh != null) {
            this._persistence_laborCategoryID_vh = (WeavedAttributeValueHolderInterface) this._persistence_laborCategoryID_vh.clone();
        }
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    // Object.clone copies every field by reference. Since the class is Cloneable,
    // CloneNotSupportedException is not expected, and any throwable is passed on unchecked through
    // rethrow.
    public Object _persistence_shallow_clone() {
        try {
            Object cloned = super.clone();
            return cloned;
        } catch (Throwable __throwable) {
            throw rethrow(__throwable);
        }
    }

    // Returns EclipseLink's cached key object, kept separately from the staffingFactID field. It
    // is null after post-clone until set again.
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    // EclipseLink identity-map cache key for this instance, stored without any checks.
    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    // The sibling argument is ignored; each call returns a fresh, empty StaffingFact.
    public Object _persistence_new(PersistenceObject sibling) {
        return new StaffingFact();
    }

    // Raw field read for EclipseLink. It bypasses fetch-group checks and value holders, so a lazy
    // reference can come back null before its holder has been read. Enum attributes come back as
    // their stored id strings. Names not listed return null.
    public Object _persistence_get(String attributeName) {
        if (attributeName == "manager") {
            return manager;
        }
        if (attributeName == "gsEquivalent") {
            return gsEquivalent;
        }
        if (attributeName == "lastModifiedDate") {
            return lastModifiedDate;
        }
        if (attributeName == "weekEndingDate") {
            return weekEndingDate;
        }
        if (attributeName == "lastModifiedBy") {
            return lastModifiedBy;
        }
        if (attributeName == "departmentID") {
            return departmentID;
        }
        if (attributeName == "staffingFactID") {
            return staffingFactID;
        }
        if (attributeName == "section") {
            return section;
        }
        if (attributeName == "version") {
            return version;
        }
        if (attributeName == "workLocation") {
            return workLocation;
        }
        if (attributeName == "positionStep") {
            return positionStep;
        }
        if (attributeName == "emailAddress") {
            return emailAddress;
        }
        if (attributeName == "spreadsheetTabID") {
            return spreadsheetTabID;
        }
        if (attributeName == "companyID") {
            return companyID;
        }
        if (attributeName == "createdDate") {
            return createdDate;
        }
        if (attributeName == "laborCategoryID") {
            return laborCategoryID;
        }
        if (attributeName == "positionStatus") {
            return positionStatus;
        }
        if (attributeName == "educationLevel") {
            return educationLevel;
        }
        if (attributeName == "timeInService") {
            return timeInService;
        }
        if (attributeName == "createdBy") {
            return createdBy;
        }
        if (attributeName == "name") {
            return name;
        }
        if (attributeName == "positionClearanceLevel") {
            return positionClearanceLevel;
        }
        return null;
    }

    // Raw field write. It fires no property change event and does no fetch check, and a value of
    // the wrong type throws ClassCastException. Enum attributes expect the id String, not the
    // enum. A name that is not listed leaves the object unchanged.
    public void _persistence_set(String attributeName, Object value) {
        if (attributeName == "manager") {
            this.manager = (String) value;
            return;
        }
        if (attributeName == "gsEquivalent") {
            this.gsEquivalent = (String) value;
            return;
        }
        if (attributeName == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime) value;
            return;
        }
        if (attributeName == "weekEndingDate") {
            this.weekEndingDate = (Date) value;
            return;
        }
        if (attributeName == "lastModifiedBy") {
            this.lastModifiedBy = (String) value;
            return;
        }
        if (attributeName == "departmentID") {
            this.departmentID = (Department) value;
            return;
        }
        if (attributeName == "staffingFactID") {
            this.staffingFactID = (UUID) value;
            return;
        }
        if (attributeName == "section") {
            this.section = (String) value;
            return;
        }
        if (attributeName == "version") {
            this.version = (Integer) value;
            return;
        }
        if (attributeName == "workLocation") {
            this.workLocation = (String) value;
            return;
        }
        if (attributeName == "positionStep") {
            this.positionStep = (Integer) value;
            return;
        }
        if (attributeName == "emailAddress") {
            this.emailAddress = (String) value;
            return;
        }
        if (attributeName == "spreadsheetTabID") {
            this.spreadsheetTabID = (SpreadsheetTab) value;
            return;
        }
        if (attributeName == "companyID") {
            this.companyID = (Company) value;
            return;
        }
        if (attributeName == "createdDate") {
            this.createdDate = (OffsetDateTime) value;
            return;
        }
        if (attributeName == "laborCategoryID") {
            this.laborCategoryID = (LaborCategory) value;
            return;
        }
        if (attributeName == "positionStatus") {
            this.positionStatus = (String) value;
            return;
        }
        if (attributeName == "educationLevel") {
            this.educationLevel = (String) value;
            return;
        }
        if (attributeName == "timeInService") {
            this.timeInService = (Date) value;
            return;
        }
        if (attributeName == "createdBy") {
            this.createdBy = (String) value;
            return;
        }
        if (attributeName == "name") {
            this.name = (String) value;
            return;
        }
        if (attributeName == "positionClearanceLevel") {
            this.positionClearanceLevel = (String) value;
        }
    }

    // Checks the fetch group first, so reading an attribute that was left out of a partial load is
    // handed to EntityManagerImpl instead of quietly returning null.
    protected String _persistence_get_manager() {
        this._persistence_checkFetched("manager");
        return this.manager;
    }

    // The change is reported before the assignment so the listener receives the previous value as
    // oldValue. The same order is used by every scalar setter below.
    protected void _persistence_set_manager(String value) {
        this._persistence_checkFetchedForSet("manager");
        this._persistence_propertyChange("manager", this.manager, value);
        this.manager = value;
    }

    protected String _persistence_get_gsEquivalent() {
        this._persistence_checkFetched("gsEquivalent");
        return this.gsEquivalent;
    }

    protected void _persistence_set_gsEquivalent(String value) {
        this._persistence_checkFetchedForSet("gsEquivalent");
        this._persistence_propertyChange("gsEquivalent", this.gsEquivalent, value);
        this.gsEquivalent = value;
    }

    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        this._persistence_checkFetched("lastModifiedDate");
        return this.lastModifiedDate;
    }

    protected void _persistence_set_lastModifiedDate(OffsetDateTime value) {
        this._persistence_checkFetchedForSet("lastModifiedDate");
        this._persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, value);
        this.lastModifiedDate = value;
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

    // Creates the holder only once, wrapping whatever the field holds at that moment. The newly
    // created flag tells _persistence_get_departmentID_vh to sync it with the field.
    protected void _persistence_initialize_departmentID_vh() {
        if (this._persistence_departmentID_vh == null) {
            this._persistence_departmentID_vh = new ValueHolder(this.departmentID);
            this._persistence_departmentID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    // Before handing out the holder, it re-reads the property when the holder is coordinated or
    // new. If the reads differ, it writes the value back through the setter so holder and field
    // match.
    protected WeavedAttributeValueHolderInterface _persistence_get_departmentID_vh() {
        this._persistence_initialize_departmentID_vh();
        if (this._persistence_departmentID_vh.isCoordinatedWithProperty() || this._persistence_departmentID_vh.isNewlyWeavedValueHolder()) {
            Department obj = this._persistence_get_departmentID();
            if (obj != this._persistence_departmentID_vh.getValue()) {
                this._persistence_set_departmentID(obj);
            }
        }
        return this._persistence_departmentID_vh;
    }

    // Installs a holder supplied by EclipseLink. If the holder is already loaded, its value is
    // copied into the field through the setter, which fires a change event. If not, the field is
    // nulled so the next get loads through the holder.
    protected void _persistence_set_departmentID_vh(WeavedAttributeValueHolderInterface value) {
        this._persistence_departmentID_vh = value;
        if (value.isInstantiated()) {
            Department tempObj = this._persistence_get_departmentID();
            if (tempObj != value.getValue()) {
                this._persistence_set_departmentID((Department) value.getValue());
            }
        } else {
            this.departmentID = null;
        }
    }

    // The holder is the source of truth. The field is overwritten from holder.getValue() on every
    // read, and on an unloaded holder that call performs the lazy load.
    protected Department _persistence_get_departmentID() {
        this._persistence_checkFetched("departmentID");
        this._persistence_initialize_departmentID_vh();
        this.departmentID = (Department) this._persistence_departmentID_vh.getValue();
        return this.departmentID;
    }

    // Copies the holder's current value into the field before reporting the change, so oldValue is
    // the real previous department even when it was not yet loaded. Field and holder are then both
    // set to the new value.
    protected void _persistence_set_departmentID(Department value) {
        this._persistence_checkFetchedForSet("departmentID");
        this._persistence_initialize_departmentID_vh();
        this.departmentID = (Department) this._persistence_departmentID_vh.getValue();
        this._persistence_propertyChange("departmentID", this.departmentID, value);
        this.departmentID = value;
        this._persistence_departmentID_vh.setValue(value);
    }

    protected UUID _persistence_get_staffingFactID() {
        this._persistence_checkFetched("staffingFactID");
        return this.staffingFactID;
    }

    // Changes the primary key attribute, checked and reported like any other attribute.
    protected void _persistence_set_staffingFactID(UUID value) {
        this._persistence_checkFetchedForSet("staffingFactID");
        this._persistence_propertyChange("staffingFactID", this.staffingFactID, value);
        this.staffingFactID = value;
    }

    protected String _persistence_get_section() {
        this._persistence_checkFetched("section");
        return this.section;
    }

    protected void _persistence_set_section(String value) {
        this._persistence_checkFetchedForSet("section");
        this._persistence_propertyChange("section", this.section, value);
        this.section = value;
    }

    protected Integer _persistence_get_version() {
        this._persistence_checkFetched("version");
        return this.version;
    }

    // The version is tracked through the same change path as business fields.
    protected void _persistence_set_version(Integer value) {
        this._persistence_checkFetchedForSet("version");
        this._persistence_propertyChange("version", this.version, value);
        this.version = value;
    }

    protected String _persistence_get_workLocation() {
        this._persistence_checkFetched("workLocation");
        return this.workLocation;
    }

    protected void _persistence_set_workLocation(String value) {
        this._persistence_checkFetchedForSet("workLocation");
        this._persistence_propertyChange("workLocation", this.workLocation, value);
        this.workLocation = value;
    }

    protected Integer _persistence_get_positionStep() {
        this._persistence_checkFetched("positionStep");
        return this.positionStep;
    }

    protected void _persistence_set_positionStep(Integer value) {
        this._persistence_checkFetchedForSet("positionStep");
        this._persistence_propertyChange("positionStep", this.positionStep, value);
        this.positionStep = value;
    }

    protected String _persistence_get_emailAddress() {
        this._persistence_checkFetched("emailAddress");
        return this.emailAddress;
    }

    protected void _persistence_set_emailAddress(String value) {
        this._persistence_checkFetchedForSet("emailAddress");
        this._persistence_propertyChange("emailAddress", this.emailAddress, value);
        this.emailAddress = value;
    }

    // Same lazy creation as the department holder, for the spreadsheet tab reference.
    protected void _persistence_initialize_spreadsheetTabID_vh() {
        if (this._persistence_spreadsheetTabID_vh == null) {
            this._persistence_spreadsheetTabID_vh = new ValueHolder(this.spreadsheetTabID);
            this._persistence_spreadsheetTabID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    // Syncs the tab holder with the field before returning it, as for departmentID.
    protected WeavedAttributeValueHolderInterface _persistence_get_spreadsheetTabID_vh() {
        this._persistence_initialize_spreadsheetTabID_vh();
        if (this._persistence_spreadsheetTabID_vh.isCoordinatedWithProperty() || this._persistence_spreadsheetTabID_vh.isNewlyWeavedValueHolder()) {
            SpreadsheetTab obj = this._persistence_get_spreadsheetTabID();
            if (obj != this._persistence_spreadsheetTabID_vh.getValue()) {
                this._persistence_set_spreadsheetTabID(obj);
            }
        }
        return this._persistence_spreadsheetTabID_vh;
    }

    // A loaded holder pushes its tab into the field through the setter; an unloaded one clears the
    // field so the next read loads through the holder.
    protected void _persistence_set_spreadsheetTabID_vh(WeavedAttributeValueHolderInterface value) {
        this._persistence_spreadsheetTabID_vh = value;
        if (value.isInstantiated()) {
            SpreadsheetTab tempObj = this._persistence_get_spreadsheetTabID();
            if (tempObj != value.getValue()) {
                this._persistence_set_spreadsheetTabID((SpreadsheetTab) value.getValue());
            }
        } else {
            this.spreadsheetTabID = null;
        }
    }

    // Refreshes the field from the holder on every read; this is where the tab is lazily loaded.
    protected SpreadsheetTab _persistence_get_spreadsheetTabID() {
        this._persistence_checkFetched("spreadsheetTabID");
        this._persistence_initialize_spreadsheetTabID_vh();
        this.spreadsheetTabID = (SpreadsheetTab) this._persistence_spreadsheetTabID_vh.getValue();
        return this.spreadsheetTabID;
    }

    // Reads the old tab from the holder first so the change event carries it, then updates field
    // and holder together.
    protected void _persistence_set_spreadsheetTabID(SpreadsheetTab value) {
        this._persistence_checkFetchedForSet("spreadsheetTabID");
        this._persistence_initialize_spreadsheetTabID_vh();
        this.spreadsheetTabID = (SpreadsheetTab) this._persistence_spreadsheetTabID_vh.getValue();
        this._persistence_propertyChange("spreadsheetTabID", this.spreadsheetTabID, value);
        this.spreadsheetTabID = value;
        this._persistence_spreadsheetTabID_vh.setValue(value);
    }

    // Same lazy creation as the department holder, for the optional company reference.
    protected void _persistence_initialize_companyID_vh() {
        if (this._persistence_companyID_vh == null) {
            this._persistence_companyID_vh = new ValueHolder(this.companyID);
            this._persistence_companyID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    // Syncs the company holder with the field before returning it.
    protected WeavedAttributeValueHolderInterface _persistence_get_companyID_vh() {
        this._persistence_initialize_companyID_vh();
        if (this._persistence_companyID_vh.isCoordinatedWithProperty() || this._persistence_companyID_vh.isNewlyWeavedValueHolder()) {
            Company obj = this._persistence_get_companyID();
            if (obj != this._persistence_companyID_vh.getValue()) {
                this._persistence_set_companyID(obj);
            }
        }
        return this._persistence_companyID_vh;
    }

    // A loaded holder pushes its company into the field through the setter; an unloaded one clears
    // the field.
    protected void _persistence_set_companyID_vh(WeavedAttributeValueHolderInterface value) {
        this._persistence_companyID_vh = value;
        if (value.isInstantiated()) {
            Company tempObj = this._persistence_get_companyID();
            if (tempObj != value.getValue()) {
                this._persistence_set_companyID((Company) value.getValue());
            }
        } else {
            this.companyID = null;
        }
    }

    // Refreshes the field from the holder; null is a valid result because the reference is
    // optional.
    protected Company _persistence_get_companyID() {
        this._persistence_checkFetched("companyID");
        this._persistence_initialize_companyID_vh();
        this.companyID = (Company) this._persistence_companyID_vh.getValue();
        return this.companyID;
    }

    // Reads the old company from the holder, reports the change, then sets field and holder to the
    // new value.
    protected void _persistence_set_companyID(Company value) {
        this._persistence_checkFetchedForSet("companyID");
        this._persistence_initialize_companyID_vh();
        this.companyID = (Company) this._persistence_companyID_vh.getValue();
        this._persistence_propertyChange("companyID", this.companyID, value);
        this.companyID = value;
        this._persistence_companyID_vh.setValue(value);
    }

    protected OffsetDateTime _persistence_get_createdDate() {
        this._persistence_checkFetched("createdDate");
        return this.createdDate;
    }

    protected void _persistence_set_createdDate(OffsetDateTime value) {
        this._persistence_checkFetchedForSet("createdDate");
        this._persistence_propertyChange("createdDate", this.createdDate, value);
        this.createdDate = value;
    }

    // Same lazy creation as the other holders, for the labor category.
    protected void _persistence_initialize_laborCategoryID_vh() {
        if (this._persistence_laborCategoryID_vh == null) {
            this._persistence_laborCategoryID_vh = new ValueHolder(this.laborCategoryID);
            this._persistence_laborCategoryID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    // Syncs the labor category holder with the field before returning it.
    protected WeavedAttributeValueHolderInterface _persistence_get_laborCategoryID_vh() {
        this._persistence_initialize_laborCategoryID_vh();
        if (this._persistence_laborCategoryID_vh.isCoordinatedWithProperty() || this._persistence_laborCategoryID_vh.isNewlyWeavedValueHolder()) {
            LaborCategory obj = this._persistence_get_laborCategoryID();
            if (obj != this._persistence_laborCategoryID_vh.getValue()) {
                this._persistence_set_laborCategoryID(obj);
            }
        }
        return this._persistence_laborCategoryID_vh;
    }

    // A loaded holder pushes its category into the field through the setter; an unloaded one
    // clears the field.
    protected void _persistence_set_laborCategoryID_vh(WeavedAttributeValueHolderInterface value) {
        this._persistence_laborCategoryID_vh = value;
        if (value.isInstantiated()) {
            LaborCategory tempObj = this._persistence_get_laborCategoryID();
            if (tempObj != value.getValue()) {
                this._persistence_set_laborCategoryID((LaborCategory) value.getValue());
            }
        } else {
            this.laborCategoryID = null;
        }
    }

    // Refreshes the field from the holder, loading the category on first access.
    protected LaborCategory _persistence_get_laborCategoryID() {
        this._persistence_checkFetched("laborCategoryID");
        this._persistence_initialize_laborCategoryID_vh();
        this.laborCategoryID = (LaborCategory) this._persistence_laborCategoryID_vh.getValue();
        return this.laborCategoryID;
    }

    // Reads the old category from the holder, reports the change, then sets field and holder
    // together.
    protected void _persistence_set_laborCategoryID(LaborCategory value) {
        this._persistence_checkFetchedForSet("laborCategoryID");
        this._persistence_initialize_laborCategoryID_vh();
        this.laborCategoryID = (LaborCategory) this._persistence_laborCategoryID_vh.getValue();
        this._persistence_propertyChange("laborCategoryID", this.laborCategoryID, value);
        this.laborCategoryID = value;
        this._persistence_laborCategoryID_vh.setValue(value);
    }

    protected String _persistence_get_positionStatus() {
        this._persistence_checkFetched("positionStatus");
        return this.positionStatus;
    }

    // Receives the id string from setPositionStatus, not the enum, so change events for this
    // attribute carry ids.
    protected void _persistence_set_positionStatus(String value) {
        this._persistence_checkFetchedForSet("positionStatus");
        this._persistence_propertyChange("positionStatus", this.positionStatus, value);
        this.positionStatus = value;
    }

    protected String _persistence_get_educationLevel() {
        this._persistence_checkFetched("educationLevel");
        return this.educationLevel;
    }

    protected void _persistence_set_educationLevel(String value) {
        this._persistence_checkFetchedForSet("educationLevel");
        this._persistence_propertyChange("educationLevel", this.educationLevel, value);
        this.educationLevel = value;
    }

    protected Date _persistence_get_timeInService() {
        this._persistence_checkFetched("timeInService");
        return this.timeInService;
    }

    protected void _persistence_set_timeInService(Date value) {
        this._persistence_checkFetchedForSet("timeInService");
        this._persistence_propertyChange("timeInService", this.timeInService, value);
        this.timeInService = value;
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

    protected String _persistence_get_name() {
        this._persistence_checkFetched("name");
        return this.name;
    }

    protected void _persistence_set_name(String value) {
        this._persistence_checkFetchedForSet("name");
        this._persistence_propertyChange("name", this.name, value);
        this.name = value;
    }

    protected String _persistence_get_positionClearanceLevel() {
        this._persistence_checkFetched("positionClearanceLevel");
        return this.positionClearanceLevel;
    }

    protected void _persistence_set_positionClearanceLevel(String value) {
        this._persistence_checkFetchedForSet("positionClearanceLevel");
        this._persistence_propertyChange("positionClearanceLevel", this.positionClearanceLevel, value);
        this.positionClearanceLevel = value;
    }

    // The listener EclipseLink attaches for change tracking. It is null when nothing tracks this
    // instance.
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    // Fires only when a listener is attached and the two values are different references. Setting
    // the same String object twice gives no event, while two equal but separate String objects do
    // give one.
    public void _persistence_propertyChange(String attributeName, Object oldValue, Object newValue) {
        if ((_persistence_listener != null) && (oldValue != newValue)) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, attributeName, oldValue, newValue));
        }
    }

    // Session this instance belongs to, cleared in _persistence_post_clone.
    public Session _persistence_getSession() {
        return this._persistence_session;
    }

    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }

    // Set of attributes that were actually loaded. Null means the entity was loaded in full.
    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    // Flag EclipseLink reads to decide whether the fetch group needs refreshing; this class only
    // stores it.
    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup() {
    }

    // For example, with no fetch group every name returns true. With a group holding only "name",
    // asking for "manager" returns false.
    public boolean _persistence_isAttributeFetched(String attribute) {
        return (this._persistence_fetchGroup == null) || (this._persistence_fetchGroup.containsAttributeInternal(attribute));
    }

    // Used by every getter accessor before touching a field. It delegates only when the attribute
    // is missing from the fetch group.
    public void _persistence_checkFetched(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    // The setter-side check; it delegates to the set variant of the unfetched-attribute handling.
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    /**
     * Jmix entity entry
     */
    @Transient
    private EntityEntry _jmixEntityEntry;

    // Created on first request and then reused, so all Jmix state for this instance lives in one
    // entry object.
    @Override
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);
        }
        return _jmixEntityEntry;
    }

    @Override
    public void __copyEntityEntry() {
        // Builds a fresh entry bound to this instance and copies the old entry's state into it. A
        // cloned entity then stops sharing the entry object it inherited from its source.
        JmixEntityEntry copiedEntry = new JmixEntityEntry(this);
        copiedEntry.copy(this._jmixEntityEntry);
        _jmixEntityEntry = copiedEntry;
    }

    // Adapter through which Jmix reads and writes id, UUID, audit fields and version. Each method
    // casts the source to StaffingFact and calls the public accessors, so every write also fires
    // Jmix listeners.
    public static class JmixEntityEntry extends BaseEntityEntry
            implements EntityEntryAuditable, EntityEntryHasUuid, EntityEntryVersioned {

        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }

        /**
         * The entity id is the UUID primary key.
         */
        @Override
        public Object getEntityId() {
            return ((StaffingFact) getSource()).getStaffingFactID();
        }

        /**
         * Throws ClassCastException if the given id is not a UUID.
         */
        @Override
        public void setEntityId(Object id) {
            ((StaffingFact) getSource()).setStaffingFactID((UUID) id);
        }

        /**
         * Returns the current key, which is null until one is assigned.
         */
        @Override
        public Object getGeneratedIdOrNull() {
            return ((StaffingFact) getSource()).getStaffingFactID();
        }

        /**
         * Writes the generated UUID into the primary key field.
         */
        @Override
        public void setGeneratedId(Object value) {
            ((StaffingFact) getSource()).setStaffingFactID((UUID) value);
        }

        /**
         * The value must be an OffsetDateTime, matching getCreatedDateClass.
         */
        @Override
        public void setCreatedDate(Object value) {
            ((StaffingFact) getSource()).setCreatedDate((OffsetDateTime) value);
        }

        @Override
        public Object getCreatedDate() {
            return ((StaffingFact) getSource()).getCreatedDate();
        }

        /**
         * Tells callers to build the creation timestamp as an OffsetDateTime.
         */
        @Override
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        /**
         * The creator is stored as a plain String.
         */
        @Override
        public void setCreatedBy(Object value) {
            ((StaffingFact) getSource()).setCreatedBy((String) value);
        }

        @Override
        public Object getCreatedBy() {
            return ((StaffingFact) getSource()).getCreatedBy();
        }

        /**
         * The creator type is String, so callers pass a user name rather than a user object.
         */
        @Override
        public Class getCreatedByClass() {
            return String.class;
        }

        /**
         * Expects an OffsetDateTime, matching getLastModifiedDateClass.
         */
        @Override
        public void setLastModifiedDate(Object value) {
            ((StaffingFact) getSource()).setLastModifiedDate((OffsetDateTime) value);
        }

        @Override
        public Object getLastModifiedDate() {
            return ((StaffingFact) getSource()).getLastModifiedDate();
        }

        /**
         * The type the last-modified timestamp must have.
         */
        @Override
        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        /**
         * The modifier is stored as a String.
         */
        @Override
        public void setLastModifiedBy(Object value) {
            ((StaffingFact) getSource()).setLastModifiedBy((String) value);
        }

        @Override
        public Object getLastModifiedBy() {
            return ((StaffingFact) getSource()).getLastModifiedBy();
        }

        /**
         * The last-modified-by type is String.
         */
        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }

        /**
         * Returns the same key as getEntityId.
         */
        @Override
        public UUID getUuid() {
            return ((StaffingFact) getSource()).getStaffingFactID();
        }

        /**
         * Writes the same field as setEntityId.
         */
        @Override
        public void setUuid(UUID uuid) {
            ((StaffingFact) getSource()).setStaffingFactID(uuid);
        }

        /**
         * Casts to Integer to match the version column.
         */
        @Override
        public void setVersion(Object value) {
            ((StaffingFact) getSource()).setVersion((Integer) value);
        }

        /**
         * Returns the JPA optimistic lock counter.
         */
        @Override
        public Object getVersion() {
            return ((StaffingFact) getSource()).getVersion();
        }
    }

    // Fixed serialization id so serialized instances stay readable while the class shape keeps the
    // same id.
    static final long serialVersionUID = -5175240963189454389L;

    // Java-transient, so the cached key is not serialized with the entity.
    protected transient Object _persistence_primaryKey;

    // Java-transient cache key; it is not serialized.
    protected transient CacheKey _persistence_cacheKey;

    // Lazy holder for departmentID. It is excluded from JPA mapping and XML binding and created on
    // demand by _persistence_initialize_departmentID_vh.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_departmentID_vh;

    // Lazy holder for spreadsheetTabID, created on demand.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_spreadsheetTabID_vh;

    // Lazy holder for companyID, created on demand.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_companyID_vh;

    // Lazy holder for laborCategoryID, created on demand.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_laborCategoryID_vh;

    // Java-transient, so a deserialized instance has no change listener until one is set again.
    protected transient PropertyChangeListener _persistence_listener;

    // Excluded from JPA mapping and XML. Null here makes every attribute count as fetched.
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    // Java-transient; false after deserialization.
    protected transient boolean _persistence_shouldRefreshFetchGroup;

    // Java-transient; a deserialized instance is detached from its session.
    protected transient Session _persistence_session;

    /**
     * {@link #equals(Object)}, {@link #hashCode()} and {@link #toString()} methods implementation
     */
    @Override
    public boolean equals(Object other) {
        // Equality is decided by EntityInternals, not by comparing the fields listed in this
        // class.
        return EntityInternals.equals(this, other);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by using the same EntityInternals helper.
        return EntityInternals.hashCode(this);
    }

    @Override
    public String toString() {
        // Text form also comes from EntityInternals.
        return EntityInternals.toString(this);
    }

    /**
     * {@link java.io.Serializable} implementation
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Jmix is given the id attribute name before the default field serialization runs.
        io.jmix.core.impl.EntityInternals.beforeWriteObject(this, out, "staffingFactID");
        out.defaultWriteObject();
    }

    // Mirrors writeObject: the Jmix hook with the id attribute name runs first, then default
    // deserialization.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        io.jmix.core.impl.EntityInternals.beforeReadObject(this, in, "staffingFactID");
        in.defaultReadObject();
    }

    // Rethrows any throwable without declaring it (sneaky throw)
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the original throwable escape unchanged. Callers write
        // throw rethrow(t) so their method still ends in a throw statement.
        throw (T) thrown;
    }
}
