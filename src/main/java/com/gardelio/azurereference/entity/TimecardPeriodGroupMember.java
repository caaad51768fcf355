/*
 * A persisted member of a timecard period group that ties one group, one employee ID string and
 * one labor category together, with an optimistic-lock version and audit columns. Read-only
 * properties for hours, name and company are worked out from ViewTimecardDetail rows, which
 * TimecardService loads once per instance and caches; the group, employee and labor category
 * setters clear that cache. Every public setter runs through a protected _persistence_set_ method
 * that checks the fetch group and notifies the EclipseLink change listener, and then fires the
 * Jmix listeners with the old and new values. References are kept in value holders for lazy
 * loading, and the nested JmixEntityEntry maps the id, UUID, audit and version contracts onto this
 * entity's properties.
 */
package com.gardelio.azurereference.entity;

import com.gardelio.azurereference.app.SpringContextHelper;
import com.gardelio.azurereference.app.TimecardService;

import io.jmix.core.DataManager;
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
import io.jmix.core.metamodel.annotation.JmixProperty;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.JoinColumn;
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
import java.util.ArrayList;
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
 * Both indexes include the employee column: one is led by the labor category column and the other
 * by the group column, for lookups that start from either reference.
 */
@JmixEntity
@Table(name = "BIFREF_TIMECARD_PERIOD_GROUP_MEMBER", indexes = {
        @Index(name = "IDX_BIFREF_TIMECARD_PERIOD_GROUP_MEMBER_LABOR_CATEGORY", columnList = "LABOR_CATEGORY_ID, EMPLOYEE_ID"),
        @Index(name = "IDX_BIFREF_TIMECARD_PERIOD_GROUP_MEMBER_002", columnList = "TIMECARD_PERIOD_GROUP_ID, EMPLOYEE_ID, LABOR_CATEGORY_ID")
})
@Entity(name = "BIFREF_TimecardPeriodGroupMember")
public class TimecardPeriodGroupMember implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker, PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced
{
    // Exposed to Jmix as a derived, non-persisted property that sums regular billable hours over
    // the cached detail rows; with no rows it returns 0.0.
    @JmixProperty
    public Float getRegularHours() {
        // The boxed Float is unboxed and reboxed on each addition. For example, rows with 7.5 and
        // 8.0 hours give 0.0 + 7.5 = 7.5, then 15.5.
        Float regularHours = 0.0F;
        // The first call to any derived getter triggers the load, and later calls reuse the same
        // list until a key setter clears it.
        List<ViewTimecardDetail> viewTimecardDetails = this.getViewTimecardDetails();
        for (ViewTimecardDetail viewTimecardDetail : viewTimecardDetails) {
            regularHours += viewTimecardDetail.getRegularBillableHours().floatValue();
        }
        return regularHours;
    }

    // Sums the overtime hours of all cached detail rows in the same way as getRegularHours,
    // starting from 0.0.
    @JmixProperty
    public Float getOvertimeHours() {
        Float overtimeHours = 0.0F;
        List<ViewTimecardDetail> viewTimecardDetails = this.getViewTimecardDetails();
        for (ViewTimecardDetail viewTimecardDetail : viewTimecardDetails) {
            overtimeHours += viewTimecardDetail.getOvertimeHours().floatValue();
        }
        return overtimeHours;
    }

    // Sums the no-profit hours of the cached detail rows, giving 0.0 when the member has no rows.
    @JmixProperty
    public Float getNoProfitHours() {
        Float noProfitHours = 0.0F;
        List<ViewTimecardDetail> viewTimecardDetails = this.getViewTimecardDetails();
        for (ViewTimecardDetail viewTimecardDetail : viewTimecardDetails) {
            noProfitHours += viewTimecardDetail.getNoProfitHours().floatValue();
        }
        return noProfitHours;
    }

    // Named for non-work hours but adds up each row's non-billable hours, starting from 0.0.
    @JmixProperty
    public Float getNonWorkHours() {
        Float nonWorkHours = 0.0F;
        List<ViewTimecardDetail> viewTimecardDetails = this.getViewTimecardDetails();
        for (ViewTimecardDetail viewTimecardDetail : viewTimecardDetails) {
            nonWorkHours += viewTimecardDetail.getNonBillableHours().floatValue();
        }
        return nonWorkHours;
    }

    // Adds up each detail row's own total billable hours, so it is not rebuilt here from the
    // regular and overtime sums.
    @JmixProperty
    public Float getTotalBillableHours() {
        Float billableHours = 0.0F;
        List<ViewTimecardDetail> viewTimecardDetails = this.getViewTimecardDetails();
        for (ViewTimecardDetail viewTimecardDetail : viewTimecardDetails) {
            billableHours += viewTimecardDetail.getTotalBillableHours().floatValue();
        }
        return billableHours;
    }

    // Takes the first name from the first detail row only and assumes the other rows agree; it
    // returns an empty string when there are no rows, or whatever the first row holds, which may
    // be null.
    @JmixProperty
    public String getFirstName() {
        String firstName = "";
        List<ViewTimecardDetail> viewTimecardDetails = this.getViewTimecardDetails();
        for (ViewTimecardDetail viewTimecardDetail : viewTimecardDetails) {
            // The loop always stops after its first pass, so only element zero is read.
            firstName = viewTimecardDetail.getFirstName();
            break;
        }
        return firstName;
    }

    // Same first-row rule as getFirstName: the last name of the first detail row, or an empty
    // string when the list is empty.
    @JmixProperty
    public String getLastName() {
        String lastName = "";
        List<ViewTimecardDetail> viewTimecardDetails = this.getViewTimecardDetails();
        for (ViewTimecardDetail viewTimecardDetail : viewTimecardDetails) {
            lastName = viewTimecardDetail.getLastName();
            break;
        }
        return lastName;
    }

    // The company of the first detail row, or an empty string when the member has no detail rows.
    @JmixProperty
    public String getCompany() {
        String company = "";
        List<ViewTimecardDetail> viewTimecardDetails = this.getViewTimecardDetails();
        for (ViewTimecardDetail viewTimecardDetail : viewTimecardDetails) {
            company = viewTimecardDetail.getCompany();
            break;
        }
        return company;
    }

    // Loads the timecard details of this member once and keeps them for later calls
    public List<ViewTimecardDetail> getViewTimecardDetails()
    {
        // The beans are looked up from the Spring context on every call, even when the cached list
        // is returned, because an entity instance is not itself injected.
        DataManager dataManager = SpringContextHelper.getBean(DataManager.class);
        EntityManagerFactory entityManagerFactory = SpringContextHelper.getBean(EntityManagerFactory.class);
        TimecardService timecardService = new TimecardService(dataManager, entityManagerFactory);
        List<ViewTimecardDetail> listOfViewTimecardDetailTemp;
        // The cache is filled on first use and cleared by the group, employee and labor category
        // setters, so a change to any of them reloads the list on the next call.
        if (listOfViewTimecardDetail == null) {
            // Needs the group and the labor category to be set, since their IDs are read through
            // them. The group supplies its timecard period ID, so the details are filtered by
            // period, employee and labor category, and the fourth argument is passed as null.
            listOfViewTimecardDetailTemp = timecardService.getViewTimecardDetails(this.getTimecardPeriodGroupID().getTimecardPeriodID(), this.getEmployeeID(), this.getLaborCategoryID().getLaborCategoryID(), null);
            // The result is copied into a list this entity owns. Callers get that same list back
            // on each later call, so changes they make to it show up in the derived sums.
            listOfViewTimecardDetail = new ArrayList<>();
            listOfViewTimecardDetail.addAll(listOfViewTimecardDetailTemp);
        }
        return listOfViewTimecardDetail;
    }

    // Kept out of persistence, so it starts as null on every loaded or new instance; null means
    // not loaded yet.
    @Transient
    private List<ViewTimecardDetail> listOfViewTimecardDetail = null;

    // Goes through the value holder, so reading the group reference may trigger its lazy load.
    public LaborCategory getLaborCategoryID()
{
  return this._persistence_get_laborCategoryID();
}

  public void setLaborCategoryID(LaborCategory laborCategoryID)
{
      // The old value is read before the change so the Jmix listeners receive both values.
      LaborCategory oldValue = getLaborCategoryID();
      this._persistence_set_laborCategoryID(laborCategoryID);
      // Cleared before the listeners fire, so a listener that reads a derived hours property
      // already gets rows for the new labor category.
      listOfViewTimecardDetail = null;
      EntityInternals.fireListeners(this, "laborCategoryID", oldValue, getLaborCategoryID());
  }

    public String getEmployeeID()
{
  return this._persistence_get_employeeID();
}

  public void setEmployeeID(String employeeID)
{
      // Captures the previous employee ID for the change event fired after the update.
      String oldValue = getEmployeeID();
      this._persistence_set_employeeID(employeeID);
      // The detail rows depend on the employee, so they must be reloaded after this change.
      listOfViewTimecardDetail = null;
      EntityInternals.fireListeners(this, "employeeID", oldValue, getEmployeeID());
  }

    public TimecardPeriodGroup getTimecardPeriodGroupID()
{
  return this._persistence_get_timecardPeriodGroupID();
}

  public void setTimecardPeriodGroupID(TimecardPeriodGroup timecardPeriodGroupID)
{
      // Reading through the getter also syncs the field with its value holder before the old value
      // is captured.
      TimecardPeriodGroup oldValue = getTimecardPeriodGroupID();
      this._persistence_set_timecardPeriodGroupID(timecardPeriodGroupID);
      // The group supplies the period used to load the detail rows, so the cached rows are dropped
      // here.
      listOfViewTimecardDetail = null;
      EntityInternals.fireListeners(this, "timecardPeriodGroupID", oldValue, getTimecardPeriodGroupID());
  }

    public OffsetDateTime getLastModifiedDate()
{
  return this._persistence_get_lastModifiedDate();
}

  // Normally filled through JmixEntityEntry.setLastModifiedDate as part of auditing, and it does
  // not touch the detail cache.
  public void setLastModifiedDate(OffsetDateTime lastModifiedDate)
{
      OffsetDateTime oldValue = getLastModifiedDate();
      this._persistence_set_lastModifiedDate(lastModifiedDate);
      EntityInternals.fireListeners(this, "lastModifiedDate", oldValue, getLastModifiedDate());
  }

    public String getLastModifiedBy()
{
  return this._persistence_get_lastModifiedBy();
}

  public void setLastModifiedBy(String lastModifiedBy)
{
      String oldValue = getLastModifiedBy();
      this._persistence_set_lastModifiedBy(lastModifiedBy);
      EntityInternals.fireListeners(this, "lastModifiedBy", oldValue, getLastModifiedBy());
  }

    public OffsetDateTime getCreatedDate()
{
  return this._persistence_get_createdDate();
}

  // Like the other audit setters, it fires EclipseLink's change event first and then the Jmix
  // listeners with the value read back after the update.
  public void setCreatedDate(OffsetDateTime createdDate)
{
      OffsetDateTime oldValue = getCreatedDate();
      this._persistence_set_createdDate(createdDate);
      EntityInternals.fireListeners(this, "createdDate", oldValue, getCreatedDate());
  }

    public String getCreatedBy()
{
  return this._persistence_get_createdBy();
}

  public void setCreatedBy(String createdBy)
{
      String oldValue = getCreatedBy();
      this._persistence_set_createdBy(createdBy);
      EntityInternals.fireListeners(this, "createdBy", oldValue, getCreatedBy());
  }

    public Integer getVersion()
{
  return this._persistence_get_version();
}

  // Holds the optimistic-lock counter mapped by the @Version field, and JmixEntityEntry.setVersion
  // delegates here.
  public void setVersion(Integer version)
{
      Integer oldValue = getVersion();
      this._persistence_set_version(version);
      EntityInternals.fireListeners(this, "version", oldValue, getVersion());
  }

    public UUID getTimecardPeriodGroupMemberID()
{
  return this._persistence_get_timecardPeriodGroupMemberID();
}

  // The primary key setter, which JmixEntityEntry calls for both the entity ID and the UUID
  // because they are one property.
  public void setTimecardPeriodGroupMemberID(UUID id)
{
      UUID oldValue = getTimecardPeriodGroupMemberID();
      this._persistence_set_timecardPeriodGroupMemberID(id);
      EntityInternals.fireListeners(this, "timecardPeriodGroupMemberID", oldValue, getTimecardPeriodGroupMemberID());
  }



// Fixed so that serialized instances stay compatible as long as the field layout does not change.
static final long serialVersionUID = -815202802534100604L;
// The transient EclipseLink bookkeeping fields are skipped by Java serialization and are reset
// after a clone by _persistence_post_clone.
protected transient Object _persistence_primaryKey;
protected transient CacheKey _persistence_cacheKey;
  // The two value holders wrap the lazy many-to-one references. Each holder, not its plain field,
  // is the source the reference getters read from.
  @Transient
  @XmlTransient
protected WeavedAttributeValueHolderInterface _persistence_timecardPeriodGroupID_vh;
  @Transient
  @XmlTransient
protected WeavedAttributeValueHolderInterface _persistence_laborCategoryID_vh;
protected transient PropertyChangeListener _persistence_listener;
  // When null, every attribute counts as fetched (see _persistence_isAttributeFetched).
  @Transient
  @XmlTransient
protected FetchGroup _persistence_fetchGroup;
protected transient boolean _persistence_shouldRefreshFetchGroup;
protected transient Session _persistence_session;
  
  // Required lazy reference to the owning group. With inverse cascade, deleting the referenced
  // group also deletes this member.
  @JoinColumn(name = "TIMECARD_PERIOD_GROUP_ID", nullable = false)
  @OnDeleteInverse(DeletePolicy.CASCADE)
  @NotNull
  @ManyToOne(
  optional = false,
  
  fetch = FetchType.LAZY
  )
  private TimecardPeriodGroup timecardPeriodGroupID;
  
  // The UUID primary key, assigned by Jmix when the instance is created rather than by the
  // database.
  @Column(name = "TIMECARD_PERIOD_GROUP_MEMBER_ID", nullable = false)
  @Id
  @JmixGeneratedValue
  private UUID timecardPeriodGroupMemberID;
  
  // A plain string column instead of a reference, so no foreign key ties it to an employee entity.
  @Column(name = "EMPLOYEE_ID", nullable = false)
  @NotNull
  private String employeeID;
  
  // Required lazy reference to the labor category, with no inverse delete policy declared.
  @JoinColumn(name = "LABOR_CATEGORY_ID", nullable = false)
  @NotNull
  @ManyToOne(
  optional = false,
  
  fetch = FetchType.LAZY
  )
  private LaborCategory laborCategoryID;
  
  // Incremented on each update and checked against the database row, so a stale copy fails to
  // save.
  @Column(name = "VERSION", nullable = false)
  @Version
  private Integer version;
  
  // Filled automatically by Jmix auditing through the JmixEntityEntry audit methods, together with
  // the three fields below.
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
  
  
// Runs on the copy made by _persistence_shallow_clone. It gives the copy its own value holders so
// that lazy-loading state is not shared with the source.
public Object _persistence_post_clone()
{
  if (this._persistence_timecardPeriodGroupID_vh != null) {
    this._persistence_timecardPeriodGroupID_vh = ((WeavedAttributeValueHolderInterface)this._persistence_timecardPeriodGroupID_vh.clone());
  }
  if (this._persistence_laborCategoryID_vh != null) {
    this._persistence_laborCategoryID_vh = ((WeavedAttributeValueHolderInterface)this._persistence_laborCategoryID_vh.clone());
  }
  // The listener, fetch group, session and cached primary key belong to the source's persistence
  // context, so the copy starts without them.
  this._persistence_listener = null;
  this._persistence_fetchGroup = null;
  this._persistence_session = null;
  this._persistence_primaryKey = null;
  return this;
}

// Uses Object.clone through Cloneable, which copies field references and does not copy the
// referenced objects.
public Object _persistence_shallow_clone()
{
  try
  {
    return super.clone();
  }
  catch (Throwable e)
  {
    // A CloneNotSupportedException or any other throwable passes through unwrapped, without a
    // checks clause on this method.
    throw rethrow(e);
  }
}

// Rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrow(Throwable t)
  throws T
{
  // The cast to T is erased at runtime, so the original checked exception is thrown as-is. The
  // RuntimeException return type only lets callers write throw rethrow(e).
  throw ((T)t);
}

public Object _persistence_getId()
{
  return this._persistence_primaryKey;
}

public void _persistence_setId(Object id)
{
  this._persistence_primaryKey = id;
}

public CacheKey _persistence_getCacheKey()
{
  return this._persistence_cacheKey;
}

public void _persistence_setCacheKey(CacheKey cacheKey)
{
  this._persistence_cacheKey = cacheKey;
}

// Returns a blank instance; the argument is ignored and no state is copied.
public Object _persistence_new(PersistenceObject original)
{
  return new TimecardPeriodGroupMember();
}

// Reads fields directly by attribute name, with no fetch check and no value-holder sync. Names are
// compared by reference, and an unmatched name returns null.
public Object _persistence_get(String attributeName)
{
  if (attributeName == "timecardPeriodGroupID") {
    return this.timecardPeriodGroupID;
  }
  if (attributeName == "createdDate") {
    return this.createdDate;
  }
  if (attributeName == "laborCategoryID") {
    return this.laborCategoryID;
  }
  if (attributeName == "createdBy") {
    return this.createdBy;
  }
  if (attributeName == "lastModifiedDate") {
    return this.lastModifiedDate;
  }
  if (attributeName == "lastModifiedBy") {
    return this.lastModifiedBy;
  }
  if (attributeName == "employeeID") {
    return this.employeeID;
  }
  if (attributeName == "version") {
    return this.version;
  }
  if (attributeName == "timecardPeriodGroupMemberID") {
    return this.timecardPeriodGroupMemberID;
  }
  return null;
}

// Writes fields directly without firing change events or updating value holders. An unmatched name
// is ignored, and a value of the wrong type throws ClassCastException at the cast.
public void _persistence_set(String attributeName, Object value)
{
  if (attributeName == "timecardPeriodGroupID")
  {
    this.timecardPeriodGroupID = ((TimecardPeriodGroup)value);
    return;
  }
  if (attributeName == "createdDate")
  {
    this.createdDate = ((OffsetDateTime)value);
    return;
  }
  if (attributeName == "laborCategoryID")
  {
    this.laborCategoryID = ((LaborCategory)value);
    return;
  }
  if (attributeName == "createdBy")
  {
    this.createdBy = ((String)value);
    return;
  }
  if (attributeName == "lastModifiedDate")
  {
    this.lastModifiedDate = ((OffsetDateTime)value);
    return;
  }
  if (attributeName == "lastModifiedBy")
  {
    this.lastModifiedBy = ((String)value);
    return;
  }
  if (attributeName == "employeeID")
  {
    this.employeeID = ((String)value);
    return;
  }
  if (attributeName == "version")
  {
    this.version = ((Integer)value);
    return;
  }
  if (attributeName == "timecardPeriodGroupMemberID")
  {
    this.timecardPeriodGroupMemberID = ((UUID)value);
    return;
  }
}

// Creates the holder from the current field value only if none exists yet. The newly-weaved flag
// tells the vh getter to resync it with the property.
protected void _persistence_initialize_timecardPeriodGroupID_vh()
{
  if (this._persistence_timecardPeriodGroupID_vh == null)
  {
    this._persistence_timecardPeriodGroupID_vh = new ValueHolder(this.timecardPeriodGroupID);
    this._persistence_timecardPeriodGroupID_vh.setIsNewlyWeavedValueHolder(true);
  }
}

// Before handing out the holder, it re-reads the property when the holder is new or coordinated.
// It writes the value back only when the property and the holder differ by reference.
protected WeavedAttributeValueHolderInterface _persistence_get_timecardPeriodGroupID_vh()
{
  _persistence_initialize_timecardPeriodGroupID_vh();
  if ((this._persistence_timecardPeriodGroupID_vh.isCoordinatedWithProperty()) || (this._persistence_timecardPeriodGroupID_vh.isNewlyWeavedValueHolder())) {
    TimecardPeriodGroup current_timecardPeriodGroupID = _persistence_get_timecardPeriodGroupID();
    if (current_timecardPeriodGroupID != this._persistence_timecardPeriodGroupID_vh.getValue()) {
      _persistence_set_timecardPeriodGroupID(current_timecardPeriodGroupID);
    }
  }
  return this._persistence_timecardPeriodGroupID_vh;
}

// Installs a holder that the persistence layer supplies. An instantiated holder's value is copied
// in through the setter so the change is reported; otherwise the field is nulled, and the getter
// then reads from the holder.
protected void _persistence_set_timecardPeriodGroupID_vh(WeavedAttributeValueHolderInterface valueHolder)
{
  this._persistence_timecardPeriodGroupID_vh = valueHolder;
  if (valueHolder.isInstantiated())
  {
    TimecardPeriodGroup current_timecardPeriodGroupID = _persistence_get_timecardPeriodGroupID();
    Object new_timecardPeriodGroupID = valueHolder.getValue();
    if (current_timecardPeriodGroupID != new_timecardPeriodGroupID) {
      _persistence_set_timecardPeriodGroupID((TimecardPeriodGroup)new_timecardPeriodGroupID);
    }
  }
  else
  {
    this.timecardPeriodGroupID = null;
  }
}

// The holder's value wins over the field and is copied into it, so direct field reads stay current
// after a lazy load.
protected TimecardPeriodGroup _persistence_get_timecardPeriodGroupID()
{
  _persistence_checkFetched("timecardPeriodGroupID");
  _persistence_initialize_timecardPeriodGroupID_vh();
  this.timecardPeriodGroupID = ((TimecardPeriodGroup)this._persistence_timecardPeriodGroupID_vh.getValue());
  return this.timecardPeriodGroupID;
}

protected void _persistence_set_timecardPeriodGroupID(TimecardPeriodGroup timecardPeriodGroupID)
{
  // Fails or loads as the persistence layer decides when the attribute lies outside the current
  // fetch group.
  _persistence_checkFetchedForSet("timecardPeriodGroupID");
  _persistence_initialize_timecardPeriodGroupID_vh();
  // Refreshes the field from the holder first, so the change event carries the real old reference
  // rather than a stale field value.
  this.timecardPeriodGroupID = ((TimecardPeriodGroup)this._persistence_timecardPeriodGroupID_vh.getValue());
  _persistence_propertyChange("timecardPeriodGroupID", this.timecardPeriodGroupID, timecardPeriodGroupID);
  this.timecardPeriodGroupID = timecardPeriodGroupID;
  // The field and the holder must both change, because the getter reads from the holder.
  this._persistence_timecardPeriodGroupID_vh.setValue(timecardPeriodGroupID);
}

protected OffsetDateTime _persistence_get_createdDate()
{
  _persistence_checkFetched("createdDate");
  return this.createdDate;
}

protected void _persistence_set_createdDate(OffsetDateTime createdDate)
{
  _persistence_checkFetchedForSet("createdDate");
  // The change is reported before the assignment, while the old value is still in the field. The
  // same order holds in every simple setter below.
  _persistence_propertyChange("createdDate", this.createdDate, createdDate);
  this.createdDate = createdDate;
}

protected void _persistence_initialize_laborCategoryID_vh()
{
  if (this._persistence_laborCategoryID_vh == null)
  {
    this._persistence_laborCategoryID_vh = new ValueHolder(this.laborCategoryID);
    this._persistence_laborCategoryID_vh.setIsNewlyWeavedValueHolder(true);
  }
}

// Same sync rule as the group's holder getter, applied to the labor category reference.
protected WeavedAttributeValueHolderInterface _persistence_get_laborCategoryID_vh()
{
  _persistence_initialize_laborCategoryID_vh();
  if ((this._persistence_laborCategoryID_vh.isCoordinatedWithProperty()) || (this._persistence_laborCategoryID_vh.isNewlyWeavedValueHolder())) {
    LaborCategory current_laborCategoryID = _persistence_get_laborCategoryID();
    if (current_laborCategoryID != this._persistence_laborCategoryID_vh.getValue()) {
      _persistence_set_laborCategoryID(current_laborCategoryID);
    }
  }
  return this._persistence_laborCategoryID_vh;
}

// Mirrors the group version: an instantiated holder's value goes through the setter, and otherwise
// the field is nulled until the next read.
protected void _persistence_set_laborCategoryID_vh(WeavedAttributeValueHolderInterface valueHolder)
{
  this._persistence_laborCategoryID_vh = valueHolder;
  if (valueHolder.isInstantiated())
  {
    LaborCategory current_laborCategoryID = _persistence_get_laborCategoryID();
    Object new_laborCategoryID = valueHolder.getValue();
    if (current_laborCategoryID != new_laborCategoryID) {
      _persistence_set_laborCategoryID((LaborCategory)new_laborCategoryID);
    }
  }
  else
  {
    this.laborCategoryID = null;
  }
}

// Returns the holder's value and stores it in the field, which may load the labor category on
// first access.
protected LaborCategory _persistence_get_laborCategoryID()
{
  _persistence_checkFetched("laborCategoryID");
  _persistence_initialize_laborCategoryID_vh();
  this.laborCategoryID = ((LaborCategory)this._persistence_laborCategoryID_vh.getValue());
  return this.laborCategoryID;
}

protected void _persistence_set_laborCategoryID(LaborCategory laborCategoryID)
{
  _persistence_checkFetchedForSet("laborCategoryID");
  _persistence_initialize_laborCategoryID_vh();
  // Re-reads the current reference from the holder, so the listener gets the true old value.
  this.laborCategoryID = ((LaborCategory)this._persistence_laborCategoryID_vh.getValue());
  _persistence_propertyChange("laborCategoryID", this.laborCategoryID, laborCategoryID);
  this.laborCategoryID = laborCategoryID;
  this._persistence_laborCategoryID_vh.setValue(laborCategoryID);
}

protected String _persistence_get_createdBy()
{
  _persistence_checkFetched("createdBy");
  return this.createdBy;
}

protected void _persistence_set_createdBy(String createdBy)
{
  _persistence_checkFetchedForSet("createdBy");
  _persistence_propertyChange("createdBy", this.createdBy, createdBy);
  this.createdBy = createdBy;
}

protected OffsetDateTime _persistence_get_lastModifiedDate()
{
  _persistence_checkFetched("lastModifiedDate");
  return this.lastModifiedDate;
}

protected void _persistence_set_lastModifiedDate(OffsetDateTime lastModifiedDate)
{
  _persistence_checkFetchedForSet("lastModifiedDate");
  _persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, lastModifiedDate);
  this.lastModifiedDate = lastModifiedDate;
}

protected String _persistence_get_lastModifiedBy()
{
  _persistence_checkFetched("lastModifiedBy");
  return this.lastModifiedBy;
}

protected void _persistence_set_lastModifiedBy(String lastModifiedBy)
{
  _persistence_checkFetchedForSet("lastModifiedBy");
  _persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, lastModifiedBy);
  this.lastModifiedBy = lastModifiedBy;
}

protected String _persistence_get_employeeID()
{
  _persistence_checkFetched("employeeID");
  return this.employeeID;
}

protected void _persistence_set_employeeID(String employeeID)
{
  _persistence_checkFetchedForSet("employeeID");
  _persistence_propertyChange("employeeID", this.employeeID, employeeID);
  this.employeeID = employeeID;
}

protected Integer _persistence_get_version()
{
  _persistence_checkFetched("version");
  return this.version;
}

protected void _persistence_set_version(Integer version)
{
  _persistence_checkFetchedForSet("version");
  _persistence_propertyChange("version", this.version, version);
  this.version = version;
}

protected UUID _persistence_get_timecardPeriodGroupMemberID()
{
  _persistence_checkFetched("timecardPeriodGroupMemberID");
  return this.timecardPeriodGroupMemberID;
}

protected void _persistence_set_timecardPeriodGroupMemberID(UUID timecardPeriodGroupMemberID)
{
  _persistence_checkFetchedForSet("timecardPeriodGroupMemberID");
  _persistence_propertyChange("timecardPeriodGroupMemberID", this.timecardPeriodGroupMemberID, timecardPeriodGroupMemberID);
  this.timecardPeriodGroupMemberID = timecardPeriodGroupMemberID;
}

public PropertyChangeListener _persistence_getPropertyChangeListener()
{
  return this._persistence_listener;
}

public void _persistence_setPropertyChangeListener(PropertyChangeListener listener)
{
  this._persistence_listener = listener;
}

// Fires only when a listener is attached and the values differ by reference. Two equal but
// distinct strings still fire, while setting the same instance again does not.
public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue)
{
  if ((this._persistence_listener != null) && (oldValue != newValue)) {
    this._persistence_listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
  }
}

public Session _persistence_getSession()
{
  return this._persistence_session;
}

public void _persistence_setSession(Session session)
{
  this._persistence_session = session;
}

public FetchGroup _persistence_getFetchGroup()
{
  return this._persistence_fetchGroup;
}

public void _persistence_setFetchGroup(FetchGroup fetchGroup)
{
  this._persistence_fetchGroup = fetchGroup;
}

public boolean _persistence_shouldRefreshFetchGroup()
{
  return this._persistence_shouldRefreshFetchGroup;
}

public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup)
{
  this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
}

// Does nothing, so a fetch group set on the instance stays until it is replaced.
public void _persistence_resetFetchGroup() {}

public boolean _persistence_isAttributeFetched(String attributeName)
{
  // A null fetch group means the whole entity was loaded, so any attribute name passes.
  return (this._persistence_fetchGroup == null) || (this._persistence_fetchGroup.containsAttributeInternal(attributeName));
}

public void _persistence_checkFetched(String attributeName)
{
  if (!_persistence_isAttributeFetched(attributeName)) {
    // Hands an unloaded attribute to the entity manager before the read goes on.
    EntityManagerImpl.processUnfetchedAttribute(this, attributeName);
  }
}

public void _persistence_checkFetchedForSet(String attributeName)
{
  if (!_persistence_isAttributeFetched(attributeName)) {
    // The same unloaded-attribute handling as for reads, but for a write.
    EntityManagerImpl.processUnfetchedAttributeForSet(this, attributeName);
  }
}

@Transient
private EntityEntry _jmixEntityEntry;

@Override
public EntityEntry __getEntityEntry() {
  EntityEntry entityEntry;
  //noinspection ConstantConditions
  if (_jmixEntityEntry == null) {
    // Created lazily, once per instance, and reused on every later call.
    _jmixEntityEntry = entityEntry = new JmixEntityEntry(this);
  } else {
    entityEntry = _jmixEntityEntry;
  }

  return entityEntry;
}

@Override
public void __copyEntityEntry() {
  // Replaces the entry with a fresh one for this instance that holds the old entry's state, so the
  // two instances do not share the same entry object.
  BaseEntityEntry entityEntry = new JmixEntityEntry(this);
  //noinspection ConstantConditions
  entityEntry.copy(_jmixEntityEntry);
  _jmixEntityEntry = entityEntry;
}

// Adapts the entity to Jmix's entry contracts. Every accessor casts the source back to this class
// and goes through the public getters and setters, so listeners fire and a wrong argument type
// throws ClassCastException.
public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntryHasUuid, EntityEntryVersioned {
  @Override
  public Object getEntityId() {
    // The entity ID, generated ID and UUID all map to the same primary key property.
    return ((TimecardPeriodGroupMember) getSource()).getTimecardPeriodGroupMemberID();
  }

  @Override
  public void setEntityId(Object entityId) {
    ((TimecardPeriodGroupMember) getSource()).setTimecardPeriodGroupMemberID(((UUID) entityId));
  }

  @Override
  public Object getGeneratedIdOrNull() {
    return ((TimecardPeriodGroupMember) getSource()).getTimecardPeriodGroupMemberID();
  }

  @Override
  public void setGeneratedId(Object generatedId) {
    ((TimecardPeriodGroupMember) getSource()).setTimecardPeriodGroupMemberID(((UUID) generatedId));
  }

  @Override
  public void setCreatedDate(Object createdDate) {
    ((TimecardPeriodGroupMember) getSource()).setCreatedDate(((OffsetDateTime) createdDate));
  }

  @Override
  public Object getCreatedDate() {
    return ((TimecardPeriodGroupMember) getSource()).getCreatedDate();
  }

  /**
   * Tells the auditing code which type to create for the creation timestamp.
   */
  @Override
  public Class getCreatedDateClass() {
    return OffsetDateTime.class;
  }

  @Override
  public void setCreatedBy(Object createdBy) {
    ((TimecardPeriodGroupMember) getSource()).setCreatedBy(((String) createdBy));
  }

  @Override
  public Object getCreatedBy() {
    return ((TimecardPeriodGroupMember) getSource()).getCreatedBy();
  }

  @Override
  public Class getCreatedByClass() {
    return String.class;
  }

  @Override
  public void setLastModifiedDate(Object lastModifiedDate) {
    ((TimecardPeriodGroupMember) getSource()).setLastModifiedDate(((OffsetDateTime) lastModifiedDate));
  }

  @Override
  public Object getLastModifiedDate() {
    return ((TimecardPeriodGroupMember) getSource()).getLastModifiedDate();
  }

  @Override
  public Class getLastModifiedDateClass() {
    return OffsetDateTime.class;
  }

  @Override
  public void setLastModifiedBy(Object lastModifiedBy) {
    ((TimecardPeriodGroupMember) getSource()).setLastModifiedBy(((String) lastModifiedBy));
  }

  @Override
  public Object getLastModifiedBy() {
    return ((TimecardPeriodGroupMember) getSource()).getLastModifiedBy();
  }

  @Override
  public Class getLastModifiedByClass() {
    return String.class;
  }

  @Override
  public UUID getUuid() {
    return ((TimecardPeriodGroupMember) getSource()).getTimecardPeriodGroupMemberID();
  }

  @Override
  public void setUuid(UUID uuid) {
    ((TimecardPeriodGroupMember) getSource()).setTimecardPeriodGroupMemberID(uuid);
  }

  @Override
  public void setVersion(Object version) {
    ((TimecardPeriodGroupMember) getSource()).setVersion(((Integer) version));
  }

  @Override
  public Object getVersion() {
    return ((TimecardPeriodGroupMember) getSource()).getVersion();
  }

  public JmixEntityEntry(io.jmix.core.Entity entity) {
    super(entity);
  }
}

@Override
public boolean equals(Object obj) {
  // Equality, hash code and text form are handed to Jmix's entity helpers rather than comparing
  // fields here.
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

private void writeObject(ObjectOutputStream os) throws IOException {
  // Lets Jmix prepare the instance, naming its ID property, before the default serialization of
  // the non-transient fields.
  EntityInternals.beforeWriteObject(this, os, "timecardPeriodGroupMemberID");
  os.defaultWriteObject();
}

private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException {
  // The Jmix hook runs before the default read, which restores the non-transient fields. The
  // transient detail cache and the EclipseLink state come back as their defaults.
  EntityInternals.beforeReadObject(this, is, "timecardPeriodGroupMemberID");
  is.defaultReadObject();
}
}
