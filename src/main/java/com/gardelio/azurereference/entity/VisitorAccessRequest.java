/*
 * Maps one row of BIFREF_VISTOR_ACCES_REQUEST to an object that holds a person's name, a
 * week-ending date, status and clearance codes, process dates, remarks, audit stamps and required
 * links to a section, a company, a department and a labor category. Public getters and setters go
 * through protected _persistence_ accessors. These check the fetch group and report each change to
 * the EclipseLink listener. For the four many-to-one links they also keep the field in step with a
 * value holder, so the related row can load lazily. After storing a value, each public setter
 * reads it back and passes the old and new values to Jmix's EntityInternals.fireListeners. The
 * persistence and Jmix layers call this object through its cloning, raw name-based field access,
 * serialization hooks and the nested JmixEntityEntry.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.DeletePolicy;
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
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;
import jakarta.persistence.Transient;
import jakarta.persistence.Version;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlTransient;

import java.time.OffsetDateTime;
import java.util.Date;
import java.util.UUID;

import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * Four indexes cover the foreign-key columns COMPANY_ID, LABOR_CATEGORY_ID, DEPARTMENT_ID and
 * SECTION_ID, so looking up the requests of one related row does not scan the whole table. JPQL
 * queries must use the entity name exactly as written here.
 */
@Entity(name = "BIFREF_VistorAccesRequest")
@JmixEntity
@Table(name = "BIFREF_VISTOR_ACCES_REQUEST", indexes = {
        @Index(name = "IDX_BIFREF_VISTOR_ACCES_REQUEST_COMPANY", columnList = "COMPANY_ID"),
        @Index(name = "IDX_BIFREF_VISTOR_ACCES_REQUEST_LABOR_CATEGORY_LABORCATEGORYID", columnList = "LABOR_CATEGORY_ID"),
        @Index(name = "IDX_BIFREF_VISTOR_ACCES_REQUEST_DEPARTMENT", columnList = "DEPARTMENT_ID"),
        @Index(name = "IDX_BIFREF_VISTOR_ACCES_REQUEST_SECTION", columnList = "SECTION_ID")
})
public class VisitorAccessRequest implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {

    // Primary key. @JmixGeneratedValue has Jmix assign a UUID when the instance is created through
    // Jmix, so the key exists before the first save. The serialization hooks and JmixEntityEntry
    // refer to this attribute by the name visitorAccessRequestID.
    @JmixGeneratedValue
    @Id
    @Column(name = "ID", nullable = false)
    private UUID visitorAccessRequestID;
    // Required link that loads lazily. The field can be null while the related Section still sits
    // unloaded in _persistence_sectionID_vh, so read it through getSectionID and not through the
    // field.
    @JoinColumn(name = "SECTION_ID", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @NotNull
    private Section sectionID;

    // Stored as a date-only column, so any time-of-day part of the Date is dropped when the row is
    // saved.
    @Temporal(TemporalType.DATE)
    @Column(name = "WEEK_ENDING_DATE", nullable = false)
    @NotNull
    private Date weekEndingDate;

    // DENY on the inverse side makes Jmix refuse to delete a Company while any request still
    // points to it. NotNull together with optional=false makes the link mandatory in validation
    // and in the schema.
    @OnDeleteInverse(DeletePolicy.DENY)
    @JoinColumn(name = "COMPANY_ID", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @NotNull
    private Company companyID;

    @Column(name = "PERSONNEL_NAME", nullable = false)
    @NotNull
    private String personnelName;

    // Holds the id of an EnumerationVARStatus, not the enum itself. getVarStatus and setVarStatus
    // convert in both directions, while _persistence_get and _persistence_set see only the raw
    // string.
    @Column(name = "VAR_STATUS", nullable = false)
    @NotNull
    private String varStatus;


    // Same scheme as varStatus: the column keeps an EnumerationClearanceType id and the public
    // accessors convert it.
    @Column(name = "CLEARANCE_TYPE", nullable = false)
    @NotNull
    private String clearanceType;

    // Starts as false, so a new instance already meets NotNull and the non-null column. Because
    // the type is Boolean, setIsCleared(null) is still accepted, and the null is rejected only by
    // validation or the column constraint.
    @Column(name = "IS_CLEARED", nullable = false)
    @NotNull
    private Boolean isCleared = false;
    // The three process dates are optional date-only columns and may stay null.
    @Temporal(TemporalType.DATE)
    @Column(name = "PROCESS_START_DATE")
    private Date processStartDate;
    @Temporal(TemporalType.DATE)
    @Column(name = "VAR_SUBMISSION_DATE")
    private Date varSubmissionDate;
    @Temporal(TemporalType.DATE)
    @Column(name = "VAR_APPROVAL_DATE")
    private Date varApprovalDate;
    // Mapped as a large object, so remarks are not limited by an ordinary string column length.
    @Lob
    @Column(name = "REMARKS")
    private String remarks;
    // Required and lazily loaded, with DENY on delete like companyID, so a LaborCategory that any
    // request uses cannot be deleted.
    @OnDeleteInverse(DeletePolicy.DENY)
    @JoinColumn(name = "LABOR_CATEGORY_ID", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @NotNull
    private LaborCategory laborCategory;
    // Optimistic-lock counter. JPA checks it and increments it on each update, so saving a copy
    // with a stale version fails instead of overwriting a newer row.
    @Column(name = "VERSION", nullable = false)
    @Version
    private Integer version;
    // Jmix fills the four audit columns from the Spring Data annotations when the row is created
    // and changed. JmixEntityEntry exposes them through EntityEntryAuditable.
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

    // Required and lazily loaded, with DENY on delete. Its value holder is
    // _persistence_department_vh.
    @OnDeleteInverse(DeletePolicy.DENY)
    @JoinColumn(name = "DEPARTMENT_ID", nullable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @NotNull
    private Department department;

    // One value holder per lazy link. JPA @Transient keeps them out of the table mapping, but they
    // lack the Java transient keyword, so defaultWriteObject writes them along with the other
    // fields.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_sectionID_vh;

    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_companyID_vh;

    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_department_vh;

    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_laborCategory_vh;

    // Reads through _persistence_get_sectionID, which checks the fetch group and takes the value
    // from the holder, so this call may load the Section.
    public Section getSectionID() {
        return _persistence_get_sectionID();
    }

    // Reads the old value first, which may load it, then stores the new value and fires Jmix
    // listeners with the old value and a fresh read. This method never skips an unchanged value:
    // setting the same section again still passes it to EntityInternals.fireListeners as both old
    // and new.
    public void setSectionID(Section sectionID) {
        Section oldSectionID = getSectionID();
        this._persistence_set_sectionID(sectionID);
        EntityInternals.fireListeners(this, "sectionID", oldSectionID, getSectionID());
    }
    // Returns the stored Date object itself, not a copy.
    public Date getWeekEndingDate() {
        return _persistence_get_weekEndingDate();
    }

    // The Date passed in is stored by reference. If the caller mutates that object later, this
    // attribute changes without any change event or listener call.
    public void setWeekEndingDate(Date weekEndingDate) {
        Date oldWeekEndingDate = getWeekEndingDate();
        this._persistence_set_weekEndingDate(weekEndingDate);
        EntityInternals.fireListeners(this, "weekEndingDate", oldWeekEndingDate, getWeekEndingDate());
    }


    public String getRemarks() {
        return _persistence_get_remarks();
    }

    public void setRemarks(String remarks) {
        String oldRemarks = getRemarks();
        this._persistence_set_remarks(remarks);
        EntityInternals.fireListeners(this, "remarks", oldRemarks, getRemarks());
    }


    public Date getVarApprovalDate() {
        return _persistence_get_varApprovalDate();
    }

    public void setVarApprovalDate(Date varApprovalDate) {
        Date oldVarApprovalDate = getVarApprovalDate();
        this._persistence_set_varApprovalDate(varApprovalDate);
        EntityInternals.fireListeners(this, "varApprovalDate", oldVarApprovalDate, getVarApprovalDate());
    }


    public Date getVarSubmissionDate() {
        return _persistence_get_varSubmissionDate();
    }

    public void setVarSubmissionDate(Date varSubmissionDate) {
        Date oldVarSubmissionDate = getVarSubmissionDate();
        this._persistence_set_varSubmissionDate(varSubmissionDate);
        EntityInternals.fireListeners(this, "varSubmissionDate", oldVarSubmissionDate, getVarSubmissionDate());
    }


    public Date getProcessStartDate() {
        return _persistence_get_processStartDate();
    }

    public void setProcessStartDate(Date processStartDate) {
        Date oldProcessStartDate = getProcessStartDate();
        this._persistence_set_processStartDate(processStartDate);
        EntityInternals.fireListeners(this, "processStartDate", oldProcessStartDate, getProcessStartDate());
    }


    // Returns the Boolean object, so callers that unbox it must handle the null left by
    // setIsCleared(null).
    public Boolean getIsCleared() {
        return _persistence_get_isCleared();
    }

    public void setIsCleared(Boolean isCleared) {
        Boolean oldIsCleared = getIsCleared();
        this._persistence_set_isCleared(isCleared);
        EntityInternals.fireListeners(this, "isCleared", oldIsCleared, getIsCleared());
    }


    public Department getDepartment() {
        return _persistence_get_department();
    }

    // Same flow as setSectionID: the old Department is read through its holder, which may load it,
    // before the new one is stored.
    public void setDepartment(Department department) {
        Department oldDepartment = getDepartment();
        this._persistence_set_department(department);
        EntityInternals.fireListeners(this, "department", oldDepartment, getDepartment());
    }


    public LaborCategory getLaborCategory() {
        return _persistence_get_laborCategory();
    }

    // Same holder-backed flow as setDepartment, here for the labor category link.
    public void setLaborCategory(LaborCategory laborCategory) {
        LaborCategory oldLaborCategory = getLaborCategory();
        this._persistence_set_laborCategory(laborCategory);
        EntityInternals.fireListeners(this, "laborCategory", oldLaborCategory, getLaborCategory());
    }


    // Converts the stored id with EnumerationClearanceType.fromId. A null column returns null
    // without calling fromId. The raw getter runs twice, so the fetch-group check also runs twice.
    public EnumerationClearanceType getClearanceType() {
        return _persistence_get_clearanceType() == null ? null : EnumerationClearanceType.fromId(_persistence_get_clearanceType());
    }

    // Stores clearanceType.getId(), or null when given null. The listeners receive enum values
    // read back through the conversion, not the raw id strings.
    public void setClearanceType(EnumerationClearanceType clearanceType) {
        EnumerationClearanceType oldClearanceType = getClearanceType();
        this._persistence_set_clearanceType(clearanceType == null ? null : clearanceType.getId());
        EntityInternals.fireListeners(this, "clearanceType", oldClearanceType, getClearanceType());
    }
    // Same id-to-enum conversion as getClearanceType, using EnumerationVARStatus.fromId, with null
    // mapped straight to null.
    public EnumerationVARStatus getVarStatus() {
        return _persistence_get_varStatus() == null ? null : EnumerationVARStatus.fromId(_persistence_get_varStatus());
    }

    // Stores the enum's id string. Old and new values reach the listeners as EnumerationVARStatus
    // values.
    public void setVarStatus(EnumerationVARStatus varStatus) {
        EnumerationVARStatus oldVarStatus = getVarStatus();
        this._persistence_set_varStatus(varStatus == null ? null : varStatus.getId());
        EntityInternals.fireListeners(this, "varStatus", oldVarStatus, getVarStatus());
    }

    public String getPersonnelName() {
        return _persistence_get_personnelName();
    }

    public void setPersonnelName(String personnelName) {
        String oldPersonnelName = getPersonnelName();
        this._persistence_set_personnelName(personnelName);
        EntityInternals.fireListeners(this, "personnelName", oldPersonnelName, getPersonnelName());
    }


    // Reads through the companyID value holder, so this call may load the Company.
    public Company getCompanyID() {
        return _persistence_get_companyID();
    }

    // Same flow as setSectionID. The old Company comes from the holder, and both the field and the
    // holder receive the new value.
    public void setCompanyID(Company companyID) {
        Company oldCompanyID = getCompanyID();
        this._persistence_set_companyID(companyID);
        EntityInternals.fireListeners(this, "companyID", oldCompanyID, getCompanyID());
    }


    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime oldLastModifiedDate = getLastModifiedDate();
        this._persistence_set_lastModifiedDate(lastModifiedDate);
        EntityInternals.fireListeners(this, "lastModifiedDate", oldLastModifiedDate, getLastModifiedDate());
    }


    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String oldLastModifiedBy = getLastModifiedBy();
        this._persistence_set_lastModifiedBy(lastModifiedBy);
        EntityInternals.fireListeners(this, "lastModifiedBy", oldLastModifiedBy, getLastModifiedBy());
    }


    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime oldCreatedDate = getCreatedDate();
        this._persistence_set_createdDate(createdDate);
        EntityInternals.fireListeners(this, "createdDate", oldCreatedDate, getCreatedDate());
    }


    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String oldCreatedBy = getCreatedBy();
        this._persistence_set_createdBy(createdBy);
        EntityInternals.fireListeners(this, "createdBy", oldCreatedBy, getCreatedBy());
    }


    // JmixEntityEntry.getVersion and setVersion route through these two accessors.
    public Integer getVersion() {
        return _persistence_get_version();
    }

    public void setVersion(Integer version) {
        Integer oldVersion = getVersion();
        this._persistence_set_version(version);
        EntityInternals.fireListeners(this, "version", oldVersion, getVersion());
    }

    // JmixEntityEntry returns this same id as the entity id, the generated id and the UUID.
    public UUID getVisitorAccessRequestID() {
        return _persistence_get_visitorAccessRequestID();
    }

    public void setVisitorAccessRequestID(UUID id) {
        UUID oldVisitorAccessRequestID = getVisitorAccessRequestID();
        this._persistence_set_visitorAccessRequestID(id);
        EntityInternals.fireListeners(this, "visitorAccessRequestID", oldVisitorAccessRequestID,
                getVisitorAccessRequestID());
    }
    /**
     * Clones the value holders and clears state that must not be shared with the clone.
     */
    public Object _persistence_post_clone() {

        // Each lazy link's holder is copied, so loading or setting a link on this copy leaves the
        // original's holder alone. Null holders stay null and are created on first access.
        if (this._persistence_sectionID_vh != null) {
            this._persistence_sectionID_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface) this._persistence_sectionID_vh.clone();
        }

        if (this._persistence_companyID_vh != null) {
            this._persistence_companyID_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface) this._persistence_companyID_vh.clone();
        }

        if (this._persistence_department_vh != null) {
            this._persistence_department_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface) this._persistence_department_vh.clone();
        }

        if (this._persistence_laborCategory_vh != null) {
            this._persistence_laborCategory_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface) this._persistence_laborCategory_vh.clone();
        }

        // The change listener, fetch group, session and persistence key are cleared so the copy
        // starts detached from them. Because this acts on this object, call it on the copy:
        // calling it on the original would strip these from the original.
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    /**
     * Creates a shallow copy of this entity.
     */
    public Object _persistence_shallow_clone() {
        try {
            // Object.clone copies every field as it is, including the holders and the Jmix entity
            // entry. The class implements Cloneable, so the CloneNotSupportedException case does
            // not arise, and sneakyThrow rethrows any throwable without a throws clause.
            return super.clone();
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Persistence primary key, the primary key or dummy primary key of the object is stored here.
     */
    protected transient Object _persistence_primaryKey;

    /**
     * Return the persistence primary key.
     */
    public Object _persistence_getId() {
        // Returns the key cached by the persistence layer. It is separate from
        // visitorAccessRequestID, and it is null until set and again after
        // _persistence_post_clone.
        return this._persistence_primaryKey;
    }

    /**
     * Set the persistence primary key.
     */
    public void _persistence_setId(Object primaryKey) {
        this._persistence_primaryKey = primaryKey;
    }

    /**
     * Persistence cache key, the cache key of the object is stored here.
     */
    protected transient org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_cacheKey;

    /**
     * Return the persistence cache key.
     */
    public org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_getCacheKey() {
        // The cache key is Java transient, so it is lost on serialization. _persistence_post_clone
        // does not clear it.
        return this._persistence_cacheKey;
    }

    /**
     * Set the persistence cache key.
     */
    public void _persistence_setCacheKey(org.eclipse.persistence.internal.identitymaps.CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    /**
     * PERSISTENCE: Construct an instance of the entity.
     */
    public Object _persistence_new(org.eclipse.persistence.internal.descriptors.PersistenceObject parent) {
        // Ignores the parent argument. The new instance has only its field initializers applied,
        // so isCleared is false and every other attribute is null.
        return new VisitorAccessRequest();
    }

    /**
     * Returns the raw field value of the given attribute.
     */
    public Object _persistence_get(String name) {
        // Reads the field directly and skips the fetch-group check and the value holders, so for a
        // lazy link it can return null while the related row is still unloaded in the holder.
        // Names are compared with ==, so the argument must be the same String instance as these
        // literals, such as a compile-time constant or an interned string.
        if (name == "isCleared") {
            return this.isCleared;
        }
        if (name == "personnelName") {
            return this.personnelName;
        }
        if (name == "lastModifiedDate") {
            return this.lastModifiedDate;
        }
        if (name == "weekEndingDate") {
            return this.weekEndingDate;
        }
        if (name == "lastModifiedBy") {
            return this.lastModifiedBy;
        }
        if (name == "visitorAccessRequestID") {
            return this.visitorAccessRequestID;
        }
        if (name == "sectionID") {
            return this.sectionID;
        }
        if (name == "processStartDate") {
            return this.processStartDate;
        }
        if (name == "version") {
            return this.version;
        }
        if (name == "varStatus") {
            return this.varStatus;
        }
        if (name == "companyID") {
            return this.companyID;
        }
        if (name == "createdDate") {
            return this.createdDate;
        }
        if (name == "createdBy") {
            return this.createdBy;
        }
        if (name == "varApprovalDate") {
            return this.varApprovalDate;
        }
        if (name == "varSubmissionDate") {
            return this.varSubmissionDate;
        }
        if (name == "department") {
            return this.department;
        }
        if (name == "clearanceType") {
            return this.clearanceType;
        }
        if (name == "remarks") {
            return this.remarks;
        }
        if (name == "laborCategory") {
            return this.laborCategory;
        }
        // An unknown name returns null, the same result as an attribute whose value is null.
        return null;
    }

    /**
     * Sets the raw field value of the given attribute.
     */
    public void _persistence_set(String name, Object value) {
        // Raw store with no fetch check, change event, listener call or holder update. For a link
        // whose holder already exists, the next public get copies the holder's value over this
        // field. For example, _persistence_set("companyID", c) is undone by getCompanyID if the
        // holder still holds the old Company. A value of the wrong type throws ClassCastException,
        // and unknown names are ignored.
        if (name == "isCleared") {
            this.isCleared = (Boolean) value;
            return;
        }
        if (name == "personnelName") {
            this.personnelName = (String) value;
            return;
        }
        if (name == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime) value;
            return;
        }
        if (name == "weekEndingDate") {
            this.weekEndingDate = (Date) value;
            return;
        }
        if (name == "lastModifiedBy") {
            this.lastModifiedBy = (String) value;
            return;
        }
        if (name == "visitorAccessRequestID") {
            this.visitorAccessRequestID = (UUID) value;
            return;
        }
        if (name == "sectionID") {
            this.sectionID = (Section) value;
            return;
        }
        if (name == "processStartDate") {
            this.processStartDate = (Date) value;
            return;
        }
        if (name == "version") {
            this.version = (Integer) value;
            return;
        }
        if (name == "varStatus") {
            this.varStatus = (String) value;
            return;
        }
        if (name == "companyID") {
            this.companyID = (Company) value;
            return;
        }
        if (name == "createdDate") {
            this.createdDate = (OffsetDateTime) value;
            return;
        }
        if (name == "createdBy") {
            this.createdBy = (String) value;
            return;
        }
        if (name == "varApprovalDate") {
            this.varApprovalDate = (Date) value;
            return;
        }
        if (name == "varSubmissionDate") {
            this.varSubmissionDate = (Date) value;
            return;
        }
        if (name == "department") {
            this.department = (Department) value;
            return;
        }
        if (name == "clearanceType") {
            this.clearanceType = (String) value;
            return;
        }
        if (name == "remarks") {
            this.remarks = (String) value;
            return;
        }
        if (name == "laborCategory") {
            this.laborCategory = (LaborCategory) value;
            return;
        }
    }

    // Every plain-attribute getter calls _persistence_checkFetched first, so reading an attribute
    // left out of a partial load goes to EntityManagerImpl before the field is returned.
    protected java.lang.Boolean _persistence_get_isCleared() {
        _persistence_checkFetched("isCleared");
        return isCleared;
    }

    // The order is: check the fetch group, report old and new to the EclipseLink listener, then
    // store. The event goes out before the assignment because it takes the old value from the
    // field.
    protected void _persistence_set_isCleared(java.lang.Boolean isCleared) {
        _persistence_checkFetchedForSet("isCleared");
        _persistence_propertyChange("isCleared", this.isCleared, isCleared);
        this.isCleared = isCleared;
    }

    protected java.lang.String _persistence_get_personnelName() {
        _persistence_checkFetched("personnelName");
        return personnelName;
    }

    protected void _persistence_set_personnelName(java.lang.String personnelName) {
        _persistence_checkFetchedForSet("personnelName");
        _persistence_propertyChange("personnelName", this.personnelName, personnelName);
        this.personnelName = personnelName;
    }

    protected java.time.OffsetDateTime _persistence_get_lastModifiedDate() {
        _persistence_checkFetched("lastModifiedDate");
        return lastModifiedDate;
    }

    protected void _persistence_set_lastModifiedDate(java.time.OffsetDateTime lastModifiedDate) {
        _persistence_checkFetchedForSet("lastModifiedDate");
        _persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, lastModifiedDate);
        this.lastModifiedDate = lastModifiedDate;
    }

    protected java.util.Date _persistence_get_weekEndingDate() {
        _persistence_checkFetched("weekEndingDate");
        return weekEndingDate;
    }

    protected void _persistence_set_weekEndingDate(java.util.Date weekEndingDate) {
        _persistence_checkFetchedForSet("weekEndingDate");
        _persistence_propertyChange("weekEndingDate", this.weekEndingDate, weekEndingDate);
        this.weekEndingDate = weekEndingDate;
    }

    protected java.lang.String _persistence_get_lastModifiedBy() {
        _persistence_checkFetched("lastModifiedBy");
        return lastModifiedBy;
    }

    protected void _persistence_set_lastModifiedBy(java.lang.String lastModifiedBy) {
        _persistence_checkFetchedForSet("lastModifiedBy");
        _persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, lastModifiedBy);
        this.lastModifiedBy = lastModifiedBy;
    }

    protected java.util.UUID _persistence_get_visitorAccessRequestID() {
        _persistence_checkFetched("visitorAccessRequestID");
        return visitorAccessRequestID;
    }

    // The id setter uses the same change tracking as any other attribute.
    protected void _persistence_set_visitorAccessRequestID(java.util.UUID visitorAccessRequestID) {
        _persistence_checkFetchedForSet("visitorAccessRequestID");
        _persistence_propertyChange("visitorAccessRequestID", this.visitorAccessRequestID, visitorAccessRequestID);
        this.visitorAccessRequestID = visitorAccessRequestID;
    }

    /**
     * PERSISTENCE: initialize ValueHolder based attributeName.
     */
    protected void _persistence_initialize_sectionID_vh() {
        // Creates the holder on first use, wrapping whatever the field holds now, for example a
        // value put there by _persistence_set. It is marked newly created so
        // _persistence_get_sectionID_vh syncs it.
        if (_persistence_sectionID_vh == null) {
            _persistence_sectionID_vh = new org.eclipse.persistence.indirection.ValueHolder(sectionID);
            _persistence_sectionID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * PERSISTENCE: get ValueHolder based attributeName.
     */
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_sectionID_vh() {
        _persistence_initialize_sectionID_vh();
        // A holder that is new or coordinated with the field is brought into line. The current
        // link is read and written back through _persistence_set_sectionID when it differs by
        // reference.
        if (_persistence_sectionID_vh.isCoordinatedWithProperty() || _persistence_sectionID_vh.isNewlyWeavedValueHolder()) {
            // Sync the value holder with its variable.
            Section sectionID = this._persistence_get_sectionID();
            if (sectionID != _persistence_sectionID_vh.getValue()) {
                _persistence_set_sectionID(sectionID);
            }
        }
        return _persistence_sectionID_vh;
    }

    /**
     * PERSISTENCE: set ValueHolder based attribute.
     */
    protected void _persistence_set_sectionID_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface sectionID_vh) {
        // The new holder is installed first, so the getter below already reads from it.
        _persistence_sectionID_vh = sectionID_vh;
        if (sectionID_vh.isInstantiated()) {
            // Sync the variable with its value holder.
            Section sectionID = this._persistence_get_sectionID();
            Object vhValue = sectionID_vh.getValue();
            if (sectionID != vhValue) {
                _persistence_set_sectionID((Section) vhValue);
            }
        } else {
            // A holder that is not instantiated has not loaded its Section yet. The field is
            // cleared instead of left pointing at the previous link, and the next getter reads
            // through the holder.
            this.sectionID = null;
        }
    }

    protected com.gardelio.azurereference.entity.Section _persistence_get_sectionID() {
        _persistence_checkFetched("sectionID");
        _persistence_initialize_sectionID_vh();
        // The field is refreshed from the holder on every read. The holder is the source of truth
        // and the field is only a copy of it.
        this.sectionID = (com.gardelio.azurereference.entity.Section) _persistence_sectionID_vh.getValue();
        return sectionID;
    }

    protected void _persistence_set_sectionID(com.gardelio.azurereference.entity.Section sectionID) {
        _persistence_checkFetchedForSet("sectionID");
        _persistence_initialize_sectionID_vh();
        // The holder's current value is copied into the field before the change event. The event
        // then carries the real previous Section even when the field was still null for an
        // unloaded link.
        this.sectionID = (com.gardelio.azurereference.entity.Section) _persistence_sectionID_vh.getValue();
        _persistence_propertyChange("sectionID", this.sectionID, sectionID);
        this.sectionID = sectionID;
        // Field and holder end up with the same value, which keeps them in step for the next read.
        _persistence_sectionID_vh.setValue(sectionID);
    }

    protected java.util.Date _persistence_get_processStartDate() {
        _persistence_checkFetched("processStartDate");
        return processStartDate;
    }

    protected void _persistence_set_processStartDate(java.util.Date processStartDate) {
        _persistence_checkFetchedForSet("processStartDate");
        _persistence_propertyChange("processStartDate", this.processStartDate, processStartDate);
        this.processStartDate = processStartDate;
    }

    protected java.lang.Integer _persistence_get_version() {
        _persistence_checkFetched("version");
        return version;
    }

    protected void _persistence_set_version(java.lang.Integer version) {
        _persistence_checkFetchedForSet("version");
        _persistence_propertyChange("version", this.version, version);
        this.version = version;
    }

    protected java.lang.String _persistence_get_varStatus() {
        _persistence_checkFetched("varStatus");
        return varStatus;
    }

    protected void _persistence_set_varStatus(java.lang.String varStatus) {
        _persistence_checkFetchedForSet("varStatus");
        _persistence_propertyChange("varStatus", this.varStatus, varStatus);
        this.varStatus = varStatus;
    }

    /**
     * PERSISTENCE: initialize ValueHolder based attributeName.
     */
    protected void _persistence_initialize_companyID_vh() {
        // Same holder creation as for sectionID, here wrapping the companyID field.
        if (_persistence_companyID_vh == null) {
            _persistence_companyID_vh = new org.eclipse.persistence.indirection.ValueHolder(companyID);
            _persistence_companyID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * PERSISTENCE: get ValueHolder based attributeName.
     */
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_companyID_vh() {
        _persistence_initialize_companyID_vh();
        // Same syncing as _persistence_get_sectionID_vh, for the company link.
        if (_persistence_companyID_vh.isCoordinatedWithProperty() || _persistence_companyID_vh.isNewlyWeavedValueHolder()) {
            // Sync the value holder with its variable.
            Company companyID = this._persistence_get_companyID();
            if (companyID != _persistence_companyID_vh.getValue()) {
                _persistence_set_companyID(companyID);
            }
        }
        return _persistence_companyID_vh;
    }

    /**
     * PERSISTENCE: set ValueHolder based attribute.
     */
    protected void _persistence_set_companyID_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface companyID_vh) {
        _persistence_companyID_vh = companyID_vh;
        if (companyID_vh.isInstantiated()) {
            // Sync the variable with its value holder.
            Company companyID = this._persistence_get_companyID();
            Object vhValue = companyID_vh.getValue();
            if (companyID != vhValue) {
                _persistence_set_companyID((Company) vhValue);
            }
        } else {
            // Not loaded yet, so the field is cleared and the next read goes through the holder.
            this.companyID = null;
        }
    }

    protected com.gardelio.azurereference.entity.Company _persistence_get_companyID() {
        _persistence_checkFetched("companyID");
        _persistence_initialize_companyID_vh();
        this.companyID = (com.gardelio.azurereference.entity.Company) _persistence_companyID_vh.getValue();
        return companyID;
    }

    protected void _persistence_set_companyID(com.gardelio.azurereference.entity.Company companyID) {
        _persistence_checkFetchedForSet("companyID");
        _persistence_initialize_companyID_vh();
        // The holder's value is loaded into the field first, so the change event reports the
        // actual previous Company.
        this.companyID = (com.gardelio.azurereference.entity.Company) _persistence_companyID_vh.getValue();
        _persistence_propertyChange("companyID", this.companyID, companyID);
        this.companyID = companyID;
        _persistence_companyID_vh.setValue(companyID);
    }

    protected java.time.OffsetDateTime _persistence_get_createdDate() {
        _persistence_checkFetched("createdDate");
        return createdDate;
    }

    protected void _persistence_set_createdDate(java.time.OffsetDateTime createdDate) {
        _persistence_checkFetchedForSet("createdDate");
        _persistence_propertyChange("createdDate", this.createdDate, createdDate);
        this.createdDate = createdDate;
    }

    protected java.lang.String _persistence_get_createdBy() {
        _persistence_checkFetched("createdBy");
        return createdBy;
    }

    protected void _persistence_set_createdBy(java.lang.String createdBy) {
        _persistence_checkFetchedForSet("createdBy");
        _persistence_propertyChange("createdBy", this.createdBy, createdBy);
        this.createdBy = createdBy;
    }

    protected java.util.Date _persistence_get_varApprovalDate() {
        _persistence_checkFetched("varApprovalDate");
        return varApprovalDate;
    }

    protected void _persistence_set_varApprovalDate(java.util.Date varApprovalDate) {
        _persistence_checkFetchedForSet("varApprovalDate");
        _persistence_propertyChange("varApprovalDate", this.varApprovalDate, varApprovalDate);
        this.varApprovalDate = varApprovalDate;
    }

    protected java.util.Date _persistence_get_varSubmissionDate() {
        _persistence_checkFetched("varSubmissionDate");
        return varSubmissionDate;
    }

    protected void _persistence_set_varSubmissionDate(java.util.Date varSubmissionDate) {
        _persistence_checkFetchedForSet("varSubmissionDate");
        _persistence_propertyChange("varSubmissionDate", this.varSubmissionDate, varSubmissionDate);
        this.varSubmissionDate = varSubmissionDate;
    }

    /**
     * PERSISTENCE: initialize ValueHolder based attributeName.
     */
    protected void _persistence_initialize_department_vh() {
        // Same holder creation as for sectionID, here wrapping the department field.
        if (_persistence_department_vh == null) {
            _persistence_department_vh = new org.eclipse.persistence.indirection.ValueHolder(department);
            _persistence_department_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * PERSISTENCE: get ValueHolder based attributeName.
     */
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_department_vh() {
        _persistence_initialize_department_vh();
        if (_persistence_department_vh.isCoordinatedWithProperty() || _persistence_department_vh.isNewlyWeavedValueHolder()) {
            // Sync the value holder with its variable.
            Department department = this._persistence_get_department();
            if (department != _persistence_department_vh.getValue()) {
                _persistence_set_department(department);
            }
        }
        return _persistence_department_vh;
    }

    /**
     * PERSISTENCE: set ValueHolder based attribute.
     */
    protected void _persistence_set_department_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface department_vh) {
        _persistence_department_vh = department_vh;
        if (department_vh.isInstantiated()) {
            // Sync the variable with its value holder.
            Department department = this._persistence_get_department();
            Object vhValue = department_vh.getValue();
            if (department != vhValue) {
                _persistence_set_department((Department) vhValue);
            }
        } else {
            // Not loaded yet, so the field is cleared and the next read goes through the holder.
            this.department = null;
        }
    }

    protected com.gardelio.azurereference.entity.Department _persistence_get_department() {
        _persistence_checkFetched("department");
        _persistence_initialize_department_vh();
        this.department = (com.gardelio.azurereference.entity.Department) _persistence_department_vh.getValue();
        return department;
    }

    protected void _persistence_set_department(com.gardelio.azurereference.entity.Department department) {
        _persistence_checkFetchedForSet("department");
        _persistence_initialize_department_vh();
        // Loads the holder's value into the field first so the event's old value is the real
        // Department, then updates both field and holder.
        this.department = (com.gardelio.azurereference.entity.Department) _persistence_department_vh.getValue();
        _persistence_propertyChange("department", this.department, department);
        this.department = department;
        _persistence_department_vh.setValue(department);
    }

    protected java.lang.String _persistence_get_clearanceType() {
        _persistence_checkFetched("clearanceType");
        return clearanceType;
    }

    protected void _persistence_set_clearanceType(java.lang.String clearanceType) {
        _persistence_checkFetchedForSet("clearanceType");
        _persistence_propertyChange("clearanceType", this.clearanceType, clearanceType);
        this.clearanceType = clearanceType;
    }

    protected java.lang.String _persistence_get_remarks() {
        _persistence_checkFetched("remarks");
        return remarks;
    }

    protected void _persistence_set_remarks(java.lang.String remarks) {
        _persistence_checkFetchedForSet("remarks");
        _persistence_propertyChange("remarks", this.remarks, remarks);
        this.remarks = remarks;
    }

    /**
     * PERSISTENCE: initialize ValueHolder based attributeName.
     */
    protected void _persistence_initialize_laborCategory_vh() {
        // Same holder creation as for sectionID, here wrapping the laborCategory field.
        if (_persistence_laborCategory_vh == null) {
            _persistence_laborCategory_vh = new org.eclipse.persistence.indirection.ValueHolder(laborCategory);
            _persistence_laborCategory_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * PERSISTENCE: get ValueHolder based attributeName.
     */
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_laborCategory_vh() {
        _persistence_initialize_laborCategory_vh();
        if (_persistence_laborCategory_vh.isCoordinatedWithProperty() || _persistence_laborCategory_vh.isNewlyWeavedValueHolder()) {
            // Sync the value holder with its variable.
            LaborCategory laborCategory = this._persistence_get_laborCategory();
            if (laborCategory != _persistence_laborCategory_vh.getValue()) {
                _persistence_set_laborCategory(laborCategory);
            }
        }
        return _persistence_laborCategory_vh;
    }

    /**
     * PERSISTENCE: set ValueHolder based attribute.
     */
    protected void _persistence_set_laborCategory_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface laborCategory_vh) {
        _persistence_laborCategory_vh = laborCategory_vh;
        if (laborCategory_vh.isInstantiated()) {
            // Sync the variable with its value holder.
            LaborCategory laborCategory = this._persistence_get_laborCategory();
            Object vhValue = laborCategory_vh.getValue();
            if (laborCategory != vhValue) {
                _persistence_set_laborCategory((LaborCategory) vhValue);
            }
        } else {
            // Not loaded yet, so the field is cleared and the next read goes through the holder.
            this.laborCategory = null;
        }
    }

    protected com.gardelio.azurereference.entity.LaborCategory _persistence_get_laborCategory() {
        _persistence_checkFetched("laborCategory");
        _persistence_initialize_laborCategory_vh();
        this.laborCategory = (com.gardelio.azurereference.entity.LaborCategory) _persistence_laborCategory_vh.getValue();
        return laborCategory;
    }

    protected void _persistence_set_laborCategory(com.gardelio.azurereference.entity.LaborCategory laborCategory) {
        _persistence_checkFetchedForSet("laborCategory");
        _persistence_initialize_laborCategory_vh();
        // Loads the holder's value into the field first so the event's old value is the real
        // LaborCategory, then updates both field and holder.
        this.laborCategory = (com.gardelio.azurereference.entity.LaborCategory) _persistence_laborCategory_vh.getValue();
        _persistence_propertyChange("laborCategory", this.laborCategory, laborCategory);
        this.laborCategory = laborCategory;
        _persistence_laborCategory_vh.setValue(laborCategory);
    }

    // Set through _persistence_setPropertyChangeListener. It is Java transient, so it is not
    // serialized, and _persistence_post_clone clears it.
    protected transient java.beans.PropertyChangeListener _persistence_listener;

    public java.beans.PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(java.beans.PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    // Sends an event only when a listener is attached and the old and new values differ by
    // reference. An equal but separate String still sends an event. Passing back the very same
    // Date instance sends none, even if that Date was changed in place.
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (this._persistence_listener != null) {
            if (oldValue != newValue) {
                this._persistence_listener.propertyChange(new java.beans.PropertyChangeEvent(this, property, oldValue, newValue));
            }
        }
    }

    /**
     * Used to support fetch groups.
     */
    @Transient
    @jakarta.xml.bind.annotation.XmlTransient
    protected org.eclipse.persistence.queries.FetchGroup _persistence_fetchGroup;

    // Java transient, so it reads back as false after deserialization.
    protected transient boolean _persistence_shouldRefreshFetchGroup;

    // Java transient, and cleared by _persistence_post_clone, so a copy or a deserialized object
    // starts without a session.
    protected transient org.eclipse.persistence.sessions.Session _persistence_session;

    @Override
    public org.eclipse.persistence.sessions.Session _persistence_getSession() {
        return _persistence_session;
    }

    @Override
    public void _persistence_setSession(org.eclipse.persistence.sessions.Session session) {
        _persistence_session = session;
    }

    public org.eclipse.persistence.queries.FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }

    // A non-null group limits which attributes count as fetched. Setting null marks every
    // attribute as fetched.
    public void _persistence_setFetchGroup(org.eclipse.persistence.queries.FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup() {
    }

    public boolean _persistence_isAttributeFetched(String attribute) {
        // A null fetch group means the whole entity was loaded. Otherwise only the attributes the
        // group contains count as fetched.
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            org.eclipse.persistence.internal.jpa.EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            // Before a write, EntityManagerImpl.processUnfetchedAttributeForSet handles an
            // attribute that this partial load left out.
            org.eclipse.persistence.internal.jpa.EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    // Created lazily on first access.
    @Transient
    private io.jmix.core.EntityEntry _jmixEntityEntry;

    public io.jmix.core.EntityEntry __getEntityEntry() {
        io.jmix.core.EntityEntry entityEntry;
        // Created on the first call and kept, so later calls return the same entry. A shallow
        // clone copies this field, so the clone starts out sharing its origin's entry.
        if (this._jmixEntityEntry == null) {
            entityEntry = this._jmixEntityEntry = new JmixEntityEntry(this);
        } else {
            entityEntry = this._jmixEntityEntry;
        }

        return entityEntry;
    }

    public void __copyEntityEntry() {
        // Replaces the entry with a new one bound to this object and copies the old entry's state
        // into it. A cloned object then stops sharing the entry with its origin.
        JmixEntityEntry fresh = new JmixEntityEntry(this);
        fresh.copy(this._jmixEntityEntry);
        this._jmixEntityEntry = fresh;
    }

    @Override
    public boolean equals(Object o) {
        // Equality, hash code and text form are left to EntityInternals, so they follow Jmix's
        // entity rules instead of comparing these fields here.
        return io.jmix.core.impl.EntityInternals.equals(this, o);
    }

    @Override
    public int hashCode() {
        return io.jmix.core.impl.EntityInternals.hashCode(this);
    }

    @Override
    public String toString() {
        return io.jmix.core.impl.EntityInternals.toString(this);
    }

    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        // The Jmix hook gets the id attribute name and runs before default serialization.
        // Java-transient fields are not written: the persistence key, cache key, listener, session
        // and refresh flag.
        io.jmix.core.impl.EntityInternals.beforeWriteObject(this, stream, "visitorAccessRequestID");

        stream.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
        // Mirror of writeObject: the Jmix hook runs first, then the default field read. Transient
        // fields come back null or false, so a deserialized object has no session or listener.
        io.jmix.core.impl.EntityInternals.beforeReadObject(this, stream, "visitorAccessRequestID");

        stream.defaultReadObject();
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown unchanged,
        // checked or not. The RuntimeException return type only lets callers write throw
        // sneakyThrow(ex).
        throw (T) thrown;
    }

    // Fixed value, so streams written with this class stay readable while the fields remain
    // compatible. Changing it makes earlier streams fail to deserialize.
    static final long serialVersionUID = 1718073776173655973L;

    // Each method casts getSource() back to VisitorAccessRequest and goes through the public
    // accessors. Reads and writes made by Jmix therefore fire the same listeners and change
    // tracking as application code.
    public static class JmixEntityEntry extends io.jmix.core.entity.BaseEntityEntry implements io.jmix.core.entity.EntityEntryAuditable, io.jmix.core.entity.EntityEntryHasUuid, io.jmix.core.entity.EntityEntryVersioned {
        public java.lang.Object getEntityId() {
            // The UUID key serves as the entity id, the generated id and the UUID alike. The
            // setters cast to UUID, so any other type throws ClassCastException.
            return (java.lang.Object) ((VisitorAccessRequest) getSource()).getVisitorAccessRequestID();
        }

        public void setEntityId(java.lang.Object value) {
            ((VisitorAccessRequest) getSource()).setVisitorAccessRequestID((java.util.UUID) value);
        }

        public java.lang.Object getGeneratedIdOrNull() {
            return (java.lang.Object) ((VisitorAccessRequest) getSource()).getVisitorAccessRequestID();
        }

        public void setGeneratedId(java.lang.Object value) {
            ((VisitorAccessRequest) getSource()).setVisitorAccessRequestID((java.util.UUID) value);
        }

        /**
         * The audit setters cast to the same types the getXxxClass methods report: OffsetDateTime
         * for the dates and String for the user names.
         */
        public void setCreatedDate(java.lang.Object value) {
            ((VisitorAccessRequest) getSource()).setCreatedDate((java.time.OffsetDateTime) value);
        }

        public java.lang.Object getCreatedDate() {
            return (java.lang.Object) ((VisitorAccessRequest) getSource()).getCreatedDate();
        }

        public java.lang.Class getCreatedDateClass() {
            return java.time.OffsetDateTime.class;
        }

        public void setCreatedBy(java.lang.Object value) {
            ((VisitorAccessRequest) getSource()).setCreatedBy((java.lang.String) value);
        }

        public java.lang.Object getCreatedBy() {
            return (java.lang.Object) ((VisitorAccessRequest) getSource()).getCreatedBy();
        }

        public java.lang.Class getCreatedByClass() {
            return java.lang.String.class;
        }

        public void setLastModifiedDate(java.lang.Object value) {
            ((VisitorAccessRequest) getSource()).setLastModifiedDate((java.time.OffsetDateTime) value);
        }

        public java.lang.Object getLastModifiedDate() {
            return (java.lang.Object) ((VisitorAccessRequest) getSource()).getLastModifiedDate();
        }

        public java.lang.Class getLastModifiedDateClass() {
            return java.time.OffsetDateTime.class;
        }

        public void setLastModifiedBy(java.lang.Object value) {
            ((VisitorAccessRequest) getSource()).setLastModifiedBy((java.lang.String) value);
        }

        public java.lang.Object getLastModifiedBy() {
            return (java.lang.Object) ((VisitorAccessRequest) getSource()).getLastModifiedBy();
        }

        public java.lang.Class getLastModifiedByClass() {
            return java.lang.String.class;
        }

        public java.util.UUID getUuid() {
            return ((VisitorAccessRequest) getSource()).getVisitorAccessRequestID();
        }

        @Override
        public void setUuid(java.util.UUID uuid) {
            ((VisitorAccessRequest) getSource()).setVisitorAccessRequestID(uuid);
        }

        /**
         * Sends version changes through setVersion, so they also pass through change tracking and
         * the listeners.
         */
        public void setVersion(java.lang.Object value) {
            ((VisitorAccessRequest) getSource()).setVersion((java.lang.Integer) value);
        }

        public java.lang.Object getVersion() {
            return (java.lang.Object) ((VisitorAccessRequest) getSource()).getVersion();
        }

        /**
         * Binds the entry to its entity. __getEntityEntry and __copyEntityEntry pass this object
         * in.
         */
        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }
    }
}
