package com.gardelio.azurereference.entity;

import io.jmix.core.EntityEntry;
import io.jmix.core.entity.JmixEntityEntryEnhanced;
import io.jmix.core.entity.JmixSettersEnhanced;
import io.jmix.core.entity.NullableIdEntityEntry;
import io.jmix.core.impl.EntityInternals;
import io.jmix.core.metamodel.annotation.InstanceName;
import io.jmix.core.metamodel.annotation.JmixEntity;
import io.jmix.data.DbView;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.Lob;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;
import jakarta.persistence.Transient;
import jakarta.xml.bind.annotation.XmlTransient;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.util.Date;

import lombok.SneakyThrows;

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

/**
 * Read-only entity mapped to the timecard detail database view.
 * Each persistent property has a corresponding field and get/set methods;
 * reads go through _persistence_checkFetched and writes through
 * _persistence_checkFetchedForSet and the property change listener.
 */
@DbView
@JmixEntity
@Entity(name = "BIFREF_ViewTimecardDetail")
@Table(name = "view_timecard_detail")
public class ViewTimecardDetail implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, 
	FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker, 
	PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, 
	JmixSettersEnhanced {

	/** Field corresponding to persistent property timecardDetailViewID. */
	@Id
	@Column(name = "timecard_detail_view_pk", nullable = false)
	@Lob
	private String timecardDetailViewID;

	/** Field corresponding to persistent property employeeID. */
	@Column(name = "employee_id")
	private String employeeID;

	/** Field corresponding to persistent property laborCategoryID. */
	@Column(name = "labor_category_id")
	private String laborCategoryID;

	/** Field corresponding to persistent property company. */
	@Column(name = "company")
	private String company;

	/** Field corresponding to persistent property timesheetDate. */
	@Temporal(TemporalType.DATE)
	@Column(name = "timesheet_date")
	private Date timesheetDate;

	/** Field corresponding to persistent property firstName. */
	@Column(name = "first_name")
	private String firstName;

	/** Field corresponding to persistent property fullName. */
	@Column(name = "full_name")
	@Lob
	private String fullName;

	/** Field corresponding to persistent property laborCategoryName. */
	@Column(name = "labor_category_name")
	@Lob
	private String laborCategoryName;

	/** Field corresponding to persistent property lastName. */
	@Column(name = "last_name")
	private String lastName;

	/** Field corresponding to persistent property leaveTypeAndNotes. */
	@Column(name = "leave_type_and_notes")
	@Lob
	private String leaveTypeAndNotes;

	/** Field corresponding to persistent property noProfitHours. */
	@Column(name = "no_profit_hours")
	private BigDecimal noProfitHours;

	/** Field corresponding to persistent property nonBillableHours. */
	@Column(name = "non_billable_hours")
	private BigDecimal nonBillableHours;

	/** Field corresponding to persistent property overallTotalHours. */
	@Column(name = "overall_total_hours")
	private BigDecimal overallTotalHours;

	/** Field corresponding to persistent property overtimeHours. */
	@Column(name = "overtime_hours")
	private BigDecimal overtimeHours;

	/** Field corresponding to persistent property regularBillableHours. */
	@Column(name = "regular_billable_hours")
	private BigDecimal regularBillableHours;

	/** Field corresponding to persistent property timesheetSummaryClass. */
	@Column(name = "timesheet_summary_class")
	private String timesheetSummaryClass;

	/** Field corresponding to persistent property totalBillableHours. */
	@Column(name = "total_billable_hours")
	private BigDecimal totalBillableHours;

    /**
     * The reference is loaded lazily through _persistence_timecardPeriodGroupID_vh, and this field
     * only mirrors the holder. Read and write it through getTimecardPeriodGroupID and
     * setTimecardPeriodGroupID, not directly.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "TIMECARD_PERIOD_GROUP_ID")
    private TimecardPeriodGroup timecardPeriodGroupID;

	/**
	 * Serial version UID.
	 */
	static final long serialVersionUID = -6580549140409854340L;

	/**
	 * Field holding the primary key of this object.
	 */
	protected transient Object _persistence_primaryKey;

	/**
	 * This field is Java-transient, so it is lost after serialization. It is not cleared by
	 * _persistence_post_clone, so a clone starts with the original's cache key.
	 */
	protected transient CacheKey _persistence_cacheKey;

	/**
	 * Value holder for the lazily loaded timecardPeriodGroupID reference.
	 */
	@Transient
	@XmlTransient	
	protected WeavedAttributeValueHolderInterface _persistence_timecardPeriodGroupID_vh;

	/**
	 * The property change listener is only holding on to a property change listener instance. As for the 
	 * property value holders this value holder is also not to be used for persistence. It is not serialized
	 * and will therefore be lost after serializing the object.
	 */
	protected transient PropertyChangeListener _persistence_listener;

	/**
	 * The fetch group is holding on to the list of attributes forming the fetch group. The fetch group
	 * is used in read and write operations to check if a read/write to an attributes is allowed.
	 */
	@Transient
	@XmlTransient	
	protected FetchGroup _persistence_fetchGroup;
	
	/**
	 * Flag indicating that the fetch group of this entity instance should be refreshed.
	 */
	protected transient boolean _persistence_shouldRefreshFetchGroup;
	
	/**
	 * A transient reference needed to register new objects in the UnitOfWork.
	 */
	protected transient Session _persistence_session;

	/**
	 * Jmix entity entry of this instance, see {@link #__getEntityEntry()}.
	 */
	@Transient
	private EntityEntry _jmixEntityEntry;

	/**
	 * Default constructor.
	 */
	
	public ViewTimecardDetail() {
		super();

		// The entry is created eagerly, so every instance has one from construction onward,
		// including instances made by _persistence_new.
		_jmixEntityEntry = new JmixEntityEntry(this);
	}
	
	/**
	 * Get the timecardPeriodGroupID attribute of this class.
	 * 
	 * @return The value of the attribute
	 */
	public TimecardPeriodGroup getTimecardPeriodGroupID() {
		return _persistence_get_timecardPeriodGroupID();
	}

	/**
	 * Set the timecardPeriodGroupID attribute value of this class.
	 * 
	 * @param timecardPeriodGroupID The new attribute value
	 */
	public void setTimecardPeriodGroupID(TimecardPeriodGroup timecardPeriodGroupID) {
		// The old value is read through the getter first, so the fetch check and the value holder
		// run before anything changes, and the event receives what the caller would have seen.
		TimecardPeriodGroup oldTimecardPeriodGroupID = getTimecardPeriodGroupID();
		_persistence_set_timecardPeriodGroupID(timecardPeriodGroupID);
		// The new value is read back through the getter rather than taken from the argument, so
		// the listeners receive what the holder now contains.
		EntityInternals.fireListeners(ViewTimecardDetail.this, "timecardPeriodGroupID", oldTimecardPeriodGroupID, getTimecardPeriodGroupID());
	}

	/**
	 * Get the totalBillableHours attribute of this class.
	 * 
	 * @return The value of the attribute
	 */
	public BigDecimal getTotalBillableHours() {
		return _persistence_get_totalBillableHours();
	}

	/**
	 * Set the totalBillableHours attribute value of this class.
	 * 
	 * @param totalBillableHours The new attribute value
	 */
	public void setTotalBillableHours(BigDecimal totalBillableHours) {
		BigDecimal oldTotalBillableHours = getTotalBillableHours();
		_persistence_set_totalBillableHours(totalBillableHours);
		EntityInternals.fireListeners(ViewTimecardDetail.this, "totalBillableHours", oldTotalBillableHours, getTotalBillableHours());
	}

	/**
	 * Get the timesheetSummaryClass attribute of this class.
	 * 
	 * @return The value of the attribute
	 */
	public String getTimesheetSummaryClass() {
		return _persistence_get_timesheetSummaryClass();
	}

	/**
	 * Set the timesheetSummaryClass attribute value of this class.
	 * 
	 * @param timesheetSummaryClass The new attribute value
	 */
	public void setTimesheetSummaryClass(String timesheetSummaryClass) {
		String oldTimesheetSummaryClass = getTimesheetSummaryClass();
		_persistence_set_timesheetSummaryClass(timesheetSummaryClass);
		EntityInternals.fireListeners(ViewTimecardDetail.this, "timesheetSummaryClass", oldTimesheetSummaryClass, getTimesheetSummaryClass());
	}

	/**
	 * Get the regularBillableHours attribute of this class.
	 * 
	 * @return The value of the attribute
	 */
	public BigDecimal getRegularBillableHours() {
		return _persistence_get_regularBillableHours();
	}

	/**
	 * Set the regularBillableHours attribute value of this class.
	 * 
	 * @param regularBillableHours The new attribute value
	 */
	public void setRegularBillableHours(BigDecimal regularBillableHours) {
		BigDecimal oldRegularBillableHours = getRegularBillableHours();
		_persistence_set_regularBillableHours(regularBillableHours);
		EntityInternals.fireListeners(ViewTimecardDetail.this, "regularBillableHours", oldRegularBillableHours, getRegularBillableHours());
	}

	/**
	 * Get the overtimeHours attribute of this class.
	 * 
	 * @return The value of the attribute
	 */
	public BigDecimal getOvertimeHours() {
		return _persistence_get_overtimeHours();
	}

	/**
	 * Set the overtimeHours attribute value of this class.
	 * 
	 * @param overtimeHours The new attribute value
	 */
	public void setOvertimeHours(BigDecimal overtimeHours) {
		BigDecimal oldOvertimeHours = getOvertimeHours();
		_persistence_set_overtimeHours(overtimeHours);
		EntityInternals.fireListeners(ViewTimecardDetail.this, "overtimeHours", oldOvertimeHours, getOvertimeHours());
	}

	/**
	 * Get the overallTotalHours attribute of this class.
	 * 
	 * @return The value of the attribute
	 */
	public BigDecimal getOverallTotalHours() {
		return _persistence_get_overallTotalHours();
	}

	/**
	 * Set the overallTotalHours attribute value of this class.
	 * 
	 * @param overallTotalHours The new attribute value
	 */
	public void setOverallTotalHours(BigDecimal overallTotalHours) {
		BigDecimal oldOverallTotalHours = getOverallTotalHours();
		_persistence_set_overallTotalHours(overallTotalHours);
		EntityInternals.fireListeners(ViewTimecardDetail.this, "overallTotalHours", oldOverallTotalHours, getOverallTotalHours());
	}

	/**
	 * Get the nonBillableHours attribute of this class.
	 * 
	 * @return The value of the attribute
	 */
	public BigDecimal getNonBillableHours() {
		return _persistence_get_nonBillableHours();
	}

	/**
	 * Set the nonBillableHours attribute value of this class.
	 * 
	 * @param nonBillableHours The new attribute value
	 */
	public void setNonBillableHours(BigDecimal nonBillableHours) {
		BigDecimal oldNonBillableHours = getNonBillableHours();
		_persistence_set_nonBillableHours(nonBillableHours);
		EntityInternals.fireListeners(ViewTimecardDetail.this, "nonBillableHours", oldNonBillableHours, getNonBillableHours());
	}

	/**
	 * Get the noProfitHours attribute of this class.
	 * 
	 * @return The value of the attribute
	 */
	public BigDecimal getNoProfitHours() {
		return _persistence_get_noProfitHours();
	}

	/**
	 * Set the noProfitHours attribute value of this class.
	 * 
	 * @param noProfitHours The new attribute value
	 */
	public void setNoProfitHours(BigDecimal noProfitHours) {
		BigDecimal oldNoProfitHours = getNoProfitHours();
		_persistence_set_noProfitHours(noProfitHours);
		EntityInternals.fireListeners(ViewTimecardDetail.this, "noProfitHours", oldNoProfitHours, getNoProfitHours());
	}

	/**
	 * Get the leaveTypeAndNotes attribute of this class.
	 * 
	 * @return The value of the attribute
	 */
	public String getLeaveTypeAndNotes() {
		return _persistence_get_leaveTypeAndNotes();
	}

	/**
	 * Set the leaveTypeAndNotes attribute value of this class.
	 * 
	 * @param leaveTypeAndNotes The new attribute value
	 */
	public void setLeaveTypeAndNotes(String leaveTypeAndNotes) {
		String oldLeaveTypeAndNotes = getLeaveTypeAndNotes();
		_persistence_set_leaveTypeAndNotes(leaveTypeAndNotes);
		EntityInternals.fireListeners(ViewTimecardDetail.this, "leaveTypeAndNotes", oldLeaveTypeAndNotes, getLeaveTypeAndNotes());
	}

	/**
	 * Get the lastName attribute of this class.
	 * 
	 * @return The value of the attribute
	 */
	public String getLastName() {
		return _persistence_get_lastName();
	}

	/**
	 * Set the lastName attribute value of this class.
	 * 
	 * @param lastName The new attribute value
	 */
	public void setLastName(String lastName) {
		String oldLastName = getLastName();
		_persistence_set_lastName(lastName);
		EntityInternals.fireListeners(ViewTimecardDetail.this, "lastName", oldLastName, getLastName());
	}

	/**
	 * Get the laborCategoryName attribute of this class.
	 * 
	 * @return The value of the attribute
	 */
	public String getLaborCategoryName() {
		return _persistence_get_laborCategoryName();
	}

	/**
	 * Set the laborCategoryName attribute value of this class.
	 * 
	 * @param laborCategoryName The new attribute value
	 */
	public void setLaborCategoryName(String laborCategoryName) {
		String oldLaborCategoryName = getLaborCategoryName();
		_persistence_set_laborCategoryName(laborCategoryName);
		EntityInternals.fireListeners(ViewTimecardDetail.this, "laborCategoryName", oldLaborCategoryName, getLaborCategoryName());
	}

	/**
	 * Get the fullName attribute of this class.
	 * 
	 * @return The value of the attribute
	 */
	public String getFullName() {
		return _persistence_get_fullName();
	}

	/**
	 * Set the fullName attribute value of this class.
	 * 
	 * @param fullName The new attribute value
	 */
	public void setFullName(String fullName) {
		String oldFullName = getFullName();
		_persistence_set_fullName(fullName);
		EntityInternals.fireListeners(ViewTimecardDetail.this, "fullName", oldFullName, getFullName());
	}

	/**
	 * Get the firstName attribute of this class.
	 * 
	 * @return The value of the attribute
	 */
	public String getFirstName() {
		return _persistence_get_firstName();
	}

	/**
	 * Set the firstName attribute value of this class.
	 * 
	 * @param firstName The new attribute value
	 */
	public void setFirstName(String firstName) {
		String oldFirstName = getFirstName();
		_persistence_set_firstName(firstName);
		EntityInternals.fireListeners(ViewTimecardDetail.this, "firstName", oldFirstName, getFirstName());
	}

	/**
	 * Set the employeeID attribute value of this class.
	 * 
	 * @param employeeID The new attribute value
	 */
	public void setEmployeeID(String employeeID) {
		String oldEmployeeID = getEmployeeID();
		_persistence_set_employeeID(employeeID);
		EntityInternals.fireListeners(ViewTimecardDetail.this, "employeeID", oldEmployeeID, getEmployeeID());
	}

	/**
	 * Get the employeeID attribute of this class.
	 * 
	 * @return The value of the attribute
	 */
	public String getEmployeeID() {
		return _persistence_get_employeeID();
	}

	/**
	 * Set the laborCategoryID attribute value of this class.
	 * 
	 * @param laborCategoryID The new attribute value
	 */
	public void setLaborCategoryID(String laborCategoryID) {
		String oldLaborCategoryID = getLaborCategoryID();
		_persistence_set_laborCategoryID(laborCategoryID);
		EntityInternals.fireListeners(ViewTimecardDetail.this, "laborCategoryID", oldLaborCategoryID, getLaborCategoryID());
	}

	/**
	 * Get the laborCategoryID attribute of this class.
	 * 
	 * @return The value of the attribute
	 */
	public String getLaborCategoryID() {
		return _persistence_get_laborCategoryID();
	}

	/**
	 * Set the company attribute value of this class.
	 * 
	 * @param company The new attribute value
	 */
	public void setCompany(String company) {
		String oldCompany = getCompany();
		_persistence_set_company(company);
		EntityInternals.fireListeners(ViewTimecardDetail.this, "company", oldCompany, getCompany());
	}

	/**
	 * Get the company attribute of this class.
	 * 
	 * @return The value of the attribute
	 */
	public String getCompany() {
		return _persistence_get_company();
	}

	/**
	 * Set the timesheetDate attribute value of this class.
	 * 
	 * @param timesheetDate The new attribute value
	 */
	public void setTimesheetDate(Date timesheetDate) {
		Date oldTimesheetDate = getTimesheetDate();
		_persistence_set_timesheetDate(timesheetDate);
		EntityInternals.fireListeners(ViewTimecardDetail.this, "timesheetDate", oldTimesheetDate, getTimesheetDate());
	}

	/**
	 * Get the timesheetDate attribute of this class.
	 * 
	 * @return The value of the attribute
	 */
	public Date getTimesheetDate() {
		return _persistence_get_timesheetDate();
	}

	/**
	 * Get the timecardDetailViewID attribute of this class.
	 * 
	 * @return The value of the attribute
	 */
	public String getTimecardDetailViewID() {
		return _persistence_get_timecardDetailViewID();
	}

	/**
	 * Set the timecardDetailViewID attribute value of this class.
	 * 
	 * @param timecardDetailViewID The new attribute value
	 */
	public void setTimecardDetailViewID(String timecardDetailViewID) {
		String oldTimecardDetailViewID = getTimecardDetailViewID();
		_persistence_set_timecardDetailViewID(timecardDetailViewID);
		EntityInternals.fireListeners(ViewTimecardDetail.this, "timecardDetailViewID", oldTimecardDetailViewID, getTimecardDetailViewID());
	}
	
	/**
	 * The text is built with string concatenation, so a null part prints as "null". For example,
	 * employeeID "7", firstName "First" and lastName "Last" give "(7) First Last", and an entity
	 * with all three null gives "(null) null null".
	 */
	@InstanceName
	public String getEmployeeInfo() {
		// This text goes through three getters, so each of employeeID, firstName and lastName
		// passes its fetch check.
		return "(" + this.getEmployeeID() + ") " + this.getFirstName() + " " + this.getLastName();
	}

	/**
	 * Post-clone of this instance clear all properties set to new instance.
	 */
	public Object _persistence_post_clone()
	{
		
		// The value holder is cloned so the copy and the original do not share one lazily loaded
		// reference. Setting the reference on one would otherwise change both.
		if ( _persistence_timecardPeriodGroupID_vh != null) {
			 _persistence_timecardPeriodGroupID_vh = (WeavedAttributeValueHolderInterface)_persistence_timecardPeriodGroupID_vh.clone();
		}

		// Only the listener, fetch group, session and primary key are reset. The cache key, the
		// refresh flag and the Jmix entity entry still equal the original's, which is why each
		// copy needs __copyEntityEntry.
		_persistence_listener = null;
		_persistence_fetchGroup = null;
		_persistence_session = null;
		_persistence_primaryKey = null;
		return this;
	}

	/**
	 * Clone the current instance.
	 */
	@SneakyThrows
	public Object _persistence_shallow_clone()
	{
		// The class implements Cloneable, so Object.clone does not throw here. @SneakyThrows only
		// lets the checked exception go undeclared. The copy is shallow, and every field,
		// including _jmixEntityEntry, still refers to the same objects as the original.
		return super.clone();
	}

	/**
	 * Get the current id value of this instance.
	 *  
	 * @return The id of the instance.
	 */
	public Object _persistence_getId() {
		// This key is kept separately from timecardDetailViewID. The Jmix entity id is read from
		// timecardDetailViewID and never from this field.
		return ((Object)_persistence_primaryKey);
	}

	/**
	 * Set the current id value of this instance.
	 * 
	 * @param guid
	 *            The new id value.
	 */
	public void _persistence_setId(Object guid) {
		// The id is stored as given, with no type check and no link to timecardDetailViewID.
		_persistence_primaryKey = guid;
	}
	
	/**
	 * Get the data cache key of this instance.
	 * 
	 * @return The data cache key of the instance.
	 */
	public CacheKey _persistence_getCacheKey() {
		return _persistence_cacheKey;
	}

	/**
	 * Set the data cache key of this instance.
	 * 
	 * @param cacheKey
	 */
	public void _persistence_setCacheKey(CacheKey cacheKey) {
		// The cache key is kept only in memory and is not reset by _persistence_post_clone.
		_persistence_cacheKey = cacheKey;
	}

	/**
	 * Create a new instance of this class for the merge process or refresh.
	 */
	public Object _persistence_new(final PersistenceObject original) {
		// The original argument is ignored. The new instance is built by the no-argument
		// constructor, so it already has its own entity entry.
		return new ViewTimecardDetail();
	}

	/**
	 * Get the property value by name of this instance.
	 *
	 * @param name The name of the property.
	 * @return The attribute value.
	 */
	public Object _persistence_get (String name) {
		// This method reads the fields directly, with no fetch check and no value holder. For
		// timecardPeriodGroupID it returns the field's last mirrored value, which may be null
		// while the holder is not yet instantiated.
		if (name == "lastName") {
			return this.lastName;
		}
		if (name == "regularBillableHours") {
			return this.regularBillableHours;
		}
		if (name == "timesheetSummaryClass") {
			return this.timesheetSummaryClass;
		}
		if (name == "overtimeHours") {
			return this.overtimeHours;
		}
		if (name == "timecardDetailViewID") {
			return this.timecardDetailViewID;
		}
		if (name == "noProfitHours") {
			return this.noProfitHours;
		}
		if (name == "fullName") {
			return this.fullName;
		}
		if (name == "employeeID") {
			return this.employeeID;
		}
		if (name == "firstName") {
			return this.firstName;
		}
		if (name == "timecardPeriodGroupID") {
			return this.timecardPeriodGroupID;
		}
		if (name == "laborCategoryID") {
			return this.laborCategoryID;
		}
		if (name == "overallTotalHours") {
			return this.overallTotalHours;
		}
		if (name == "laborCategoryName") {
			return this.laborCategoryName;
		}
		if (name == "company") {
			return this.company;
		}
		if (name == "totalBillableHours") {
			return this.totalBillableHours;
		}
		if (name == "leaveTypeAndNotes") {
			return this.leaveTypeAndNotes;
		}
		if (name == "nonBillableHours") {
			return this.nonBillableHours;
		}
		if (name == "timesheetDate") {
			return this.timesheetDate;
		}
		// A name that matches no property returns null, the same result as a property whose value
		// is null.
		return null;
	}

	/**
	 * Set the property value by name of this instance.
	 *
	 * @param name The name of the property.
	 * @param value The attribute value.
	 */
	public void _persistence_set(String name, Object value) {
		// This method writes the fields directly. It skips the fetch check and the change
		// listener, and for timecardPeriodGroupID it does not update the value holder. A value of
		// the wrong type throws ClassCastException from the cast.
		if (name == "lastName") {
			this.lastName = (String)value;
			return;
		}
		if (name == "regularBillableHours") {
			this.regularBillableHours = (BigDecimal)value;
			return;
		}
		if (name == "timesheetSummaryClass") {
			this.timesheetSummaryClass = (String)value;
			return;
		}
		if (name == "overtimeHours") {
			this.overtimeHours = (BigDecimal)value;
			return;
		}
		if (name == "timecardDetailViewID") {
			this.timecardDetailViewID = (String)value;
			return;
		}
		if (name == "noProfitHours") {
			this.noProfitHours = (BigDecimal)value;
			return;
		}
		if (name == "fullName") {
			this.fullName = (String)value;
			return;
		}
		if (name == "employeeID") {
			this.employeeID = (String)value;
			return;
		}
		if (name == "firstName") {
			this.firstName = (String)value;
			return;
		}
		if (name == "timecardPeriodGroupID") {
			this.timecardPeriodGroupID = (TimecardPeriodGroup)value;
			return;
		}
		if (name == "laborCategoryID") {
			this.laborCategoryID = (String)value;
			return;
		}
		if (name == "overallTotalHours") {
			this.overallTotalHours = (BigDecimal)value;
			return;
		}
		if (name == "laborCategoryName") {
			this.laborCategoryName = (String)value;
			return;
		}
		if (name == "company") {
			this.company = (String)value;
			return;
		}
		if (name == "totalBillableHours") {
			this.totalBillableHours = (BigDecimal)value;
			return;
		}
		if (name == "leaveTypeAndNotes") {
			this.leaveTypeAndNotes = (String)value;
			return;
		}
		if (name == "nonBillableHours") {
			this.nonBillableHours = (BigDecimal)value;
			return;
		}
		if (name == "timesheetDate") {
			this.timesheetDate = (Date)value;
			return;
		}
	}
	

	/**
	 * Return the value of the lastName attribute.
	 *
	 * @return The attribute value.
	 */
	protected String _persistence_get_lastName() {
		_persistence_checkFetched("lastName");
		return this.lastName;
	}

	/**
	 * From the supplied value determine the change event to be fired 
	 * and fire it with appropriate old and new value.
	 * Set the value of the lastName attribute.
	 *
	 * @param value The current value of the attribute
	 */
	protected void _persistence_set_lastName(String value) {
		// The fetch check comes before the change event and the assignment. An unfetched attribute
		// is handled before any listener sees a change.
		_persistence_checkFetchedForSet("lastName");
		_persistence_propertyChange("lastName", this.lastName, value);
		this.lastName = value;
	}
	

	/**
	 * Return the value of the regularBillableHours attribute.
	 *
	 * @return The attribute value.
	 */
	protected BigDecimal _persistence_get_regularBillableHours() {
		_persistence_checkFetched("regularBillableHours");
		return this.regularBillableHours;
	}

	/**
	 * From the supplied value determine the change event to be fired 
	 * and fire it with appropriate old and new value.
	 * Set the value of the regularBillableHours attribute.
	 *
	 * @param value The current value of the attribute
	 */
	protected void _persistence_set_regularBillableHours(BigDecimal value) {
		_persistence_checkFetchedForSet("regularBillableHours");
		_persistence_propertyChange("regularBillableHours", this.regularBillableHours, value);
		this.regularBillableHours = value;
	}
	

	/**
	 * Return the value of the timesheetSummaryClass attribute.
	 *
	 * @return The attribute value.
	 */
	protected String _persistence_get_timesheetSummaryClass() {
		_persistence_checkFetched("timesheetSummaryClass");
		return this.timesheetSummaryClass;
	}

	/**
	 * From the supplied value determine the change event to be fired 
	 * and fire it with appropriate old and new value.
	 * Set the value of the timesheetSummaryClass attribute.
	 *
	 * @param value The current value of the attribute
	 */
	protected void _persistence_set_timesheetSummaryClass(String value) {
		_persistence_checkFetchedForSet("timesheetSummaryClass");
		_persistence_propertyChange("timesheetSummaryClass", this.timesheetSummaryClass, value);
		this.timesheetSummaryClass = value;
	}
	

	/**
	 * Return the value of the overtimeHours attribute.
	 *
	 * @return The attribute value.
	 */
	protected BigDecimal _persistence_get_overtimeHours() {
		_persistence_checkFetched("overtimeHours");
		return this.overtimeHours;
	}

	/**
	 * From the supplied value determine the change event to be fired 
	 * and fire it with appropriate old and new value.
	 * Set the value of the overtimeHours attribute.
	 *
	 * @param value The current value of the attribute
	 */
	protected void _persistence_set_overtimeHours(BigDecimal value) {
		_persistence_checkFetchedForSet("overtimeHours");
		_persistence_propertyChange("overtimeHours", this.overtimeHours, value);
		this.overtimeHours = value;
	}
	

	/**
	 * Return the value of the timecardDetailViewID attribute.
	 *
	 * @return The attribute value.
	 */
	protected String _persistence_get_timecardDetailViewID() {
		_persistence_checkFetched("timecardDetailViewID");
		return this.timecardDetailViewID;
	}

	/**
	 * From the supplied value determine the change event to be fired 
	 * and fire it with appropriate old and new value.
	 * Set the value of the timecardDetailViewID attribute.
	 *
	 * @param value The current value of the attribute
	 */
	protected void _persistence_set_timecardDetailViewID(String value) {
		_persistence_checkFetchedForSet("timecardDetailViewID");
		_persistence_propertyChange("timecardDetailViewID", this.timecardDetailViewID, value);
		this.timecardDetailViewID = value;
	}
	

	/**
	 * Return the value of the noProfitHours attribute.
	 *
	 * @return The attribute value.
	 */
	protected BigDecimal _persistence_get_noProfitHours() {
		_persistence_checkFetched("noProfitHours");
		return this.noProfitHours;
	}

	/**
	 * From the supplied value determine the change event to be fired 
	 * and fire it with appropriate old and new value.
	 * Set the value of the noProfitHours attribute.
	 *
	 * @param value The current value of the attribute
	 */
	protected void _persistence_set_noProfitHours(BigDecimal value) {
		_persistence_checkFetchedForSet("noProfitHours");
		_persistence_propertyChange("noProfitHours", this.noProfitHours, value);
		this.noProfitHours = value;
	}
	

	/**
	 * Return the value of the fullName attribute.
	 *
	 * @return The attribute value.
	 */
	protected String _persistence_get_fullName() {
		_persistence_checkFetched("fullName");
		return this.fullName;
	}

	/**
	 * From the supplied value determine the change event to be fired 
	 * and fire it with appropriate old and new value.
	 * Set the value of the fullName attribute.
	 *
	 * @param value The current value of the attribute
	 */
	protected void _persistence_set_fullName(String value) {
		_persistence_checkFetchedForSet("fullName");
		_persistence_propertyChange("fullName", this.fullName, value);
		this.fullName = value;
	}
	

	/**
	 * Return the value of the employeeID attribute.
	 *
	 * @return The attribute value.
	 */
	protected String _persistence_get_employeeID() {
		_persistence_checkFetched("employeeID");
		return this.employeeID;
	}

	/**
	 * From the supplied value determine the change event to be fired 
	 * and fire it with appropriate old and new value.
	 * Set the value of the employeeID attribute.
	 *
	 * @param value The current value of the attribute
	 */
	protected void _persistence_set_employeeID(String value) {
		_persistence_checkFetchedForSet("employeeID");
		_persistence_propertyChange("employeeID", this.employeeID, value);
		this.employeeID = value;
	}
	

	/**
	 * Return the value of the firstName attribute.
	 *
	 * @return The attribute value.
	 */
	protected String _persistence_get_firstName() {
		_persistence_checkFetched("firstName");
		return this.firstName;
	}

	/**
	 * From the supplied value determine the change event to be fired 
	 * and fire it with appropriate old and new value.
	 * Set the value of the firstName attribute.
	 *
	 * @param value The current value of the attribute
	 */
	protected void _persistence_set_firstName(String value) {
		_persistence_checkFetchedForSet("firstName");
		_persistence_propertyChange("firstName", this.firstName, value);
		this.firstName = value;
	}
	

	/**
	 * Create the timecardPeriodGroupID value holder from the current field value if it does not exist yet.
	 */
	protected void _persistence_initialize_timecardPeriodGroupID_vh() {
		// The holder starts from whatever the field holds at that moment, and is created only once
		// per instance. Later changes to the field alone are not seen by an existing holder.
		if (_persistence_timecardPeriodGroupID_vh == null) {
			_persistence_timecardPeriodGroupID_vh = new ValueHolder(timecardPeriodGroupID);
			// The newly-created flag makes the next _persistence_get_timecardPeriodGroupID_vh call
			// resync the holder with the property.
			_persistence_timecardPeriodGroupID_vh.setIsNewlyWeavedValueHolder(true);
		}
	}

	/**
	 * Return the value holder of the timecardPeriodGroupID attribute.
	 *
	 * @return The attribute value holder.
	 */
	protected WeavedAttributeValueHolderInterface _persistence_get_timecardPeriodGroupID_vh() {
		_persistence_initialize_timecardPeriodGroupID_vh();
		// The holder is resynced only when it is flagged as coordinated with the property or as
		// newly created. Otherwise it is returned as is.
		if (_persistence_timecardPeriodGroupID_vh.isCoordinatedWithProperty() || _persistence_timecardPeriodGroupID_vh.isNewlyWeavedValueHolder()) {
			TimecardPeriodGroup _persistence_new_timecardPeriodGroupID = _persistence_get_timecardPeriodGroupID();
			// This is a reference comparison. An equal but distinct TimecardPeriodGroup still goes
			// through the setter and fires a change event.
			if (!(_persistence_new_timecardPeriodGroupID == (TimecardPeriodGroup)_persistence_timecardPeriodGroupID_vh.getValue())) {
				// The setter runs the fetch check for set, fires the change listener, and writes
				// the value back into the holder.
				_persistence_set_timecardPeriodGroupID(_persistence_new_timecardPeriodGroupID);
			}
		}
		return _persistence_timecardPeriodGroupID_vh;
	}

	/**
	 * Set the value of the value holder of the timecardPeriodGroupID attribute.
	 *
	 * @param vh The new value holder.
	 */
	protected void _persistence_set_timecardPeriodGroupID_vh(WeavedAttributeValueHolderInterface vh) {
		_persistence_timecardPeriodGroupID_vh = vh;
		// An instantiated holder has its value pushed through the setter, so the fetch check and
		// the change listener see the switch.
		if (vh.isInstantiated()) {
			TimecardPeriodGroup original = _persistence_get_timecardPeriodGroupID();
			Object value = vh.getValue();
			if (!(original == value)) {
				_persistence_set_timecardPeriodGroupID((TimecardPeriodGroup)value);
			}
		} else {
			// An uninstantiated holder leaves the field null. The value is then available only
			// through the holder, and the getter fills the field on first read. The vh argument
			// must be non-null, or isInstantiated throws.
			timecardPeriodGroupID = null;
		}
	}

	/**
	 * Return the value of the timecardPeriodGroupID attribute.
	 *
	 * @return The attribute value.
	 */
	protected TimecardPeriodGroup _persistence_get_timecardPeriodGroupID() {
		// The fetch check runs before the holder is created, so an unfetched reference is handled
		// before any holder exists.
		_persistence_checkFetched("timecardPeriodGroupID");
		_persistence_initialize_timecardPeriodGroupID_vh();
		// The field is overwritten from the value holder on every read. The holder is the source
		// of truth, and the field only mirrors the last value read or written through these
		// methods.
		timecardPeriodGroupID = (TimecardPeriodGroup)_persistence_timecardPeriodGroupID_vh.getValue();
		return timecardPeriodGroupID;
	}

	/**
	 * From the supplied value determine the change event to be fired 
	 * and fire it with appropriate old and new value.
	 * Set the value of the timecardPeriodGroupID attribute.
	 *
	 * @param value The current value of the attribute
	 */
	protected void _persistence_set_timecardPeriodGroupID(TimecardPeriodGroup value) {
		// The same fetch check comes first here too, before the holder is created or read.
		_persistence_checkFetchedForSet("timecardPeriodGroupID");
		_persistence_initialize_timecardPeriodGroupID_vh();
		// The field is refreshed from the holder before the change event, so the event's old value
		// is the holder's value and not a stale field.
		timecardPeriodGroupID = (TimecardPeriodGroup)_persistence_timecardPeriodGroupID_vh.getValue();
		// The event fires while the field still holds the old value. The field and the holder take
		// the new value only after the listener returns.
		_persistence_propertyChange("timecardPeriodGroupID", this.timecardPeriodGroupID, value);
		timecardPeriodGroupID = value;
		// The field and the holder are both updated so the next read, which copies the holder into
		// the field, returns the new value.
		_persistence_timecardPeriodGroupID_vh.setValue(value);
	}
	

	/**
	 * Return the value of the laborCategoryID attribute.
	 *
	 * @return The attribute value.
	 */
	protected String _persistence_get_laborCategoryID() {
		_persistence_checkFetched("laborCategoryID");
		return this.laborCategoryID;
	}

	/**
	 * From the supplied value determine the change event to be fired 
	 * and fire it with appropriate old and new value.
	 * Set the value of the laborCategoryID attribute.
	 *
	 * @param value The current value of the attribute
	 */
	protected void _persistence_set_laborCategoryID(String value) {
		_persistence_checkFetchedForSet("laborCategoryID");
		_persistence_propertyChange("laborCategoryID", this.laborCategoryID, value);
		this.laborCategoryID = value;
	}
	

	/**
	 * Return the value of the overallTotalHours attribute.
	 *
	 * @return The attribute value.
	 */
	protected BigDecimal _persistence_get_overallTotalHours() {
		_persistence_checkFetched("overallTotalHours");
		return this.overallTotalHours;
	}

	/**
	 * From the supplied value determine the change event to be fired 
	 * and fire it with appropriate old and new value.
	 * Set the value of the overallTotalHours attribute.
	 *
	 * @param value The current value of the attribute
	 */
	protected void _persistence_set_overallTotalHours(BigDecimal value) {
		_persistence_checkFetchedForSet("overallTotalHours");
		_persistence_propertyChange("overallTotalHours", this.overallTotalHours, value);
		this.overallTotalHours = value;
	}
	

	/**
	 * Return the value of the laborCategoryName attribute.
	 *
	 * @return The attribute value.
	 */
	protected String _persistence_get_laborCategoryName() {
		_persistence_checkFetched("laborCategoryName");
		return this.laborCategoryName;
	}

	/**
	 * From the supplied value determine the change event to be fired 
	 * and fire it with appropriate old and new value.
	 * Set the value of the laborCategoryName attribute.
	 *
	 * @param value The current value of the attribute
	 */
	protected void _persistence_set_laborCategoryName(String value) {
		_persistence_checkFetchedForSet("laborCategoryName");
		_persistence_propertyChange("laborCategoryName", this.laborCategoryName, value);
		this.laborCategoryName = value;
	}
	

	/**
	 * Return the value of the company attribute.
	 *
	 * @return The attribute value.
	 */
	protected String _persistence_get_company() {
		_persistence_checkFetched("company");
		return this.company;
	}

	/**
	 * From the supplied value determine the change event to be fired 
	 * and fire it with appropriate old and new value.
	 * Set the value of the company attribute.
	 *
	 * @param value The current value of the attribute
	 */
	protected void _persistence_set_company(String value) {
		_persistence_checkFetchedForSet("company");
		_persistence_propertyChange("company", this.company, value);
		this.company = value;
	}
	

	/**
	 * Return the value of the totalBillableHours attribute.
	 *
	 * @return The attribute value.
	 */
	protected BigDecimal _persistence_get_totalBillableHours() {
		_persistence_checkFetched("totalBillableHours");
		return this.totalBillableHours;
	}

	/**
	 * From the supplied value determine the change event to be fired 
	 * and fire it with appropriate old and new value.
	 * Set the value of the totalBillableHours attribute.
	 *
	 * @param value The current value of the attribute
	 */
	protected void _persistence_set_totalBillableHours(BigDecimal value) {
		_persistence_checkFetchedForSet("totalBillableHours");
		_persistence_propertyChange("totalBillableHours", this.totalBillableHours, value);
		this.totalBillableHours = value;
	}
	

	/**
	 * Return the value of the leaveTypeAndNotes attribute.
	 *
	 * @return The attribute value.
	 */
	protected String _persistence_get_leaveTypeAndNotes() {
		_persistence_checkFetched("leaveTypeAndNotes");
		return this.leaveTypeAndNotes;
	}

	/**
	 * From the supplied value determine the change event to be fired 
	 * and fire it with appropriate old and new value.
	 * Set the value of the leaveTypeAndNotes attribute.
	 *
	 * @param value The current value of the attribute
	 */
	protected void _persistence_set_leaveTypeAndNotes(String value) {
		_persistence_checkFetchedForSet("leaveTypeAndNotes");
		_persistence_propertyChange("leaveTypeAndNotes", this.leaveTypeAndNotes, value);
		this.leaveTypeAndNotes = value;
	}
	

	/**
	 * Return the value of the nonBillableHours attribute.
	 *
	 * @return The attribute value.
	 */
	protected BigDecimal _persistence_get_nonBillableHours() {
		_persistence_checkFetched("nonBillableHours");
		return this.nonBillableHours;
	}

	/**
	 * From the supplied value determine the change event to be fired 
	 * and fire it with appropriate old and new value.
	 * Set the value of the nonBillableHours attribute.
	 *
	 * @param value The current value of the attribute
	 */
	protected void _persistence_set_nonBillableHours(BigDecimal value) {
		_persistence_checkFetchedForSet("nonBillableHours");
		_persistence_propertyChange("nonBillableHours", this.nonBillableHours, value);
		this.nonBillableHours = value;
	}
	

	/**
	 * Return the value of the timesheetDate attribute.
	 *
	 * @return The attribute value.
	 */
	protected Date _persistence_get_timesheetDate() {
		_persistence_checkFetched("timesheetDate");
		return this.timesheetDate;
	}

	/**
	 * From the supplied value determine the change event to be fired 
	 * and fire it with appropriate old and new value.
	 * Set the value of the timesheetDate attribute.
	 *
	 * @param value The current value of the attribute
	 */
	protected void _persistence_set_timesheetDate(Date value) {
		_persistence_checkFetchedForSet("timesheetDate");
		_persistence_propertyChange("timesheetDate", this.timesheetDate, value);
		this.timesheetDate = value;
	}
	

	/**
	 * Get the property change listener of this instance.
	 *  
	 * @return The property change listener.
	 */
	public PropertyChangeListener _persistence_getPropertyChangeListener() {
		return _persistence_listener;
	}

	/**
	 * Set the property change listener of this instance.
	 * 
	 * @param listener
	 *            The new property change listener,
	 */
	public void _persistence_setPropertyChangeListener(
			PropertyChangeListener listener) {
		// A null listener turns off change events from _persistence_propertyChange. The field is
		// Java-transient and is cleared on clone.
		_persistence_listener = listener;
	}

	/**
	 * If a property change listener is set and the value changed then notify it.
	 * 
	 * @param propertyName
	 * @param oldValue
	 * @param newValue
	 */
	public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue)
	{
		// The values are compared by reference. Re-setting the same instance, or null over null,
		// fires nothing. An equal but distinct BigDecimal, String or Date does fire.
		if ((this._persistence_listener != null) && (oldValue != newValue)) {
			this._persistence_listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
		}
	}
	
	/**
	 * Get the session of this instance which owns it in its change set. This
	 * session is the target to register new entities in the unit of work.
	 * 
	 * @return The Session used for registration of new entities.
	 */
	public Session _persistence_getSession() {
		return _persistence_session;
	}

	/**
	 * Set the session of this instance which owns it in its change set. This
	 * session is the target to register new entities in the unit of work when
	 * persisting new entities.
	 * 
	 * @param session
	 *            The new session of this instance.
	 */
	public void _persistence_setSession(Session session) {
		// The session is Java-transient and is cleared on clone, so copies and deserialized
		// instances start without one.
		_persistence_session = session;
	}
	
	/**
	 * Return the fetch group that is used to control access to attributes.
	 */
	public FetchGroup _persistence_getFetchGroup() {
		// A null result means no fetch group is in force, and _persistence_isAttributeFetched then
		// treats every attribute as loaded.
		return _persistence_fetchGroup;
	}
	
	/**
	 * Reset the fetch group; does nothing for this entity.
	 */
	public void _persistence_resetFetchGroup() {
	}

	/**
	 * Set the fetch group of this instance.
	 * 
	 * @param fetchGroup
	 *            The new fetch group to be used for this entity instance.
	 */
	public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
		// Passing null lifts every fetch restriction for later reads and writes on this instance.
		_persistence_fetchGroup = fetchGroup;
	}
	 /**
	 * Return if the shouldRefreshFetchGroup has been previously set
	 */
	public boolean _persistence_shouldRefreshFetchGroup() {
		return _persistence_shouldRefreshFetchGroup;
	}
	
	/**
	 * Set the shouldRefreshFetchGroup flag.
	 */
	public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
		// This only records the flag. Nothing in this class acts on it.
		_persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
	}	
	
	/**
	 * Return a boolean indication if the attribute is covered in the fetch
	 * group in use.
	 *
	 * @param attribute
	 *            The name of the attribute to be checked.
	 * @return boolean Attribute is part of fetch group.
	 */
	@Override
	public boolean _persistence_isAttributeFetched(String attribute) {
		// A null fetch group means the whole entity was loaded, so every attribute counts as
		// fetched.
		return _persistence_fetchGroup == null
			|| _persistence_fetchGroup.containsAttributeInternal(attribute);
	}
	
	/**
	 * Check if the attribute is fetched, and handle lazy and exceptions.
	 */
	public void _persistence_checkFetched(String attribute) {
		// This check runs before every read through a getter, including the reads that setters do
		// to capture the old value.
		if (!_persistence_isAttributeFetched(attribute)) {
		    EntityManagerImpl.processUnfetchedAttribute(this, attribute);
		}
	}

    /**
     * Check if the attribute is fetched before allowing a set method call.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
		// Every persistent setter calls this check before it fires the change event or assigns the
		// field.
		if (!_persistence_isAttributeFetched(attribute)) {
		    EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
		}
    }
 
    // ---------------Jmix related implementation------------------//
    	
	/**
	 * Gets the entity entry, creating it if it does not exist yet.
	 * Call {@link #__copyEntityEntry} on each entity copy to get its own EntityEntry.
	 *
	 * @return the entity entry
	 */
	@Override
	public EntityEntry __getEntityEntry() {
		// If the entry is null, it is created on first access, so callers never receive null.
		return _jmixEntityEntry == null ? _jmixEntityEntry = new JmixEntityEntry(this) : _jmixEntityEntry;
	}
	
	/**
	 * Replaces the entity entry with a new one copied from the current entry.
	 */
	@Override
	public void __copyEntityEntry() {
		// A fresh entry is bound to this instance and then filled from the current one. This way a
		// clone stops sharing the entry that Object.clone copied by reference.
		JmixEntityEntry entityEntry = new JmixEntityEntry(this);
		entityEntry.copy(_jmixEntityEntry);
		_jmixEntityEntry = entityEntry;
	}
	
	/**
	 * This entity entry uses timecardDetailViewID as the entity id.
	 */
	public static class JmixEntityEntry extends NullableIdEntityEntry {
	    public Object getEntityId() {
	        // The id is read through the getter, so it goes through the fetch check like any other
	        // property read.
	        return ( (ViewTimecardDetail) getSource() ).getTimecardDetailViewID();
	    }
	    /**
	     * The id must be a String. Any other type throws ClassCastException, and setting the id
	     * fires the usual change listeners.
	     */
	    public void setEntityId(Object id) {
	        ( (ViewTimecardDetail) getSource() ).setTimecardDetailViewID((java.lang.String) id);
	    }
	    public JmixEntityEntry(io.jmix.core.Entity source) {
	        super(source);
	    }
	}
	
	/**
	 * Equality is decided entirely by EntityInternals and not by the fields declared here.
	 */
	public boolean equals(Object obj) {
        return EntityInternals.equals(this, obj);
    }
 
	/**
	 * The hash code also comes from EntityInternals, which keeps it consistent with equals.
	 */
	public int hashCode() {
	    return EntityInternals.hashCode(this);
	}
 
	public String toString() {
	    return EntityInternals.toString(this);
	}
 
	private void writeObject(ObjectOutputStream os) throws IOException {
	    EntityInternals.beforeWriteObject(this, os, null);
	    os.defaultWriteObject();
	}
 
	private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException {
	    // The hook runs before the default read. The Java-transient fields come back as null or
	    // false, so the listener and session must be set again after deserialization.
	    EntityInternals.beforeReadObject(this, is, null);
	    is.defaultReadObject();
	} 

}
