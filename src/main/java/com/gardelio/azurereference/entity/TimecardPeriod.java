/*
 * Entity stored in BIFREF_TIMECARD_PERIOD that describes a date range owning a list of
 * TimecardPeriodGroup children, plus free-text notes, an optimistic-lock version and audit fields.
 * Two transient, read-only properties roll up position counts and billable hours from whatever
 * group list is loaded on the instance. A period whose group list is null reports zero for both.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.metamodel.annotation.Composition;
import io.jmix.core.metamodel.annotation.JmixEntity;
import io.jmix.core.metamodel.annotation.JmixProperty;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.Lob;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;
import jakarta.persistence.Transient;
import jakarta.persistence.Version;
import jakarta.validation.constraints.NotNull;

import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * The unique index covers the pair of dates, so two periods may share an opening date only if
 * their closing dates differ; a duplicate pair is rejected by the database on insert.
 */
@Table(name = "BIFREF_TIMECARD_PERIOD", indexes = {
        @Index(name = "IDX_BIFREF_TIMECARD_PERIOD_UNQ", columnList = "PERIOD_OPENING, PERIOD_CLOSING", unique = true)
})
@Entity(name = "BIFREF_TimecardPeriod")
@JmixEntity
public class TimecardPeriod {
    // The key is assigned by Jmix when the entity instance is created, not by the database.
    @JmixGeneratedValue
    @Column(name = "TIMECARD_PERIOD_ID", nullable = false)
    @Id
    private UUID timecardPeriodID;

    // Groups are part of the period: persisting the period cascades to new groups, and a group
    // removed from the list is deleted. Because of mappedBy, the foreign key is owned by the
    // group's timecardPeriodID field, so that field must point at this period for the link to be
    // stored.
    @Composition
    @OneToMany(mappedBy = "timecardPeriodID", cascade = CascadeType.PERSIST, orphanRemoval = true)
    private List<TimecardPeriodGroup> listOfTimecardPeriodGroup;

    // TemporalType.DATE keeps only the calendar day; any time-of-day part is not stored.
    @Temporal(TemporalType.DATE)
    @Column(name = "PERIOD_OPENING", nullable = false)
    @NotNull
    private Date periodOpening;

    @Temporal(TemporalType.DATE)
    @Column(name = "PERIOD_CLOSING", nullable = false)
    @NotNull
    private Date periodClosing;

    @Column(name = "NOTES")
    @Lob
    private String notes;

    // JPA increments this on each update and rejects an update made from a stale copy.
    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    // The four audit fields are filled through the Spring Data auditing annotations when the
    // entity is saved.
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

    public List<TimecardPeriodGroup> getListOfTimecardPeriodGroup() {
        return listOfTimecardPeriodGroup;
    }

    public void setListOfTimecardPeriodGroup(List<TimecardPeriodGroup> listOfTimecardPeriodGroup) {
        this.listOfTimecardPeriodGroup = listOfTimecardPeriodGroup;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Date getPeriodClosing() {
        return periodClosing;
    }

    public void setPeriodClosing(Date periodClosing) {
        this.periodClosing = periodClosing;
    }

    public Date getPeriodOpening() {
        return periodOpening;
    }

    public void setPeriodOpening(Date periodOpening) {
        this.periodOpening = periodOpening;
    }

    public OffsetDateTime getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public OffsetDateTime getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public UUID getTimecardPeriodID() {
        return timecardPeriodID;
    }

    public void setTimecardPeriodID(UUID id) {
        this.timecardPeriodID = id;
    }

    // Sum of the position counts of all groups in this period
    @Transient
    @JmixProperty
    public Integer getPositionCount() {
        // Starting at zero lets a period without a loaded group list report 0 instead of null.
        Integer positionCount = 0;
        if (this.getListOfTimecardPeriodGroup() == null) {
            return positionCount;
        }
        // mapToInt unboxes each group's Integer, so a group returning null would throw
        // NullPointerException; groups with 3 and 5 positions give 8.
        positionCount = this.getListOfTimecardPeriodGroup().stream().mapToInt(TimecardPeriodGroup::getPositionCount).sum();
        return positionCount;
    }

    // Sum of the billable hours of all groups in this period
    @Transient
    @JmixProperty
    public Double getTotalBillableHours() {
        Double billableHours = 0.00;
        if (this.getListOfTimecardPeriodGroup() == null) {
            return billableHours;
        }
        // Floating-point sum of each group's hours; groups with 7.5 and 12.25 hours give 19.75,
        // and an empty list gives 0.0.
        billableHours = this.getListOfTimecardPeriodGroup().stream().mapToDouble(TimecardPeriodGroup::getTotalBillableHours).sum();
        return billableHours;
    }

}
