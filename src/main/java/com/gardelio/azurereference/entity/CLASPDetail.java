/*
 * Holds one dated row of integer tallies (processed, suspended, errors, completed, telephone) that
 * belongs to a single CLASP parent record, persisted as a Jmix JPA entity. Each tally and the date
 * are required, so validation rejects a save that leaves any of them null. Jmix and Spring Data
 * auditing fill the created, modified and deleted user and time fields when the entity is saved or
 * removed. The version column gives optimistic locking, and the deletion annotations make removal
 * a soft delete rather than a physical row removal.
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
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;
import jakarta.persistence.Version;
import jakarta.validation.constraints.NotNull;

import java.time.OffsetDateTime;
import java.util.Date;
import java.util.UUID;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * The index on CLASP_ID supports loading all detail rows for one parent and the cascade that finds
 * them when that parent is deleted.
 */
@JmixEntity
@Table(name = "BIFREF_CLASP_DETAIL", indexes = {
        @Index(name = "IDX_BIFREF_CLASP_DETAIL_CLASP", columnList = "CLASP_ID")
})
@Entity(name = "BIFREF_CLASPDetail")
public class CLASPDetail {

    // The UUID is assigned by Jmix when the instance is created through its factories, such as
    // DataManager.create; an instance built with plain new keeps a null id and fails the NotNull
    // check.
    @JmixGeneratedValue
    @Column(name = "CLASP_DETAIL_ID", nullable = false)
    @NotNull(message = "CLASP_DETAIL_ID is the primary key and cannot be NULL.")
    @Id
    private UUID claspDetailID;

    // TemporalType.DATE keeps only the calendar day, so a value set at 14:30 on a given day reads
    // back as midnight of that day.
    @Column(name = "TRANSACTION_DATE", nullable = false)
    @Temporal(TemporalType.DATE)
    @NotNull(message = "TRANSACTION_DATE cannot be NULL.")
    private Date transactionDate;

    // The counters are boxed Integer, so a value that was never set stays null and is rejected by
    // validation instead of silently becoming 0.
    @Column(name = "PROCESSED", nullable = false)
    @NotNull(message = "PROCESSED cannot be NULL.")
    private Integer processed;

    @Column(name = "SUSPENDED", nullable = false)
    @NotNull(message = "SUSPENDED cannot be NULL.")
    private Integer suspended;

    @Column(name = "ERRORS", nullable = false)
    @NotNull(message = "ERRORS cannot be NULL.")
    private Integer errors;


    @Column(name = "COMPLETED", nullable = false)
    @NotNull
    private Integer completed;

    @Column(name = "TELEPHONE", nullable = false)
    @NotNull(message = "TELEPHONE cannot be NULL.")
    private Integer telephone;

    // The version is incremented on each update, and saving a copy whose version is older than the
    // stored row fails with an optimistic lock error.
    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    // The four audit fields below are set by the framework on insert and update, so values set by
    // hand are overwritten.
    @Column(name = "CREATED_BY")
    @CreatedBy
    private String createdBy;

    @CreatedDate
    @Column(name = "CREATED_DATE")
    private OffsetDateTime createdDate;

    @Column(name = "LAST_MODIFIED_BY")
    @LastModifiedBy
    private String lastModifiedBy;

    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private OffsetDateTime lastModifiedDate;

    // With DeletedDate present, Jmix marks the row deleted instead of removing it, and ordinary
    // loads skip rows whose deletedDate is set.
    @Column(name = "DELETED_BY")
    @DeletedBy
    private String deletedBy;

    @Column(name = "DELETED_DATE")
    @DeletedDate
    private OffsetDateTime deletedDate;

    // Deleting the parent CLASP deletes its detail rows. Because the fetch is lazy, the parent is
    // only available if the fetch plan loads it.
    @OnDeleteInverse(DeletePolicy.CASCADE)
    @JoinColumn(name = "CLASP_ID", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @NotNull(message = "CLASP_ID cannot be NULL. This column should refer to a parent CLASP record.")
    private CLASP claspID;

    public Integer getCompleted() {
        return completed;
    }

    public void setCompleted(Integer completed) {
        this.completed = completed;
    }

    public Integer getErrors() {
        return errors;
    }

    public void setErrors(Integer errors) {
        this.errors = errors;
    }

    public Integer getProcessed() {
        return processed;
    }

    public void setProcessed(Integer processed) {
        this.processed = processed;
    }

    public Integer getSuspended() {
        return suspended;
    }

    public void setSuspended(Integer suspended) {
        this.suspended = suspended;
    }

    public CLASP getClaspID() {
        return claspID;
    }

    public void setClaspID(CLASP claspID) {
        this.claspID = claspID;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public Integer getTelephone() {
        return telephone;
    }

    public void setTelephone(Integer telephone) {
        this.telephone = telephone;
    }

    public UUID getClaspDetailID() {
        return claspDetailID;
    }

    public void setClaspDetailID(UUID CLASPDetailID) {
        this.claspDetailID = CLASPDetailID;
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

    // The framework manages the version, and a hand-set value that differs from the stored one
    // makes the next save fail.
    public void setVersion(Integer version) {
        this.version = version;
    }
}
