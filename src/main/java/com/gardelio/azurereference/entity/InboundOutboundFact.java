/*
 * Stores one dated record about a named person, with required links to a company, a department and
 * a labor category, a separation type and a direction kept as id strings, audit columns and an
 * optimistic-lock version. The public getters and setters go through protected _persistence_get_
 * and _persistence_set_ accessors. These first check the attribute against the current fetch group
 * and then report changes to any attached PropertyChangeListener. The public setters also call
 * EntityInternals.fireListeners with the before and after values, both read back through the
 * getters. The three references are backed by value holders that the accessors keep in step with
 * the plain fields, and the nested JmixEntityEntry exposes id, audit fields and version to the
 * framework through the same public accessors.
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

@JmixEntity
@Table(name = "BIFREF_INBOUND_OUTBOUND_FACT", indexes = {
        @Index(name = "IDX_BIFREF_INBOUND_OUTBOUND_FACT_COMPANY", columnList = "COMPANY_ID"),
        @Index(name = "IDX_BIFREF_INBOUND_OUTBOUND_FACT_DEPARTMENT", columnList = "DEPARTMENT_ID"),
        @Index(name = "IDX_BIFREF_INBOUND_OUTBOUND_FACT_LABOR_CATEGORY", columnList = "LABOR_CATEGORY_ID")})
@Entity(name = "BIFREF_InboundOutboundFact")
public class InboundOutboundFact implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {

    // Per-instance framework metadata, created on first use by __getEntityEntry and replaced by
    // __copyEntityEntry; @Transient keeps it out of the table.
    @Transient
    private EntityEntry _jmixEntityEntry;

    // Marked with @LastModifiedDate and reachable by the framework through
    // JmixEntityEntry.setLastModifiedDate; its column allows nulls, unlike the business columns
    // below.
    @Column(name = "LAST_MODIFIED_DATE")
    @LastModifiedDate
    private OffsetDateTime lastModifiedDate;

    // TemporalType.DATE stores only the calendar date, so any time of day in the Date is not kept
    // by the column; nullable=false and @NotNull reject nulls in both the schema and validation.
    @Temporal(TemporalType.DATE)
    @Column(name = "WEEK_ENDING_DATE", nullable = false)
    @NotNull
    private Date weekEndingDate;

    @Column(name = "PERSONNEL_NAME", nullable = false)
    @NotNull
    private String personnelName;

    // Required, lazily loaded reference; the accessors treat _persistence_departmentID_vh as the
    // source of the value and copy it into this field on each read, so reading the raw field
    // directly can give an out-of-date value.
    @NotNull
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @JoinColumn(name = "DEPARTMENT_ID", nullable = false)
    private Department departmentID;

    // Same lazy, required reference pattern as departmentID, backed by _persistence_companyID_vh.
    @NotNull
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @JoinColumn(name = "COMPANY_ID", nullable = false)
    private Company companyID;

    @Column(name = "LAST_MODIFIED_BY")
    @LastModifiedBy
    private String lastModifiedBy;

    // Holds the id string of an EnumerationSeparationType rather than the enum itself; only the
    // public getter and setter convert between the two.
    @Column(name = "SEPARATION_TYPE", nullable = false)
    @NotNull
    private String separationType;

    // Yields null for a null id, otherwise resolves the enum with
    // EnumerationSeparationType.fromId; each of the two reads of the raw string passes through the
    // fetch-group check.
    public EnumerationSeparationType getSeparationType() {
        return _persistence_get_separationType() == null ? null
                : EnumerationSeparationType.fromId(_persistence_get_separationType());
    }

    // Reads the old enum before writing so that fireListeners receives enum values, not raw ids; a
    // null argument stores a null id, which the @NotNull field then fails on validation.
    public void setSeparationType(EnumerationSeparationType separationType) {
        EnumerationSeparationType oldValue = getSeparationType();
        _persistence_set_separationType(separationType == null ? null : separationType.getId());
        EntityInternals.fireListeners(this, "separationType", oldValue, getSeparationType());
    }

    // Same storage pattern as separationType: the column holds the id of an EmployeeDirection.
    @Column(name = "EMPLOYEE_DIRECTION", nullable = false)
    @NotNull
    private String employeeDirection;

    // Null id maps to null; any other id is resolved through EmployeeDirection.fromId.
    public EmployeeDirection getEmployeeDirection() {
        return _persistence_get_employeeDirection() == null ? null
                : EmployeeDirection.fromId(_persistence_get_employeeDirection());
    }

    // Listeners receive the old and new EmployeeDirection values, each obtained by converting the
    // stored id back through the getter.
    public void setEmployeeDirection(EmployeeDirection employeeDirection) {
        EmployeeDirection oldValue = getEmployeeDirection();
        _persistence_set_employeeDirection(employeeDirection == null ? null : employeeDirection.getId());
        EntityInternals.fireListeners(this, "employeeDirection", oldValue, getEmployeeDirection());
    }

    // Third lazy required reference, backed by _persistence_laborCategoryID_vh and indexed by
    // IDX_BIFREF_INBOUND_OUTBOUND_FACT_LABOR_CATEGORY.
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @JoinColumn(name = "LABOR_CATEGORY_ID", nullable = false)
    @NotNull
    private LaborCategory laborCategoryID;

    @Column(name = "ACTION_DATE", nullable = false)
    @Temporal(TemporalType.DATE)
    @NotNull
    private Date actionDate;

    // @Version makes this the optimistic-lock counter; JmixEntityEntry exposes it through
    // EntityEntryVersioned.
    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    @Column(name = "CREATED_DATE")
    @CreatedDate
    private OffsetDateTime createdDate;

    @Column(name = "CREATED_BY")
    @CreatedBy
    private String createdBy;

    // Primary key, which @JmixGeneratedValue lets the framework fill; JmixEntityEntry returns this
    // one UUID as the entity id, the generated id and the uuid.
    @Id
    @JmixGeneratedValue
    @Column(name = "INBOUND_OUTBOUND_FACT_ID", nullable = false)
    private UUID inboundOutboundFactID;

    // Goes through the value holder, so the call can load the lazy Department.
    public Department getDepartmentID() {
        return _persistence_get_departmentID();
    }

    // The parameter name differs from the property, but listeners are notified under the property
    // name departmentID, which is also the name used in _persistence_get and _persistence_set.
    public void setDepartmentID(Department department) {
        Department oldValue = getDepartmentID();
        _persistence_set_departmentID(department);
        EntityInternals.fireListeners(this, "departmentID", oldValue, getDepartmentID());
    }

    // Reads through _persistence_companyID_vh and may load the lazy Company.
    public Company getCompanyID() {
        return _persistence_get_companyID();
    }

    // Old and new values are both read through the getter, so listeners see what the value holder
    // holds before and after the write.
    public void setCompanyID(Company company) {
        Company oldValue = getCompanyID();
        _persistence_set_companyID(company);
        EntityInternals.fireListeners(this, "companyID", oldValue, getCompanyID());
    }

    public Integer getVersion() {
        return _persistence_get_version();
    }

    // The version column is the optimistic-lock counter, so a value set here becomes the version
    // the entity carries into its next update.
    public void setVersion(Integer version) {
        Integer oldValue = getVersion();
        _persistence_set_version(version);
        EntityInternals.fireListeners(this, "version", oldValue, getVersion());
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    // Also the target of JmixEntityEntry.setCreatedDate, so audit filling takes this path and
    // fires listeners like any other edit.
    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime oldValue = getCreatedDate();
        _persistence_set_createdDate(createdDate);
        EntityInternals.fireListeners(this, "createdDate", oldValue, getCreatedDate());
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    // Also reached from JmixEntityEntry.setCreatedBy.
    public void setCreatedBy(String createdBy) {
        String oldValue = getCreatedBy();
        _persistence_set_createdBy(createdBy);
        EntityInternals.fireListeners(this, "createdBy", oldValue, getCreatedBy());
    }

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    // Also reached from JmixEntityEntry.setLastModifiedDate.
    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime oldValue = getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        EntityInternals.fireListeners(this, "lastModifiedDate", oldValue, getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    // Also reached from JmixEntityEntry.setLastModifiedBy.
    public void setLastModifiedBy(String lastModifiedBy) {
        String oldValue = getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        EntityInternals.fireListeners(this, "lastModifiedBy", oldValue, getLastModifiedBy());
    }

    public UUID getInboundOutboundFactID() {
        return _persistence_get_inboundOutboundFactID();
    }

    // JmixEntityEntry.setEntityId, setGeneratedId and setUuid all end here, so every way of
    // assigning the id fires the same listeners.
    public void setInboundOutboundFactID(UUID inboundOutboundFactID) {
        UUID oldValue = getInboundOutboundFactID();
        _persistence_set_inboundOutboundFactID(inboundOutboundFactID);
        EntityInternals.fireListeners(this, "inboundOutboundFactID", oldValue, getInboundOutboundFactID());
    }

    public Date getWeekEndingDate() {
        return _persistence_get_weekEndingDate();
    }

    // Takes the caller's Date object as is; listeners get the old and new objects.
    public void setWeekEndingDate(Date weekEndingDate) {
        Date oldValue = getWeekEndingDate();
        _persistence_set_weekEndingDate(weekEndingDate);
        EntityInternals.fireListeners(this, "weekEndingDate", oldValue, getWeekEndingDate());
    }

    public String getPersonnelName() {
        return _persistence_get_personnelName();
    }

    public void setPersonnelName(String personnelName) {
        String oldValue = getPersonnelName();
        _persistence_set_personnelName(personnelName);
        EntityInternals.fireListeners(this, "personnelName", oldValue, getPersonnelName());
    }

    public LaborCategory getLaborCategoryID() {
        return _persistence_get_laborCategoryID();
    }

    // As with the other references, the parameter name is not the property name used for
    // notification.
    public void setLaborCategoryID(LaborCategory laborCategory) {
        LaborCategory oldValue = getLaborCategoryID();
        _persistence_set_laborCategoryID(laborCategory);
        EntityInternals.fireListeners(this, "laborCategoryID", oldValue, getLaborCategoryID());
    }

    public Date getActionDate() {
        return _persistence_get_actionDate();
    }

    public void setActionDate(Date actionDate) {
        Date oldValue = getActionDate();
        _persistence_set_actionDate(actionDate);
        EntityInternals.fireListeners(this, "actionDate", oldValue, getActionDate());
    }

    // Value holders for the three lazy references; each stays null until its
    // _persistence_initialize_ method runs, and from then on the reference getters take the value
    // from it.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_departmentID_vh;
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_companyID_vh;
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_laborCategoryID_vh;
    // Notified by _persistence_propertyChange; Java-transient so it is not serialized, and cleared
    // by _persistence_post_clone.
    protected transient PropertyChangeListener _persistence_listener;
    // When null, every attribute counts as fetched, as _persistence_isAttributeFetched shows.
    @XmlTransient
    @Transient
    protected FetchGroup _persistence_fetchGroup;
    // Flag only stored and returned by its getter and setter; nothing else in this class reads it.
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    // Session bound to this instance; transient and cleared by _persistence_post_clone.
    protected transient Session _persistence_session;
    // Cache key held for the persistence layer; transient, and unlike the session it is kept by
    // _persistence_post_clone.
    protected transient CacheKey _persistence_cacheKey;
    // Primary key as cached by the persistence layer, separate from inboundOutboundFactID and not
    // kept in sync with it here.
    protected transient Object _persistence_primaryKey;

    // Changing this value makes instances serialized with the old value fail to deserialize.
    static final long serialVersionUID = 4534536667887988533L;

    // Clones each non-null value holder so this instance no longer shares holders with an object
    // it was shallow-copied from, then clears listener, fetch group, session and primary key so no
    // tracking state carries over; the cache key and _jmixEntityEntry are left as they are, and
    // the same instance is returned.
    public Object _persistence_post_clone() {
        if (this._persistence_departmentID_vh != null) {
            this._persistence_departmentID_vh = (WeavedAttributeValueHolderInterface) this._persistence_departmentID_vh.clone();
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

    // super.clone copies every field by reference, value holders included; the class implements
    // Cloneable, and any Throwable is rethrown unchecked through sneakyThrow.
    @Override
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    // Returns the cached persistence key, not getInboundOutboundFactID.
    public Object _persistence_getId() {
        return _persistence_primaryKey;
    }
    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }
    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }
    @Override
    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }
    // Always returns a blank instance; the argument is not used.
    @Override
    public Object _persistence_new(PersistenceObject original) {
        return new InboundOutboundFact();
    }
    // Returns raw field values without the fetch-group check or the value holders, so a reference
    // read here can differ from what its holder holds; an unknown attribute name returns null.
    @Override
    public Object _persistence_get(String attributeName) {
        if(attributeName == "lastModifiedDate"){
            return lastModifiedDate;
        }
        if(attributeName == "actionDate") {
            return actionDate;
        }
        if(attributeName == "weekEndingDate") {
            return weekEndingDate;
        }
        if(attributeName == "createdBy") {
            return createdBy;
        }
        if(attributeName == "separationType") {
            return separationType;
        }
        if(attributeName == "companyID") {
            return companyID;
        }
        if(attributeName == "employeeDirection") {
            return employeeDirection;
        }
        if(attributeName == "personnelName") {
            return personnelName;
        }
        if(attributeName == "departmentID") {
            return departmentID;
        }
        if(attributeName == "lastModifiedBy") {
            return lastModifiedBy;
        }
        if(attributeName == "laborCategoryID") {
            return laborCategoryID;
        }
        if(attributeName == "createdDate") {
            return createdDate;
        }
        if(attributeName == "inboundOutboundFactID") {
            return inboundOutboundFactID;
        }
        if(attributeName == "version") {
            return version;
        }
        return null;
    }

    // Writes the raw field with no change notification and no value holder update; a value of the
    // wrong type throws ClassCastException from the cast, and an unknown name does nothing.
    @Override
    public void _persistence_set(String attributeName, Object value) {
        if(attributeName == "lastModifiedDate") {
            lastModifiedDate = (OffsetDateTime)value;
            return;
        }
        if(attributeName == "actionDate") {
            actionDate = (Date)value;
            return ;
        }
        if(attributeName == "weekEndingDate") {
            weekEndingDate = (Date)value;
            return ;
        }
        if(attributeName == "createdBy") {
            createdBy = (String)value;
            return ;
        }
        if(attributeName == "separationType") {
            separationType = (String)value;
            return ;
        }
        if(attributeName == "companyID") {
            companyID = (Company)value;
            return ;
        }
        if(attributeName == "employeeDirection") {
            employeeDirection = (String)value;
            return ;
        }
        if(attributeName == "personnelName") {
            personnelName = (String)value;
            return ;
        }
        if(attributeName == "departmentID") {
            departmentID = (Department)value;
            return ;
        }
        if(attributeName == "lastModifiedBy") {
            lastModifiedBy = (String)value;
            return ;
        }
        if(attributeName == "laborCategoryID") {
            laborCategoryID = (LaborCategory)value;
            return ;
        }
        if(attributeName == "createdDate") {
            createdDate = (OffsetDateTime) value;
            return ;
        }
        if(attributeName == "inboundOutboundFactID") {
            inboundOutboundFactID = (UUID)value;
            return ;
        }
        if(attributeName == "version") {
            version = (Integer) value;
            return;
        }
    }

    // The fetch check runs before the read so that a partly loaded instance hands the unfetched
    // attribute to EntityManagerImpl instead of returning the field as it stands.
    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        _persistence_checkFetched("lastModifiedDate");
        return lastModifiedDate;
    }

    // The change event is sent before the assignment, so the listener sees the still-current field
    // as oldValue.
    protected void _persistence_set_lastModifiedDate(OffsetDateTime lastModifiedDate) {
        _persistence_checkFetchedForSet("lastModifiedDate");
        _persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, lastModifiedDate);
        this.lastModifiedDate = lastModifiedDate;
    }

    // Wraps the current field value in a new holder only when none exists, and marks it as newly
    // created so _persistence_get_companyID_vh resynchronises it.
    protected void _persistence_initialize_companyID_vh() {
        if (_persistence_companyID_vh == null) {
            _persistence_companyID_vh = new ValueHolder(companyID);
            _persistence_companyID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    // For a coordinated or newly created holder, reads the current company and, if it is not the
    // same object the holder returns, writes it back through _persistence_set_companyID, so the
    // caller gets a holder that agrees with the property.
    protected WeavedAttributeValueHolderInterface _persistence_get_companyID_vh() {
        _persistence_initialize_companyID_vh();
        if (_persistence_companyID_vh.isCoordinatedWithProperty()
                || _persistence_companyID_vh.isNewlyWeavedValueHolder()) {
            Company newValue = _persistence_get_companyID();
            if (newValue != _persistence_companyID_vh.getValue()) {
                _persistence_set_companyID(newValue);
            }
        }
        return _persistence_companyID_vh;
    }

    // Installs the given holder; when that holder is not yet instantiated the field is set to
    // null, so the field does not keep an object the new holder has not loaded.
    protected void _persistence_set_companyID_vh(WeavedAttributeValueHolderInterface companyID_vh) {
        this._persistence_companyID_vh = companyID_vh;
        if (companyID_vh.isInstantiated()) {
            Company oldValue = _persistence_get_companyID();
            Object newValue = companyID_vh.getValue();
            if (oldValue != newValue) {
                _persistence_set_companyID((Company) newValue);
            }
        } else {
            this.companyID = null;
        }
    }

    // The holder's value is copied into the field on every read, so the field follows the holder
    // and getValue can load the lazy Company here.
    protected Company _persistence_get_companyID() {
        _persistence_checkFetched("companyID");
        _persistence_initialize_companyID_vh();
        companyID = (Company)_persistence_companyID_vh.getValue();
        return companyID;
    }

    // Reloads the field from the holder before notifying so the event's old value is the holder's.
    // For example, holder A with field null, set(B): field becomes A, event A to B, then field and
    // holder both become B.
    protected void _persistence_set_companyID(Company companyID) {
        _persistence_checkFetchedForSet("companyID");
        _persistence_initialize_companyID_vh();
        this.companyID = (Company)_persistence_companyID_vh.getValue();
        _persistence_propertyChange("companyID", this.companyID, companyID);
        this.companyID = companyID;
        _persistence_companyID_vh.setValue(companyID);
    }

    protected Date _persistence_get_weekEndingDate() {
        _persistence_checkFetched("weekEndingDate");
        return weekEndingDate;
    }

    protected void _persistence_set_weekEndingDate(Date weekEndingDate) {
        _persistence_checkFetchedForSet("weekEndingDate");
        _persistence_propertyChange("weekEndingDate", this.weekEndingDate, weekEndingDate);
        this.weekEndingDate = weekEndingDate;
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

    // Same creation rule as the company holder: built only once, from the current field, and
    // flagged as new.
    protected void _persistence_initialize_laborCategoryID_vh() {
        if (_persistence_laborCategoryID_vh == null) {
            _persistence_laborCategoryID_vh = new ValueHolder(laborCategoryID);
            _persistence_laborCategoryID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    // Same resynchronisation as _persistence_get_companyID_vh, applied to the labor category
    // reference.
    protected WeavedAttributeValueHolderInterface _persistence_get_laborCategoryID_vh() {
        _persistence_initialize_laborCategoryID_vh();
        if (_persistence_laborCategoryID_vh.isCoordinatedWithProperty()
                || _persistence_laborCategoryID_vh.isNewlyWeavedValueHolder()) {
            LaborCategory newValue = _persistence_get_laborCategoryID();
            if (newValue != _persistence_laborCategoryID_vh.getValue()) {
                _persistence_set_laborCategoryID(newValue);
            }
        }
        return _persistence_laborCategoryID_vh;
    }

    // An uninstantiated replacement holder clears laborCategoryID so the field cannot show an
    // object that holder has not loaded.
    protected void _persistence_set_laborCategoryID_vh(WeavedAttributeValueHolderInterface laborCategoryID_vh) {
        this._persistence_laborCategoryID_vh = laborCategoryID_vh;
        if (laborCategoryID_vh.isInstantiated()) {
            LaborCategory oldValue = _persistence_get_laborCategoryID();
            Object newValue = laborCategoryID_vh.getValue();
            if (oldValue != newValue) {
                _persistence_set_laborCategoryID((LaborCategory) newValue);
            }
        } else {
            this.laborCategoryID = null;
        }
    }

    // Takes the value from the holder, which can load the lazy LaborCategory, and mirrors it into
    // the field.
    protected LaborCategory _persistence_get_laborCategoryID() {
        _persistence_checkFetched("laborCategoryID");
        _persistence_initialize_laborCategoryID_vh();
        laborCategoryID = (LaborCategory)_persistence_laborCategoryID_vh.getValue();
        return laborCategoryID;
    }

    // The field is first refreshed from the holder so the event reports the holder's value as old;
    // field and holder are then both set to the new value.
    protected void _persistence_set_laborCategoryID(LaborCategory laborCategoryID) {
        _persistence_checkFetchedForSet("laborCategoryID");
        _persistence_initialize_laborCategoryID_vh();
        this.laborCategoryID = (LaborCategory)_persistence_laborCategoryID_vh.getValue();
        _persistence_propertyChange("laborCategoryID", this.laborCategoryID, laborCategoryID);
        this.laborCategoryID = laborCategoryID;
        _persistence_laborCategoryID_vh.setValue(laborCategoryID);
    }

    // Builds the department holder from the current field only if it does not exist yet.
    protected void _persistence_initialize_departmentID_vh() {
        if (_persistence_departmentID_vh == null) {
            _persistence_departmentID_vh = new ValueHolder(departmentID);
            _persistence_departmentID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    // Keeps a coordinated or new department holder equal to the property before returning it.
    protected WeavedAttributeValueHolderInterface _persistence_get_departmentID_vh() {
        _persistence_initialize_departmentID_vh();
        if (_persistence_departmentID_vh.isCoordinatedWithProperty()
                || _persistence_departmentID_vh.isNewlyWeavedValueHolder()) {
            Department newValue = _persistence_get_departmentID();
            if (newValue != _persistence_departmentID_vh.getValue()) {
                _persistence_set_departmentID(newValue);
            }
        }
        return _persistence_departmentID_vh;
    }

    // Uninstantiated replacement holders null the departmentID field, as for the other two
    // references.
    protected void _persistence_set_departmentID_vh(WeavedAttributeValueHolderInterface departmentID_vh) {
        this._persistence_departmentID_vh = departmentID_vh;
        if (departmentID_vh.isInstantiated()) {
            Department oldValue = _persistence_get_departmentID();
            Object newValue = departmentID_vh.getValue();
            if (oldValue != newValue) {
                _persistence_set_departmentID((Department) newValue);
            }
        } else {
            this.departmentID = null;
        }
    }

    // Reads the department from the holder and copies it into the field; getValue may trigger the
    // lazy load.
    protected Department _persistence_get_departmentID() {
        _persistence_checkFetched("departmentID");
        _persistence_initialize_departmentID_vh();
        departmentID = (Department)_persistence_departmentID_vh.getValue();
        return departmentID;
    }

    // Same order as the company setter: refresh from holder, notify, then update field and holder
    // together.
    protected void _persistence_set_departmentID(Department departmentID) {
        _persistence_checkFetchedForSet("departmentID");
        _persistence_initialize_departmentID_vh();
        this.departmentID = (Department)_persistence_departmentID_vh.getValue();
        _persistence_propertyChange("departmentID", this.departmentID, departmentID);
        this.departmentID = departmentID;
        _persistence_departmentID_vh.setValue(departmentID);
    }

    // Returns the raw id string; conversion to EnumerationSeparationType only happens in the
    // public getter.
    protected String _persistence_get_separationType() {
        _persistence_checkFetched("separationType");
        return separationType;
    }

    // Stores an id string, so the event carries old and new ids, while fireListeners in the public
    // setter carries enum values.
    protected void _persistence_set_separationType(String separationType) {
        _persistence_checkFetchedForSet("separationType");
        _persistence_propertyChange("separationType", this.separationType, separationType);
        this.separationType = separationType;
    }

    // Raw EmployeeDirection id, passed through the fetch-group check.
    protected String _persistence_get_employeeDirection() {
        _persistence_checkFetched("employeeDirection");
        return employeeDirection;
    }

    protected void _persistence_set_employeeDirection(String employeeDirection) {
        _persistence_checkFetchedForSet("employeeDirection");
        _persistence_propertyChange("employeeDirection", this.employeeDirection, employeeDirection);
        this.employeeDirection = employeeDirection;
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

    protected String _persistence_get_personnelName() {
        _persistence_checkFetched("personnelName");
        return personnelName;
    }

    protected void _persistence_set_personnelName(String personnelName) {
        _persistence_checkFetchedForSet("personnelName");
        _persistence_propertyChange("personnelName", this.personnelName, personnelName);
        this.personnelName = personnelName;
    }

    // Fetch-checked read of the lock counter.
    protected Integer _persistence_get_version() {
        _persistence_checkFetched("version");
        return version;
    }

    // Notifies before assigning, as for every plain column.
    protected void _persistence_set_version(Integer version) {
        _persistence_checkFetchedForSet("version");
        _persistence_propertyChange("version", this.version, version);
        this.version = version;
    }

    protected Date _persistence_get_actionDate() {
        _persistence_checkFetched("actionDate");
        return actionDate;
    }

    protected void _persistence_set_actionDate(Date actionDate) {
        _persistence_checkFetchedForSet("actionDate");
        _persistence_propertyChange("actionDate", this.actionDate, actionDate);
        this.actionDate = actionDate;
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

    // Identifier read still goes through the fetch-group check like any other attribute.
    protected UUID _persistence_get_inboundOutboundFactID() {
        _persistence_checkFetched("inboundOutboundFactID");
        return inboundOutboundFactID;
    }

    protected void _persistence_set_inboundOutboundFactID(UUID inboundOutboundFactID) {
        _persistence_checkFetchedForSet("inboundOutboundFactID");
        _persistence_propertyChange("inboundOutboundFactID", this.inboundOutboundFactID, inboundOutboundFactID);
        this.inboundOutboundFactID = inboundOutboundFactID;
    }

    @Override
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    // Fires only when a listener is attached and the values differ by identity: null to null fires
    // nothing, and two distinct but equal Date objects still fire an event.
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (_persistence_listener != null && oldValue != newValue) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }

    // Returns whatever session was last stored, or null after _persistence_post_clone.
    public Session _persistence_getSession() {
        return this._persistence_session;
    }

    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }

    // Null means the instance is treated as fully loaded.
    @Override
    public FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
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
    // With no fetch group every attribute counts as fetched; otherwise the group's
    // containsAttributeInternal decides.
    public boolean _persistence_isAttributeFetched(String attributeName) {
        return (_persistence_fetchGroup == null) || _persistence_fetchGroup.containsAttributeInternal(attributeName);
    }
    // Only for unfetched attributes is the read handed to
    // EntityManagerImpl.processUnfetchedAttribute; for fetched ones this does nothing.
    public void _persistence_checkFetched(String attributeName) {
        if (!_persistence_isAttributeFetched(attributeName)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attributeName);
        }
    }
    // Write counterpart, handing unfetched attributes to processUnfetchedAttributeForSet before a
    // setter assigns.
    public void _persistence_checkFetchedForSet(String attributeName) {
        if (!_persistence_isAttributeFetched(attributeName)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attributeName);
        }
    }

    // Creates the entry on the first call and returns that same instance on every later call.
    @Override
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);
            return _jmixEntityEntry;
        }
        return _jmixEntityEntry;
    }

    // Builds a new entry bound to this instance and copies the current entry's state into it, so
    // this instance stops sharing the entry object with one it was copied from.
    @Override
    public void __copyEntityEntry() {
        JmixEntityEntry newEntry = new JmixEntityEntry(this);
        newEntry.copy(_jmixEntityEntry);
        _jmixEntityEntry = newEntry;
    }

    // Equality is delegated to EntityInternals rather than compared field by field; hashCode uses
    // the same helper, so the two stay consistent.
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
        // Text form is produced by EntityInternals, not from the fields listed here.
        return EntityInternals.toString(this);
    }

    // EntityInternals.beforeWriteObject is told the id property name before default serialization;
    // Java-transient fields such as the listener, session, cache key and cached key are not
    // written.
    private void writeObject(ObjectOutputStream stream) throws IOException {
        EntityInternals.beforeWriteObject(this, stream, "inboundOutboundFactID");
        stream.defaultWriteObject();
    }

    // Mirrors writeObject: the same id property name goes to beforeReadObject before the default
    // read.
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, stream, "inboundOutboundFactID");
        stream.defaultReadObject();
    }

    // Rethrows any throwable unchanged, bypassing checked exception declarations.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Adapter mapping the framework's id, audit, uuid and version contracts onto this entity;
    // every method casts getSource() to InboundOutboundFact, so a source of any other type throws
    // ClassCastException.
    public static class JmixEntityEntry extends BaseEntityEntry implements
            EntityEntryAuditable,
            EntityEntryHasUuid,
            EntityEntryVersioned {
    
        /**
         * The source is kept by BaseEntityEntry and read back with getSource() in every method
         * below.
         */
        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }

        /**
         * Entity id, generated id and uuid all read the same inboundOutboundFactID.
         */
        @Override
        public Object getEntityId() {
            return ((InboundOutboundFact) getSource()).getInboundOutboundFactID();
        }

        /**
         * Casts to UUID, so an id of another type throws ClassCastException; the public setter
         * also fires listeners.
         */
        @Override
        public void setEntityId(Object entityId) {
            ((InboundOutboundFact) getSource()).setInboundOutboundFactID((UUID) entityId);
        }

        /**
         * Gives null until an id has been assigned, since it just returns the current field value.
         */
        @Override
        public Object getGeneratedIdOrNull() {
            return ((InboundOutboundFact) getSource()).getInboundOutboundFactID();
        }

        /**
         * The generated value goes through the public setter, so id generation fires listeners
         * like a manual change.
         */
        @Override
        public void setGeneratedId(Object generatedId) {
            ((InboundOutboundFact) getSource()).setInboundOutboundFactID((UUID) generatedId);
        }

        /**
         * The cast means only OffsetDateTime values are accepted, matching getCreatedDateClass.
         */
        @Override
        public void setCreatedDate(Object value) {
            ((InboundOutboundFact) getSource()).setCreatedDate((OffsetDateTime) value);
        }

        @Override
        public Object getCreatedDate() {
            return ((InboundOutboundFact) getSource()).getCreatedDate();
        }

        /**
         * Tells callers which type setCreatedDate will accept.
         */
        @Override
        public Class<OffsetDateTime> getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        /**
         * The cast accepts only String values, matching getCreatedByClass.
         */
        @Override
        public void setCreatedBy(Object value) {
            ((InboundOutboundFact) getSource()).setCreatedBy((String) value);
        }

        @Override
        public Object getCreatedBy() {
            return ((InboundOutboundFact) getSource()).getCreatedBy();
        }

        @Override
        public Class<String> getCreatedByClass() {
            return String.class;
        }

        /**
         * Accepts only OffsetDateTime, the type reported by getLastModifiedDateClass.
         */
        @Override
        public void setLastModifiedDate(Object value) {
            ((InboundOutboundFact) getSource()).setLastModifiedDate((OffsetDateTime) value);
        }

        @Override
        public Object getLastModifiedDate() {
            return ((InboundOutboundFact) getSource()).getLastModifiedDate();
        }

        @Override
        public Class<OffsetDateTime> getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        /**
         * Accepts only String, the type reported by getLastModifiedByClass.
         */
        @Override
        public void setLastModifiedBy(Object value) {
            ((InboundOutboundFact) getSource()).setLastModifiedBy((String) value);
        }

        @Override
        public Object getLastModifiedBy() {
            return ((InboundOutboundFact) getSource()).getLastModifiedBy();
        }

        @Override
        public Class<String> getLastModifiedByClass() {
            return String.class;
        }

        /**
         * The uuid is the primary key itself, not a separate column.
         */
        @Override
        public UUID getUuid() {
            return ((InboundOutboundFact) getSource()).getInboundOutboundFactID();
        }

        /**
         * Writing the uuid therefore changes the entity's id.
         */
        @Override
        public void setUuid(UUID uuid) {
            ((InboundOutboundFact) getSource()).setInboundOutboundFactID(uuid);
        }

        /**
         * Casts to Integer before delegating to setVersion; other types throw ClassCastException.
         */
        @Override
        public void setVersion(Object value) {
            ((InboundOutboundFact) getSource()).setVersion((Integer) value);
        }

        @Override
        public Object getVersion() {
            return ((InboundOutboundFact) getSource()).getVersion();
        }
    }
}
