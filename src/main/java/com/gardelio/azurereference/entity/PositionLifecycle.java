/*
 * Holds one position's record from opening through filling to separation, tied to a required
 * company, department and labor category. The two enumeration-typed attributes are stored as their
 * string ids and converted in their getters and setters. Creation, modification and deletion audit
 * fields plus a version column are kept alongside. Three read-only properties (year and quarter,
 * time in service, time to fill) are computed on every call from the opened, started and ended
 * dates rather than stored.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.DeletePolicy;
import io.jmix.core.annotation.DeletedBy;
import io.jmix.core.annotation.DeletedDate;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.entity.annotation.OnDeleteInverse;
import io.jmix.core.metamodel.annotation.JmixEntity;
import io.jmix.core.metamodel.annotation.JmixProperty;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Version;
import jakarta.validation.constraints.NotNull;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.Period;
import java.util.UUID;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * Each of the three required associations has its own index, so lookups of positions by company,
 * department or labor category can use it.
 */
@JmixEntity
@Table(name = "BIFREF_POSITION_LIFECYCLE", indexes = {
        @Index(name = "IDX_BIFREF_POSITION_LIFECYCLE_COMPANY", columnList = "COMPANY_ID"),
        @Index(name = "IDX_BIFREF_POSITION_LIFECYCLE_DEPARTMENT", columnList = "DEPARTMENT_ID"),
        @Index(name = "IDX_BIFREF_POSITION_LIFECYCLE_LABOR_CATEGORY", columnList = "LABOR_CATEGORY_ID")
})
@Entity(name = "BIFREF_PositionLifecycle")
public class PositionLifecycle {
    // The UUID is assigned by Jmix when a new instance is created, so callers normally never set
    // it themselves.
    @JmixGeneratedValue
    @Column(name = "ID", nullable = false)
    @Id
    private UUID positionLifecycleID;

    // With DENY on the inverse side, deleting a Company that any position still references is
    // refused; the department and labor category links below behave the same way.
    @OnDeleteInverse(DeletePolicy.DENY)
    @JoinColumn(name = "COMPANY_ID", nullable = false)
    @NotNull
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private Company companyID;

    @OnDeleteInverse(DeletePolicy.DENY)
    @JoinColumn(name = "DEPARTMENT_ID", nullable = false)
    @NotNull
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private Department departmentID;

    @OnDeleteInverse(DeletePolicy.DENY)
    @JoinColumn(name = "LABOR_CATEGORY_ID", nullable = false)
    @NotNull
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private LaborCategory laborCategoryID;

    // Holds the enumeration's id string, not the enum itself, and is converted in the getter and
    // setter further down.
    @Column(name = "POSITION_LIFECYCLE_TYPE")
    private String positionLifecycleType;

    @Column(name = "EMPLOYEE_NAME")
    private String employeeName;

    // This is the only required date; the started and ended dates stay null until the position is
    // filled or closed.
    @Column(name = "DATE_POSITION_OPENED", nullable = false)
    @NotNull
    private LocalDate datePositionOpened;

    @Column(name = "DATE_POSITION_STARTED")
    private LocalDate datePositionStarted;

    @Column(name = "DATE_POSITION_ENDED")
    private LocalDate datePositionEnded;

    @Column(name = "SEPARATION_TYPE")
    private String separationType;

    // These four fields are filled by the auditing support when the entity is saved, not by
    // application code.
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

    // Optimistic lock counter: saving a copy that carries an older version than the stored row
    // fails instead of overwriting the newer changes.
    @Column(name = "VERSION", nullable = false)
    @Version
    private Integer version;

    // Together with the deleted date, this marks the entity for soft deletion, so a delete records
    // who deleted it and when, and the row is kept.
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;
    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    // A null column maps to a null enum; any other value is resolved through fromId.
    public EnumerationSeparationType getSeparationType() {
        return separationType == null ? null : EnumerationSeparationType.fromId(separationType);
    }

    public void setSeparationType(EnumerationSeparationType separationType) {
        // Stores the enum's id, or null when cleared, keeping the column in step with the getter's
        // conversion.
        this.separationType = separationType == null ? null : separationType.getId();
    }

    // Null while the position is still open.
    public LocalDate getDatePositionEnded() {
        return datePositionEnded;
    }

    public void setDatePositionEnded(LocalDate datePositionEnded) {
        this.datePositionEnded = datePositionEnded;
    }

    public LocalDate getDatePositionStarted() {
        return datePositionStarted;
    }

    public void setDatePositionStarted(LocalDate datePositionStarted) {
        this.datePositionStarted = datePositionStarted;
    }

    public LocalDate getDatePositionOpened() {
        return datePositionOpened;
    }

    public void setDatePositionOpened(LocalDate datePositionOpened) {
        this.datePositionOpened = datePositionOpened;
    }

    public EnumerationPositionLifecycleType getPositionLifecycleType() {
        // Same null-preserving id conversion as the separation type.
        return positionLifecycleType == null ? null : EnumerationPositionLifecycleType.fromId(positionLifecycleType);
    }

    public void setPositionLifecycleType(EnumerationPositionLifecycleType positionLifecycleType) {
        this.positionLifecycleType = positionLifecycleType == null ? null : positionLifecycleType.getId();
    }

    public LaborCategory getLaborCategoryID() {
        return laborCategoryID;
    }

    public void setLaborCategoryID(LaborCategory laborCategoryID) {
        this.laborCategoryID = laborCategoryID;
    }

    @JmixProperty
    public String getLaborCategoryName() {
        // Builds a label such as "id - name" from the linked labor category, so that association
        // must be set and loadable when this is read.
        return getLaborCategoryID().getLaborCategoryID()+" - "+getLaborCategoryID().getLaborCategoryName();
    }

    @JmixProperty
    public String getLaborCategoryExemptionStatus(){
        // Returns the enum constant's name, so the labor category's exemption status must be
        // non-null.
        return getLaborCategoryID().getExemptionStatus().name();
    }

    public Department getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(Department departmentID) {
        this.departmentID = departmentID;
    }

    public Company getCompanyID() {
        return companyID;
    }

    public void setCompanyID(Company companyID) {
        this.companyID = companyID;
    }

    public OffsetDateTime getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(OffsetDateTime deletedDate) {
        this.deletedDate = deletedDate;
    }

    public String getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(String deletedBy) {
        this.deletedBy = deletedBy;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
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

    public UUID getPositionLifecycleID() {
        return positionLifecycleID;
    }

    public void setPositionLifecycleID(UUID id) {
        this.positionLifecycleID = id;
    }

    @JmixProperty
    public String getYearAndQuarter() {
        // Without a start date there is no quarter, and an empty string is shown.
        if (getDatePositionStarted() == null) {
            return "";
        }

        int intYear = getDatePositionStarted().getYear();
        int intMonth = getDatePositionStarted().getMonthValue();
        // Maps months 1 to 12 onto quarters 1 to 4: month 8 gives (8 - 1) / 3 + 1 = 3, and month
        // 12 gives 11 / 3 + 1 = 4.
        int intQuarter = (intMonth - 1) / 3 + 1;
        String stringYearAndQuarter = String.format("%d-Q%d", intYear, intQuarter);
        return stringYearAndQuarter;
    }

    @JmixProperty
    public String getTimeInService() {
        Period period;
        String stringTimeInService = null;
        LocalDate localDateEnd;

        if (getDatePositionStarted() == null) {
            return "";
        }

        // An open position is measured up to today, so the result changes from day to day until an
        // end date is set.
        if (getDatePositionEnded() != null) {
            localDateEnd = getDatePositionEnded();
        }else {
            localDateEnd = LocalDate.now();
        }

        // Inconsistent dates produce a readable message instead of an exception, so the value can
        // still be displayed.
        if (localDateEnd.isBefore(getDatePositionStarted())) {
            return "Error: end date before start date";
        }

        // Period counts whole calendar units with the end excluded: a start and end on the same
        // day gives 0 years 0 months 0 days, and the 15th of one month to the 20th two months
        // later gives 0 years 2 months 5 days.
        period = Period.between(getDatePositionStarted(), localDateEnd);

        stringTimeInService = String.format("%d years %d months %d days",
                period.getYears(), period.getMonths(), period.getDays());

        return stringTimeInService;
    }

    // Counts weekdays from the opening date up to the day before the start date
    @JmixProperty
    public Integer getTimeToFill(){
        Integer timeToFill;
        String stringTimeToFill = null;
        LocalDate datePositionStarted = getDatePositionStarted();
        LocalDate datePositionOpened =  getDatePositionOpened();

        // Both dates are required; if either is missing, the property is null rather than zero.
        if (datePositionOpened == null || datePositionStarted == null) {
            return null;
        }
        // A start before the opening date yields null, whereas a start on the opening day reaches
        // the loop and counts 0.
        if (datePositionStarted.isBefore(datePositionOpened)) {
            return null;
        }

        timeToFill = 0;
        LocalDate current = datePositionOpened;
        // Walks one day at a time through the day before the start date, counting Monday to
        // Friday. For example, opened on a Monday and started the following Monday, the loop
        // visits Monday to Sunday and counts 5.
        while (!current.isAfter(datePositionStarted.minusDays(1))) {
            DayOfWeek day = current.getDayOfWeek();
            if (day != DayOfWeek.SATURDAY && day != DayOfWeek.SUNDAY) {
                timeToFill++;
            }
            current = current.plusDays(1);
        }

        return timeToFill;
    }
}
