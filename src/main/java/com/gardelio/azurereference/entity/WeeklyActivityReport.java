/*
 * Maps one weekly activity report to the BIFREF_WEEKLY_ACTIVITY_REPORT table as a Jmix JPA entity.
 * Each report ties a week ending date to a required department, labor category and employee, and
 * holds five long-text comment sections plus a yes/no flag. The framework fills the audit and
 * deletion columns, and the version column guards against concurrent edits. The class holds no
 * logic of its own: every method is a plain getter or setter.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.DeletePolicy;
import io.jmix.core.annotation.DeletedBy;
import io.jmix.core.annotation.DeletedDate;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.entity.annotation.OnDeleteInverse;
import io.jmix.core.metamodel.annotation.JmixEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.Lob;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;
import jakarta.persistence.Version;
import jakarta.validation.constraints.NotNull;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.UUID;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * The three indexes cover the foreign key columns, so lookups of reports by department, labor
 * category or employee avoid a full table scan.
 */
@JmixEntity
@Table(
        name = "BIFREF_WEEKLY_ACTIVITY_REPORT",
        indexes = {
                @Index(name = "IDX_BIFREF_WEEKLY_ACTIVITY_REPORT_LABOR_CATEGORY", columnList = "LABOR_CATEGORY_ID"),
                @Index(name = "IDX_BIFREF_WEEKLY_ACTIVITY_REPORT_DEPARTMENT", columnList = "DEPARTMENT_ID"),
                @Index(name = "IDX_BIFREF_WEEKLY_ACTIVITY_REPORT_USER", columnList = "USER_ID")
        }
)
@Entity(name = "BIFREF_WeeklyActivityReport")
public class WeeklyActivityReport {

    // Jmix assigns a random UUID when the instance is created through its metadata or data
    // manager, so the key exists before the first save.
    @JmixGeneratedValue
    @Column(name = "ID", nullable = false)
    @Id
    private UUID weeklyActivityReportID;

    // TemporalType.DATE stores only the calendar day, so any time of day on the Date is dropped on
    // save and comes back as midnight.
    @NotNull(message = "The week ending date cannot be left blank.")
    @Temporal(TemporalType.DATE)
    @Column(name = "WEEK_ENDING_DATE", nullable = false)
    private Date weekEndingDate;

    // DENY means deleting a Department is refused while any report still points to it. Lazy
    // fetching means the department must be in the fetch plan used to load the report before it is
    // read.
    @JoinColumn(name = "DEPARTMENT_ID", nullable = false, unique = false)
    @NotNull(message = "The department is required and must be set.")
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @OnDeleteInverse(DeletePolicy.DENY)
    private Department department;

    // Uses the same rules as department: it is required, a LaborCategory that reports still
    // reference cannot be deleted, and it is loaded lazily.
    @JoinColumn(name = "LABOR_CATEGORY_ID", nullable = false, unique = false)
    @NotNull(message = "The labor category is required and must be set.")
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @OnDeleteInverse(DeletePolicy.DENY)
    private LaborCategory laborCategory;

    /**
     * The employee this weekly activity report belongs to.
     */
    @NotNull(message = "This employee field cannot be left blank.")
    @JoinColumn(name = "USER_ID", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @OnDeleteInverse(DeletePolicy.DENY)
    private User userID;

    // JPA raises the version on each update and rejects an update made from a stale copy, so two
    // users saving the same report can't silently overwrite each other.
    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    // The column is NOT NULL but the field has no @NotNull, so a null passes bean validation and
    // is only rejected by the database on insert or update. The same holds for the four comment
    // columns below.
    @Lob
    @Column(name = "WEEKLY_ACTIVITY_REPORT_COMMENTS", nullable = false)
    private String weeklyActivityReportComments;

    @Lob
    @Column(name = "MANPOWER_AND_STAFFING_COMMENTS", nullable = false)
    private String manpowerAndStaffingComments;

    @Lob
    @Column(name = "PERSONNEL_ISSUES_COMMENTS", nullable = false)
    private String personnelIssuesComments;

    @Lob
    @Column(name = "PRODUCTION_SUMMARY_COMMENTS", nullable = false)
    private String productionSummaryComments;

    @Lob
    @Column(name = "UNRESOLVED_ISSUES_OR_CONSTRAINTS_COMMENTS", nullable = false)
    private String unresolvedIssuesOrConstraintsComments;

    // The field starts as false, so a new report meets both @NotNull and the NOT NULL column
    // unless the flag is later set to null.
    @NotNull
    @Column(name = "IS_UNRESOLVED_ISSUE_ON_WEEKLY_DEPARTMENT_ISSUES_REPORT", nullable = false)
    private Boolean isUnresolvedIssueOnWeeklyDepartmentIssuesReport = false;

    // Auditing fills this on the first save with the current user's name. The creation date below
    // is filled in the same way.
    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;

    @CreatedDate
    @Column(name = "CREATED_DATE")
    private LocalDateTime createdDate;

    // Auditing rewrites this field and the modification date below on every save, so values set by
    // hand are replaced.
    @LastModifiedBy
    @Column(name = "LAST_MODIFIED_BY")
    private String lastModifiedBy;

    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private LocalDateTime lastModifiedDate;

    // These two fields mark Jmix soft delete. Removing a report records who deleted it and when,
    // and the row stays in the table, where normal loads hide it.
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    @DeletedDate
    @Column(name = "DELETED_DATE")
    private LocalDateTime deletedDate;

    public User getUserID() {
        return userID;
    }

    public void setUserID(User userID) {
        this.userID = userID;
    }

    public void setWeekEndingDate(Date weekEndingDate) {
        this.weekEndingDate = weekEndingDate;
    }

    public Date getWeekEndingDate() {
        return weekEndingDate;
    }

    public void setDeletedDate(LocalDateTime deletedDate) {
        this.deletedDate = deletedDate;
    }

    public LocalDateTime getDeletedDate() {
        return deletedDate;
    }

    public void setLastModifiedDate(LocalDateTime lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public LocalDateTime getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setCreatedDate(LocalDateTime createdDate) {
        this.createdDate = createdDate;
    }

    public LocalDateTime getCreatedDate() {
        return createdDate;
    }

    public Boolean getIsUnresolvedIssueOnWeeklyDepartmentIssuesReport() {
        return isUnresolvedIssueOnWeeklyDepartmentIssuesReport;
    }

    public void setIsUnresolvedIssueOnWeeklyDepartmentIssuesReport(Boolean isUnresolvedIssueOnWeeklyDepartmentIssuesReport) {
        this.isUnresolvedIssueOnWeeklyDepartmentIssuesReport = isUnresolvedIssueOnWeeklyDepartmentIssuesReport;
    }

    // Replacing the id on an entity that is already saved makes it point at a different row, so
    // only set it before the first save.
    public void setWeeklyActivityReportID(UUID weeklyActivityReportID) {
        this.weeklyActivityReportID = weeklyActivityReportID;
    }

    public UUID getWeeklyActivityReportID() {
        return weeklyActivityReportID;
    }

    public void setUnresolvedIssuesOrConstraintsComments(String unresolvedIssuesOrConstraintsComments) {
        this.unresolvedIssuesOrConstraintsComments = unresolvedIssuesOrConstraintsComments;
    }

    public String getUnresolvedIssuesOrConstraintsComments() {
        return unresolvedIssuesOrConstraintsComments;
    }

    public String getProductionSummaryComments() {
        return productionSummaryComments;
    }

    public void setProductionSummaryComments(String productionSummaryComments) {
        this.productionSummaryComments = productionSummaryComments;
    }

    public void setPersonnelIssuesComments(String personnelIssuesComments) {
        this.personnelIssuesComments = personnelIssuesComments;
    }

    public String getPersonnelIssuesComments() {
        return personnelIssuesComments;
    }

    public void setManpowerAndStaffingComments(String manpowerAndStaffingComments) {
        this.manpowerAndStaffingComments = manpowerAndStaffingComments;
    }

    public String getManpowerAndStaffingComments() {
        return manpowerAndStaffingComments;
    }

    public String getWeeklyActivityReportComments() {
        return weeklyActivityReportComments;
    }

    public void setWeeklyActivityReportComments(String weeklyActivityReportComments) {
        this.weeklyActivityReportComments = weeklyActivityReportComments;
    }

    public LaborCategory getLaborCategory() {
        return laborCategory;
    }

    public void setLaborCategory(LaborCategory laborCategory) {
        this.laborCategory = laborCategory;
    }

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public String getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(String deletedBy) {
        this.deletedBy = deletedBy;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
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

    // Setting the version by hand changes which stored version the next update is checked against,
    // and a mismatch makes that update fail.
    public void setVersion(Integer version) {
        this.version = version;
    }
}
