/*
 * Maps one row of BIFREF_COURSE_STATISTIC: a week's enrolment, assignment, start and completion
 * counts plus duration and consumption figures, linked lazily to a Course, with a version column,
 * audit columns and soft-delete columns. Each public setter reads the old value, stores the new
 * one through a protected _persistence_set_ method that checks the fetch group and reports to the
 * EclipseLink change listener, then calls EntityInternals.fireListeners so Jmix observers see the
 * change. Getters go through matching _persistence_get_ methods that check the attribute was
 * fetched; the course link also passes through a value holder. The nested JmixEntityEntry exposes
 * id, audit, soft-delete and version fields to Jmix by calling those same public accessors.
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
import io.jmix.core.metamodel.annotation.JmixEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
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
 * Table and JPA entity names are the names queries and the schema use; the Java class name is not
 * what JPQL refers to.
 */
@Table(name = "BIFREF_COURSE_STATISTIC")
@Entity(name = "BIFREF_CourseStatistic")
@JmixEntity
public class CourseStatistic implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    /**
     * Serialization goes through writeObject and readObject below, both of which end in default
     * field serialization, so this value has to match on the writing and reading side for a stream
     * to load.
     */
    static final long serialVersionUID = -6521110383847100907L;

    @Column(name = "COURSE_STATISTIC_ID", nullable = false)
    @Id
    @JmixGeneratedValue
    private UUID courseStastisticID;

    /**
     * TemporalType.DATE keeps only the calendar date in the column, so any time-of-day part of the
     * Date is lost after a round trip through the database.
     */
    @NotNull
    @Column(name = "WEEK_ENDING_DATE", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date weekEndingDate;

    /**
     * Lazy link; the field is kept in step with _persistence_courseID_vh and may be stale until
     * read, so other code should go through getCourseID rather than the field.
     */
    @JoinColumn(name = "COURSE_ID")
    @ManyToOne(fetch = FetchType.LAZY)
    private Course courseID;

    /**
     * NotNull is enforced by bean validation before saving, and the column is also non-nullable,
     * so a null duration fails either at validation or at insert.
     */
    @NotNull
    @Column(name = "COURSE_DURATION", nullable = false)
    private Float courseDuration;

    /**
     * Like the other user counts, required on both the Java and column side; nothing in this class
     * checks that the counts are non-negative or ordered relative to each other.
     */
    @NotNull
    @Column(name = "NUMBER_OF_USERS_ENROLLED", nullable = false)
    private Integer numberOfUsersEnrolled;

    @NotNull
    @Column(name = "NUMBER_OF_USERS_ASSIGNED", nullable = false)
    private Integer numberOfUsersAssigned;

    @NotNull
    @Column(name = "NUMBER_OF_USERS_STARTED", nullable = false)
    private Integer numberOfUsersStarted;

    @NotNull
    @Column(name = "NUMBER_OF_USERS_COMPLETED", nullable = false)
    private Integer numberOfUsersCompleted;

    @NotNull
    @Column(name = "TOTAL_CONSUMPTION_IN_MINUTES", nullable = false)
    private Float totalConsumptionInMinutes;

    /**
     * Held as text, unlike the float total; nothing in this class derives it from
     * totalConsumptionInMinutes and the user counts, so whoever sets one has to set the other.
     */
    @NotNull
    @Column(name = "AVERAGE_CONSUMPTION_PER_USER_IN_MINUTES", nullable = false)
    private String averageConsumptionPerUserInMinutes;

    /**
     * Optimistic-lock version maintained by JPA on update; Jmix reads and writes it through
     * JmixEntityEntry.getVersion and setVersion, which cast to Integer.
     */
    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    /**
     * Audit fields marked with the Spring Data annotations; Jmix fills them through the
     * JmixEntityEntry setters, which call the public setters here so listeners fire.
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
     * Soft-delete marker pair; JmixEntityEntry.isDeleted looks only at deletedDate, so setting
     * deletedBy alone does not make the row count as deleted.
     */
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;

    /**
     * Primary key cache read and written by EclipseLink through _persistence_getId and
     * _persistence_setId; java-transient, so it is not serialized, and it is cleared on clone.
     */
    protected transient Object _persistence_primaryKey;
    /**
     * Identity-map cache key EclipseLink attaches to this instance; java-transient, so a
     * deserialized copy starts with none.
     */
    protected transient CacheKey _persistence_cacheKey;

    /**
     * The old value is read through the getter, which may resolve the lazy course before the
     * change; the same old/store/fire order is used by every public setter below.
     */
    public void setCourseID(Course courseID) {
        Course oldValue = getCourseID();
        _persistence_set_courseID(courseID);
        Object event = null;
        // The new value passed to the listeners is read back through the getter rather than taken
        // from the argument, so listeners see what the value holder actually holds.
        EntityInternals.fireListeners(this, "courseID", oldValue, getCourseID());
    }

    public Course getCourseID() {
        return _persistence_get_courseID();
    }

    public Date getWeekEndingDate() {
        return _persistence_get_weekEndingDate();
    }

    /**
     * Same three-step pattern: capture old value, store through the fetch-checked setter, then
     * notify Jmix listeners.
     */
    public void setWeekEndingDate(Date weekEndingDate) {
        Date oldValue = getWeekEndingDate();
        _persistence_set_weekEndingDate(weekEndingDate);
        Object event = null;
        EntityInternals.fireListeners(this, "weekEndingDate", oldValue, getWeekEndingDate());
    }

    public String getAverageConsumptionPerUserInMinutes() {
        return _persistence_get_averageConsumptionPerUserInMinutes();
    }

    /**
     * Accepts any string; no format or numeric check is made here.
     */
    public void setAverageConsumptionPerUserInMinutes(String averageConsumptionPerUserInMinutes) {
        String oldValue = getAverageConsumptionPerUserInMinutes();
        _persistence_set_averageConsumptionPerUserInMinutes(averageConsumptionPerUserInMinutes);
        Object event = null;
        EntityInternals.fireListeners(this, "averageConsumptionPerUserInMinutes", oldValue, getAverageConsumptionPerUserInMinutes());
    }

    public Float getTotalConsumptionInMinutes() {
        return _persistence_get_totalConsumptionInMinutes();
    }

    public void setTotalConsumptionInMinutes(Float totalConsumptionInMinutes) {
        Float oldValue = getTotalConsumptionInMinutes();
        _persistence_set_totalConsumptionInMinutes(totalConsumptionInMinutes);
        Object event = null;
        EntityInternals.fireListeners(this, "totalConsumptionInMinutes", oldValue, getTotalConsumptionInMinutes());
    }

    public Integer getNumberOfUsersCompleted() {
        return _persistence_get_numberOfUsersCompleted();
    }

    public void setNumberOfUsersCompleted(Integer numberOfUsersCompleted) {
        Integer oldValue = getNumberOfUsersCompleted();
        _persistence_set_numberOfUsersCompleted(numberOfUsersCompleted);
        Object event = null;
        EntityInternals.fireListeners(this, "numberOfUsersCompleted", oldValue, getNumberOfUsersCompleted());
    }

    public Integer getNumberOfUsersStarted() {
        return _persistence_get_numberOfUsersStarted();
    }

    public void setNumberOfUsersStarted(Integer numberOfUsersStarted) {
        Integer oldValue = getNumberOfUsersStarted();
        _persistence_set_numberOfUsersStarted(numberOfUsersStarted);
        Object event = null;
        EntityInternals.fireListeners(this, "numberOfUsersStarted", oldValue, getNumberOfUsersStarted());
    }

    public Integer getNumberOfUsersAssigned() {
        return _persistence_get_numberOfUsersAssigned();
    }

    public void setNumberOfUsersAssigned(Integer numberOfUsersAssigned) {
        Integer oldValue = getNumberOfUsersAssigned();
        _persistence_set_numberOfUsersAssigned(numberOfUsersAssigned);
        Object event = null;
        EntityInternals.fireListeners(this, "numberOfUsersAssigned", oldValue, getNumberOfUsersAssigned());
    }

    public Integer getNumberOfUsersEnrolled() {
        return _persistence_get_numberOfUsersEnrolled();
    }

    public void setNumberOfUsersEnrolled(Integer numberOfUsersEnrolled) {
        Integer oldValue = getNumberOfUsersEnrolled();
        _persistence_set_numberOfUsersEnrolled(numberOfUsersEnrolled);
        Object event = null;
        EntityInternals.fireListeners(this, "numberOfUsersEnrolled", oldValue, getNumberOfUsersEnrolled());
    }

    public Float getCourseDuration() {
        return _persistence_get_courseDuration();
    }

    public void setCourseDuration(Float courseDuration) {
        Float oldValue = getCourseDuration();
        _persistence_set_courseDuration(courseDuration);
        Object event = null;
        EntityInternals.fireListeners(this, "courseDuration", oldValue, getCourseDuration());
    }

    public OffsetDateTime getDeletedDate() {
        return _persistence_get_deletedDate();
    }

    public void setDeletedDate(OffsetDateTime deletedDate) {
        OffsetDateTime oldValue = getDeletedDate();
        _persistence_set_deletedDate(deletedDate);
        Object event = null;
        EntityInternals.fireListeners(this, "deletedDate", oldValue, getDeletedDate());
    }

    public String getDeletedBy() {
        return _persistence_get_deletedBy();
    }

    public void setDeletedBy(String deletedBy) {
        String oldValue = getDeletedBy();
        _persistence_set_deletedBy(deletedBy);
        Object event = null;
        EntityInternals.fireListeners(this, "deletedBy", oldValue, getDeletedBy());
    }

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime oldValue = getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        Object event = null;
        EntityInternals.fireListeners(this, "lastModifiedDate", oldValue, getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String oldValue = getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        Object event = null;
        EntityInternals.fireListeners(this, "lastModifiedBy", oldValue, getLastModifiedBy());
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime oldValue = getCreatedDate();
        _persistence_set_createdDate(createdDate);
        Object event = null;
        EntityInternals.fireListeners(this, "createdDate", oldValue, getCreatedDate());
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String oldValue = getCreatedBy();
        _persistence_set_createdBy(createdBy);
        Object event = null;
        EntityInternals.fireListeners(this, "createdBy", oldValue, getCreatedBy());
    }

    public Integer getVersion() {
        return _persistence_get_version();
    }

    /**
     * Normally left to JPA's version handling; changing it by hand changes which row version an
     * update will claim to be based on.
     */
    public void setVersion(Integer version) {
        Integer oldValue = getVersion();
        _persistence_set_version(version);
        Object event = null;
        EntityInternals.fireListeners(this, "version", oldValue, getVersion());
    }

    public UUID getCourseStastisticID() {
        return _persistence_get_courseStastisticID();
    }

    /**
     * Changes the primary key and with it the value JmixEntityEntry reports as entity id and UUID.
     */
    public void setCourseStastisticID(UUID id) {
        UUID oldValue = getCourseStastisticID();
        _persistence_set_courseStastisticID(id);
        Object event = null;
        EntityInternals.fireListeners(this, "courseStastisticID", oldValue, getCourseStastisticID());
    }
    /**
     * Runs on a shallow copy: the course value holder is cloned so copy and original do not share
     * one lazy holder, and the listener, fetch group, session and primary key are cleared so the
     * copy is not tracked as the original.
     */
    public Object _persistence_post_clone() {
        if (_persistence_courseID_vh != null) {
            this._persistence_courseID_vh = (WeavedAttributeValueHolderInterface)_persistence_courseID_vh.clone();
        }

        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    @Override
    public Object _persistence_shallow_clone() {
        // Object.clone copies every field by reference; the class implements Cloneable, so the
        // catch branch is not expected to run.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // The throw lets the method end without a return value; rethrow itself never returns
            // normally.
            throw rethrow(e);
        }
    }

    @Override
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    @Override
    public void _persistence_setId(Object o) {
        this._persistence_primaryKey = o;
    }

    @Override
    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    @Override
    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    @Override
    public Object _persistence_new(PersistenceObject parent) {
        // The parent argument is ignored; a fresh empty instance is returned each time.
        return new CourseStatistic();
    }

    @Override
    public Object _persistence_get(String attributeName) {
        // Each test is a reference comparison: String.valueOf on a literal returns that same
        // interned literal, so a name matches only when the caller passes the identical interned
        // string; an equal but separately built string falls through to null. Fields are read
        // directly, skipping fetch checks and the courseID value holder, so courseID can come back
        // stale or null before the holder is read.
        return String.valueOf("numberOfUsersCompleted") == attributeName ? this.numberOfUsersCompleted : (String.valueOf("lastModifiedDate") == attributeName ? this.lastModifiedDate : (String.valueOf("weekEndingDate") == attributeName ? this.weekEndingDate : (String.valueOf("averageConsumptionPerUserInMinutes") == attributeName ? this.averageConsumptionPerUserInMinutes : (String.valueOf("lastModifiedBy") == attributeName ? this.lastModifiedBy : (String.valueOf("version") == attributeName ? this.version : (String.valueOf("courseStastisticID") == attributeName ? this.courseStastisticID : (String.valueOf("deletedBy") == attributeName ? this.deletedBy : (String.valueOf("numberOfUsersStarted") == attributeName ? this.numberOfUsersStarted : (String.valueOf("createdDate") == attributeName ? this.createdDate : (String.valueOf("createdBy") == attributeName ? this.createdBy : (String.valueOf("deletedDate") == attributeName ? this.deletedDate : (String.valueOf("courseDuration") == attributeName ? this.courseDuration : (String.valueOf("totalConsumptionInMinutes") == attributeName ? this.totalConsumptionInMinutes : (String.valueOf("numberOfUsersAssigned") == attributeName ? this.numberOfUsersAssigned : (String.valueOf("courseID") == attributeName ? this.courseID : (String.valueOf("numberOfUsersEnrolled") == attributeName ? this.numberOfUsersEnrolled : null))))))))))))))));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void _persistence_set(String attributeName, Object value) {
        // Same reference matching as _persistence_get; an unknown name is silently ignored, a
        // value of the wrong type throws ClassCastException, and no change event is fired.
        if (String.valueOf("numberOfUsersCompleted") == attributeName) {
            this.numberOfUsersCompleted = (Integer)value;
        } else if (String.valueOf("lastModifiedDate") == attributeName) {
            this.lastModifiedDate = (OffsetDateTime)value;
        } else if (String.valueOf("weekEndingDate") == attributeName) {
            this.weekEndingDate = (Date)value;
        } else if (String.valueOf("averageConsumptionPerUserInMinutes") == attributeName) {
            this.averageConsumptionPerUserInMinutes = (String)value;
        } else if (String.valueOf("lastModifiedBy") == attributeName) {
            this.lastModifiedBy = (String)value;
        } else if (String.valueOf("version") == attributeName) {
            this.version = (Integer)value;
        } else if (String.valueOf("courseStastisticID") == attributeName) {
            this.courseStastisticID = (UUID)value;
        } else if (String.valueOf("deletedBy") == attributeName) {
            this.deletedBy = (String)value;
        } else if (String.valueOf("numberOfUsersStarted") == attributeName) {
            this.numberOfUsersStarted = (Integer)value;
        } else if (String.valueOf("createdDate") == attributeName) {
            this.createdDate = (OffsetDateTime)value;
        } else if (String.valueOf("createdBy") == attributeName) {
            this.createdBy = (String)value;
        } else if (String.valueOf("deletedDate") == attributeName) {
            this.deletedDate = (OffsetDateTime)value;
        } else if (String.valueOf("courseDuration") == attributeName) {
            this.courseDuration = (Float)value;
        } else if (String.valueOf("totalConsumptionInMinutes") == attributeName) {
            this.totalConsumptionInMinutes = (Float)value;
        } else if (String.valueOf("numberOfUsersAssigned") == attributeName) {
            this.numberOfUsersAssigned = (Integer)value;
        } else if (String.valueOf("courseID") == attributeName) {
            this.courseID = (Course)value;
        } else if (String.valueOf("numberOfUsersEnrolled") == attributeName) {
            this.numberOfUsersEnrolled = (Integer)value;
        }

    }

    /**
     * Every protected getter checks the fetch group first, so an attribute left out of a partial
     * load is handled before its field is returned.
     */
    protected Integer _persistence_get_numberOfUsersCompleted() {
        this._persistence_checkFetched("numberOfUsersCompleted");
        return this.numberOfUsersCompleted;
    }

    /**
     * Order matters: the change event must be sent before the assignment so it carries the old
     * field value; assigning first would report the new value as both old and new.
     */
    protected void _persistence_set_numberOfUsersCompleted(Integer value) {
        this._persistence_checkFetchedForSet("numberOfUsersCompleted");
        this._persistence_propertyChange("numberOfUsersCompleted", this.numberOfUsersCompleted, value);
        this.numberOfUsersCompleted = value;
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

    protected String _persistence_get_averageConsumptionPerUserInMinutes() {
        this._persistence_checkFetched("averageConsumptionPerUserInMinutes");
        return this.averageConsumptionPerUserInMinutes;
    }

    protected void _persistence_set_averageConsumptionPerUserInMinutes(String value) {
        this._persistence_checkFetchedForSet("averageConsumptionPerUserInMinutes");
        this._persistence_propertyChange("averageConsumptionPerUserInMinutes", this.averageConsumptionPerUserInMinutes, value);
        this.averageConsumptionPerUserInMinutes = value;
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

    protected Integer _persistence_get_version() {
        this._persistence_checkFetched("version");
        return this.version;
    }

    protected void _persistence_set_version(Integer value) {
        this._persistence_checkFetchedForSet("version");
        this._persistence_propertyChange("version", this.version, value);
        this.version = value;
    }

    protected UUID _persistence_get_courseStastisticID() {
        this._persistence_checkFetched("courseStastisticID");
        return this.courseStastisticID;
    }

    protected void _persistence_set_courseStastisticID(UUID value) {
        this._persistence_checkFetchedForSet("courseStastisticID");
        this._persistence_propertyChange("courseStastisticID", this.courseStastisticID, value);
        this.courseStastisticID = value;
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

    protected Integer _persistence_get_numberOfUsersStarted() {
        this._persistence_checkFetched("numberOfUsersStarted");
        return this.numberOfUsersStarted;
    }

    protected void _persistence_set_numberOfUsersStarted(Integer value) {
        this._persistence_checkFetchedForSet("numberOfUsersStarted");
        this._persistence_propertyChange("numberOfUsersStarted", this.numberOfUsersStarted, value);
        this.numberOfUsersStarted = value;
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

    protected Float _persistence_get_courseDuration() {
        this._persistence_checkFetched("courseDuration");
        return this.courseDuration;
    }

    protected void _persistence_set_courseDuration(Float value) {
        this._persistence_checkFetchedForSet("courseDuration");
        this._persistence_propertyChange("courseDuration", this.courseDuration, value);
        this.courseDuration = value;
    }

    protected Float _persistence_get_totalConsumptionInMinutes() {
        this._persistence_checkFetched("totalConsumptionInMinutes");
        return this.totalConsumptionInMinutes;
    }

    protected void _persistence_set_totalConsumptionInMinutes(Float value) {
        this._persistence_checkFetchedForSet("totalConsumptionInMinutes");
        this._persistence_propertyChange("totalConsumptionInMinutes", this.totalConsumptionInMinutes, value);
        this.totalConsumptionInMinutes = value;
    }

    protected Integer _persistence_get_numberOfUsersAssigned() {
        this._persistence_checkFetched("numberOfUsersAssigned");
        return this.numberOfUsersAssigned;
    }

    protected void _persistence_set_numberOfUsersAssigned(Integer value) {
        this._persistence_checkFetchedForSet("numberOfUsersAssigned");
        this._persistence_propertyChange("numberOfUsersAssigned", this.numberOfUsersAssigned, value);
        this.numberOfUsersAssigned = value;
    }

    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_courseID_vh;

    /**
     * instanceof is false for null, so this creates the holder on first use, wrapping whatever
     * courseID the field holds and flagging it as newly made.
     */
    protected void _persistence_initialize_courseID_vh() {
        if (!(this._persistence_courseID_vh instanceof WeavedAttributeValueHolderInterface)) {
            this._persistence_courseID_vh = new ValueHolder(this.courseID);
            this._persistence_courseID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * When the holder is coordinated with the field or newly made, the current course is pushed
     * back into the holder through the setter if the two differ by reference, so the holder handed
     * out matches the field.
     */
    protected WeavedAttributeValueHolderInterface _persistence_get_courseID_vh() {
        this._persistence_initialize_courseID_vh();
        if (this._persistence_courseID_vh.isCoordinatedWithProperty() || this._persistence_courseID_vh.isNewlyWeavedValueHolder()) {
            Course c_courseID = this._persistence_get_courseID();
            if (c_courseID != this._persistence_courseID_vh.getValue()) {
                this._persistence_set_courseID(c_courseID);
            }
        }

        return this._persistence_courseID_vh;
    }

    /**
     * The holder must be non-null, since isInstantiated is called on it. An instantiated holder's
     * value is copied into the field through the setter, firing a change event; an uninstantiated
     * one clears the field so the next getter loads from the holder.
     */
    protected void _persistence_set_courseID_vh(WeavedAttributeValueHolderInterface value) {
        this._persistence_courseID_vh = value;
        if (value.isInstantiated()) {
            Course old_courseID = this._persistence_get_courseID();
            Object new_courseID = value.getValue();
            if (old_courseID != new_courseID) {
                this._persistence_set_courseID((Course)new_courseID);
            }
        } else {
            this.courseID = null;
        }
    }

    /**
     * The holder's getValue may trigger the lazy load; its result is cached into the field so
     * direct field readers such as _persistence_get see the loaded course afterwards.
     */
    protected Course _persistence_get_courseID() {
        this._persistence_checkFetched("courseID");
        this._persistence_initialize_courseID_vh();
        this.courseID = (Course)this._persistence_courseID_vh.getValue();
        return this.courseID;
    }

    /**
     * The field is refreshed from the holder before the change event so the event's old value is
     * the loaded course, not a stale or null field; field and holder are then both set to the new
     * value.
     */
    protected void _persistence_set_courseID(Course value) {
        this._persistence_checkFetchedForSet("courseID");
        this._persistence_initialize_courseID_vh();
        this.courseID = (Course)this._persistence_courseID_vh.getValue();
        this._persistence_propertyChange("courseID", this.courseID, value);
        this.courseID = value;
        this._persistence_courseID_vh.setValue(value);
    }

    protected Integer _persistence_get_numberOfUsersEnrolled() {
        this._persistence_checkFetched("numberOfUsersEnrolled");
        return this.numberOfUsersEnrolled;
    }

    protected void _persistence_set_numberOfUsersEnrolled(Integer value) {
        this._persistence_checkFetchedForSet("numberOfUsersEnrolled");
        this._persistence_propertyChange("numberOfUsersEnrolled", this.numberOfUsersEnrolled, value);
        this.numberOfUsersEnrolled = value;
    }


    /**
     * Set by EclipseLink change tracking; while it is null, _persistence_propertyChange sends
     * nothing. java-transient, so it is dropped on serialization.
     */
    protected transient PropertyChangeListener _persistence_listener;
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }
    /**
     * Fires only with a listener and when old and new differ by reference. For example, setting
     * Integer.valueOf(5) over Integer.valueOf(5) is silent because small Integers share cached
     * instances, while two separately built equal values such as new Float objects still fire.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (this._persistence_listener != null && oldValue != newValue) {
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
        }

    }

    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    /**
     * java-transient flag EclipseLink reads through _persistence_shouldRefreshFetchGroup.
     */
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    /**
     * java-transient, so a deserialized or cloned copy has no session until EclipseLink sets one.
     */
    protected transient Session _persistence_session;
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

    /**
     * Example: with a fetch group containing only weekEndingDate, asking about courseDuration
     * returns false, so the getter hands that attribute to EntityManagerImpl before returning the
     * field.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * Called from every protected getter; nothing happens when the attribute is in the fetch group
     * or there is no fetch group.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    /**
     * The setter counterpart, so a write to an attribute outside the fetch group is also handed to
     * EntityManagerImpl before the old value is read for the change event.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    /**
     * Per-instance Jmix state, created on demand; not marked with the java transient keyword, so
     * default serialization writes it.
     */
    @Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Created once on first call and the same instance returned afterwards, so state Jmix stores
     * in it persists for the life of the entity.
     */
    @Override
    public EntityEntry __getEntityEntry() {
        if (this._jmixEntityEntry == null) {
            this._jmixEntityEntry = new JmixEntityEntry(this);
        }

        return this._jmixEntityEntry;
    }

    /**
     * Replaces the entry with a new one that copies the old state, so an instance that shared its
     * entry through a shallow clone gets its own; a later change to one entry no longer shows on
     * the other.
     */
    @Override
    public void __copyEntityEntry() {
        JmixEntityEntry newEntry = new JmixEntityEntry(this);
        newEntry.copy(this._jmixEntityEntry);
        this._jmixEntityEntry = newEntry;
    }

    /**
     * equals and hashCode both delegate to EntityInternals so they follow the same rule; changing
     * one without the other would break hash-based collections.
     */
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

    /**
     * EntityInternals is given the id property name before the default field write; java-transient
     * fields such as the listener, session, primary key and cache key are not written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        EntityInternals.beforeWriteObject(this, out, "courseStastisticID");
        out.defaultWriteObject();
    }

    /**
     * Mirrors writeObject with the same id property name and the same call order, which the stream
     * layout depends on.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, in, "courseStastisticID");
        in.defaultReadObject();
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so the original exception propagates as-is,
        // and the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Adapter Jmix uses to reach identity, audit, soft-delete and version data; every method casts
     * getSource() to CourseStatistic, so it works only for entries built over a CourseStatistic,
     * and writes go through the public setters so listeners fire.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryHasUuid, EntityEntryVersioned {
        public JmixEntityEntry(io.jmix.core.Entity entity) {
            super(entity);
        }

        /**
         * Entity id, generated id and UUID below all read the same courseStastisticID field.
         */
        public Object getEntityId() {
            return ((CourseStatistic)this.getSource()).getCourseStastisticID();
        }

        /**
         * The argument must be a UUID or null; anything else throws ClassCastException.
         */
        public void setEntityId(Object entityId) {
            ((CourseStatistic)this.getSource()).setCourseStastisticID((UUID)entityId);
        }

        /**
         * Returns null for a new instance until an id has been assigned.
         */
        public Object getGeneratedIdOrNull() {
            return ((CourseStatistic)this.getSource()).getCourseStastisticID();
        }

        public void setGeneratedId(Object id) {
            ((CourseStatistic)this.getSource()).setCourseStastisticID((UUID)id);
        }

        /**
         * Audit setters cast their argument; the matching get...Class methods report the type Jmix
         * must supply, OffsetDateTime for dates and String for users.
         */
        @Override public void setCreatedDate(Object createdDate) {
            ((CourseStatistic)this.getSource()).setCreatedDate((OffsetDateTime)createdDate);
        }

        @Override public Object getCreatedDate() {
            return ((CourseStatistic)this.getSource()).getCreatedDate();
        }

        /**
         * Must agree with the cast in setCreatedDate, or a value Jmix builds from this class would
         * fail the cast.
         */
        @Override public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        @Override public void setCreatedBy(Object createdBy) {
            ((CourseStatistic)this.getSource()).setCreatedBy((String)createdBy);
        }

        @Override public Object getCreatedBy() {
            return ((CourseStatistic)this.getSource()).getCreatedBy();
        }

        @Override public Class getCreatedByClass() {
            return String.class;
        }

        @Override public void setLastModifiedDate(Object lastModifiedDate) {
            ((CourseStatistic)this.getSource()).setLastModifiedDate((OffsetDateTime)lastModifiedDate);
        }

        @Override public Object getLastModifiedDate() {
            return ((CourseStatistic)this.getSource()).getLastModifiedDate();
        }

        @Override public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        @Override public void setLastModifiedBy(Object lastModifiedBy) {
            ((CourseStatistic)this.getSource()).setLastModifiedBy((String)lastModifiedBy);
        }

        @Override public Object getLastModifiedBy() {
            return ((CourseStatistic)this.getSource()).getLastModifiedBy();
        }

        @Override public Class getLastModifiedByClass() {
            return String.class;
        }

        @Override public void setDeletedDate(Object deletedDate) {
            ((CourseStatistic)this.getSource()).setDeletedDate((OffsetDateTime)deletedDate);
        }

        @Override public Object getDeletedDate() {
            return ((CourseStatistic)this.getSource()).getDeletedDate();
        }

        @Override public Class getDeletedDateClass() {
            return OffsetDateTime.class;
        }

        @Override public void setDeletedBy(Object deletedBy) {
            ((CourseStatistic)this.getSource()).setDeletedBy((String)deletedBy);
        }

        @Override public Object getDeletedBy() {
            return ((CourseStatistic)this.getSource()).getDeletedBy();
        }

        @Override public Class getDeletedByClass() {
            return String.class;
        }

        /**
         * True only when deletedDate is set; deletedBy plays no part.
         */
        @Override public boolean isDeleted() {
            return ((CourseStatistic)this.getSource()).getDeletedDate() != null;
        }

        /**
         * Same field as getEntityId, so the UUID is the primary key itself.
         */
        @Override public UUID getUuid() {
            return ((CourseStatistic)this.getSource()).getCourseStastisticID();
        }

        @Override public void setUuid(UUID uuid) {
            ((CourseStatistic)this.getSource()).setCourseStastisticID(uuid);
        }

        /**
         * Cast to Integer; a non-Integer argument throws ClassCastException.
         */
        @Override public void setVersion(Object version) {
            ((CourseStatistic)this.getSource()).setVersion((Integer) version);
        }

        @Override public Object getVersion() {
            return ((CourseStatistic)this.getSource()).getVersion();
        }
    }
}
