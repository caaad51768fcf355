/*
 * Maps one row of BIFREF_TIMESHEET_DETAIL to a Jmix entity persisted through EclipseLink: one
 * employee's clock-in and clock-out on a given date, plus audit, soft-delete and version columns.
 * Every public setter reads the old value through its getter and writes through a protected
 * _persistence_set_ method. That method checks the fetch group and notifies EclipseLink's change
 * listener, and the setter then fires Jmix listeners through EntityInternals. getTotalTime derives
 * hours worked from the two timestamps instead of storing them. The nested JmixEntityEntry gives
 * Jmix untyped access to the id, audit, soft-delete and version fields by casting and calling the
 * entity's public setters, so those writes run the same checks and listeners.
 */
package com.gardelio.azurereference.entity;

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
import io.jmix.core.impl.EntityInternals;
import io.jmix.core.metamodel.annotation.InstanceName;
import io.jmix.core.metamodel.annotation.JmixEntity;
import io.jmix.core.metamodel.annotation.JmixProperty;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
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
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.Date;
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

/**
 * Timesheet detail entity
 */
@JmixEntity
@Table(name = "BIFREF_TIMESHEET_DETAIL", indexes = {
        @Index(name = "IDX_BIFREF_TIMESHEET_DETAIL_timesheet_date_employee_id", columnList = "EMPLOYEE_ID, TIMESHEET_DATE"),
        @Index(name = "IDX_BIFREF_TIMESHEET_DETAIL_timesheet_date", columnList = "TIMESHEET_DATE")
})
@Entity(name = "BIFREF_TimesheetDetail")
public class TimesheetDetail implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking,
        io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    // Primary key, filled by Jmix through @JmixGeneratedValue. JmixEntityEntry returns this same
    // field as the entity id, the generated id and the UUID, and the serialization hooks name it
    // as the id property.
    @JmixGeneratedValue
    @Column(name = "TIMESHEET_DETAIL_ID", nullable = false)
    @Id
    private UUID timesheetDetailID;

    // Stored as a SQL DATE column, so only the calendar date is kept. It is the second column of
    // the composite index after EMPLOYEE_ID and also has its own index, so lookups by employee and
    // date, or by date alone, can use an index.
    @Temporal(TemporalType.DATE)
    @Column(name = "TIMESHEET_DATE", nullable = false)
    @NotNull
    private Date timesheetDate;

    // Employee key held as plain text rather than a relation; it is the leading column of the
    // composite index.
    @Column(name = "EMPLOYEE_ID", nullable = false)
    @NotNull
    private String employeeID;

    // Marked @InstanceName, so Jmix uses the first name alone as this record's display name.
    @InstanceName
    @Column(name = "FIRST_NAME", nullable = false)
    @NotNull
    private String firstName;

    @Column(name = "LAST_NAME", nullable = false)
    @NotNull
    private String lastName;

    // A LocalDateTime carries no zone or offset, unlike the audit dates. getTotalTime subtracts
    // clock-in from clock-out as given, so both must be recorded in the same local time.
    @Column(name = "CLOCK_IN_TIMESTAMP")
    private LocalDateTime clockInTimestamp;
    @Column(name = "CLOCK_OUT_TIMESTAMP")
    private LocalDateTime clockOutTimestamp;

    // Optimistic-lock counter handled by JPA through @Version; JmixEntityEntry exposes it through
    // EntityEntryVersioned.
    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    // The four audit columns carry Spring Data auditing annotations; JmixEntityEntry gives Jmix
    // typed access to them through EntityEntryAuditable.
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

    // Soft-delete marker. JmixEntityEntry.isDeleted tests only deletedDate, so a row with
    // deletedBy set but no deletedDate still counts as live.
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;


    // The previous value is read before writing so the Jmix listeners receive the real old value;
    // swapping the order would report the new value as both old and new. The new value passed on
    // is read back through the getter after the write.
    public void setTimesheetDate(Date detailDate) {
        Date __prev = getTimesheetDate();
        this._persistence_set_timesheetDate(detailDate);
        Object __new = null;
        EntityInternals.fireListeners(this, "timesheetDate", __prev, this.getTimesheetDate());
    }


    // Goes through the fetch-group check, so a read on a partly loaded instance hands the
    // attribute to EclipseLink first.
    public Date getTimesheetDate() {
        return this._persistence_get_timesheetDate();
    }


    // No field backs this property: @JmixProperty exposes the computed value to Jmix. Whole hours
    // come from toHours, and the remaining minutes are divided by 60; seconds are dropped.
    // Example: 08:00 to 16:45 gives 8 + 45/60 = 8.75, and 08:00:00 to 09:30:59 gives 1 + 30/60 =
    // 1.5.
    @JmixProperty
    public Float getTotalTime() {

        // Returns null while either clock timestamp is null, which both columns
        // allow. A clock-out earlier than clock-in gives a negative duration, so the result is
        // negative too.
        LocalDateTime clockIn = getClockInTimestamp();
        LocalDateTime clockOut = getClockOutTimestamp();
        if (clockIn == null || clockOut == null) {
            return null;
        }
        // Duration.between(clockIn, clockOut) is positive when clock-out is later.
        Duration duration = Duration.between(clockIn, clockOut);

        // toHours truncates toward zero and toMinutesPart is the minutes modulo 60, so both parts
        // share the sign of the duration: a span of minus 2h45m gives -2 + -0.75 = -2.75.
        Float hours = Float.valueOf((float)duration.toHours());
        Float minutes = Float.valueOf(duration.toMinutesPart() / 60.0F);

        return hours + minutes;
    }

    public LocalDateTime getClockOutTimestamp() {
        return _persistence_get_clockOutTimestamp();
    }


    // Changing either clock timestamp changes getTotalTime, but listeners are fired only under
    // "clockOutTimestamp", never under "totalTime".
    public void setClockOutTimestamp(LocalDateTime clockOutTimestamp) {
        LocalDateTime __prev = getClockOutTimestamp();
        this._persistence_set_clockOutTimestamp(clockOutTimestamp);
        Object __new = null;
        EntityInternals.fireListeners(this, "clockOutTimestamp", __prev, getClockOutTimestamp());
    }


    public LocalDateTime getClockInTimestamp() {
        return _persistence_get_clockInTimestamp();
    }


    // Same read-old, write, fire order as the other setters; listeners on totalTime get no event
    // here either.
    public void setClockInTimestamp(LocalDateTime clockInTimestamp) {
        LocalDateTime __prev = getClockInTimestamp();
        this._persistence_set_clockInTimestamp(clockInTimestamp);
        Object __new = null;
        EntityInternals.fireListeners(this, "clockInTimestamp", __prev, getClockInTimestamp());
    }


    public String getLastName() {
        return _persistence_get_lastName();
    }


    public void setLastName(String lastName) {
        String __prev = getLastName();
        this._persistence_set_lastName(lastName);
        Object __new = null;
        EntityInternals.fireListeners(this, "lastName", __prev, getLastName());
    }


    public String getFirstName() {
        return _persistence_get_firstName();
    }


    public void setFirstName(String firstName) {
        String __prev = getFirstName();
        this._persistence_set_firstName(firstName);
        Object __new = null;
        EntityInternals.fireListeners(this, "firstName", __prev, getFirstName());
    }


    public String getEmployeeID() {
        return _persistence_get_employeeID();
    }


    // Changing employeeID leaves firstName and lastName as they were; the three are set
    // independently.
    public void setEmployeeID(String employeeID) {
        String __prev = getEmployeeID();
        this._persistence_set_employeeID(employeeID);
        Object __new = null;
        EntityInternals.fireListeners(this, "employeeID", __prev, getEmployeeID());
    }


    public OffsetDateTime getDeletedDate() {
        return _persistence_get_deletedDate();
    }


    // A non-null deletedDate makes JmixEntityEntry.isDeleted report true, and setting it back to
    // null makes the record count as live again.
    public void setDeletedDate(OffsetDateTime deletedDate) {
        OffsetDateTime __prev = getDeletedDate();
        this._persistence_set_deletedDate(deletedDate);
        Object __new = null;
        EntityInternals.fireListeners(this, "deletedDate", __prev, getDeletedDate());
    }


    public String getDeletedBy() {
        return _persistence_get_deletedBy();
    }


    // deletedBy alone does not affect isDeleted.
    public void setDeletedBy(String deletedBy) {
        String __prev = getDeletedBy();
        this._persistence_set_deletedBy(deletedBy);
        Object __new = null;
        EntityInternals.fireListeners(this, "deletedBy", __prev, getDeletedBy());
    }


    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }


    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime __prev = getLastModifiedDate();
        this._persistence_set_lastModifiedDate(lastModifiedDate);
        Object __new = null;
        EntityInternals.fireListeners(this, "lastModifiedDate", __prev, getLastModifiedDate());
    }


    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }


    public void setLastModifiedBy(String lastModifiedBy) {
        String __prev = getLastModifiedBy();
        this._persistence_set_lastModifiedBy(lastModifiedBy);
        Object __new = null;
        EntityInternals.fireListeners(this, "lastModifiedBy", __prev, getLastModifiedBy());
    }


    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }


    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime __prev = getCreatedDate();
        this._persistence_set_createdDate(createdDate);
        Object __new = null;
        EntityInternals.fireListeners(this, "createdDate", __prev, getCreatedDate());
    }


    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }


    public void setCreatedBy(String createdBy) {
        String __prev = getCreatedBy();
        this._persistence_set_createdBy(createdBy);
        Object __new = null;
        EntityInternals.fireListeners(this, "createdBy", __prev, getCreatedBy());
    }

    public Integer getVersion() {
        return _persistence_get_version();
    }


    // Version goes through the same fetch check, change notification and listener path as the data
    // fields.
    public void setVersion(Integer version) {
        Integer __prev = getVersion();
        this._persistence_set_version(version);
        Object __new = null;
        EntityInternals.fireListeners(this, "version", __prev, getVersion());
    }


    public UUID getTimesheetDetailID() {
        return _persistence_get_timesheetDetailID();
    }


    // Changing the id also changes what JmixEntityEntry reports as the entity id, the generated id
    // and the UUID, since all three read this field.
    public void setTimesheetDetailID(UUID id) {
        UUID __prev = getTimesheetDetailID();
        this._persistence_set_timesheetDetailID(id);
        Object __new = null;
        EntityInternals.fireListeners(this, "timesheetDetailID", __prev, getTimesheetDetailID());
    }


    // Clears the listener, fetch group, session and primary key copied from the source by
    // _persistence_shallow_clone. The clone is then not tied to the source's change tracking or
    // session, and with a null fetch group every attribute counts as fetched. The cache key and
    // the Jmix entity entry stay as copied.
    public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    // Object.clone copies each field reference, including _jmixEntityEntry, so source and clone
    // share one entry until __copyEntityEntry gives the clone its own. The class implements
    // Cloneable, so the catch only wraps an exception Object.clone throws for classes that do not.
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    // Primary key held for EclipseLink, separate from timesheetDetailID; the field is transient,
    // so it is empty after Java deserialization.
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

    // Ignores the original and returns a blank instance with every field null and no session.
    public Object _persistence_new(PersistenceObject original) {
        return new TimesheetDetail();
    }

    // Reads the raw field with no fetch check and no listeners. Names are compared with ==, which
    // matches string literals and other interned strings; any other name returns null.
    public Object _persistence_get(String attribute) {
        if (attribute == "lastName") {
            return this.lastName;
        } else if (attribute == "lastModifiedDate") {
            return this.lastModifiedDate;
        } else if (attribute == "lastModifiedBy") {
            return this.lastModifiedBy;
        } else if (attribute == "timesheetDetailID") {
            return this.timesheetDetailID;
        } else if (attribute == "employeeID") {
            return this.employeeID;
        } else if (attribute == "version") {
            return this.version;
        } else if (attribute == "deletedBy") {
            return this.deletedBy;
        } else if (attribute == "firstName") {
            return this.firstName;
        } else if (attribute == "clockInTimestamp") {
            return this.clockInTimestamp;
        } else if (attribute == "createdDate") {
            return this.createdDate;
        } else if (attribute == "createdBy") {
            return this.createdBy;
        } else if (attribute == "deletedDate") {
            return this.deletedDate;
        } else if (attribute == "clockOutTimestamp") {
            return this.clockOutTimestamp;
        } else if (attribute == "timesheetDate") {
            return this.timesheetDate;
        } else {
            return null;
        }
    }

    // Writes the raw field with no fetch check, change event or Jmix listener. The value is cast
    // to the field's type, so a value of the wrong type throws ClassCastException; an unknown name
    // changes nothing.
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "lastName") {
            this.lastName = (String)value;
        } else if (attribute == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime)value;
        } else if (attribute == "lastModifiedBy") {
            this.lastModifiedBy = (String)value;
        } else if (attribute == "timesheetDetailID") {
            this.timesheetDetailID = (UUID)value;
        } else if (attribute == "employeeID") {
            this.employeeID = (String)value;
        } else if (attribute == "version") {
            this.version = (Integer)value;
        } else if (attribute == "deletedBy") {
            this.deletedBy = (String)value;
        } else if (attribute == "firstName") {
            this.firstName = (String)value;
        } else if (attribute == "clockInTimestamp") {
            this.clockInTimestamp = (LocalDateTime)value;
        } else if (attribute == "createdDate") {
            this.createdDate = (OffsetDateTime)value;
        } else if (attribute == "createdBy") {
            this.createdBy = (String)value;
        } else if (attribute == "deletedDate") {
            this.deletedDate = (OffsetDateTime)value;
        } else if (attribute == "clockOutTimestamp") {
            this.clockOutTimestamp = (LocalDateTime)value;
        } else if (attribute == "timesheetDate") {
            this.timesheetDate = (Date)value;
        }

    }

    // Each protected pair below sits under a public accessor. The getter runs the fetch check
    // first. The setter runs the set-side fetch check, then reports old and new values to
    // EclipseLink's listener before assigning, so the event still sees the value being replaced.
    protected String _persistence_get_lastName() {
        this._persistence_checkFetched("lastName");
        return this.lastName;
    }

    protected void _persistence_set_lastName(String value) {
        this._persistence_checkFetchedForSet("lastName");
        this._persistence_propertyChange("lastName", this.lastName, value);
        this.lastName = value;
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

    protected String _persistence_get_lastModifiedBy() {
        this._persistence_checkFetched("lastModifiedBy");
        return this.lastModifiedBy;
    }

    protected void _persistence_set_lastModifiedBy(String value) {
        this._persistence_checkFetchedForSet("lastModifiedBy");
        this._persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, value);
        this.lastModifiedBy = value;
    }

    // The id passes through the same change notification as ordinary fields.
    protected UUID _persistence_get_timesheetDetailID() {
        this._persistence_checkFetched("timesheetDetailID");
        return this.timesheetDetailID;
    }

    protected void _persistence_set_timesheetDetailID(UUID value) {
        this._persistence_checkFetchedForSet("timesheetDetailID");
        this._persistence_propertyChange("timesheetDetailID", this.timesheetDetailID, value);
        this.timesheetDetailID = value;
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

    protected String _persistence_get_deletedBy() {
        this._persistence_checkFetched("deletedBy");
        return this.deletedBy;
    }

    protected void _persistence_set_deletedBy(String value) {
        this._persistence_checkFetchedForSet("deletedBy");
        this._persistence_propertyChange("deletedBy", this.deletedBy, value);
        this.deletedBy = value;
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

    protected LocalDateTime _persistence_get_clockInTimestamp() {
        this._persistence_checkFetched("clockInTimestamp");
        return this.clockInTimestamp;
    }

    protected void _persistence_set_clockInTimestamp(LocalDateTime value) {
        this._persistence_checkFetchedForSet("clockInTimestamp");
        this._persistence_propertyChange("clockInTimestamp", this.clockInTimestamp, value);
        this.clockInTimestamp = value;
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

    protected LocalDateTime _persistence_get_clockOutTimestamp() {
        this._persistence_checkFetched("clockOutTimestamp");
        return this.clockOutTimestamp;
    }

    protected void _persistence_set_clockOutTimestamp(LocalDateTime value) {
        this._persistence_checkFetchedForSet("clockOutTimestamp");
        this._persistence_propertyChange("clockOutTimestamp", this.clockOutTimestamp, value);
        this.clockOutTimestamp = value;
    }

    protected Date _persistence_get_timesheetDate() {
        this._persistence_checkFetched("timesheetDate");
        return this.timesheetDate;
    }

    protected void _persistence_set_timesheetDate(Date value) {
        this._persistence_checkFetchedForSet("timesheetDate");
        this._persistence_propertyChange("timesheetDate", this.timesheetDate, value);
        this.timesheetDate = value;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    // Fires only when a listener is attached and the references differ. Two equal but distinct
    // objects still fire; setting the same instance again, or null over null, fires nothing.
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

    // A null fetch group means the instance counts as fully loaded, so every attribute is fetched;
    // otherwise only attributes inside the group are.
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    // Attributes outside the fetch group are passed to EntityManagerImpl.processUnfetchedAttribute
    // before the read continues.
    public void _persistence_checkFetched(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }

    }

    // Same check for writes, using the set-side handler so an unfetched attribute is dealt with
    // before it is overwritten.
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }

    }

    // A fixed serialVersionUID keeps Java serialization from deriving one from the class shape.
    static final long serialVersionUID = -4734385822640849004L;
    // The transient fields are skipped by Java serialization. A deserialized copy has no primary
    // key, session, listener or cache key, and shouldRefreshFetchGroup is false.
    protected transient Object _persistence_primaryKey;
    // Transient for JPA and XML but not for Java serialization, so the fetch group travels with a
    // serialized copy and still limits which attributes count as fetched.
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;
    protected transient PropertyChangeListener _persistence_listener;
    protected transient CacheKey _persistence_cacheKey;

    // Created on first request and reused after that; the entry is built around this entity.
    public EntityEntry __getEntityEntry() {
        if (this._jmixEntityEntry == null) {
            this._jmixEntityEntry = new JmixEntityEntry(this);
        }

        return this._jmixEntityEntry;
    }

    // Builds a fresh entry bound to this instance and copies the current entry's state into it, so
    // a clone stops sharing its source's entry.
    public void __copyEntityEntry() {
        BaseEntityEntry newJmixEntityEntry = new JmixEntityEntry(this);
        newJmixEntityEntry.copy(this._jmixEntityEntry);
        this._jmixEntityEntry = newJmixEntityEntry;
    }

    // Equality, hash code and text form are delegated to Jmix's EntityInternals rather than
    // comparing fields here.
    public boolean equals(Object other) {
        return EntityInternals.equals(this, other);
    }

    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    public String toString() {
        return EntityInternals.toString(this);
    }



    // EntityInternals runs before default serialization and is given the id property name;
    // readObject keeps the same order on the way in.
    private void writeObject(ObjectOutputStream stream) throws IOException {
        EntityInternals.beforeWriteObject(this, stream, "timesheetDetailID");
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, stream, "timesheetDetailID");
        stream.defaultReadObject();
    }

    // Not mapped to a column because it is JPA-transient; it stays null until __getEntityEntry
    // creates it.
    @Transient
    private EntityEntry _jmixEntityEntry;

    // Adapter through which Jmix reaches the id, audit, soft-delete and version fields without
    // knowing this class. Values arrive as Object and are cast, so a wrong type throws
    // ClassCastException. Writes go through the entity's public setters, so fetch checks and
    // listeners run.
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryHasUuid, EntityEntryVersioned {
        /**
         * The entity id and the generated id both read the same UUID field.
         */
        public Object getEntityId() {
            return ((TimesheetDetail)this.getSource()).getTimesheetDetailID();
        }

        public void setEntityId(Object value) {
            ((TimesheetDetail)this.getSource()).setTimesheetDetailID((UUID)value);
        }

        /**
         * Returns null until an id has been assigned.
         */
        public Object getGeneratedIdOrNull() {
            return ((TimesheetDetail)this.getSource()).getTimesheetDetailID();
        }

        public void setGeneratedId(Object value) {
            ((TimesheetDetail)this.getSource()).setTimesheetDetailID((UUID)value);
        }

        public void setCreatedDate(Object value) {
            ((TimesheetDetail)this.getSource()).setCreatedDate((OffsetDateTime)value);
        }

        public Object getCreatedDate() {
            return ((TimesheetDetail)this.getSource()).getCreatedDate();
        }

        /**
         * These class getters report the types the matching setters cast to: OffsetDateTime for
         * dates and String for user names.
         */
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        public void setCreatedBy(Object value) {
            ((TimesheetDetail)this.getSource()).setCreatedBy((String)value);
        }

        public Object getCreatedBy() {
            return ((TimesheetDetail)this.getSource()).getCreatedBy();
        }

        public Class getCreatedByClass() {
            return String.class;
        }

        public void setLastModifiedDate(Object value) {
            ((TimesheetDetail)this.getSource()).setLastModifiedDate((OffsetDateTime)value);
        }

        public Object getLastModifiedDate() {
            return ((TimesheetDetail)this.getSource()).getLastModifiedDate();
        }

        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        public void setLastModifiedBy(Object value) {
            ((TimesheetDetail)this.getSource()).setLastModifiedBy((String)value);
        }

        public Object getLastModifiedBy() {
            return ((TimesheetDetail)this.getSource()).getLastModifiedBy();
        }

        public Class getLastModifiedByClass() {
            return String.class;
        }

        public void setDeletedDate(Object value) {
            ((TimesheetDetail)this.getSource()).setDeletedDate((OffsetDateTime)value);
        }

        public Object getDeletedDate() {
            return ((TimesheetDetail)this.getSource()).getDeletedDate();
        }

        public Class getDeletedDateClass() {
            return OffsetDateTime.class;
        }

        public void setDeletedBy(Object value) {
            ((TimesheetDetail)this.getSource()).setDeletedBy((String)value);
        }

        public Object getDeletedBy() {
            return ((TimesheetDetail)this.getSource()).getDeletedBy();
        }

        public Class getDeletedByClass() {
            return String.class;
        }

        /**
         * Soft-delete state depends only on whether deletedDate is set.
         */
        public boolean isDeleted() {
            return ((TimesheetDetail)this.getSource()).getDeletedDate() != null;
        }

        /**
         * The UUID and the primary key are one field, so setUuid also changes the entity id.
         */
        public UUID getUuid() {
            return ((TimesheetDetail)this.getSource()).getTimesheetDetailID();
        }

        public void setUuid(UUID uuid) {
            ((TimesheetDetail)this.getSource()).setTimesheetDetailID(uuid);
        }

        /**
         * Version changes made here reach the entity through its public setter and fire listeners
         * like any other write.
         */
        public void setVersion(Object value) {
            ((TimesheetDetail)this.getSource()).setVersion((Integer)value);
        }

        public Object getVersion() {
            return ((TimesheetDetail)this.getSource()).getVersion();
        }

        /**
         * Takes the entity whose fields these accessors read and write; only TimesheetDetail
         * instances fit the casts above.
         */
        public JmixEntityEntry(io.jmix.core.Entity entity) {
            super(entity);
        }
    }
}
