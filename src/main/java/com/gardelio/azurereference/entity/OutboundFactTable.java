/*
 * Maps one row of BIFREF_OUTBOUND_FACT_TABLE. Each row holds a week-ending date, a personnel name,
 * an action date, a separation type stored as a string id, and lazy references to a company, a
 * department and a labor category, plus audit, soft-delete and version columns. Each public setter
 * reads the old value, writes through a protected accessor that checks the fetch group and
 * notifies the persistence change listener, then fires entity listeners with the before and after
 * values. The three references are kept in value holders that stay in step with their plain
 * fields. The nested entry class exposes the id, audit, soft-delete and version properties to the
 * framework.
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
 * Each of the three foreign-key columns has its own index, so lookups by company, department or
 * labor category don't scan the table. Queries refer to the entity by the name
 * BIFREF_OutboundFactTable, not by the class name.
 */
@JmixEntity
@Table(name = "BIFREF_OUTBOUND_FACT_TABLE", indexes = {
        @Index(name = "IDX_BIFREF_OUTBOUND_FACT_TABLE_COMPANY", columnList = "COMPANY_ID"),
        @Index(name = "IDX_BIFREF_OUTBOUND_FACT_TABLE_DEPARTMENT", columnList = "DEPARTMENT_ID"),
        @Index(name = "IDX_BIFREF_OUTBOUND_FACT_TABLE_LABOR_CATEGORY", columnList = "LABOR_CATEGORY_ID")
})
@Entity(name = "BIFREF_OutboundFactTable")
public class OutboundFactTable implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker, PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {

    // The framework assigns this UUID when the entity is created. The nested entry class returns
    // the same field as entity id, generated id and uuid.
    @JmixGeneratedValue
    @Column(name = "ID", nullable = false)
    @Id
    private UUID outboundFactTableID;

    // TemporalType.DATE keeps only the calendar date, so any time-of-day part of the Date is
    // dropped on save. The value is required at both the column level and the validation level.
    @Temporal(TemporalType.DATE)
    @Column(name = "WEEK_ENDING_DATE", nullable = false)
    @NotNull
    private Date weekEndingDate;

    @Column(name = "PERSONNEL_NAME", nullable = false)
    @NotNull
    private String personnelName;

    // The company reference is optional here, with no nullable=false and no @NotNull, unlike
    // department and labor category. DENY refuses deletion of a Company while any row still points
    // at it. The value is loaded lazily through _persistence_companyID_vh.
    @OnDeleteInverse(DeletePolicy.DENY)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "COMPANY_ID")
    private Company companyID;

    // Department is required three times over: the JPA mapping says optional=false, the join
    // column is non-null, and bean validation has @NotNull. Removing one of these still leaves the
    // others enforcing it.
    @OnDeleteInverse(DeletePolicy.DENY)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @JoinColumn(name = "DEPARTMENT_ID", nullable = false)
    @NotNull
    private Department departmentID;

    @OnDeleteInverse(DeletePolicy.DENY)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @JoinColumn(name = "LABOR_CATEGORY_ID", nullable = false)
    @NotNull
    private LaborCategory laborCategoryID;

    // This is date-only like weekEndingDate, so two actions on the same day are stored with equal
    // values.
    @Temporal(TemporalType.DATE)
    @Column(name = "ACTION_DATE", nullable = false)
    @NotNull
    private Date actionDate;

    // The column holds the enum's string id, not the enum itself. Only the public getter and
    // setter convert between the two, while _persistence_get and _persistence_set work with the
    // raw string.
    @Column(name = "SEPARATION_TYPE", nullable = false)
    @NotNull
    private String separationType;

    // A null column maps to null. Any other string is turned into an enum constant by
    // EnumerationSeparationType.fromId.
    public EnumerationSeparationType getSeparationType() {
        return _persistence_get_separationType() == null ? null : EnumerationSeparationType.fromId(_persistence_get_separationType());
    }

    // The old value is read as an enum before the write, so listeners receive enum values on both
    // sides rather than raw string ids. Passing null stores null in the column.
    public void setSeparationType(EnumerationSeparationType separationType) {
        EnumerationSeparationType __oldValue = getSeparationType();
        _persistence_set_separationType(separationType == null ? null : separationType.getId());
        String newValue = separationType == null ? null : separationType.getId();
        EntityInternals.fireListeners(this, "separationType", __oldValue, getSeparationType());
    }

    public Date getActionDate() {
        return _persistence_get_actionDate();
    }

    // Every public setter here has the same three steps. First it reads the old value through the
    // getter, which runs the fetch check. Then it writes through the protected setter, which
    // notifies the persistence listener. Finally it fires entity listeners with the value read
    // back. Example: moving actionDate from null to D notifies the persistence listener with
    // (null, D) if one is set, then calls fireListeners(this, "actionDate", null, D).
    public void setActionDate(Date actionDate) {
        Date __oldValue = getActionDate();
        _persistence_set_actionDate(actionDate);
        Date newValue = actionDate;
        EntityInternals.fireListeners(this, "actionDate", __oldValue, getActionDate());
    }

    public LaborCategory getLaborCategoryID() {
        return _persistence_get_laborCategoryID();
    }

    // Reading the old value through the getter first pulls the current reference out of the value
    // holder, so listeners see the real previous category even if it was never read before.
    public void setLaborCategoryID(LaborCategory laborCategoryID) {
        LaborCategory __oldValue = getLaborCategoryID();
        _persistence_set_laborCategoryID(laborCategoryID);
        LaborCategory newValue = laborCategoryID;
        EntityInternals.fireListeners(this, "laborCategoryID", __oldValue, getLaborCategoryID());
    }

    public Department getDepartmentID() {
        return _persistence_get_departmentID();
    }

    public void setDepartmentID(Department departmentID) {
        Department __oldValue = getDepartmentID();
        _persistence_set_departmentID(departmentID);
        Department newValue = departmentID;
        EntityInternals.fireListeners(this, "departmentID", __oldValue, getDepartmentID());
    }

    public Company getCompanyID() {
        return _persistence_get_companyID();
    }

    // Null is accepted here because the company column is optional. Listeners then get the old
    // company and null.
    public void setCompanyID(Company companyID) {
        Company __oldValue = getCompanyID();
        _persistence_set_companyID(companyID);
        Company newValue = companyID;
        EntityInternals.fireListeners(this, "companyID", __oldValue, getCompanyID());
    }

    public String getPersonnelName() {
        return _persistence_get_personnelName();
    }

    public void setPersonnelName(String personnelName) {
        String __oldValue = getPersonnelName();
        _persistence_set_personnelName(personnelName);
        String newValue = personnelName;
        EntityInternals.fireListeners(this, "personnelName", __oldValue, getPersonnelName());
    }

    public Date getWeekEndingDate() {
        return _persistence_get_weekEndingDate();
    }

    public void setWeekEndingDate(Date weekEndingDate) {
        Date __oldValue = getWeekEndingDate();
        _persistence_set_weekEndingDate(weekEndingDate);
        Date newValue = weekEndingDate;
        EntityInternals.fireListeners(this, "weekEndingDate", __oldValue, getWeekEndingDate());
    }

    // A non-null deletedDate is what marks the row as soft-deleted (see isDeleted in the entry
    // class). Clearing it back to null makes the row count as live again.
    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;

    public OffsetDateTime getDeletedDate() {
        return _persistence_get_deletedDate();
    }

    public void setDeletedDate(OffsetDateTime deletedDate) {
        OffsetDateTime __oldValue = getDeletedDate();
        _persistence_set_deletedDate(deletedDate);
        OffsetDateTime newValue = deletedDate;
        EntityInternals.fireListeners(this, "deletedDate", __oldValue, getDeletedDate());
    }

    // This is recorded next to deletedDate, but isDeleted looks only at the date, so this field
    // alone does not change the deleted state.
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    public String getDeletedBy() {
        return _persistence_get_deletedBy();
    }

    public void setDeletedBy(String deletedBy) {
        String __oldValue = getDeletedBy();
        _persistence_set_deletedBy(deletedBy);
        String newValue = deletedBy;
        EntityInternals.fireListeners(this, "deletedBy", __oldValue, getDeletedBy());
    }

    // The framework fills these two fields through the auditing annotations whenever it saves an
    // update. The setters still fire listeners like the other properties.
    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private OffsetDateTime lastModifiedDate;

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime __oldValue = getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        OffsetDateTime newValue = lastModifiedDate;
        EntityInternals.fireListeners(this, "lastModifiedDate", __oldValue, getLastModifiedDate());
    }

    @LastModifiedBy
    @Column(name = "LAST_MODIFIED_BY")
    private String lastModifiedBy;

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String __oldValue = getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        String newValue = lastModifiedBy;
        EntityInternals.fireListeners(this, "lastModifiedBy", __oldValue, getLastModifiedBy());
    }

    // These fields are set from the creation audit annotations and are reachable through the entry
    // class's createdDate and createdBy accessors.
    @CreatedDate
    @Column(name = "CREATED_DATE")
    private OffsetDateTime createdDate;

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime __oldValue = getCreatedDate();
        _persistence_set_createdDate(createdDate);
        OffsetDateTime newValue = createdDate;
        EntityInternals.fireListeners(this, "createdDate", __oldValue, getCreatedDate());
    }

    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String __oldValue = getCreatedBy();
        _persistence_set_createdBy(createdBy);
        String newValue = createdBy;
        EntityInternals.fireListeners(this, "createdBy", __oldValue, getCreatedBy());
    }

    // This is the optimistic-lock counter: the persistence layer compares it on update and rejects
    // a write based on an older version. The column is non-null.
    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    public Integer getVersion() {
        return _persistence_get_version();
    }

    public void setVersion(Integer version) {
        Integer __oldValue = getVersion();
        _persistence_set_version(version);
        Integer newValue = version;
        EntityInternals.fireListeners(this, "version", __oldValue, getVersion());
    }

    public UUID getOutboundFactTableID() {
        return _persistence_get_outboundFactTableID();
    }

    // The entry class's setEntityId, setGeneratedId and setUuid all land here, so each of those
    // calls also fires listeners for outboundFactTableID.
    public void setOutboundFactTableID(UUID id) {
        UUID __oldValue = getOutboundFactTableID();
        _persistence_set_outboundFactTableID(id);
        UUID newValue = id;
        EntityInternals.fireListeners(this, "outboundFactTableID", __oldValue, getOutboundFactTableID());
    }

    // A fixed serial id keeps serialized instances readable as long as it stays unchanged.
    static final long serialVersionUID = 2223981111131342180l;

    // This caches the persistence layer's primary key object, kept apart from the
    // outboundFactTableID field. It is transient, so it is not serialized, and it is cleared in
    // _persistence_post_clone.
    protected transient Object _persistence_primaryKey;

    protected transient CacheKey _persistence_cacheKey;

    // Each reference has a holder that carries its lazily loaded target. @Transient and
    // @XmlTransient keep the holder itself out of the table and out of XML binding.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_departmentID_vh;

    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_companyID_vh;

    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_laborCategoryID_vh;

    // Only _persistence_propertyChange uses this listener. While it is null, protected setters
    // change fields without sending any event.
    protected transient PropertyChangeListener _persistence_listener;

    // A null fetch group means every attribute counts as loaded (see
    // _persistence_isAttributeFetched). A non-null group limits which attributes pass the fetch
    // checks.
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    protected transient boolean _persistence_shouldRefreshFetchGroup;

    protected transient Session _persistence_session;

    // A shallow clone shares the source's value holder objects, so each non-null holder is cloned
    // to keep the copy's references independent. The listener, fetch group, session and cached
    // primary key are then reset, so the copy is not tied to the source's tracking state.
    public Object _persistence_post_clone() {
        if (_persistence_departmentID_vh != null) {
            _persistence_departmentID_vh = (WeavedAttributeValueHolderInterface)_persistence_departmentID_vh.clone();
        }
        if (_persistence_companyID_vh != null) {
            _persistence_companyID_vh = (WeavedAttributeValueHolderInterface)_persistence_companyID_vh.clone();
        }
        if (_persistence_laborCategoryID_vh != null) {
            _persistence_laborCategoryID_vh = (WeavedAttributeValueHolderInterface)_persistence_laborCategoryID_vh.clone();
        }
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    // The class implements Cloneable, so super.clone() copies every field as-is. sneakyThrow
    // rethrows the checked CloneNotSupportedException without this method declaring it.
    @Override
    public Object _persistence_shallow_clone() {
        OutboundFactTable clone = null;
        try {
            clone = (OutboundFactTable)super.clone();
        } catch (CloneNotSupportedException e) {
            throw sneakyThrow(e);
        }
        return clone;
    }

    // This returns the cached persistence key set by _persistence_setId, not the UUID field.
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

    // The argument is ignored; a fresh empty instance is returned each time.
    public Object _persistence_new(PersistenceObject original) {
        return new OutboundFactTable();
    }

    // This reads raw fields by name, skipping fetch checks and value holders, so a reference can
    // be null here while the public getter would return it. Names are compared with ==, so only
    // the same string instance as the literal matches; any other name returns null. separationType
    // comes back as its stored string id.
    public Object _persistence_get(String attributeName) {
        if (attributeName == "personnelName") {
            return personnelName;
        }        if (attributeName == "lastModifiedDate") {
            return lastModifiedDate;
        }        if (attributeName == "weekEndingDate") {
            return weekEndingDate;
        }        if (attributeName == "lastModifiedBy") {
            return lastModifiedBy;
        }        if (attributeName == "departmentID") {
            return departmentID;
        }        if (attributeName == "separationType") {
            return separationType;
        }        if (attributeName == "version") {
            return version;
        }        if (attributeName == "deletedBy") {
            return deletedBy;
        }        if (attributeName == "companyID") {
            return companyID;
        }        if (attributeName == "createdDate") {
            return createdDate;
        }        if (attributeName == "laborCategoryID") {
            return laborCategoryID;
        }        if (attributeName == "createdBy") {
            return createdBy;
        }        if (attributeName == "deletedDate") {
            return deletedDate;
        }        if (attributeName == "actionDate") {
            return actionDate;
        }        if (attributeName == "outboundFactTableID") {
            return outboundFactTableID;
        }        return null;
    }

    // This writes raw fields by name without fetch checks, change events or value holder updates.
    // An unmatched name is silently ignored, and a value of the wrong type throws
    // ClassCastException at the cast.
    public void _persistence_set(String attributeName, Object value) {
        if (attributeName == "personnelName") {
            this.personnelName = (String)value; return;
        }        if (attributeName == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime)value; return;
        }        if (attributeName == "weekEndingDate") {
            this.weekEndingDate = (Date)value; return;
        }        if (attributeName == "lastModifiedBy") {
            this.lastModifiedBy = (String)value; return;
        }        if (attributeName == "departmentID") {
            this.departmentID = (Department)value; return;
        }        if (attributeName == "separationType") {
            this.separationType = (String)value; return;
        }        if (attributeName == "version") {
            this.version = (Integer)value; return;
        }        if (attributeName == "deletedBy") {
            this.deletedBy = (String)value; return;
        }        if (attributeName == "companyID") {
            this.companyID = (Company)value; return;
        }        if (attributeName == "createdDate") {
            this.createdDate = (OffsetDateTime)value; return;
        }        if (attributeName == "laborCategoryID") {
            this.laborCategoryID = (LaborCategory)value; return;
        }        if (attributeName == "createdBy") {
            this.createdBy = (String)value; return;
        }        if (attributeName == "deletedDate") {
            this.deletedDate = (OffsetDateTime)value; return;
        }        if (attributeName == "actionDate") {
            this.actionDate = (Date)value; return;
        }        if (attributeName == "outboundFactTableID") {
            this.outboundFactTableID = (UUID)value; return;
        }    }

    // Each plain getter runs the fetch check before reading the field, so a partly loaded entity
    // has the attribute handled before a stale or empty field is returned.
    protected String _persistence_get_personnelName() {
        this._persistence_checkFetched("personnelName");
        return this.personnelName;
    }
    // The event must be sent before the assignment, because after it this.personnelName already
    // holds the new value and the old one is lost.
    protected void _persistence_set_personnelName(String value) {
        this._persistence_checkFetchedForSet("personnelName");
        this._persistence_propertyChange("personnelName", this.personnelName, value);
        this.personnelName = value;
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
    // The holder is created only once, wrapping whatever departmentID holds at that moment. It is
    // flagged as new so _persistence_get_departmentID_vh resyncs it on first request.
    protected void _persistence_initialize_departmentID_vh() {
        if (this._persistence_departmentID_vh == null) {
            this._persistence_departmentID_vh = new ValueHolder(this.departmentID);
            this._persistence_departmentID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }
    // While the holder is new or coordinated with the property, the current value is read through
    // the getter. If it differs by identity from the holder's value, it is written back through
    // the setter so field and holder agree before the holder is handed out.
    protected WeavedAttributeValueHolderInterface _persistence_get_departmentID_vh() {
        _persistence_initialize_departmentID_vh();
        if (this._persistence_departmentID_vh.isCoordinatedWithProperty() || this._persistence_departmentID_vh.isNewlyWeavedValueHolder()) {
            Department newValue = this._persistence_get_departmentID();
            if (newValue != this._persistence_departmentID_vh.getValue()) {
                _persistence_set_departmentID(newValue);
            }
        }
        return _persistence_departmentID_vh;
    }

    // This installs a holder supplied by the persistence layer. If the holder is already
    // instantiated, the field is aligned with its value through the setter, which fires a change
    // event. Otherwise the field is nulled so the next getter takes the value from the holder.
    protected void _persistence_set_departmentID_vh(WeavedAttributeValueHolderInterface valueHolder) {
        this._persistence_departmentID_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            Department newValue = this._persistence_get_departmentID();
            if (newValue != this._persistence_departmentID_vh.getValue()) {
                _persistence_set_departmentID((Department)this._persistence_departmentID_vh.getValue());
            }
        } else {
            this.departmentID = null;
        }
    }

    // The field is overwritten from the holder on every read, so the holder, not the field, is the
    // source of truth for this reference.
    protected Department _persistence_get_departmentID() {
        this._persistence_checkFetched("departmentID");
        this._persistence_initialize_departmentID_vh();
        this.departmentID = (Department) this._persistence_departmentID_vh.getValue();
        return this.departmentID;
    }
    // Before the event, the field is refreshed from the holder so the event carries the real
    // previous department. Then both field and holder get the new value, so the next getter
    // returns it.
    protected void _persistence_set_departmentID(Department value) {
        this._persistence_checkFetchedForSet("departmentID");
        this._persistence_initialize_departmentID_vh();
        this.departmentID = (Department) this._persistence_departmentID_vh.getValue();
        this._persistence_propertyChange("departmentID", this.departmentID, value);
        this.departmentID = value;
        this._persistence_departmentID_vh.setValue(value);
    }
    protected String _persistence_get_separationType() {
        this._persistence_checkFetched("separationType");
        return this.separationType;
    }
    protected void _persistence_set_separationType(String value) {
        this._persistence_checkFetchedForSet("separationType");
        this._persistence_propertyChange("separationType", this.separationType, value);
        this.separationType = value;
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
    // Same lazy holder setup as for department, wrapping the current companyID.
    protected void _persistence_initialize_companyID_vh() {
        if (this._persistence_companyID_vh == null) {
            this._persistence_companyID_vh = new ValueHolder(this.companyID);
            this._persistence_companyID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }
    // This mirrors _persistence_get_departmentID_vh for the company reference.
    protected WeavedAttributeValueHolderInterface _persistence_get_companyID_vh() {
        _persistence_initialize_companyID_vh();
        if (this._persistence_companyID_vh.isCoordinatedWithProperty() || this._persistence_companyID_vh.isNewlyWeavedValueHolder()) {
            Company newValue = this._persistence_get_companyID();
            if (newValue != this._persistence_companyID_vh.getValue()) {
                _persistence_set_companyID(newValue);
            }
        }
        return _persistence_companyID_vh;
    }

    // This mirrors _persistence_set_departmentID_vh. An uninstantiated holder leaves companyID
    // null until the getter reads through it.
    protected void _persistence_set_companyID_vh(WeavedAttributeValueHolderInterface valueHolder) {
        this._persistence_companyID_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            Company newValue = this._persistence_get_companyID();
            if (newValue != this._persistence_companyID_vh.getValue()) {
                _persistence_set_companyID((Company)this._persistence_companyID_vh.getValue());
            }
        } else {
            this.companyID = null;
        }
    }

    protected Company _persistence_get_companyID() {
        this._persistence_checkFetched("companyID");
        this._persistence_initialize_companyID_vh();
        this.companyID = (Company) this._persistence_companyID_vh.getValue();
        return this.companyID;
    }
    // The holder is read first so the event's old value reflects any loaded company; field and
    // holder are then both set, and null is allowed since this reference is optional.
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
    // This is the lazy holder for laborCategoryID, built the same way as the other two.
    protected void _persistence_initialize_laborCategoryID_vh() {
        if (this._persistence_laborCategoryID_vh == null) {
            this._persistence_laborCategoryID_vh = new ValueHolder(this.laborCategoryID);
            this._persistence_laborCategoryID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }
    protected WeavedAttributeValueHolderInterface _persistence_get_laborCategoryID_vh() {
        _persistence_initialize_laborCategoryID_vh();
        if (this._persistence_laborCategoryID_vh.isCoordinatedWithProperty() || this._persistence_laborCategoryID_vh.isNewlyWeavedValueHolder()) {
            LaborCategory newValue = this._persistence_get_laborCategoryID();
            if (newValue != this._persistence_laborCategoryID_vh.getValue()) {
                _persistence_set_laborCategoryID(newValue);
            }
        }
        return _persistence_laborCategoryID_vh;
    }

    protected void _persistence_set_laborCategoryID_vh(WeavedAttributeValueHolderInterface valueHolder) {
        this._persistence_laborCategoryID_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            LaborCategory newValue = this._persistence_get_laborCategoryID();
            if (newValue != this._persistence_laborCategoryID_vh.getValue()) {
                _persistence_set_laborCategoryID((LaborCategory)this._persistence_laborCategoryID_vh.getValue());
            }
        } else {
            this.laborCategoryID = null;
        }
    }

    // As with department, the getter always refreshes the field from the holder.
    protected LaborCategory _persistence_get_laborCategoryID() {
        this._persistence_checkFetched("laborCategoryID");
        this._persistence_initialize_laborCategoryID_vh();
        this.laborCategoryID = (LaborCategory) this._persistence_laborCategoryID_vh.getValue();
        return this.laborCategoryID;
    }
    // Setting the field and then the holder keeps both on the new category. Skipping the holder
    // update would let the next getter bring back the old value.
    protected void _persistence_set_laborCategoryID(LaborCategory value) {
        this._persistence_checkFetchedForSet("laborCategoryID");
        this._persistence_initialize_laborCategoryID_vh();
        this.laborCategoryID = (LaborCategory) this._persistence_laborCategoryID_vh.getValue();
        this._persistence_propertyChange("laborCategoryID", this.laborCategoryID, value);
        this.laborCategoryID = value;
        this._persistence_laborCategoryID_vh.setValue(value);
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
    protected OffsetDateTime _persistence_get_deletedDate() {
        this._persistence_checkFetched("deletedDate");
        return this.deletedDate;
    }
    protected void _persistence_set_deletedDate(OffsetDateTime value) {
        this._persistence_checkFetchedForSet("deletedDate");
        this._persistence_propertyChange("deletedDate", this.deletedDate, value);
        this.deletedDate = value;
    }
    protected Date _persistence_get_actionDate() {
        this._persistence_checkFetched("actionDate");
        return this.actionDate;
    }
    protected void _persistence_set_actionDate(Date value) {
        this._persistence_checkFetchedForSet("actionDate");
        this._persistence_propertyChange("actionDate", this.actionDate, value);
        this.actionDate = value;
    }
    // The id has its own fetch check like any other attribute.
    protected UUID _persistence_get_outboundFactTableID() {
        this._persistence_checkFetched("outboundFactTableID");
        return this.outboundFactTableID;
    }
    protected void _persistence_set_outboundFactTableID(UUID value) {
        this._persistence_checkFetchedForSet("outboundFactTableID");
        this._persistence_propertyChange("outboundFactTableID", this.outboundFactTableID, value);
        this.outboundFactTableID = value;
    }
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }
    // An event is sent only when a listener is attached and old and new are different references.
    // Example: replacing a String with an equal but separate String instance still sends an event,
    // while setting the very same instance again sends none.
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if ((this._persistence_listener != null) && (oldValue != newValue)) {
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }
    public Session _persistence_getSession() {
        return _persistence_session;
    }

    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }
    public FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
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

    // With no fetch group everything counts as fetched. Otherwise the group decides by attribute
    // name.
    public boolean _persistence_isAttributeFetched(String attribute) {
        return (_persistence_fetchGroup == null) || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }
    // An attribute outside the fetch group is handed to EntityManagerImpl before the caller reads
    // the field.
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }
    // This is the write-side counterpart, called by every protected setter before it changes a
    // field.
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    // The framework entry is kept out of persistence and built on first use.
    @Transient
    private EntityEntry _jmixEntityEntry;

    // The entry is created on first access and then reused, so all framework calls on this entity
    // share one entry.
    @Override
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);
        }
        return _jmixEntityEntry;
    }

    // This replaces the entry with a fresh one bound to this object and carrying over the old
    // entry's state, so a cloned entity does not share the entry of its source.
    @Override
    public void __copyEntityEntry() {
        JmixEntityEntry copy = new JmixEntityEntry(this);
        copy.copy(_jmixEntityEntry);
        _jmixEntityEntry = copy;
    }

    // Equality and hashCode both go through EntityInternals, which keeps them consistent with each
    // other.
    @Override
    public boolean equals(Object obj) {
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

    // EntityInternals is told which property holds the id before default serialization runs.
    // Transient fields such as the listener, session and cache key are not written.
    private void writeObject(ObjectOutputStream out) throws IOException {
        EntityInternals.beforeWriteObject(this, out, "outboundFactTableID");
        out.defaultWriteObject();
    }

    // Reading mirrors writing: the same id property name is passed before the default read fills
    // the fields.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, in, "outboundFactTableID");
        in.defaultReadObject();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception propagates
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    // This adapter presents the source entity's id, audit, soft-delete and version properties
    // through Object-typed accessors. Each accessor casts in both directions, so a value of the
    // wrong type throws ClassCastException.
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryHasUuid, EntityEntryVersioned {
        @Override
        public Object getEntityId() {
            // Entity id, generated id and uuid all read the same outboundFactTableID field.
            return ((OutboundFactTable) getSource()).getOutboundFactTableID();
        }

        @Override
        public void setEntityId(Object entityId) {
            ((OutboundFactTable) getSource()).setOutboundFactTableID((UUID) entityId);
        }

        @Override
        public Object getGeneratedIdOrNull() {
            return ((OutboundFactTable) getSource()).getOutboundFactTableID();
        }

        @Override
        public void setGeneratedId(Object entityId) {
            ((OutboundFactTable) getSource()).setOutboundFactTableID((UUID) entityId);
        }

        /**
         * The audit setters go through the entity's public setters, so they fire property
         * listeners. The matching Class getters tell the caller which value type to pass in.
         */
        public void setCreatedDate(Object value) {
            ((OutboundFactTable) getSource()).setCreatedDate((OffsetDateTime) value);
        }

        public Object getCreatedDate() {
            return ((OutboundFactTable) getSource()).getCreatedDate();
        }

        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        public void setCreatedBy(Object value) {
            ((OutboundFactTable) getSource()).setCreatedBy((String) value);
        }

        public Object getCreatedBy() {
            return ((OutboundFactTable) getSource()).getCreatedBy();
        }

        public Class getCreatedByClass() {
            return String.class;
        }

        public void setLastModifiedDate(Object value) {
            ((OutboundFactTable) getSource()).setLastModifiedDate((OffsetDateTime) value);
        }

        public Object getLastModifiedDate() {
            return ((OutboundFactTable) getSource()).getLastModifiedDate();
        }

        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        public void setLastModifiedBy(Object value) {
            ((OutboundFactTable) getSource()).setLastModifiedBy((String) value);
        }

        public Object getLastModifiedBy() {
            return ((OutboundFactTable) getSource()).getLastModifiedBy();
        }

        public Class getLastModifiedByClass() {
            return String.class;
        }

        @Override
        public void setDeletedDate(Object value) {
            ((OutboundFactTable) getSource()).setDeletedDate((OffsetDateTime) value);
        }

        @Override
        public Object getDeletedDate() {
            return ((OutboundFactTable) getSource()).getDeletedDate();
        }

        @Override
        public Class getDeletedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setDeletedBy(Object value) {
            ((OutboundFactTable) getSource()).setDeletedBy((String) value);
        }

        @Override
        public Object getDeletedBy() {
            return ((OutboundFactTable) getSource()).getDeletedBy();
        }

        @Override
        public Class getDeletedByClass() {
            return String.class;
        }

        /**
         * Only deletedDate decides deletion. For example, a row with deletedBy set but deletedDate
         * null reports false.
         */
        @Override
        public boolean isDeleted() {
            return ((OutboundFactTable) getSource()).getDeletedDate() != null;
        }

        @Override
        public UUID getUuid() {
            return ((OutboundFactTable) getSource()).getOutboundFactTableID();
        }

        @Override
        public void setUuid(UUID uuid) {
            ((OutboundFactTable) getSource()).setOutboundFactTableID(uuid);
        }

        /**
         * The incoming value must be an Integer to pass the cast to the entity's version type.
         */
        @Override
        public void setVersion(Object value) {
            ((OutboundFactTable) getSource()).setVersion((Integer) value);
        }

        @Override
        public Object getVersion() {
            return ((OutboundFactTable) getSource()).getVersion();
        }

        /**
         * The entity passed here becomes the source that every accessor casts to
         * OutboundFactTable.
         */
        public JmixEntityEntry(io.jmix.core.Entity entity) {
            super(entity);
        }
    }
}
