/*
 * Holds one weekly record of document and book destruction counts and submission tallies, with an
 * ordered list of detail rows and audit, soft-delete and version columns. Each public setter reads
 * the old value through its getter, stores it through a protected per-property accessor, reads the
 * value back, and passes both values to EntityInternals.fireListeners. The protected accessors
 * first check that the property was fetched, then notify the attached PropertyChangeListener, and
 * only then assign the field. The persistence runtime uses the _persistence_* hooks, which share
 * the listener, session, fetch group, key and cache key fields. JmixEntityEntry exposes id, audit,
 * soft-delete and version state by calling back into these accessors, and prePersist links
 * unparented detail rows to this record before insert.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.DeletePolicy;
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
import io.jmix.core.entity.annotation.OnDelete;
import io.jmix.core.impl.EntityInternals;
import io.jmix.core.metamodel.annotation.Composition;
import io.jmix.core.metamodel.annotation.JmixEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderBy;
import jakarta.persistence.PrePersist;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;
import jakarta.persistence.Transient;
import jakarta.persistence.Version;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlTransient;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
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
 * Mapped to the BIFREF_CLASP table under the same entity name. The implemented interfaces let the
 * JPA provider track changes and partial loads, and let Jmix attach per-instance entity state.
 */
@JmixEntity
@Table(name = "BIFREF_CLASP")
@Entity(name = "BIFREF_CLASP")
public class CLASP implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker,
        PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, io.jmix.core.Entity,
        JmixEntityEntryEnhanced, JmixSettersEnhanced {
    @JmixGeneratedValue
    @Column(name = "ID", nullable = false)
    @Id
    private UUID claspID;

    @Column(name = "WEEK_ENDING_DATE", nullable = false)
    @Temporal(TemporalType.DATE)
    @NotNull
    private Date weekEndingDate;

    /**
     * Nullable with no default, unlike the counts below, so a new record reads null here until a
     * value is set.
     */
    @Column(name = "DOCUMENTS_DESTROYED")
    private Integer documentsDestroyed;

    /**
     * Also nullable with no default, so callers doing arithmetic on this value must handle null.
     */
    @Column(name = "DOCUMENTS_IN_PLAN_FOR_DESTRUCTION")
    private Integer documentsInPlanForDestruction;

    @Column(name = "BACKLOG_OF_BOOKS_TO_BE_DESTROYED", nullable = false)
    @NotNull
    private Integer backlogOfBooksToBeDestroyed = 0;

    @Column(name = "BOOKS_PREPPED_FOR_DESTRUCTION", nullable = false)
    @NotNull
    private Integer booksPreppedForDestruction = 0;

    @NotNull
    @Column(name = "SUBMISSION_PUBLIC_DATA_ENTRY", nullable = false)
    private Integer submissionPublicDataEntry = 0;

    @Min(0)
    @NotNull
    @Column(name = "SUBMISSION_CLASP_ONLINE", nullable = false)
    private Integer submissionCLASPOnline = 0;

    @Column(name = "TOTAL_RECEIVED_BY_EMAIL", nullable = false)
    @NotNull
    private Integer totalReceivedByEmail = 0;

    /**
     * Detail rows owned by this record, mapped by their claspID property and loaded newest
     * transactionDate first. Deleting the record cascades to them. The list starts empty, so
     * prePersist can loop without a null check, but setClaspDetailCollection(null) would make that
     * loop throw NullPointerException.
     */
    @OrderBy("transactionDate DESC")
    @OnDelete(DeletePolicy.CASCADE)
    @Composition
    @OneToMany(mappedBy="claspID")
    private List<CLASPDetail> claspDetailCollection = new ArrayList<>();

    // Auditable Fields
    @Column(name = "VERSION", nullable = false)
    @Version
    private Integer version;

    /**
     * Creation audit user, written either by the public setter or by JmixEntityEntry.setCreatedBy,
     * which goes through the same setter so listeners fire either way.
     */
    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;

    @CreatedDate
    @Column(name = "CREATED_DATE")
    private LocalDateTime createdDate;

    @LastModifiedBy
    @Column(name = "LAST_MODIFIED_BY")
    private String lastModifiedBy;

    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private LocalDateTime lastModifiedDate;

    /**
     * Soft-delete markers. JmixEntityEntry.isDeleted reports true exactly when deletedDate is
     * non-null, so a deletedBy value on its own does not mark the record deleted.
     */
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    @DeletedDate
    @Column(name = "DELETED_DATE")
    private LocalDateTime deletedDate;

    /**
     * Reads through the fetch-checked accessor, so reading a property left out of a partial load
     * first goes through EntityManagerImpl.processUnfetchedAttribute.
     */
    public Integer getDocumentsInPlanForDestruction() {
        return _persistence_get_documentsInPlanForDestruction();
    }

    /**
     * The old value is read before the store and the new value is read back after it, so
     * EntityInternals.fireListeners receives both even when the store changed nothing. Every
     * public setter in this class follows this order.
     */
    public void setDocumentsInPlanForDestruction(Integer documentsInPlanForDestruction) {
        var __prev = this.getDocumentsInPlanForDestruction();
        _persistence_set_documentsInPlanForDestruction(documentsInPlanForDestruction);
        var __new  = this.getDocumentsInPlanForDestruction();
        EntityInternals.fireListeners(this, "documentsInPlanForDestruction", __prev, __new);
    }

    public Integer getDocumentsDestroyed() {
        return _persistence_get_documentsDestroyed();
    }

    public void setDocumentsDestroyed(Integer documentsDestroyed) {
        var __prev = this.getDocumentsDestroyed();
        _persistence_set_documentsDestroyed(documentsDestroyed);
        var __new  = this.getDocumentsDestroyed();
        EntityInternals.fireListeners(this, "documentsDestroyed", __prev, __new);
    }

    /**
     * Replaces the list reference itself, not its contents. _persistence_propertyChange compares
     * the previous and new lists by reference, so passing the same list object again sends no
     * provider event.
     */
    public void setClaspDetailCollection(List<CLASPDetail> claspDetailCollection) {
        var __prev = this.getClaspDetailCollection();
        _persistence_set_claspDetailCollection(claspDetailCollection);
        var __new  = this.getClaspDetailCollection();
        EntityInternals.fireListeners(this, "claspDetailCollection", __prev, __new);
    }

    public List<CLASPDetail> getClaspDetailCollection() {
        return _persistence_get_claspDetailCollection();
    }

    public void setDeletedDate(LocalDateTime deletedDate) {
        var __prev = this.getDeletedDate();
        _persistence_set_deletedDate(deletedDate);
        var __new  = this.getDeletedDate();
        EntityInternals.fireListeners(this, "deletedDate", __prev, __new);
    }

    public LocalDateTime getDeletedDate() {
        return _persistence_get_deletedDate();
    }

    public void setLastModifiedDate(LocalDateTime lastModifiedDate) {
        var __prev = this.getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        var __new  = this.getLastModifiedDate();
        EntityInternals.fireListeners(this, "lastModifiedDate", __prev, __new);
    }

    public LocalDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setCreatedDate(LocalDateTime createdDate) {
        var __prev = this.getCreatedDate();
        _persistence_set_createdDate(createdDate);
        var __new  = this.getCreatedDate();
        EntityInternals.fireListeners(this, "createdDate", __prev, __new);
    }

    public LocalDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public Integer getTotalReceivedByEmail() {
        return _persistence_get_totalReceivedByEmail();
    }

    public void setTotalReceivedByEmail(Integer totalReceivedByEmail) {
        var __prev = this.getTotalReceivedByEmail();
        _persistence_set_totalReceivedByEmail(totalReceivedByEmail);
        var __new  = this.getTotalReceivedByEmail();
        EntityInternals.fireListeners(this, "totalReceivedByEmail", __prev, __new);
    }

    /**
     * Stores onlineMailIn into submissionPublicDataEntry and reports the change under that
     * property name.
     */
    public void setSubmissionPublicDataEntry(Integer onlineMailIn) {
        var __prev = this.getSubmissionPublicDataEntry();
        _persistence_set_submissionPublicDataEntry(onlineMailIn);
        var __new  = this.getSubmissionPublicDataEntry();
        EntityInternals.fireListeners(this, "submissionPublicDataEntry", __prev, __new);
    }

    public Integer getSubmissionPublicDataEntry() {
        return _persistence_get_submissionPublicDataEntry();
    }

    public Integer getSubmissionCLASPOnline() {
        return _persistence_get_submissionCLASPOnline();
    }

    public void setSubmissionCLASPOnline(Integer submissionCLASPOnline) {
        var __prev = this.getSubmissionCLASPOnline();
        _persistence_set_submissionCLASPOnline(submissionCLASPOnline);
        var __new  = this.getSubmissionCLASPOnline();
        EntityInternals.fireListeners(this, "submissionCLASPOnline", __prev, __new);
    }

    public Integer getBooksPreppedForDestruction() {
        return _persistence_get_booksPreppedForDestruction();
    }

    public void setBooksPreppedForDestruction(Integer booksPreppedForDestruction) {
        var __prev = this.getBooksPreppedForDestruction();
        _persistence_set_booksPreppedForDestruction(booksPreppedForDestruction);
        var __new  = this.getBooksPreppedForDestruction();
        EntityInternals.fireListeners(this, "booksPreppedForDestruction", __prev, __new);
    }

    public Integer getBacklogOfBooksToBeDestroyed() {
        return _persistence_get_backlogOfBooksToBeDestroyed();
    }

    /**
     * The parameter booksSetToBeDestroyed is stored into backlogOfBooksToBeDestroyed.
     */
    public void setBacklogOfBooksToBeDestroyed(Integer booksSetToBeDestroyed) {
        var __prev = this.getBacklogOfBooksToBeDestroyed();
        _persistence_set_backlogOfBooksToBeDestroyed(booksSetToBeDestroyed);
        var __new  = this.getBacklogOfBooksToBeDestroyed();
        EntityInternals.fireListeners(this, "backlogOfBooksToBeDestroyed", __prev, __new);
    }

    public Date getWeekEndingDate() {
        return _persistence_get_weekEndingDate();
    }

    public void setWeekEndingDate(Date weekEndingDate) {
        var __prev = this.getWeekEndingDate();
        _persistence_set_weekEndingDate(weekEndingDate);
        var __new  = this.getWeekEndingDate();
        EntityInternals.fireListeners(this, "weekEndingDate", __prev, __new);
    }

    public String getDeletedBy() {
        return _persistence_get_deletedBy();
    }

    public void setDeletedBy(String deletedBy) {
        var __prev = this.getDeletedBy();
        _persistence_set_deletedBy(deletedBy);
        var __new  = this.getDeletedBy();
        EntityInternals.fireListeners(this, "deletedBy", __prev, __new);
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        var __prev = this.getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        var __new  = this.getLastModifiedBy();
        EntityInternals.fireListeners(this, "lastModifiedBy", __prev, __new);
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        var __prev = this.getCreatedBy();
        _persistence_set_createdBy(createdBy);
        var __new  = this.getCreatedBy();
        EntityInternals.fireListeners(this, "createdBy", __prev, __new);
    }

    public Integer getVersion() {
        return _persistence_get_version();
    }

    public void setVersion(Integer version) {
        var __prev = this.getVersion();
        _persistence_set_version(version);
        var __new  = this.getVersion();
        EntityInternals.fireListeners(this, "version", __prev, __new);
    }

    public UUID getClaspID() {
        return _persistence_get_claspID();
    }

    /**
     * Replaces the primary key and fires listeners for claspID. JmixEntityEntry routes
     * setEntityId, setGeneratedId and setUuid to this method.
     */
    public void setClaspID(UUID id) {
        var __prev = this.getClaspID();
        _persistence_set_claspID(id);
        var __new  = this.getClaspID();
        EntityInternals.fireListeners(this, "claspID", __prev, __new);
    }

    /**
     * Runs before insert and makes this record the parent of each detail row whose claspID is
     * null. Rows already linked to a record are left alone. For three details where one already
     * has a parent, only the other two are pointed at this record.
     */
    @PrePersist
    public void prePersist() {
        for (CLASPDetail claspDetail: getClaspDetailCollection()) {
            if (claspDetail.getClaspID() == null)
                claspDetail.setClaspID(this);
        }
    }

    /**
     * Applied to a fresh copy. It clears the listener, fetch group, session and primary key so the
     * copy does not report changes through, or load via, the source's tracking state. The cache
     * key and all mapped fields keep their copied values, and the same object is returned.
     */
    public Object _persistence_post_clone() {
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    @Override
    public Object _persistence_shallow_clone() {
        // Object.clone copies every field by reference, so the copy shares the detail list and the
        // Jmix entry object with the source.
        try {
            return super.clone();
        } catch (Throwable e) {
            // Because the class is Cloneable, CloneNotSupportedException is not expected. Anything
            // that is thrown is rethrown unchecked, without wrapping.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        //noinspection unchecked
        throw (T) t;
    }

    @Override
    public Object _persistence_getId() {
        // Returns the provider's key object, which is held apart from claspID and is reset to null
        // by _persistence_post_clone.
        return _persistence_primaryKey;
    }

    @Override
    public void _persistence_setId(Object id) {
        _persistence_primaryKey = id;
    }

    @Override
    public CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    @Override
    public void _persistence_setCacheKey(CacheKey cacheKey) {
        _persistence_cacheKey = cacheKey;
    }

    @Override
    public Object _persistence_new(PersistenceObject original) {
        // Ignores original and returns a blank instance whose non-null counts hold their 0
        // defaults and whose detail list is empty.
        return new CLASP();
    }

    /**
     * Reads the raw field, with no fetch check and no listeners. Names are matched with ==, so the
     * argument must be the same String instance as the literal, such as another literal or an
     * interned string. An unmatched name returns null, the same result as a property whose value
     * is null.
     */
    public Object _persistence_get(String name) {
        if (name == "booksPreppedForDestruction")
            return booksPreppedForDestruction;
        if (name == "documentsDestroyed")
            return documentsDestroyed;
        if (name == "lastModifiedDate")
            return lastModifiedDate;
        if (name == "weekEndingDate")
            return weekEndingDate;
        if (name == "lastModifiedBy")
            return lastModifiedBy;
        if (name == "submissionCLASPOnline")
            return submissionCLASPOnline;
        if (name == "backlogOfBooksToBeDestroyed")
            return backlogOfBooksToBeDestroyed;
        if (name == "version")
            return version;
        if (name == "deletedBy")
            return deletedBy;
        if (name == "claspDetailCollection")
            return claspDetailCollection;
        if (name == "documentsInPlanForDestruction")
            return documentsInPlanForDestruction;
        if (name == "claspID")
            return claspID;
        if (name == "totalReceivedByEmail")
            return totalReceivedByEmail;
        if (name == "createdDate")
            return createdDate;
        if (name == "createdBy")
            return createdBy;
        if (name == "deletedDate")
            return deletedDate;
        if (name == "submissionPublicDataEntry")
            return submissionPublicDataEntry;
        return null;
    }

    /**
     * Writes the raw field with no fetch check and no notification. The cast throws
     * ClassCastException for a value of the wrong type, such as a Long for version. An unknown
     * name is ignored without error.
     */
    public void _persistence_set(String name, Object value) {
        if (name == "booksPreppedForDestruction") {
            booksPreppedForDestruction = (Integer) value;
            return;
        }
        if (name == "documentsDestroyed") {
            documentsDestroyed = (Integer) value;
            return;
        }
        if (name == "lastModifiedDate") {
            lastModifiedDate = (LocalDateTime) value;
            return;
        }
        if (name == "weekEndingDate") {
            weekEndingDate = (Date) value;
            return;
        }
        if (name == "lastModifiedBy") {
            lastModifiedBy = (String) value;
            return;
        }
        if (name == "submissionCLASPOnline") {
            submissionCLASPOnline = (Integer) value;
            return;
        }
        if (name == "backlogOfBooksToBeDestroyed") {
            backlogOfBooksToBeDestroyed = (Integer) value;
            return;
        }
        if (name == "version") {
            version = (Integer) value;
            return;
        }
        if (name == "deletedBy") {
            deletedBy = (String) value;
            return;
        }
        if (name == "claspDetailCollection") {
            // Assigned as a raw List, so element types are not checked at this point.
            claspDetailCollection = (List) value;
            return;
        }
        if (name == "documentsInPlanForDestruction") {
            documentsInPlanForDestruction = (Integer) value;
            return;
        }
        if (name == "claspID") {
            claspID = (UUID) value;
            return;
        }
        if (name == "totalReceivedByEmail") {
            totalReceivedByEmail = (Integer) value;
            return;
        }
        if (name == "createdDate") {
            createdDate = (LocalDateTime) value;
            return;
        }
        if (name == "createdBy") {
            createdBy = (String) value;
            return;
        }
        if (name == "deletedDate") {
            deletedDate = (LocalDateTime) value;
            return;
        }
        if (name == "submissionPublicDataEntry") {
            submissionPublicDataEntry = (Integer) value;
            return;
        }
    }

    /**
     * Checks that the attribute is loaded before returning it. Every protected getter below
     * repeats this pattern.
     */
    protected Integer _persistence_get_booksPreppedForDestruction() {
        _persistence_checkFetched("booksPreppedForDestruction");
        return booksPreppedForDestruction;
    }

    /**
     * The fetch check runs first, so a set on an unloaded property goes to
     * processUnfetchedAttributeForSet before the listener is handed the field's current old value.
     */
    protected void _persistence_set_booksPreppedForDestruction(Integer booksPreppedForDestruction) {
        _persistence_checkFetchedForSet("booksPreppedForDestruction");
        // The listener is notified before the assignment, so the event carries the field's current
        // value as the old one.
        _persistence_propertyChange("booksPreppedForDestruction", this.booksPreppedForDestruction, booksPreppedForDestruction);
        this.booksPreppedForDestruction = booksPreppedForDestruction;
    }

    protected Integer _persistence_get_documentsDestroyed() {
        _persistence_checkFetched("documentsDestroyed");
        return documentsDestroyed;
    }

    protected void _persistence_set_documentsDestroyed(Integer documentsDestroyed) {
        _persistence_checkFetchedForSet("documentsDestroyed");
        _persistence_propertyChange("documentsDestroyed", this.documentsDestroyed, documentsDestroyed);
        this.documentsDestroyed = documentsDestroyed;
    }

    protected LocalDateTime _persistence_get_lastModifiedDate() {
        _persistence_checkFetched("lastModifiedDate");
        return lastModifiedDate;
    }

    protected void _persistence_set_lastModifiedDate(LocalDateTime lastModifiedDate) {
        _persistence_checkFetchedForSet("lastModifiedDate");
        _persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, lastModifiedDate);
        this.lastModifiedDate = lastModifiedDate;
    }

    protected Date _persistence_get_weekEndingDate() {
        _persistence_checkFetched("weekEndingDate");
        return weekEndingDate;
    }

    protected void _persistence_set_weekEndingDate(Date weekEndingDate) {
        _persistence_checkFetchedForSet("weekEndingDate");
        _persistence_propertyChange("weekEndingDate", this.weekEndingDate, weekEndingDate);
        this.weekEndingDate = weekEndingDate;
    }

    protected String _persistence_get_lastModifiedBy() {
        _persistence_checkFetched("lastModifiedBy");
        return lastModifiedBy;
    }

    protected void _persistence_set_lastModifiedBy(String lastModifiedBy) {
        _persistence_checkFetchedForSet("lastModifiedBy");
        _persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, lastModifiedBy);
        this.lastModifiedBy = lastModifiedBy;
    }

    protected Integer _persistence_get_submissionCLASPOnline() {
        _persistence_checkFetched("submissionCLASPOnline");
        return submissionCLASPOnline;
    }

    protected void _persistence_set_submissionCLASPOnline(Integer submissionCLASPOnline) {
        _persistence_checkFetchedForSet("submissionCLASPOnline");
        _persistence_propertyChange("submissionCLASPOnline", this.submissionCLASPOnline, submissionCLASPOnline);
        this.submissionCLASPOnline = submissionCLASPOnline;
    }

    protected Integer _persistence_get_backlogOfBooksToBeDestroyed() {
        _persistence_checkFetched("backlogOfBooksToBeDestroyed");
        return backlogOfBooksToBeDestroyed;
    }

    protected void _persistence_set_backlogOfBooksToBeDestroyed(Integer backlogOfBooksToBeDestroyed) {
        _persistence_checkFetchedForSet("backlogOfBooksToBeDestroyed");
        _persistence_propertyChange("backlogOfBooksToBeDestroyed", this.backlogOfBooksToBeDestroyed, backlogOfBooksToBeDestroyed);
        this.backlogOfBooksToBeDestroyed = backlogOfBooksToBeDestroyed;
    }

    protected Integer _persistence_get_version() {
        _persistence_checkFetched("version");
        return version;
    }

    protected void _persistence_set_version(Integer version) {
        _persistence_checkFetchedForSet("version");
        _persistence_propertyChange("version", this.version, version);
        this.version = version;
    }

    protected String _persistence_get_deletedBy() {
        _persistence_checkFetched("deletedBy");
        return deletedBy;
    }

    protected void _persistence_set_deletedBy(String deletedBy) {
        _persistence_checkFetchedForSet("deletedBy");
        _persistence_propertyChange("deletedBy", this.deletedBy, deletedBy);
        this.deletedBy = deletedBy;
    }

    /**
     * Returns a raw List, which the public getter hands out as List<CLASPDetail> without checking
     * the elements.
     */
    protected List _persistence_get_claspDetailCollection() {
        _persistence_checkFetched("claspDetailCollection");
        return claspDetailCollection;
    }

    protected void _persistence_set_claspDetailCollection(List claspDetailCollection) {
        _persistence_checkFetchedForSet("claspDetailCollection");
        _persistence_propertyChange("claspDetailCollection", this.claspDetailCollection, claspDetailCollection);
        this.claspDetailCollection = claspDetailCollection;
    }

    protected Integer _persistence_get_documentsInPlanForDestruction() {
        _persistence_checkFetched("documentsInPlanForDestruction");
        return documentsInPlanForDestruction;
    }

    protected void _persistence_set_documentsInPlanForDestruction(Integer documentsInPlanForDestruction) {
        _persistence_checkFetchedForSet("documentsInPlanForDestruction");
        _persistence_propertyChange("documentsInPlanForDestruction", this.documentsInPlanForDestruction, documentsInPlanForDestruction);
        this.documentsInPlanForDestruction = documentsInPlanForDestruction;
    }

    protected UUID _persistence_get_claspID() {
        _persistence_checkFetched("claspID");
        return claspID;
    }

    protected void _persistence_set_claspID(UUID claspID) {
        _persistence_checkFetchedForSet("claspID");
        _persistence_propertyChange("claspID", this.claspID, claspID);
        this.claspID = claspID;
    }

    protected Integer _persistence_get_totalReceivedByEmail() {
        _persistence_checkFetched("totalReceivedByEmail");
        return totalReceivedByEmail;
    }

    protected void _persistence_set_totalReceivedByEmail(Integer totalReceivedByEmail) {
        _persistence_checkFetchedForSet("totalReceivedByEmail");
        _persistence_propertyChange("totalReceivedByEmail", this.totalReceivedByEmail, totalReceivedByEmail);
        this.totalReceivedByEmail = totalReceivedByEmail;
    }

    protected LocalDateTime _persistence_get_createdDate() {
        _persistence_checkFetched("createdDate");
        return createdDate;
    }

    protected void _persistence_set_createdDate(LocalDateTime createdDate) {
        _persistence_checkFetchedForSet("createdDate");
        _persistence_propertyChange("createdDate", this.createdDate, createdDate);
        this.createdDate = createdDate;
    }

    protected String _persistence_get_createdBy() {
        _persistence_checkFetched("createdBy");
        return createdBy;
    }

    protected void _persistence_set_createdBy(String createdBy) {
        _persistence_checkFetchedForSet("createdBy");
        _persistence_propertyChange("createdBy", this.createdBy, createdBy);
        this.createdBy = createdBy;
    }

    protected LocalDateTime _persistence_get_deletedDate() {
        _persistence_checkFetched("deletedDate");
        return deletedDate;
    }

    protected void _persistence_set_deletedDate(LocalDateTime deletedDate) {
        _persistence_checkFetchedForSet("deletedDate");
        _persistence_propertyChange("deletedDate", this.deletedDate, deletedDate);
        this.deletedDate = deletedDate;
    }

    protected Integer _persistence_get_submissionPublicDataEntry() {
        _persistence_checkFetched("submissionPublicDataEntry");
        return submissionPublicDataEntry;
    }

    protected void _persistence_set_submissionPublicDataEntry(Integer submissionPublicDataEntry) {
        _persistence_checkFetchedForSet("submissionPublicDataEntry");
        _persistence_propertyChange("submissionPublicDataEntry", this.submissionPublicDataEntry, submissionPublicDataEntry);
        this.submissionPublicDataEntry = submissionPublicDataEntry;
    }

    @Override
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    @Override
    public void _persistence_setPropertyChangeListener(PropertyChangeListener pcl) {
        _persistence_listener = pcl;
    }

    /**
     * Fires only when a listener is attached and the two values differ by reference. Autoboxed
     * Integers from -128 to 127 are shared instances, so setting 5 over 5 fires nothing. Setting
     * 1000 over a separately boxed 1000 fires an event with equal values, and null over null is
     * skipped.
     */
    public void _persistence_propertyChange(String name, Object oldValue, Object newValue) {
        if ((oldValue != newValue) && (_persistence_listener != null)) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, name, oldValue, newValue));
        }
    }

    public Session _persistence_getSession() {
        return _persistence_session;
    }

    /**
     * Kept only in a transient field, so it is lost on Java serialization, and
     * _persistence_post_clone clears it on copies.
     */
    public void _persistence_setSession(Session session) {
        _persistence_session = session;
    }

    public FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        _persistence_fetchGroup = fetchGroup;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    /**
     * Stored as a transient flag that defaults to false on a new or deserialized instance.
     */
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        _persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup() {}

    /**
     * A null fetch group means the whole object was loaded, so every attribute counts as fetched.
     * Otherwise only the attributes the group contains count.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return (_persistence_fetchGroup == null) || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * For an unloaded attribute, hands off to EntityManagerImpl.processUnfetchedAttribute before
     * the caller reads the field.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    @Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Creates the entry on the first call and returns that same object afterwards, so state
     * recorded on it lasts for the life of the instance.
     */
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);
        }
        return _jmixEntityEntry;
    }

    /**
     * Replaces the entry with a new JmixEntityEntry whose source is this instance and which copies
     * the old entry's state. After a shallow clone has shared the old entry's reference, this
     * gives the clone its own entry.
     */
    public void __copyEntityEntry() {
        var ee = new JmixEntityEntry(this);
        ee.copy(_jmixEntityEntry);
        _jmixEntityEntry = ee;
    }

    static final long serialVersionUID = 153375897841292423L;

    /**
     * The provider key and cache key are Java-transient, so they are dropped on serialization and
     * read back as null.
     */
    protected transient Object _persistence_primaryKey;

    protected transient CacheKey _persistence_cacheKey;

    protected transient PropertyChangeListener _persistence_listener;

    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    protected transient boolean _persistence_shouldRefreshFetchGroup;

    protected transient Session _persistence_session;

    @Override
    public boolean equals(Object obj) {
        // Equality and the hash code are both delegated to EntityInternals rather than computed
        // field by field here, so both follow the same rules.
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
        // The EntityInternals hook runs before the default field write and is given the id
        // property name claspID. readObject mirrors this order on the read side.
        EntityInternals.beforeWriteObject(this, os, "claspID");
        os.defaultWriteObject();
    }

    private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, is, "claspID");
        is.defaultReadObject();
    }

    /**
     * Exposes this record's id, audit, soft-delete and version state through the Jmix entry
     * interfaces. Every method casts getSource() to CLASP, so the entry must be built for a CLASP.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryHasUuid, EntityEntryVersioned {

        /**
         * The entity id, generated id and UUID are all the same claspID value.
         */
        @Override
        public Object getEntityId() {
            return ((CLASP) getSource()).getClaspID();
        }

        @Override
        public void setEntityId(Object entityId) {
            ((CLASP) getSource()).setClaspID((UUID) entityId);
        }

        /**
         * Returns claspID unchanged, so it is null until an id has been assigned.
         */
        @Override
        public Object getGeneratedIdOrNull() {
            return ((CLASP) getSource()).getClaspID();
        }

        @Override
        public void setGeneratedId(Object generatedId) {
            ((CLASP) getSource()).setClaspID((UUID) generatedId);
        }

        @Override
        public void setCreatedDate(Object createdDate) {
            ((CLASP) getSource()).setCreatedDate((LocalDateTime) createdDate);
        }

        @Override
        public Object getCreatedDate() {
            return ((CLASP) getSource()).getCreatedDate();
        }

        /**
         * Each class getter reports the type that the matching setter casts to. Passing a value of
         * another type, such as a java.util.Date for createdDate, makes that cast throw.
         */
        @Override
        public Class getCreatedDateClass() {
            return LocalDateTime.class;
        }

        @Override
        public void setCreatedBy(Object createdBy) {
            ((CLASP) getSource()).setCreatedBy((String) createdBy);
        }

        @Override
        public Object getCreatedBy() {
            return ((CLASP) getSource()).getCreatedBy();
        }

        @Override
        public Class getCreatedByClass() {
            return String.class;
        }

        @Override
        public void setLastModifiedDate(Object lastModifiedDate) {
            ((CLASP) getSource()).setLastModifiedDate((LocalDateTime) lastModifiedDate);
        }

        @Override
        public Object getLastModifiedDate() {
            return ((CLASP) getSource()).getLastModifiedDate();
        }

        @Override
        public Class getLastModifiedDateClass() {
            return LocalDateTime.class;
        }

        @Override
        public void setLastModifiedBy(Object lastModifiedBy) {
            ((CLASP) getSource()).setLastModifiedBy((String) lastModifiedBy);
        }

        @Override
        public Object getLastModifiedBy() {
            return ((CLASP) getSource()).getLastModifiedBy();
        }

        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }

        @Override
        public void setDeletedDate(Object deletedDate) {
            ((CLASP) getSource()).setDeletedDate((LocalDateTime) deletedDate);
        }

        @Override
        public Object getDeletedDate() {
            return ((CLASP) getSource()).getDeletedDate();
        }

        @Override
        public Class getDeletedDateClass() {
            return LocalDateTime.class;
        }

        @Override
        public void setDeletedBy(Object deletedBy) {
            ((CLASP) getSource()).setDeletedBy((String) deletedBy);
        }

        @Override
        public Object getDeletedBy() {
            return ((CLASP) getSource()).getDeletedBy();
        }

        @Override
        public Class getDeletedByClass() {
            return String.class;
        }

        /**
         * Derived from deletedDate alone, so setting deletedDate back to null makes the record
         * read as not deleted.
         */
        @Override
        public boolean isDeleted() {
            return ((CLASP) getSource()).getDeletedDate() != null;
        }

        @Override
        public UUID getUuid() {
            return ((CLASP) getSource()).getClaspID();
        }

        @Override
        public void setUuid(UUID uuid) {
            ((CLASP) getSource()).setClaspID(uuid);
        }

        /**
         * Accepts Object but casts to Integer, so only an Integer or null is accepted.
         */
        @Override
        public void setVersion(Object version) {
            ((CLASP) getSource()).setVersion((Integer) version);
        }

        @Override
        public Object getVersion() {
            return ((CLASP) getSource()).getVersion();
        }

        /**
         * Records the owning entity through BaseEntityEntry. __getEntityEntry and
         * __copyEntityEntry both pass the CLASP instance itself.
         */
        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }
    }

}
