/*
 * Maps one row of BIFREF_USER_COURSE_ACTIVITY as a Jmix JPA entity: a learner's name and email, a
 * required link to a Course, progress figures, activity and course dates, and a load timestamp.
 * Audit columns for creation, change and soft deletion are filled by the framework through their
 * annotations, and a version column guards concurrent updates. Every method only reads or writes
 * one field, so all rules live in the mapping annotations.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.annotation.DeletedBy;
import io.jmix.core.annotation.DeletedDate;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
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
import jakarta.persistence.Version;
import jakarta.validation.constraints.NotNull;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.UUID;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * The COURSE_ID index serves queries and joins that select activity rows by course.
 */
@Table(name = "BIFREF_USER_COURSE_ACTIVITY", indexes = {
        @Index(name = "IDX_BIFREF_USER_COURSE_ACTIVITY_COURSE", columnList = "COURSE_ID")
})
@JmixEntity
@Entity(name = "BIFREF_UserCourseActivity")
public class UserCourseActivity {
    // Jmix assigns this UUID when it creates the instance, so the key exists before the row is
    // inserted rather than being produced by the database.
    @JmixGeneratedValue
    @Column(name = "USER_COURSE_ACTIVITY_ID", nullable = false)
    @Id
    private UUID userCourseActivityID;

    // Only the first name forms the display name, so two learners with the same first name look
    // alike wherever the instance name is shown.
    @InstanceName
    @Column(name = "FIRST_NAME", nullable = false)
    @NotNull
    private String firstName;

    @Column(name = "LAST_NAME", nullable = false)
    @NotNull
    private String lastName;

    @Column(name = "EMAIL_ADDRESS", nullable = false)
    @NotNull
    private String emailAddress;

    // The field holds a whole Course entity despite its name; optional = false, nullable = false
    // and @NotNull reject a missing course at the JPA, database and validation levels, and LAZY
    // leaves the Course unloaded until it is accessed.
    @JoinColumn(name = "COURSE_ID", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @NotNull
    private Course courseID;

    // New instances start at 0 percent, so this check passes even if a caller never sets it.
    @Column(name = "PERCENT_MARKED_COMPLETED", nullable = false)
    @NotNull
    private Float percentMarkedCompleted = 0f;

    // There is no default here, so a new instance fails @NotNull validation unless minutesConsumed
    // is set before saving.
    @Column(name = "MINUTES_CONSUMED", nullable = false)
    @NotNull
    private Double minutesConsumed;

    // TemporalType.DATE keeps only the calendar day, so any time of day in the Date passed in is
    // dropped on save.
    @Column(name = "DATE_LAST_ACTIVE", nullable = false)
    @Temporal(TemporalType.DATE)
    @NotNull
    private Date dateLastActive;

    // LocalDateTime carries no zone or offset, unlike the OffsetDateTime audit columns below.
    @Column(name = "DATA_LOAD_TIMESTAMP", nullable = false)
    @NotNull
    private LocalDateTime dataLoadTimestamp;

    // The enroll, start and completion dates may be null, for rows that lack these values.
    @Column(name = "COURSE_ENROLL_DATE")
    @Temporal(TemporalType.DATE)
    private Date courseEnrollDate;
    // Assigning a different Course moves this activity row to that course on the next save.
    public void setCourseID(Course courseID) {
        this.courseID = courseID;
    }

    public void setDeletedDate(OffsetDateTime deletedDate) {
        this.deletedDate = deletedDate;
    }

    public void setDeletedBy(String deletedBy) {
        this.deletedBy = deletedBy;
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Date getCourseCompletionDate() {
        return courseCompletionDate;
    }

    public void setCourseCompletionDate(Date courseCompletionDate) {
        this.courseCompletionDate = courseCompletionDate;
    }

    @Column(name = "COURSE_START_DATE")
    @Temporal(TemporalType.DATE)
    private Date courseStartDate;

    @Column(name = "COURSE_COMPLETION_DATE")
    @Temporal(TemporalType.DATE)
    private Date courseCompletionDate;

    // As a Boolean wrapper this column has three states: true, false and null.
    @Column(name = "IS_ASSIGNED")
    private Boolean isAssigned;

    public Date getCourseStartDate() {
        return courseStartDate;
    }

    public void setCourseStartDate(Date courseStartDate) {
        this.courseStartDate = courseStartDate;
    }

    public Boolean getIsAssigned() {
        return isAssigned;
    }

    public void setIsAssigned(Boolean isAssigned) {
        this.isAssigned = isAssigned;
    }

    public Date getCourseEnrollDate() {
        return courseEnrollDate;
    }

    public void setCourseEnrollDate(Date course_enroll_date) {
        this.courseEnrollDate = course_enroll_date;
    }

    public LocalDateTime getDataLoadTimestamp() {
        return dataLoadTimestamp;
    }

    public void setDataLoadTimestamp(LocalDateTime dataLoadTimestamp) {
        this.dataLoadTimestamp = dataLoadTimestamp;
    }

    public Float getPercentMarkedCompleted() {
        return percentMarkedCompleted;
    }

    public void setPercentMarkedCompleted(Float percentMarkedCompleted) {
        this.percentMarkedCompleted = percentMarkedCompleted;
    }

    public Date getDateLastActive() {
        return dateLastActive;
    }

    public void setDateLastActive(Date dateLastActive) {
        this.dateLastActive = dateLastActive;
    }

    public Double getMinutesConsumed() {
        return minutesConsumed;
    }

    public void setMinutesConsumed(Double minutesConsumed) {
        this.minutesConsumed = minutesConsumed;
    }

    // Returns the Course entity itself; read its own key through the Course to get the identifier.
    public Course getCourseID() {
        return courseID;
    }

    
    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public OffsetDateTime getDeletedDate() {
        return deletedDate;
    }

    public String getDeletedBy() {
        return deletedBy;
    }

    public OffsetDateTime getLastModifiedDate() {
        return lastModifiedDate;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public OffsetDateTime getCreatedDate() {
        return createdDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Integer getVersion() {
        return version;
    }

    public void setUserCourseActivityID(UUID id) {
        this.userCourseActivityID = id;
    }

    public UUID getUserCourseActivityID() {
        return userCourseActivityID;
    }

    // With @DeletedDate and @DeletedBy, Jmix marks the entity soft-deleted: removal fills these
    // two columns instead of deleting the row, and standard loads skip rows where they are set.
    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;

    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    // Jmix writes the last-modified pair on each save and the created pair on the first, so values
    // set through the setters are overwritten then.
    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private OffsetDateTime lastModifiedDate;

    @LastModifiedBy
    @Column(name = "LAST_MODIFIED_BY")
    private String lastModifiedBy;

    @CreatedDate
    @Column(name = "CREATED_DATE")
    private OffsetDateTime createdDate;

    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;

    // JPA raises the version on each update and checks it against the stored value, so saving a
    // stale copy fails with an optimistic locking error instead of overwriting newer data.
    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;
}
