/*
 * Maps one table row of an employee's leave figures onto a JPA entity that Jmix manages: an
 * account code, the beginning balance, accrued, earned, used and lost hours, the current balance,
 * an optimistic-lock version and four audit columns. Each public setter reads the old value
 * through its getter, then writes through a protected accessor. That accessor checks the field is
 * in the loaded fetch group and reports the change to the provider's property-change listener, and
 * the setter then fires Jmix's own listeners with the old and new values. A nested entry class
 * exposes the id, version and audit fields to Jmix by routing to these same setters. Equality,
 * hashing and serialization hand off to EntityInternals, while the string-keyed get/set pair and
 * the clone, session, cache-key and fetch-group hooks serve the persistence provider.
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
import io.jmix.core.metamodel.annotation.InstanceName;
import io.jmix.core.metamodel.annotation.JmixEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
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
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.jpa.EntityManagerImpl;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

@JmixEntity
@Table(name = "BIFREF_TIMESHEET_LEAVE_BALANCE")
@Entity(name = "BIFREF_TimesheetLeaveBalance")
public class TimesheetLeaveBalance implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    @JmixGeneratedValue
    @Column(name = "TIMESHEET_LEAVE_BALANCE_ID", nullable = false)
    @Id
    private UUID timesheetLeaveBalanceID;

    @Column(name = "EMPLOYEE_ID", nullable = false)
    @NotNull
    private String employeeID;

    @InstanceName
    @Column(name = "FIRST_NAME", nullable = false)
    @NotNull
    private String firstName;

    @Column(name = "LAST_NAME", nullable = false)
    @NotNull
    private String lastName;

    @Column(name = "ACCOUNT_CODE", nullable = false)
    @NotNull
    private String accountCode;

    /**
     * The six hour and balance fields are all Float and all required. Nothing in this class
     * computes one from another, so any relation between them, such as what the current balance
     * should equal, is kept by whatever code sets them.
     */
    @Column(name = "BEGINNING_BALANCE", nullable = false)
    @NotNull
    private Float beginningBalance;

    @Column(name = "ACCRUED_HOURS", nullable = false)
    @NotNull
    private Float accruedHours;

    @Column(name = "EARNED_HOURS", nullable = false)
    @NotNull
    private Float earnedHours;

    @Column(name = "USED_HOURS", nullable = false)
    @NotNull
    private Float usedHours;

    @Column(name = "LOST_HOURS", nullable = false)
    @NotNull
    private Float lostHours;

    @Column(name = "CURRENT_BALANCE", nullable = false)
    @NotNull
    private Float currentBalance;

    /**
     * Optimistic-lock counter handled by JPA: the provider compares it on update and increments
     * it, so an update made from a stale copy is rejected.
     */
    @Column(name = "VERSION", nullable = false)
    @Version
    private Integer version;

    /**
     * The four audit fields are nullable columns marked with Spring Data auditing annotations.
     * JmixEntityEntry exposes them so the framework can fill in creator and modifier names and
     * timestamps.
     */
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

    /**
     * Pattern shared by every public setter: capture the old value, write through the protected
     * accessor, then notify Jmix listeners. Example: changing the balance from 40.0 to 32.5 fires
     * a provider event from the accessor and a Jmix event carrying old 40.0 and new 32.5.
     */
    public void setCurrentBalance(Float value) {
        // The old value is read through the getter, not the field, so an unloaded attribute is
        // resolved first and listeners receive the real previous value rather than an unfetched
        // null.
        Float oldValue = this.getCurrentBalance();
        _persistence_set_currentBalance(value);
        Object __id = null;
        // The new value is re-read through the getter after the write, so Jmix listeners see what
        // the accessor actually stored.
        EntityInternals.fireListeners(this, "currentBalance", oldValue, this.getCurrentBalance());
    }

    /**
     * Every getter goes through the fetch-group check, so reading a field left out of a partial
     * load triggers the provider's unfetched-attribute handling instead of quietly returning the
     * empty field.
     */
    public Float getCurrentBalance() {
        return _persistence_get_currentBalance();
    }

    public void setLostHours(Float value) {
        Float oldValue = this.getLostHours();
        _persistence_set_lostHours(value);
        Object __id = null;
        EntityInternals.fireListeners(this, "lostHours", oldValue, this.getLostHours());
    }

    public Float getLostHours() {
        return _persistence_get_lostHours();
    }

    public void setUsedHours(Float value) {
        Float oldValue = this.getUsedHours();
        _persistence_set_usedHours(value);
        Object __id = null;
        EntityInternals.fireListeners(this, "usedHours", oldValue, this.getUsedHours());
    }

    public Float getUsedHours() {
        return _persistence_get_usedHours();
    }

    public void setEarnedHours(Float value) {
        Float oldValue = this.getEarnedHours();
        _persistence_set_earnedHours(value);
        Object __id = null;
        EntityInternals.fireListeners(this, "earnedHours", oldValue, this.getEarnedHours());
    }

    public Float getEarnedHours() {
        return _persistence_get_earnedHours();
    }

    public void setAccruedHours(Float value) {
        Float oldValue = this.getAccruedHours();
        _persistence_set_accruedHours(value);
        Object __id = null;
        EntityInternals.fireListeners(this, "accruedHours", oldValue, this.getAccruedHours());
    }

    public Float getAccruedHours() {
        return _persistence_get_accruedHours();
    }

    public void setBeginningBalance(Float value) {
        Float oldValue = this.getBeginningBalance();
        _persistence_set_beginningBalance(value);
        Object __id = null;
        EntityInternals.fireListeners(this, "beginningBalance", oldValue, this.getBeginningBalance());
    }

    public Float getBeginningBalance() {
        return _persistence_get_beginningBalance();
    }

    public void setAccountCode(String value) {
        String oldValue = this.getAccountCode();
        _persistence_set_accountCode(value);
        Object __id = null;
        EntityInternals.fireListeners(this, "accountCode", oldValue, this.getAccountCode());
    }

    public String getAccountCode() {
        return _persistence_get_accountCode();
    }

    public void setLastName(String value) {
        String oldValue = this.getLastName();
        _persistence_set_lastName(value);
        Object __id = null;
        EntityInternals.fireListeners(this, "lastName", oldValue, this.getLastName());
    }

    public String getLastName() {
        return _persistence_get_lastName();
    }

    public void setFirstName(String value) {
        String oldValue = this.getFirstName();
        _persistence_set_firstName(value);
        Object __id = null;
        EntityInternals.fireListeners(this, "firstName", oldValue, this.getFirstName());
    }

    public String getFirstName() {
        return _persistence_get_firstName();
    }

    public void setEmployeeID(String value) {
        String oldValue = this.getEmployeeID();
        _persistence_set_employeeID(value);
        Object __id = null;
        EntityInternals.fireListeners(this, "employeeID", oldValue, this.getEmployeeID());
    }

    public String getEmployeeID() {
        return _persistence_get_employeeID();
    }

    /**
     * The audit setters in JmixEntityEntry route to the lastModified and created setters, so audit
     * values set by the framework fire the same listeners as application edits.
     */
    public void setLastModifiedDate(OffsetDateTime value) {
        OffsetDateTime oldValue = this.getLastModifiedDate();
        _persistence_set_lastModifiedDate(value);
        Object __id = null;
        EntityInternals.fireListeners(this, "lastModifiedDate", oldValue, this.getLastModifiedDate());
    }

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedBy(String value) {
        String oldValue = this.getLastModifiedBy();
        _persistence_set_lastModifiedBy(value);
        Object __id = null;
        EntityInternals.fireListeners(this, "lastModifiedBy", oldValue, this.getLastModifiedBy());
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setCreatedDate(OffsetDateTime value) {
        OffsetDateTime oldValue = this.getCreatedDate();
        _persistence_set_createdDate(value);
        Object __id = null;
        EntityInternals.fireListeners(this, "createdDate", oldValue, this.getCreatedDate());
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedBy(String value) {
        String oldValue = this.getCreatedBy();
        _persistence_set_createdBy(value);
        Object __id = null;
        EntityInternals.fireListeners(this, "createdBy", oldValue, this.getCreatedBy());
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    /**
     * Setting the version by hand changes the value the provider compares on the next update.
     * JmixEntityEntry.setVersion routes here after an Integer cast.
     */
    public void setVersion(Integer value) {
        Integer oldValue = this.getVersion();
        _persistence_set_version(value);
        Object __id = null;
        EntityInternals.fireListeners(this, "version", oldValue, this.getVersion());
    }

    public Integer getVersion() {
        return _persistence_get_version();
    }

    /**
     * Reached from the entity-id, generated-id and UUID setters in JmixEntityEntry, so all three
     * alter the same primary key.
     */
    public void setTimesheetLeaveBalanceID(UUID value) {
        UUID oldValue = this.getTimesheetLeaveBalanceID();
        _persistence_set_timesheetLeaveBalanceID(value);
        Object __id = null;
        EntityInternals.fireListeners(this, "timesheetLeaveBalanceID", oldValue, this.getTimesheetLeaveBalanceID());
    }

    public UUID getTimesheetLeaveBalanceID() {
        return _persistence_get_timesheetLeaveBalanceID();
    }

    /**
     * Builds a colon-separated summary from the account code, creator, employee ID and names only,
     * leaving out the hour fields. Each part goes through its getter, so calling it on a partially
     * loaded instance can trigger loading, and unset values print as null.
     */
    public String toString() {
        return "Account Code=" + this.getAccountCode() + ":Created By =" + this.getCreatedBy() + ":Employee ID=" + this.getEmployeeID() + ":First Name=" + this.getFirstName() + ":Last Name=" + this.getLastName();
    }

    /**
     * Fixed stream class id. Changing it makes previously serialized instances fail to deserialize
     * with InvalidClassException.
     */
    static final long serialVersionUID = -2319512082577073592L;
    /**
     * Provider-held identity, cache and listener state, declared transient so Java serialization
     * does not carry it.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    protected transient PropertyChangeListener _persistence_listener;
    /**
     * Fetch group recording which attributes were loaded; null means fully loaded. It is excluded
     * from JPA and XML mapping, but lacking the transient keyword, it takes part in default Java
     * serialization.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    /**
     * Refresh flag for the fetch group, only stored and returned by this class for the provider to
     * read.
     */
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    /**
     * Session the instance belongs to; _persistence_post_clone clears it on copies.
     */
    protected transient Session _persistence_session;

    /**
     * Runs after a shallow clone to detach the copy. It drops the listener, fetch group, session
     * and primary key so the clone does not share the source's change reporting, load state or
     * session. The cache key and refresh flag stay as copied, and it returns the same instance so
     * the call can be chained.
     */
    public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    /**
     * Field-by-field copy via Object.clone, which the Cloneable declaration permits. Any throwable
     * is rethrown unchecked through rethrow, so the method needs no throws clause.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Primary key cached for the provider. It is held separately from timesheetLeaveBalanceID, and
     * nothing in this class syncs the two.
     */
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey key) {
        this._persistence_cacheKey = key;
    }

    /**
     * Factory the provider uses to make a blank instance; the argument is ignored.
     */
    public Object _persistence_new(PersistenceObject object) {
        return new TimesheetLeaveBalance();
    }

    /**
     * Name-based field read that goes straight to the field, skipping the fetch check and events.
     * Names are matched with ==, so the argument must be the very string instance of the literal,
     * as interned constants are. Any other name, including one equal in content but built at
     * runtime, ends in null.
     */
    public Object _persistence_get(String attribute) {
        if (attribute == "usedHours") {
            return this.usedHours;
        } else if (attribute == "lastName") {
            return this.lastName;
        } else if (attribute == "lostHours") {
            return this.lostHours;
        } else if (attribute == "accountCode") {
            return this.accountCode;
        } else if (attribute == "beginningBalance") {
            return this.beginningBalance;
        } else if (attribute == "accruedHours") {
            return this.accruedHours;
        } else if (attribute == "lastModifiedDate") {
            return this.lastModifiedDate;
        } else if (attribute == "currentBalance") {
            return this.currentBalance;
        } else if (attribute == "lastModifiedBy") {
            return this.lastModifiedBy;
        } else if (attribute == "employeeID") {
            return this.employeeID;
        } else if (attribute == "version") {
            return this.version;
        } else if (attribute == "firstName") {
            return this.firstName;
        } else if (attribute == "createdDate") {
            return this.createdDate;
        } else if (attribute == "earnedHours") {
            return this.earnedHours;
        } else if (attribute == "createdBy") {
            return this.createdBy;
        } else {
            // Last branch: the id name returns the key, and every unmatched name returns null.
            return attribute == "timesheetLeaveBalanceID" ? this.timesheetLeaveBalanceID : null;
        }
    }

    /**
     * Name-based write: assigns directly, with no fetch check, change event or Jmix listener. Each
     * value is cast to the field's type, so a wrong type throws ClassCastException, and an
     * unmatched name is ignored.
     */
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "usedHours") {
            this.usedHours = (Float) value;
        } else if (attribute == "lastName") {
            this.lastName = (String) value;
        } else if (attribute == "lostHours") {
            this.lostHours = (Float) value;
        } else if (attribute == "accountCode") {
            this.accountCode = (String) value;
        } else if (attribute == "beginningBalance") {
            this.beginningBalance = (Float) value;
        } else if (attribute == "accruedHours") {
            this.accruedHours = (Float) value;
        } else if (attribute == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime) value;
        } else if (attribute == "currentBalance") {
            this.currentBalance = (Float) value;
        } else if (attribute == "lastModifiedBy") {
            this.lastModifiedBy = (String) value;
        } else if (attribute == "employeeID") {
            this.employeeID = (String) value;
        } else if (attribute == "version") {
            this.version = (Integer) value;
        } else if (attribute == "firstName") {
            this.firstName = (String) value;
        } else if (attribute == "createdDate") {
            this.createdDate = (OffsetDateTime) value;
        } else if (attribute == "earnedHours") {
            this.earnedHours = (Float) value;
        } else if (attribute == "createdBy") {
            this.createdBy = (String) value;
        } else if (attribute == "timesheetLeaveBalanceID") {
            this.timesheetLeaveBalanceID = (UUID) value;
        }
    }

    /**
     * Protected accessor pairs behind the public getters and setters. Each read first makes sure
     * the attribute is loaded.
     */
    protected Float _persistence_get_usedHours() {
        this._persistence_checkFetched("usedHours");
        return this.usedHours;
    }

    /**
     * Order matters. The fetch check runs first so the value handed on as old is the loaded one,
     * and the event fires before assignment because it reads the field's current content as the
     * old value.
     */
    protected void _persistence_set_usedHours(Float value) {
        this._persistence_checkFetchedForSet("usedHours");
        this._persistence_propertyChange("usedHours", this.usedHours, value);
        this.usedHours = value;
    }

    protected String _persistence_get_lastName() {
        this._persistence_checkFetched("lastName");
        return this.lastName;
    }

    protected void _persistence_set_lastName(String value) {
        this._persistence_checkFetchedForSet("lastName");
        this._persistence_propertyChange("lastName", this.lastName, value);
        this.lastName = value;
    }

    protected Float _persistence_get_lostHours() {
        this._persistence_checkFetched("lostHours");
        return this.lostHours;
    }

    protected void _persistence_set_lostHours(Float value) {
        this._persistence_checkFetchedForSet("lostHours");
        this._persistence_propertyChange("lostHours", this.lostHours, value);
        this.lostHours = value;
    }

    protected String _persistence_get_accountCode() {
        this._persistence_checkFetched("accountCode");
        return this.accountCode;
    }

    protected void _persistence_set_accountCode(String value) {
        this._persistence_checkFetchedForSet("accountCode");
        this._persistence_propertyChange("accountCode", this.accountCode, value);
        this.accountCode = value;
    }

    protected Float _persistence_get_beginningBalance() {
        this._persistence_checkFetched("beginningBalance");
        return this.beginningBalance;
    }

    protected void _persistence_set_beginningBalance(Float value) {
        this._persistence_checkFetchedForSet("beginningBalance");
        this._persistence_propertyChange("beginningBalance", this.beginningBalance, value);
        this.beginningBalance = value;
    }

    protected Float _persistence_get_accruedHours() {
        this._persistence_checkFetched("accruedHours");
        return this.accruedHours;
    }

    protected void _persistence_set_accruedHours(Float value) {
        this._persistence_checkFetchedForSet("accruedHours");
        this._persistence_propertyChange("accruedHours", this.accruedHours, value);
        this.accruedHours = value;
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

    protected Float _persistence_get_currentBalance() {
        this._persistence_checkFetched("currentBalance");
        return this.currentBalance;
    }

    protected void _persistence_set_currentBalance(Float value) {
        this._persistence_checkFetchedForSet("currentBalance");
        this._persistence_propertyChange("currentBalance", this.currentBalance, value);
        this.currentBalance = value;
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

    protected String _persistence_get_employeeID() {
        this._persistence_checkFetched("employeeID");
        return this.employeeID;
    }

    protected void _persistence_set_employeeID(String value) {
        this._persistence_checkFetchedForSet("employeeID");
        this._persistence_propertyChange("employeeID", this.employeeID, value);
        this.employeeID = value;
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

    protected String _persistence_get_firstName() {
        this._persistence_checkFetched("firstName");
        return this.firstName;
    }

    protected void _persistence_set_firstName(String value) {
        this._persistence_checkFetchedForSet("firstName");
        this._persistence_propertyChange("firstName", this.firstName, value);
        this.firstName = value;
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

    protected Float _persistence_get_earnedHours() {
        this._persistence_checkFetched("earnedHours");
        return this.earnedHours;
    }

    protected void _persistence_set_earnedHours(Float value) {
        this._persistence_checkFetchedForSet("earnedHours");
        this._persistence_propertyChange("earnedHours", this.earnedHours, value);
        this.earnedHours = value;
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

    protected UUID _persistence_get_timesheetLeaveBalanceID() {
        this._persistence_checkFetched("timesheetLeaveBalanceID");
        return this.timesheetLeaveBalanceID;
    }

    protected void _persistence_set_timesheetLeaveBalanceID(UUID value) {
        this._persistence_checkFetchedForSet("timesheetLeaveBalanceID");
        this._persistence_propertyChange("timesheetLeaveBalanceID", this.timesheetLeaveBalanceID, value);
        this.timesheetLeaveBalanceID = value;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    /**
     * Notifies the provider's change-tracking listener only when one is registered and the two
     * values are different references. Example: setting usedHours to the Float instance it already
     * holds sends nothing, while two separate Float objects both holding 8.0 do send an event.
     */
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

    /**
     * A null fetch group means every attribute counts as loaded; otherwise membership is looked up
     * by name. Example: for an instance loaded with a group holding only employeeID and firstName,
     * usedHours reports false.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * When the attribute is missing, the read is handed to the entity manager's
     * unfetched-attribute handling before the getter returns the field.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    /**
     * Same test for writes, using the set-specific handler, so a write to an unloaded attribute is
     * resolved before the old value is captured and the event is sent.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    @Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Creates the entry on first use and keeps it, so repeated calls return the same object bound
     * to this instance.
     */
    public EntityEntry __getEntityEntry() {
        return _jmixEntityEntry == null ? (_jmixEntityEntry = new TimesheetLeaveBalance.JmixEntityEntry(this)) : _jmixEntityEntry;
    }

    /**
     * Replaces the entry with a new one whose source is this instance, handing the current entry
     * to copy. After a shallow clone the field still points at the source's entry, so this call
     * gives the clone one of its own.
     */
    public void __copyEntityEntry() {
        JmixEntityEntry copy = new JmixEntityEntry(this);
        copy.copy(_jmixEntityEntry);
        _jmixEntityEntry = copy;
    }

    /**
     * Adapter through which Jmix reads and writes the id, UUID, version and audit values. Every
     * method casts getSource() to TimesheetLeaveBalance and calls the public accessor, so changes
     * made through it fire the same listeners as direct edits.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntryHasUuid, EntityEntryVersioned {
        /**
         * Entity id, generated id and UUID all map to the single UUID key, so the three always
         * agree.
         */
        public Object getEntityId() {
            return ((TimesheetLeaveBalance) this.getSource()).getTimesheetLeaveBalanceID();
        }

        /**
         * The argument must be a UUID; anything else fails the cast with ClassCastException.
         */
        public void setEntityId(Object id) {
            ((TimesheetLeaveBalance) this.getSource()).setTimesheetLeaveBalanceID((UUID) id);
        }

        @Override
        public Object getGeneratedIdOrNull() {
            return ((TimesheetLeaveBalance) this.getSource()).getTimesheetLeaveBalanceID();
        }

        @Override
        public void setGeneratedId(Object id) {
            ((TimesheetLeaveBalance) this.getSource()).setTimesheetLeaveBalanceID((UUID) id);
        }

        @Override
        public void setCreatedDate(Object date) {
            ((TimesheetLeaveBalance) this.getSource()).setCreatedDate((OffsetDateTime) date);
        }

        @Override
        public Object getCreatedDate() {
            return ((TimesheetLeaveBalance) this.getSource()).getCreatedDate();
        }

        /**
         * Tells the framework which type to supply for the creation timestamp, matching the
         * OffsetDateTime field.
         */
        @Override
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setCreatedBy(Object createdBy) {
            ((TimesheetLeaveBalance) this.getSource()).setCreatedBy((String) createdBy);
        }

        @Override
        public Object getCreatedBy() {
            return ((TimesheetLeaveBalance) this.getSource()).getCreatedBy();
        }

        /**
         * The audit user fields are plain strings, so the framework must supply the user as text.
         */
        @Override
        public Class getCreatedByClass() {
            return String.class;
        }

        @Override
        public void setLastModifiedDate(Object date) {
            ((TimesheetLeaveBalance) this.getSource()).setLastModifiedDate((OffsetDateTime) date);
        }

        @Override
        public Object getLastModifiedDate() {
            return ((TimesheetLeaveBalance) this.getSource()).getLastModifiedDate();
        }

        @Override
        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setLastModifiedBy(Object lastModifiedBy) {
            ((TimesheetLeaveBalance) this.getSource()).setLastModifiedBy((String) lastModifiedBy);
        }

        @Override
        public Object getLastModifiedBy() {
            return ((TimesheetLeaveBalance) this.getSource()).getLastModifiedBy();
        }

        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }

        @Override
        public UUID getUuid() {
            return ((TimesheetLeaveBalance) this.getSource()).getTimesheetLeaveBalanceID();
        }

        @Override
        public void setUuid(UUID uuid) {
            ((TimesheetLeaveBalance) this.getSource()).setTimesheetLeaveBalanceID(uuid);
        }

        @Override
        public void setVersion(Object version) {
            ((TimesheetLeaveBalance) this.getSource()).setVersion((Integer) version);
        }

        @Override
        public Object getVersion() {
            return ((TimesheetLeaveBalance) this.getSource()).getVersion();
        }

        /**
         * Binds the entry to the given entity, which getSource later returns. The casts throughout
         * this class assume that entity is a TimesheetLeaveBalance.
         */
        public JmixEntityEntry(io.jmix.core.Entity entity) {
            super(entity);
        }
    }

    /**
     * Equality and hashing are both left to EntityInternals, which keeps the two consistent with
     * each other.
     */
    @Override
    public boolean equals(Object obj) {
        return EntityInternals.equals(this, obj);
    }

    @Override
    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    /**
     * Runs the EntityInternals hook, given the id property name, before the default field write.
     * Fields marked transient are skipped by default serialization.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        EntityInternals.beforeWriteObject(this, objectOutputStream, "timesheetLeaveBalanceID");
        objectOutputStream.defaultWriteObject();
    }

    /**
     * Mirrors writeObject: the hook runs first, then default reading restores the non-transient
     * fields.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, objectInputStream, "timesheetLeaveBalanceID");
        objectInputStream.defaultReadObject();
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
     * only T, which callers infer as an unchecked type. The RuntimeException return type lets call
     * sites write throw rethrow(t), so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
