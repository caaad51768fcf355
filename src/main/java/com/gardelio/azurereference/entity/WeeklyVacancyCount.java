/*
 * A persisted record of how many vacancies one Company has in one LaborCategory for the week
 * ending on a given date, kept in table BIFREF_WEEKLY_VACANCY_COUNT with audit, soft-delete and
 * optimistic-version columns. Every public setter reads the old value, writes through a protected
 * accessor, then re-reads and hands both values to Jmix's EntityInternals.fireListeners. Each
 * protected accessor first checks the EclipseLink fetch group, and the setters also notify the
 * EclipseLink change listener. The two many-to-one references are held in lazy value holders that
 * the accessors keep in step with their fields. The nested JmixEntityEntry maps Jmix's generic id,
 * audit, soft-delete and version slots onto the typed properties.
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
import io.jmix.core.entity.annotation.OnDeleteInverse;
import io.jmix.core.impl.EntityInternals;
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
import jakarta.persistence.Transient;
import jakarta.persistence.UniqueConstraint;
import jakarta.persistence.Version;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.UUID;

import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * The unique constraint allows at most one row per week-ending date, company and labor category,
 * so a second count for the same triple fails at the database. DELETED_DATE is not part of that
 * constraint, so a soft-deleted row still holds its triple. The two foreign-key columns each get
 * their own index.
 */
@JmixEntity
@Table(name = "BIFREF_WEEKLY_VACANCY_COUNT", indexes = {
        @Index(name = "IDX_BIFREF_WEEKLY_VACANCY_COUNT_COMPANY", columnList = "COMPANY_ID"),
        @Index(name = "IDX_BIFREF_WEEKLY_VACANCY_COUNT_LABOR_CATEGORY", columnList = "LABOR_CATEGORY_ID")},
        uniqueConstraints = {
                @UniqueConstraint(name = "IDX_BIFREF_WEEKLY_VACANCY_COUNT_WEEK_ENDING_COMPANY_LABOR_CAT", columnNames = {"WEEK_ENDING_DATE", "COMPANY_ID", "LABOR_CATEGORY_ID"})
        })
@Entity(name="BIFREF_WeeklyVacancyCount")
public class WeeklyVacancyCount implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    // Jmix assigns this UUID itself because of @JmixGeneratedValue, not the database.
    // JmixEntityEntry's entity-id, generated-id and UUID methods all read and write this one
    // field.
    @Column(name = "WEEKLY_VACANCY_COUNT_ID", nullable = false)
    @Id
    @JmixGeneratedValue
    private UUID weeklyVacancyCountID;

    // TemporalType.DATE keeps only the calendar day when the value is persisted. Any time of day
    // inside the Date is lost, so two Dates on the same day map to the same week-ending value for
    // the unique constraint.
    @NotNull
    @Column(name = "WEEK_ENDING_DATE", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date weekEndingDate;

    // With DeletePolicy.DENY, Jmix refuses to delete a Company while any vacancy count still
    // references it. The lazy fetch means the Company is loaded through _persistence_companyID_vh
    // on first access, not when this row is read.
    @OnDeleteInverse(DeletePolicy.DENY)
    @NotNull
    @JoinColumn(name = "COMPANY_ID", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private Company companyID;

    // This has the same DENY rule and lazy loading as companyID, here applied to LaborCategory.
    // Its value lives in _persistence_laborCategoryID_vh, and the field is refreshed from that
    // holder on each read.
    @OnDeleteInverse(DeletePolicy.DENY)
    @NotNull
    @JoinColumn(name = "LABOR_CATEGORY_ID", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private LaborCategory laborCategoryID;

    // Bean validation accepts zero and rejects negatives with the given message, and @NotNull
    // rejects a missing count. The type is Integer rather than int, so null can exist in memory
    // until validation runs.
    @Min(value = 0, message = "The vacancy count cannot be less than zero.")
    @NotNull
    @Column(name = "VACANCY_COUNT", nullable = false)
    private Integer vacancyCount;

    // This is the JPA optimistic-lock counter. The provider raises it on each update and rejects a
    // write whose version no longer matches the stored row. Jmix reaches it through
    // EntityEntryVersioned in JmixEntityEntry.
    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    // The four Spring Data audit annotations mark who created and last changed the row and when.
    // Jmix fills them through the EntityEntryAuditable setters of JmixEntityEntry, which cast to
    // the classes reported by the get…Class methods.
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

    // The user name recorded at soft deletion. Whether a row counts as deleted depends only on
    // deletedDate, not on this field.
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    // A non-null value marks the row as soft-deleted for JmixEntityEntry.isDeleted.
    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;

    // The getter reads through _persistence_get_vacancyCount, so an attribute left out of the
    // current fetch group is handed to EclipseLink before the value is returned.
    public Integer getVacancyCount() {
        return _persistence_get_vacancyCount();
    }

    // The old value is captured before the write, and the new value is read back afterwards. Jmix
    // listeners therefore get the stored value as it was and as it became. Reversing these steps
    // would report the new value twice.
    public void setVacancyCount(Integer vacancyCount) {
        Integer __oldValue = getVacancyCount();
        _persistence_set_vacancyCount(vacancyCount);
        Object __newValue = null;
        EntityInternals.fireListeners(this, "vacancyCount", __oldValue, getVacancyCount());
    }

    // Reading through the value holder may load the referenced LaborCategory when the holder is
    // still uninstantiated.
    public LaborCategory getLaborCategoryID() {
        return _persistence_get_laborCategoryID();
    }

    // Capturing the old value resolves the lazy holder first. The EclipseLink change event and the
    // Jmix event therefore both see the loaded previous LaborCategory, not null.
    public void setLaborCategoryID(LaborCategory laborCategoryID) {
        LaborCategory __oldValue = getLaborCategoryID();
        _persistence_set_laborCategoryID(laborCategoryID);
        Object __newValue = null;
        EntityInternals.fireListeners(this, "laborCategoryID", __oldValue, getLaborCategoryID());
    }

    // Resolves the Company through its value holder, loading it on first access if needed.
    public Company getCompanyID() {
        return _persistence_get_companyID();
    }

    // As with laborCategoryID, the old Company is resolved through its holder before the new one
    // is written, so both change notifications carry the real prior reference.
    public void setCompanyID(Company companyID) {
        Company __oldValue = getCompanyID();
        _persistence_set_companyID(companyID);
        Object __newValue = null;
        EntityInternals.fireListeners(this, "companyID", __oldValue, getCompanyID());
    }


    public Date getWeekEndingDate() {
        return _persistence_get_weekEndingDate();
    }

    // Reads and writes both pass through fetch-group checks, so setting this on a partly loaded
    // entity first lets EclipseLink deal with the unfetched attribute.
    public void setWeekEndingDate(Date weekEndingDate) {
        Date __oldValue = getWeekEndingDate();
        _persistence_set_weekEndingDate(weekEndingDate);
        Object __newValue = null;
        EntityInternals.fireListeners(this, "weekEndingDate", __oldValue, getWeekEndingDate());
    }

    public OffsetDateTime getDeletedDate() {
        return _persistence_get_deletedDate();
    }

    // Writing any non-null value here makes JmixEntityEntry.isDeleted report true. Writing null
    // makes the row count as live again.
    public void setDeletedDate(OffsetDateTime deletedDate) {
        OffsetDateTime __oldValue = getDeletedDate();
        _persistence_set_deletedDate(deletedDate);
        Object __newValue = null;
        EntityInternals.fireListeners(this, "deletedDate", __oldValue, getDeletedDate());
    }

    public String getDeletedBy() {
        return _persistence_get_deletedBy();
    }

    public void setDeletedBy(String deletedBy) {
        String __oldValue = getDeletedBy();
        _persistence_set_deletedBy(deletedBy);
        Object __newValue = null;
        EntityInternals.fireListeners(this, "deletedBy", __oldValue, getDeletedBy());
    }

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime __oldValue = getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        Object __newValue = null;
        EntityInternals.fireListeners(this, "lastModifiedDate", __oldValue, getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String __oldValue = getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        Object __newValue = null;
        EntityInternals.fireListeners(this, "lastModifiedBy", __oldValue, getLastModifiedBy());
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime __oldValue = getCreatedDate();
        _persistence_set_createdDate(createdDate);
        Object __newValue = null;
        EntityInternals.fireListeners(this, "createdDate", __oldValue, getCreatedDate());
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String __oldValue = getCreatedBy();
        _persistence_set_createdBy(createdBy);
        Object __newValue = null;
        EntityInternals.fireListeners(this, "createdBy", __oldValue, getCreatedBy());
    }

    public Integer getVersion() {
        return _persistence_get_version();
    }

    // Changing this by hand alters the value the optimistic-lock check compares against on the
    // next update.
    public void setVersion(Integer version) {
        Integer __oldValue = getVersion();
        _persistence_set_version(version);
        Object __newValue = null;
        EntityInternals.fireListeners(this, "version", __oldValue, getVersion());
    }

    public UUID getWeeklyVacancyCountID() {
        return _persistence_get_weeklyVacancyCountID();
    }

    // JmixEntityEntry.setEntityId, setGeneratedId and setUuid all route into this setter, so each
    // of them fires the same listeners.
    public void setWeeklyVacancyCountID(UUID id) {
        UUID __oldValue = getWeeklyVacancyCountID();
        _persistence_set_weeklyVacancyCountID(id);
        Object __newValue = null;
        EntityInternals.fireListeners(this, "weeklyVacancyCountID", __oldValue, getWeeklyVacancyCountID());
    }

    // The fields below hold EclipseLink and Jmix bookkeeping, not mapped columns.
    static final long serialVersionUID = 4895061100114416557L;
    // The EclipseLink-side cached primary key, separate from weeklyVacancyCountID. It is null
    // until EclipseLink sets it, and _persistence_post_clone clears it again.
    protected transient java.lang.Object _persistence_primaryKey;
    protected transient org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_cacheKey;
    // The lazy holder for companyID. @Transient keeps it out of the table mapping and
    // @XmlTransient keeps it out of JAXB output. It is not Java-transient, so default
    // serialization still writes it.
    @jakarta.persistence.Transient
    @jakarta.xml.bind.annotation.XmlTransient
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_companyID_vh;
    @jakarta.persistence.Transient
    @jakarta.xml.bind.annotation.XmlTransient
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_laborCategoryID_vh;
    // The EclipseLink change-tracking listener. While it is null, _persistence_propertyChange
    // sends no events. It is Java-transient, so a deserialized copy starts without one.
    protected transient PropertyChangeListener _persistence_listener;
    // A null fetch group means every attribute counts as fetched, as shown in
    // _persistence_isAttributeFetched.
    @jakarta.persistence.Transient
    @jakarta.xml.bind.annotation.XmlTransient
    protected org.eclipse.persistence.queries.FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient org.eclipse.persistence.sessions.Session _persistence_session;

    // A no-argument constructor, which JPA requires and _persistence_new calls.
    public WeeklyVacancyCount() {
        super();
    }

    // After a shallow clone the copy shares both value holders with its source, so setting a
    // reference on one would change the other. Cloning the holders separates them. Clearing the
    // listener, fetch group, session, primary key and cache key detaches the copy from the
    // source's persistence context and cache.
    public Object _persistence_post_clone() {
        if (_persistence_companyID_vh != null) {
            _persistence_companyID_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface)_persistence_companyID_vh.clone();
        }
        if (_persistence_laborCategoryID_vh != null) {
            _persistence_laborCategoryID_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface)_persistence_laborCategoryID_vh.clone();
        }
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        this._persistence_cacheKey = null;
        return this;
    }

    // Object.clone copies every field by reference, including the value holders and the Jmix
    // entity entry. CloneNotSupportedException cannot arise because the class implements
    // Cloneable. Any throwable is still passed on through rethrow, so no checked exception needs
    // declaring.
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Returns the cached key, not weeklyVacancyCountID. The two can differ, and this one is null
    // after a clone.
    public Object _persistence_getId() {
        return _persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    public org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    public void _persistence_setCacheKey(org.eclipse.persistence.internal.identitymaps.CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    // The original object is ignored. The result is a blank instance with every field null.
    public Object _persistence_new(org.eclipse.persistence.internal.descriptors.PersistenceObject original) {
        return new com.gardelio.azurereference.entity.WeeklyVacancyCount();
    }

    // Returns raw field values without fetch checks, listeners or value-holder resolution. For
    // companyID and laborCategoryID this can be a reference not yet taken from the holder. Names
    // are compared with ==, so only the identical string constant matches, and any other name
    // returns null.
    public Object _persistence_get(String attributeName) {
        if (attributeName == "companyID") {
            return companyID;
        }
        if (attributeName == "vacancyCount") {
            return vacancyCount;
        }
        if (attributeName == "createdDate") {
            return createdDate;
        }
        if (attributeName == "laborCategoryID") {
            return laborCategoryID;
        }
        if (attributeName == "weeklyVacancyCountID") {
            return weeklyVacancyCountID;
        }
        if (attributeName == "createdBy") {
            return createdBy;
        }
        if (attributeName == "lastModifiedDate") {
            return lastModifiedDate;
        }
        if (attributeName == "deletedDate") {
            return deletedDate;
        }
        if (attributeName == "weekEndingDate") {
            return weekEndingDate;
        }
        if (attributeName == "lastModifiedBy") {
            return lastModifiedBy;
        }
        if (attributeName == "version") {
            return version;
        }
        if (attributeName == "deletedBy") {
            return deletedBy;
        }
        return null;
    }

    // Writes raw fields with no listener, no fetch check and no value-holder update. An unknown
    // name is silently ignored, and a value of the wrong type throws ClassCastException from the
    // cast.
    public void _persistence_set(String attributeName, Object value) {
        if (attributeName == "companyID") {
            this.companyID = (com.gardelio.azurereference.entity.Company) value;
            return;
        }
        if (attributeName == "vacancyCount") {
            this.vacancyCount = (java.lang.Integer) value;
            return;
        }
        if (attributeName == "createdDate") {
            this.createdDate = (java.time.OffsetDateTime) value;
            return;
        }
        if (attributeName == "laborCategoryID") {
            this.laborCategoryID = (com.gardelio.azurereference.entity.LaborCategory) value;
            return;
        }
        if (attributeName == "weeklyVacancyCountID") {
            this.weeklyVacancyCountID = (java.util.UUID) value;
            return;
        }
        if (attributeName == "createdBy") {
            this.createdBy = (java.lang.String) value;
            return;
        }
        if (attributeName == "lastModifiedDate") {
            this.lastModifiedDate = (java.time.OffsetDateTime) value;
            return;
        }
        if (attributeName == "deletedDate") {
            this.deletedDate = (java.time.OffsetDateTime) value;
            return;
        }
        if (attributeName == "weekEndingDate") {
            this.weekEndingDate = (java.util.Date) value;
            return;
        }
        if (attributeName == "lastModifiedBy") {
            this.lastModifiedBy = (java.lang.String) value;
            return;
        }
        if (attributeName == "version") {
            this.version = (java.lang.Integer) value;
            return;
        }
        if (attributeName == "deletedBy") {
            this.deletedBy = (java.lang.String) value;
            return;
        }
    }

    // Creates the holder on first need, wrapping whatever companyID currently holds. The
    // newly-created flag makes _persistence_get_companyID_vh reconcile it once.
    protected void _persistence_initialize_companyID_vh() {
        if (_persistence_companyID_vh == null) {
            _persistence_companyID_vh = new org.eclipse.persistence.indirection.ValueHolder(companyID);
            ((org.eclipse.persistence.indirection.ValueHolder) _persistence_companyID_vh).setIsNewlyWeavedValueHolder(true);
        }
    }

    // Before returning the holder, this aligns it with the field when the holder is coordinated
    // with the property or freshly created. If the field's reference differs by identity from the
    // holder's value, the setter pushes it back so both agree.
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_companyID_vh() {
        _persistence_initialize_companyID_vh();
        if (_persistence_companyID_vh.isCoordinatedWithProperty() || _persistence_companyID_vh.isNewlyWeavedValueHolder()) {
            com.gardelio.azurereference.entity.Company companyID = _persistence_get_companyID();
            if (companyID != _persistence_companyID_vh.getValue()) {
                _persistence_set_companyID(companyID);
            }
        }
        return _persistence_companyID_vh;
    }

    // Installs a holder supplied by EclipseLink. If that holder already has a value, the field is
    // brought in line through the setter when the references differ. Otherwise the field is set to
    // null so no stale Company stays alongside a holder still waiting to load.
    protected void _persistence_set_companyID_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface companyID_vh) {
        _persistence_companyID_vh = companyID_vh;
        if (_persistence_companyID_vh.isInstantiated()) {
            com.gardelio.azurereference.entity.Company companyID = _persistence_get_companyID();
            if (companyID != _persistence_companyID_vh.getValue()) {
                _persistence_set_companyID((com.gardelio.azurereference.entity.Company) _persistence_companyID_vh.getValue());
            }
        }
        else {
            companyID = null;
        }
    }

    // The field is overwritten from the holder on every read. The holder is therefore the source
    // of truth, and reading an uninstantiated lazy holder loads the Company here.
    protected com.gardelio.azurereference.entity.Company _persistence_get_companyID() {
        _persistence_checkFetched("companyID");
        _persistence_initialize_companyID_vh();
        this.companyID = (com.gardelio.azurereference.entity.Company) _persistence_companyID_vh.getValue();
        return this.companyID;
    }

    // The field is first refreshed from the holder so the change event reports the real previous
    // Company rather than an unloaded null. The new value is then stored in both the field and the
    // holder.
    protected void _persistence_set_companyID(com.gardelio.azurereference.entity.Company companyID) {
        _persistence_checkFetchedForSet("companyID");
        _persistence_initialize_companyID_vh();
        this.companyID = (com.gardelio.azurereference.entity.Company) _persistence_companyID_vh.getValue();
        _persistence_propertyChange("companyID", this.companyID, companyID);
        this.companyID = companyID;
        if (companyID == null) {
            _persistence_companyID_vh.setValue(null);
        } else {
            _persistence_companyID_vh.setValue(companyID);
        }
    }

    // Plain columns carry no holder: the get accessor checks the fetch group and returns the field
    // directly.
    protected java.lang.Integer _persistence_get_vacancyCount() {
        _persistence_checkFetched("vacancyCount");
        return vacancyCount;
    }

    // Plain column setters follow one order: fetch check, EclipseLink change event with the old
    // field value, then assignment. That order makes the event carry the value before the write.
    protected void _persistence_set_vacancyCount(java.lang.Integer vacancyCount) {
        _persistence_checkFetchedForSet("vacancyCount");
        _persistence_propertyChange("vacancyCount", this.vacancyCount, vacancyCount);
        this.vacancyCount = vacancyCount;
    }

    protected java.time.OffsetDateTime _persistence_get_createdDate() {
        _persistence_checkFetched("createdDate");
        return createdDate;
    }

    protected void _persistence_set_createdDate(java.time.OffsetDateTime createdDate) {
        _persistence_checkFetchedForSet("createdDate");
        _persistence_propertyChange("createdDate", this.createdDate, createdDate);
        this.createdDate = createdDate;
    }

    // Creates the laborCategoryID holder on first need. It follows the same scheme as the
    // companyID holder.
    protected void _persistence_initialize_laborCategoryID_vh() {
        if (_persistence_laborCategoryID_vh == null) {
            _persistence_laborCategoryID_vh = new org.eclipse.persistence.indirection.ValueHolder(laborCategoryID);
            ((org.eclipse.persistence.indirection.ValueHolder) _persistence_laborCategoryID_vh).setIsNewlyWeavedValueHolder(true);
        }
    }

    // Reconciles the laborCategoryID holder with its field in the same way as
    // _persistence_get_companyID_vh.
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_laborCategoryID_vh() {
        _persistence_initialize_laborCategoryID_vh();
        if (_persistence_laborCategoryID_vh.isCoordinatedWithProperty() || _persistence_laborCategoryID_vh.isNewlyWeavedValueHolder()) {
            com.gardelio.azurereference.entity.LaborCategory laborCategoryID = _persistence_get_laborCategoryID();
            if (laborCategoryID != _persistence_laborCategoryID_vh.getValue()) {
                _persistence_set_laborCategoryID(laborCategoryID);
            }
        }
        return _persistence_laborCategoryID_vh;
    }

    // Installs an EclipseLink-supplied holder and syncs the field from it. A not-yet-instantiated
    // holder causes the field to be cleared to null.
    protected void _persistence_set_laborCategoryID_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface laborCategoryID_vh) {
        _persistence_laborCategoryID_vh = laborCategoryID_vh;
        if (_persistence_laborCategoryID_vh.isInstantiated()) {
            com.gardelio.azurereference.entity.LaborCategory laborCategoryID = _persistence_get_laborCategoryID();
            if (laborCategoryID != _persistence_laborCategoryID_vh.getValue()) {
                _persistence_set_laborCategoryID((com.gardelio.azurereference.entity.LaborCategory) _persistence_laborCategoryID_vh.getValue());
            }
        }
        else {
            laborCategoryID = null;
        }
    }

    // Always refreshes the field from the holder, which may load the LaborCategory.
    protected com.gardelio.azurereference.entity.LaborCategory _persistence_get_laborCategoryID() {
        _persistence_checkFetched("laborCategoryID");
        _persistence_initialize_laborCategoryID_vh();
        this.laborCategoryID = (com.gardelio.azurereference.entity.LaborCategory) _persistence_laborCategoryID_vh.getValue();
        return this.laborCategoryID;
    }

    // Syncs the old value from the holder before notifying, then writes both the field and the
    // holder.
    protected void _persistence_set_laborCategoryID(com.gardelio.azurereference.entity.LaborCategory laborCategoryID) {
        _persistence_checkFetchedForSet("laborCategoryID");
        _persistence_initialize_laborCategoryID_vh();
        this.laborCategoryID = (com.gardelio.azurereference.entity.LaborCategory) _persistence_laborCategoryID_vh.getValue();
        _persistence_propertyChange("laborCategoryID", this.laborCategoryID, laborCategoryID);
        this.laborCategoryID = laborCategoryID;
        if (laborCategoryID == null) {
            _persistence_laborCategoryID_vh.setValue(null);
        } else {
            _persistence_laborCategoryID_vh.setValue(laborCategoryID);
        }
    }

    protected java.util.UUID _persistence_get_weeklyVacancyCountID() {
        _persistence_checkFetched("weeklyVacancyCountID");
        return weeklyVacancyCountID;
    }

    protected void _persistence_set_weeklyVacancyCountID(java.util.UUID weeklyVacancyCountID) {
        _persistence_checkFetchedForSet("weeklyVacancyCountID");
        _persistence_propertyChange("weeklyVacancyCountID", this.weeklyVacancyCountID, weeklyVacancyCountID);
        this.weeklyVacancyCountID = weeklyVacancyCountID;
    }

    protected java.lang.String _persistence_get_createdBy() {
        _persistence_checkFetched("createdBy");
        return createdBy;
    }

    protected void _persistence_set_createdBy(java.lang.String createdBy) {
        _persistence_checkFetchedForSet("createdBy");
        _persistence_propertyChange("createdBy", this.createdBy, createdBy);
        this.createdBy = createdBy;
    }

    protected java.time.OffsetDateTime _persistence_get_lastModifiedDate() {
        _persistence_checkFetched("lastModifiedDate");
        return lastModifiedDate;
    }

    protected void _persistence_set_lastModifiedDate(java.time.OffsetDateTime lastModifiedDate) {
        _persistence_checkFetchedForSet("lastModifiedDate");
        _persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, lastModifiedDate);
        this.lastModifiedDate = lastModifiedDate;
    }

    protected java.time.OffsetDateTime _persistence_get_deletedDate() {
        _persistence_checkFetched("deletedDate");
        return deletedDate;
    }

    protected void _persistence_set_deletedDate(java.time.OffsetDateTime deletedDate) {
        _persistence_checkFetchedForSet("deletedDate");
        _persistence_propertyChange("deletedDate", this.deletedDate, deletedDate);
        this.deletedDate = deletedDate;
    }

    protected java.util.Date _persistence_get_weekEndingDate() {
        _persistence_checkFetched("weekEndingDate");
        return weekEndingDate;
    }

    protected void _persistence_set_weekEndingDate(java.util.Date weekEndingDate) {
        _persistence_checkFetchedForSet("weekEndingDate");
        _persistence_propertyChange("weekEndingDate", this.weekEndingDate, weekEndingDate);
        this.weekEndingDate = weekEndingDate;
    }

    protected java.lang.String _persistence_get_lastModifiedBy() {
        _persistence_checkFetched("lastModifiedBy");
        return lastModifiedBy;
    }

    protected void _persistence_set_lastModifiedBy(java.lang.String lastModifiedBy) {
        _persistence_checkFetchedForSet("lastModifiedBy");
        _persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, lastModifiedBy);
        this.lastModifiedBy = lastModifiedBy;
    }

    protected java.lang.Integer _persistence_get_version() {
        _persistence_checkFetched("version");
        return version;
    }

    protected void _persistence_set_version(java.lang.Integer version) {
        _persistence_checkFetchedForSet("version");
        _persistence_propertyChange("version", this.version, version);
        this.version = version;
    }

    protected java.lang.String _persistence_get_deletedBy() {
        _persistence_checkFetched("deletedBy");
        return deletedBy;
    }

    protected void _persistence_set_deletedBy(java.lang.String deletedBy) {
        _persistence_checkFetchedForSet("deletedBy");
        _persistence_propertyChange("deletedBy", this.deletedBy, deletedBy);
        this.deletedBy = deletedBy;
    }

    // The listener is installed by EclipseLink change tracking and read back through this pair of
    // methods.
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    // The event fires only when a listener is present and the references differ. This compares
    // identity, not equality. For example, replacing a vacancyCount of Integer.valueOf(5) with
    // Integer.valueOf(5) sends nothing, because Java caches boxed values from -128 to 127.
    // Replacing 500 with a separately boxed 500 does send an event.
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (_persistence_listener != null) {
            if (oldValue != newValue) {
                _persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
            }
        }
    }

    // This holds the EclipseLink session for the instance. It is Java-transient and cleared on
    // clone.
    public org.eclipse.persistence.sessions.Session _persistence_getSession() {
        return _persistence_session;
    }

    public void _persistence_setSession(org.eclipse.persistence.sessions.Session session) {
        this._persistence_session = session;
    }

    public org.eclipse.persistence.queries.FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(org.eclipse.persistence.queries.FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    // This flag is only stored here for EclipseLink to read and set. Nothing in this class acts on
    // it.
    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup() {
    }

    // For example, with no fetch group every name returns true. With a group holding only
    // vacancyCount, "companyID" returns false.
    public boolean _persistence_isAttributeFetched(String attribute) {
        return (_persistence_fetchGroup == null) || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    // For an attribute outside the fetch group, control passes to EclipseLink's EntityManagerImpl
    // before the read continues. Every protected get accessor calls this first.
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            org.eclipse.persistence.internal.jpa.EntityManagerImpl.processUnfetchedAttribute(((org.eclipse.persistence.queries.FetchGroupTracker) this), attribute);
        }
    }

    // This is the write-side counterpart to _persistence_checkFetched. It runs before each setter
    // captures its old value, so that value comes from a fetched attribute.
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            org.eclipse.persistence.internal.jpa.EntityManagerImpl.processUnfetchedAttributeForSet(((org.eclipse.persistence.queries.FetchGroupTracker) this), attribute);
        }
    }

    // This holds Jmix's per-instance state and is not mapped to a column. It is created on demand
    // by __getEntityEntry.
    @Transient
    private EntityEntry _jmixEntityEntry;

    // On the first call this builds an entry bound to this instance, and later calls return that
    // same entry.
    @Override
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new WeeklyVacancyCount.JmixEntityEntry(this);
        }
        return _jmixEntityEntry;
    }

    // A shallow clone shares its source's entry, which is still bound to the source. This builds a
    // new entry bound to this instance, copies the old entry's state into it, and then replaces
    // it.
    @Override
    public void __copyEntityEntry() {
        JmixEntityEntry _entityEntry = new WeeklyVacancyCount.JmixEntityEntry(this);
        _entityEntry.copy(_jmixEntityEntry);
        _jmixEntityEntry = _entityEntry;
    }

    // Adapts Jmix's untyped entry contract to this entity. Every setter casts its Object argument
    // to the property type, so a wrong type throws ClassCastException. Each call goes through the
    // public setters, so both listener paths fire.
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryHasUuid, EntityEntryVersioned {
        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }

        
        /**
         * The entity id, generated id and UUID are all the single weeklyVacancyCountID field.
         */
        @Override
        public Object getEntityId() {
            return ((WeeklyVacancyCount) getSource()).getWeeklyVacancyCountID();
        }

        
        @Override
        public void setEntityId(Object entityId) {
            ((WeeklyVacancyCount) getSource()).setWeeklyVacancyCountID((java.util.UUID) entityId);
        }

        
        /**
         * This returns null until Jmix or a caller has assigned the UUID.
         */
        @Override
        public Object getGeneratedIdOrNull() {
            return ((WeeklyVacancyCount) getSource()).getWeeklyVacancyCountID();
        }

        
        @Override
        public void setGeneratedId(Object generatedId) {
            ((WeeklyVacancyCount) getSource()).setWeeklyVacancyCountID((java.util.UUID) generatedId);
        }

        
        /**
         * The audit setters pass their values straight to the entity's public setters.
         */
        @Override
        public void setCreatedDate(Object createdDate) {
            ((WeeklyVacancyCount) getSource()).setCreatedDate((java.time.OffsetDateTime) createdDate);
        }

        
        @Override
        public Object getCreatedDate() {
            return ((WeeklyVacancyCount) getSource()).getCreatedDate();
        }

        
        /**
         * The get…Class methods tell Jmix which type each audit slot needs: OffsetDateTime for the
         * date fields and String for the user fields.
         */
        @Override
        public Class getCreatedDateClass() {
            return java.time.OffsetDateTime.class;
        }

        
        @Override
        public void setCreatedBy(Object createdBy) {
            ((WeeklyVacancyCount) getSource()).setCreatedBy((java.lang.String) createdBy);
        }

        
        @Override
        public Object getCreatedBy() {
            return ((WeeklyVacancyCount) getSource()).getCreatedBy();
        }

        
        @Override
        public Class getCreatedByClass() {
            return java.lang.String.class;
        }

        
        @Override
        public void setLastModifiedDate(Object lastModifiedDate) {
            ((WeeklyVacancyCount) getSource()).setLastModifiedDate((java.time.OffsetDateTime) lastModifiedDate);
        }

        
        @Override
        public Object getLastModifiedDate() {
            return ((WeeklyVacancyCount) getSource()).getLastModifiedDate();
        }

        
        @Override
        public Class getLastModifiedDateClass() {
            return java.time.OffsetDateTime.class;
        }

        
        @Override
        public void setLastModifiedBy(Object lastModifiedBy) {
            ((WeeklyVacancyCount) getSource()).setLastModifiedBy((java.lang.String) lastModifiedBy);
        }

        
        @Override
        public Object getLastModifiedBy() {
            return ((WeeklyVacancyCount) getSource()).getLastModifiedBy();
        }

        
        @Override
        public Class getLastModifiedByClass() {
            return java.lang.String.class;
        }

        
        @Override
        public void setDeletedDate(Object deletedDate) {
            ((WeeklyVacancyCount) getSource()).setDeletedDate((java.time.OffsetDateTime) deletedDate);
        }

        
        @Override
        public Object getDeletedDate() {
            return ((WeeklyVacancyCount) getSource()).getDeletedDate();
        }

        
        @Override
        public Class getDeletedDateClass() {
            return java.time.OffsetDateTime.class;
        }

        
        @Override
        public void setDeletedBy(Object deletedBy) {
            ((WeeklyVacancyCount) getSource()).setDeletedBy((java.lang.String) deletedBy);
        }

        
        @Override
        public Object getDeletedBy() {
            return ((WeeklyVacancyCount) getSource()).getDeletedBy();
        }

        
        @Override
        public Class getDeletedByClass() {
            return java.lang.String.class;
        }

        
        /**
         * Deletion depends only on deletedDate. For example, a row with deletedBy set but
         * deletedDate null is still reported as not deleted.
         */
        @Override
        public boolean isDeleted() {
            return ((WeeklyVacancyCount) getSource()).getDeletedDate() != null;
        }

        
        /**
         * Here the UUID is the primary key itself, not a separate column.
         */
        @Override
        public UUID getUuid() {
            return ((WeeklyVacancyCount) getSource()).getWeeklyVacancyCountID();
        }

        
        @Override
        public void setUuid(UUID uuid) {
            ((WeeklyVacancyCount) getSource()).setWeeklyVacancyCountID(uuid);
        }

        
        /**
         * Writes the optimistic-lock counter through the public setter. The argument must be an
         * Integer.
         */
        @Override
        public void setVersion(Object version) {
            ((WeeklyVacancyCount) getSource()).setVersion((java.lang.Integer) version);
        }

        
        @Override
        public Object getVersion() {
            return ((WeeklyVacancyCount) getSource()).getVersion();
        }

    }

    // Equality is delegated to Jmix's EntityInternals. hashCode uses the same helper, so the two
    // stay consistent for hashed collections.
    public boolean equals(Object object) {
        return EntityInternals.equals(this, object);
    }

    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    // The text form is built by EntityInternals, not from the fields listed here.
    public String toString() {
        return EntityInternals.toString(this);
    }

    // EntityInternals receives the id property name before default serialization runs.
    // Java-transient fields such as the listener, session, primary key and cache key are not
    // written.
    private void writeObject(java.io.ObjectOutputStream output) throws java.io.IOException {
        EntityInternals.beforeWriteObject(this, output, "weeklyVacancyCountID");
        output.defaultWriteObject();
    }

    // This mirrors writeObject with the same id property name. A deserialized instance starts with
    // a null listener, session, cached key and cache key.
    private void readObject(java.io.ObjectInputStream input) throws java.io.IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, input, "weeklyVacancyCountID");
        input.defaultReadObject();
    }

    // Rethrows any throwable unchanged without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable passes on unchanged even if
        // it is a checked exception. The RuntimeException return type lets callers write throw
        // rethrow(x), which ends that branch for the compiler.
        throw (T) thrown;
    }

}
