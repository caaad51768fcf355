/*
 * Defines a JPA and Jmix entity for a weekly production report that belongs to one department. It
 * holds a required filename, an optional description and a byte array of content, plus audit,
 * soft-delete and optimistic-lock columns. Public getters and setters go through protected
 * _persistence_ accessors, which first check the attribute against the current EclipseLink fetch
 * group and then notify the EclipseLink property-change listener. The public setters then also
 * fire Jmix listeners through EntityInternals with the old and new values. The department
 * reference is lazy and lives in a value holder that the accessors keep in step with the plain
 * field. The nested JmixEntityEntry gives Jmix its id, UUID, audit, soft-delete and version data
 * by calling the public accessors.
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
import io.jmix.core.metamodel.annotation.InstanceName;
import io.jmix.core.metamodel.annotation.JmixEntity;
import io.jmix.core.metamodel.annotation.JmixProperty;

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
 * Mapped to table BIFREF_PRODUCTION_REPORT with an index on DEPARTMENT_ID, so lookups of a
 * department's reports can use that index. BIFREF_ProductionReport is the entity name that JPQL
 * queries and Jmix metadata use.
 */
@Table(name = "BIFREF_PRODUCTION_REPORT", indexes = {
        @Index(name = "IDX_BIFREF_PRODUCTION_REPORT_DEPARTMENT", columnList = "DEPARTMENT_ID")
})
@Entity(name = "BIFREF_ProductionReport")
@JmixEntity

public class ProductionReport implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {

    // Primary key, and also the Jmix entity id and UUID. Because of @JmixGeneratedValue, Jmix
    // assigns a UUID when it creates a new instance, so the key is normally set before the first
    // save.
    @JmixGeneratedValue
    @Column(name = "PRODUCTION_REPORT_ID", nullable = false)
    @Id
    private UUID productionReportID;


    // As the instance name, this text is what Jmix shows when a report is displayed as a whole. It
    // is stored as a large object and may be null.
    @InstanceName
    @Column(name = "DESCRIPTION")
    @Lob
    private String description;

    // Stored as a DATE column, so only the calendar day is kept and any time part of the Date is
    // dropped on save. The column is required by both the schema and bean validation.
    @Column(name = "WEEK_ENDING_DATE", nullable = false)
    @Temporal(TemporalType.DATE)
    @NotNull
    private Date weekEndingDate;

    // Each report has exactly one department, which is loaded lazily. With DENY on the inverse
    // side, Jmix refuses to delete a Department while reports still reference it.
    @OnDeleteInverse(DeletePolicy.DENY)
    @NotNull
    @JoinColumn(name = "DEPARTMENT_ID", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private Department departmentID;

    // Required by both the schema and bean validation. Nothing in this class ties it to the
    // content bytes.
    @Column(name = "FILENAME", nullable = false)
    @NotNull
    private String filename;
    // Computed on each call from content rather than stored, and exposed to Jmix as a property.
    @JmixProperty
    public Long getContentSize() {
        // Starts at 0 so callers get a number rather than null when there is no content. For
        // example, a 2048-byte array gives 2048 and a null array gives 0.
        Long longContentSize = 0L;

        // This test and the next line both read through fetch-checked accessors, so an unfetched
        // content attribute is handled by EclipseLink before its length is taken.
        if (getContent() != null) {
            longContentSize = Long.valueOf(this._persistence_get_content().length);
        }

        return longContentSize;
    }

    // Reads through the value holder, so the first read of the lazy reference may load the
    // Department.
    public Department getDepartmentID() {
        return this._persistence_get_departmentID();
    }

    public void setDepartmentID(Department department) {
        // The old value is read before the write so the Jmix listeners receive both values. Every
        // public setter below follows the same three steps.
        Department oldValue = this.getDepartmentID();
        // Also raises an EclipseLink change event when the new value is a different instance from
        // the stored one.
        this._persistence_set_departmentID(department);
        ProductionReport unused = null;
        // Reads the value back through the getter, so listeners receive what is actually stored
        // rather than just the argument.
        EntityInternals.fireListeners(this, "departmentID", oldValue, this.getDepartmentID());
    }

    // Raw report bytes. The column is nullable and, unlike description, has no @Lob mapping.
    @Column(name = "CONTENT")
    private byte[] content;
    // Returns the stored array itself, so writing into it bypasses the setter and its change
    // events.
    public byte[] getContent() {
        return this._persistence_get_content();
    }

    public void setContent(byte[] content) {
        byte[] oldValue = this.getContent();
        // Passing back the same array instance raises no EclipseLink event, because changes are
        // detected by reference.
        this._persistence_set_content(content);
        ProductionReport unused = null;
        EntityInternals.fireListeners(this, "content", oldValue, this.getContent());
    }

    public String getDescription() {
        return this._persistence_get_description();
    }

    public void setDescription(String description) {
        String oldValue = this.getDescription();
        this._persistence_set_description(description);
        ProductionReport unused = null;
        EntityInternals.fireListeners(this, "description", oldValue, this.getDescription());
    }




    public Date getWeekEndingDate() {
        return this._persistence_get_weekEndingDate();
    }

    public void setWeekEndingDate(Date weekEndingDate) {
        Date oldValue = this.getWeekEndingDate();
        this._persistence_set_weekEndingDate(weekEndingDate);
        ProductionReport unused = null;
        EntityInternals.fireListeners(this, "weekEndingDate", oldValue, this.getWeekEndingDate());
    }

    public String getFilename() {
        return this._persistence_get_filename();
    }

    public void setFilename(String filename) {
        String oldValue = this.getFilename();
        this._persistence_set_filename(filename);
        ProductionReport unused = null;
        EntityInternals.fireListeners(this, "filename", oldValue, this.getFilename());
    }

    // A non-null deleted date is what marks the report as soft-deleted; see isDeleted in the entry
    // class.
    public OffsetDateTime getDeletedDate() {
        return this._persistence_get_deletedDate();
    }

    public void setDeletedDate(OffsetDateTime deletedDate) {
        OffsetDateTime oldValue = this.getDeletedDate();
        this._persistence_set_deletedDate(deletedDate);
        ProductionReport unused = null;
        EntityInternals.fireListeners(this, "deletedDate", oldValue, this.getDeletedDate());
    }

    public String getDeletedBy() {
        return this._persistence_get_deletedBy();
    }

    public void setDeletedBy(String deletedBy) {
        String oldValue = this.getDeletedBy();
        this._persistence_set_deletedBy(deletedBy);
        ProductionReport unused = null;
        EntityInternals.fireListeners(this, "deletedBy", oldValue, this.getDeletedBy());
    }

    public OffsetDateTime getLastModifiedDate() {
        return this._persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime oldValue = this.getLastModifiedDate();
        this._persistence_set_lastModifiedDate(lastModifiedDate);
        ProductionReport unused = null;
        EntityInternals.fireListeners(this, "lastModifiedDate", oldValue, this.getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return this._persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String oldValue = this.getLastModifiedBy();
        this._persistence_set_lastModifiedBy(lastModifiedBy);
        ProductionReport unused = null;
        EntityInternals.fireListeners(this, "lastModifiedBy", oldValue, this.getLastModifiedBy());
    }

    public OffsetDateTime getCreatedDate() {
        return this._persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime oldValue = this.getCreatedDate();
        this._persistence_set_createdDate(createdDate);
        ProductionReport unused = null;
        EntityInternals.fireListeners(this, "createdDate", oldValue, this.getCreatedDate());
    }

    public String getCreatedBy() {
        return this._persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String oldValue = this.getCreatedBy();
        this._persistence_set_createdBy(createdBy);
        ProductionReport unused = null;
        EntityInternals.fireListeners(this, "createdBy", oldValue, this.getCreatedBy());
    }

    // Managed by JPA for optimistic locking, so a save that carries a stale version fails.
    public Integer getVersion() {
        return this._persistence_get_version();
    }

    public void setVersion(Integer version) {
        Integer oldValue = this.getVersion();
        this._persistence_set_version(version);
        ProductionReport unused = null;
        EntityInternals.fireListeners(this, "version", oldValue, this.getVersion());
    }

    // The same value that the entry class returns as the entity id and as the UUID.
    public UUID getProductionReportID() {
        return this._persistence_get_productionReportID();
    }

    public void setProductionReportID(UUID productionReportID) {
        UUID oldValue = this.getProductionReportID();
        this._persistence_set_productionReportID(productionReportID);
        ProductionReport unused = null;
        EntityInternals.fireListeners(this, "productionReportID", oldValue, this.getProductionReportID());
    }

    // Filled in by Jmix auditing when the row is created, together with createdDate. The
    // last-modified pair below is refreshed on each update.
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
    // Optimistic-lock counter, which is required once the row is saved.
    @Column(name = "VERSION", nullable = false)
    @Version
    private Integer version;
    // Soft-delete columns: Jmix sets these instead of removing the row, and isDeleted keys off
    // deletedDate only.
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;
    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;
    // Prepares a copy made by _persistence_shallow_clone. It gives the copy its own department
    // holder, so loading or changing the reference on one object does not affect the other. It
    // also clears the listener, fetch group, session and primary key, so the copy is not tied to
    // the source's persistence state.
    public Object _persistence_post_clone() {
        if (this._persistence_departmentID_vh != null) {
            this._persistence_departmentID_vh = (WeavedAttributeValueHolderInterface)this._persistence_departmentID_vh.clone();
        }

        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    // Makes a field-by-field copy through Object.clone, which works because the class implements
    // Cloneable.
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            // The declared type is RuntimeException, but the object actually thrown is the
            // original throwable, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Fixes the identity of the serialized form; changing it makes earlier serialized instances
    // unreadable.
    static final long serialVersionUID = 7631271708990281621L;

    // Cached primary key kept by EclipseLink apart from productionReportID. It is cleared on
    // clone.
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    // Java-transient, so it is not serialized and is null after deserialization, as is the cache
    // key below.
    protected transient Object _persistence_primaryKey;
    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    protected transient CacheKey _persistence_cacheKey;
    // Ignores its argument and returns a blank instance with every field null.
    public Object _persistence_new(PersistenceObject ourClass) {
        return new ProductionReport();
    }

    // Reads a field directly by attribute name, skipping the fetch check, change events and the
    // department value holder. Names are compared with ==, so only the same String instance as
    // these literals matches; literals are interned. Any other name, including an equal but
    // distinct string, yields null.
    public Object _persistence_get(String attributeName) {
        if (attributeName == "lastModifiedDate") {
            return this.lastModifiedDate;
        } else if (attributeName == "weekEndingDate") {
            return this.weekEndingDate;
        } else if (attributeName == "lastModifiedBy") {
            return this.lastModifiedBy;
        } else if (attributeName == "departmentID") {
            return this.departmentID;
        } else if (attributeName == "description") {
            return this.description;
        } else if (attributeName == "version") {
            return this.version;
        } else if (attributeName == "content") {
            return this.content;
        } else if (attributeName == "deletedBy") {
            return this.deletedBy;
        } else if (attributeName == "productionReportID") {
            return this.productionReportID;
        } else if (attributeName == "filename") {
            return this.filename;
        } else if (attributeName == "createdDate") {
            return this.createdDate;
        } else if (attributeName == "createdBy") {
            return this.createdBy;
        } else {
            // Last case: deletedDate, or null for any unknown name.
            return attributeName == "deletedDate" ? this.deletedDate : null;
        }
    }

    // Writes a field directly by name with no fetch check and no events. A value of the wrong type
    // throws ClassCastException, and an unknown name is silently ignored. Names are matched by
    // reference, as in _persistence_get.
    public void _persistence_set(String attributeName, Object value) {
        if (attributeName == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime)value;
        } else if (attributeName == "weekEndingDate") {
            this.weekEndingDate = (Date)value;
        } else if (attributeName == "lastModifiedBy") {
            this.lastModifiedBy = (String)value;
        } else if (attributeName == "departmentID") {
            // Sets only the plain field, so the value holder keeps its old value until the
            // department accessors resync the two.
            this.departmentID = (Department)value;
        } else if (attributeName == "description") {
            this.description = (String)value;
        } else if (attributeName == "version") {
            this.version = (Integer)value;
        } else if (attributeName == "content") {
            this.content = (byte[])value;
        } else if (attributeName == "deletedBy") {
            this.deletedBy = (String)value;
        } else if (attributeName == "productionReportID") {
            this.productionReportID = (UUID)value;
        } else if (attributeName == "filename") {
            this.filename = (String)value;
        } else if (attributeName == "createdDate") {
            this.createdDate = (OffsetDateTime)value;
        } else if (attributeName == "createdBy") {
            this.createdBy = (String)value;
        } else if (attributeName == "deletedDate") {
            this.deletedDate = (OffsetDateTime)value;
        }

    }

    // Each protected getter first lets EclipseLink deal with an attribute outside the current
    // fetch group, then returns the field.
    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        this._persistence_checkFetched("lastModifiedDate");
        return this.lastModifiedDate;
    }

    // Each protected setter checks the fetch group and reports the change while the field still
    // holds the old value, then stores the new one. Swapping the last two steps would report the
    // new value as the old.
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

    protected String _persistence_get_lastModifiedBy() {
        this._persistence_checkFetched("lastModifiedBy");
        return this.lastModifiedBy;
    }

    protected void _persistence_set_lastModifiedBy(String value) {
        this._persistence_checkFetchedForSet("lastModifiedBy");
        this._persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, value);
        this.lastModifiedBy = value;
    }

    // Lazy holder for the department and the value that the department accessors treat as
    // authoritative. It is excluded from both JPA mapping and XML binding.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_departmentID_vh;
    // On first use, wraps the current field value in a holder flagged as newly created, so the
    // next _persistence_get_departmentID_vh resyncs field and holder.
    protected void _persistence_initialize_departmentID_vh() {
        if (this._persistence_departmentID_vh == null) {
            this._persistence_departmentID_vh = new ValueHolder(this.departmentID);
            this._persistence_departmentID_vh.setIsNewlyWeavedValueHolder(true);
        }

    }

    // Returns the holder after making sure field and holder agree, but only when the holder is
    // coordinated with the property or newly created. A mismatch is pushed through
    // _persistence_set_departmentID, which also raises a change event.
    protected WeavedAttributeValueHolderInterface _persistence_get_departmentID_vh() {
        this._persistence_initialize_departmentID_vh();
        if (this._persistence_departmentID_vh.isCoordinatedWithProperty() || this._persistence_departmentID_vh.isNewlyWeavedValueHolder()) {
            Department departmentID = this._persistence_get_departmentID();
            if (departmentID != this._persistence_departmentID_vh.getValue()) {
                this._persistence_set_departmentID(departmentID);
            }
        }

        return this._persistence_departmentID_vh;
    }

    // Installs a new holder. If the holder is already instantiated, its value is copied into the
    // field through the setter, which raises a change event when the values differ.
    protected void _persistence_set_departmentID_vh(WeavedAttributeValueHolderInterface departmentID_vh) {
        this._persistence_departmentID_vh = departmentID_vh;
        if (departmentID_vh.isInstantiated()) {
            Department departmentID = this._persistence_get_departmentID();
            Department vhDepartmentID = (Department)departmentID_vh.getValue();
            if (departmentID != vhDepartmentID) {
                this._persistence_set_departmentID(vhDepartmentID);
            }
        } else {
            // Otherwise the field is cleared, so the next read takes its value from the holder
            // instead of keeping a stale reference.
            this.departmentID = null;
        }

    }

    // Refreshes the field from the holder on every read, so the holder's value wins over any
    // direct write to the field. Reading the holder may load the Department.
    protected Department _persistence_get_departmentID() {
        this._persistence_checkFetched("departmentID");
        this._persistence_initialize_departmentID_vh();
        this.departmentID = (Department)this._persistence_departmentID_vh.getValue();
        return this.departmentID;
    }

    // Syncs the field from the holder first, so the change event carries the real old value. It
    // then writes the new value to both field and holder so they stay equal.
    protected void _persistence_set_departmentID(Department value) {
        this._persistence_checkFetchedForSet("departmentID");
        this._persistence_initialize_departmentID_vh();
        this.departmentID = (Department)this._persistence_departmentID_vh.getValue();
        this._persistence_propertyChange("departmentID", this.departmentID, value);
        this.departmentID = value;
        this._persistence_departmentID_vh.setValue(value);
    }

    protected String _persistence_get_description() {
        this._persistence_checkFetched("description");
        return this.description;
    }

    protected void _persistence_set_description(String value) {
        this._persistence_checkFetchedForSet("description");
        this._persistence_propertyChange("description", this.description, value);
        this.description = value;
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

    protected byte[] _persistence_get_content() {
        this._persistence_checkFetched("content");
        return this.content;
    }

    protected void _persistence_set_content(byte[] value) {
        this._persistence_checkFetchedForSet("content");
        this._persistence_propertyChange("content", this.content, value);
        this.content = value;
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

    protected UUID _persistence_get_productionReportID() {
        this._persistence_checkFetched("productionReportID");
        return this.productionReportID;
    }

    protected void _persistence_set_productionReportID(UUID value) {
        this._persistence_checkFetchedForSet("productionReportID");
        this._persistence_propertyChange("productionReportID", this.productionReportID, value);
        this.productionReportID = value;
    }

    protected String _persistence_get_filename() {
        this._persistence_checkFetched("filename");
        return this.filename;
    }

    protected void _persistence_set_filename(String value) {
        this._persistence_checkFetchedForSet("filename");
        this._persistence_propertyChange("filename", this.filename, value);
        this.filename = value;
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

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    // Sends an event only when a listener is attached and the two values are different instances.
    // Equal values held in distinct objects still produce an event, for example a stored filename
    // replaced by a newly built equal string. Passing back the stored instance produces none.
    public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
        if (this._persistence_listener != null && oldValue != newValue) {
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
        }

    }

    // Java-transient and cleared on clone, so after either step no change events are sent until a
    // listener is set again.
    protected transient PropertyChangeListener _persistence_listener;
    public Session _persistence_getSession() {
        return this._persistence_session;
    }

    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }

    // Records which attributes were loaded. It is JPA-transient but, unlike the session and
    // listener, not Java-transient.
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    // Only stored and returned by the two methods below within this class.
    protected transient boolean _persistence_shouldRefreshFetchGroup;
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

    // Java-transient and cleared on clone.
    protected transient Session _persistence_session;
    public void _persistence_resetFetchGroup() {
    }

    // With no fetch group every attribute counts as fetched; otherwise only the attributes the
    // group contains.
    public boolean _persistence_isAttributeFetched(String attributeName) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attributeName);
    }

    // Hands an unfetched attribute to EclipseLink's EntityManagerImpl before a read; nothing
    // happens when the attribute is fetched.
    public void _persistence_checkFetched(String attributeName) {
        if (!this._persistence_isAttributeFetched(attributeName)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attributeName);
        }

    }

    // The same check before a write, using EclipseLink's separate handler for sets.
    public void _persistence_checkFetchedForSet(String attributeName) {
        if (!this._persistence_isAttributeFetched(attributeName)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attributeName);
        }

    }

    // Creates the Jmix entry on the first call and returns that same entry afterwards, so state
    // kept in it lasts for the life of this object.
    public EntityEntry __getEntityEntry() {
        EntityEntry entry;
        if (this._jmixEntityEntry == null) {
            JmixEntityEntry newEntry = new JmixEntityEntry(this);
            entry = newEntry;
            this._jmixEntityEntry = newEntry;
        } else {
            entry = this._jmixEntityEntry;
        }

        return entry;
    }

    // Replaces the entry with a new one that copies the current entry's state, so this object no
    // longer shares an entry object with anything holding the old one.
    public void __copyEntityEntry() {
        JmixEntityEntry entry = new JmixEntityEntry(this);
        ((BaseEntityEntry)entry).copy(this._jmixEntityEntry);
        this._jmixEntityEntry = entry;
    }

    // Maps Jmix's generic id, UUID, audit, soft-delete and version access onto this entity's typed
    // accessors. Every read and write therefore goes through the public getters and setters, with
    // their fetch checks and change events. The Object-typed setters cast their argument, so a
    // value of the wrong type throws ClassCastException.
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryHasUuid, EntityEntryVersioned {
        /**
         * The entity id and the generated id are both productionReportID.
         */
        public Object getEntityId() {
            return ((ProductionReport)this.getSource()).getProductionReportID();
        }

        public void setEntityId(Object entityId) {
            ((ProductionReport)this.getSource()).setProductionReportID((UUID)entityId);
        }

        public Object getGeneratedIdOrNull() {
            return ((ProductionReport)this.getSource()).getProductionReportID();
        }

        public void setGeneratedId(Object generatedId) {
            ((ProductionReport)this.getSource()).setProductionReportID((UUID)generatedId);
        }

        public void setCreatedDate(Object createdDate) {
            ((ProductionReport)this.getSource()).setCreatedDate((OffsetDateTime)createdDate);
        }

        public Object getCreatedDate() {
            return ((ProductionReport)this.getSource()).getCreatedDate();
        }

        /**
         * Tells callers which type setCreatedDate expects; each of the other Class methods does
         * the same for its property.
         */
        public Class<?> getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        public void setCreatedBy(Object createdBy) {
            ((ProductionReport)this.getSource()).setCreatedBy((String)createdBy);
        }

        public Object getCreatedBy() {
            return ((ProductionReport)this.getSource()).getCreatedBy();
        }

        public Class<?> getCreatedByClass() {
            return String.class;
        }

        public void setLastModifiedDate(Object lastModifiedDate) {
            ((ProductionReport)this.getSource()).setLastModifiedDate((OffsetDateTime)lastModifiedDate);
        }

        public Object getLastModifiedDate() {
            return ((ProductionReport)this.getSource()).getLastModifiedDate();
        }

        public Class<?> getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        public void setLastModifiedBy(Object lastModifiedBy) {
            ((ProductionReport)this.getSource()).setLastModifiedBy((String)lastModifiedBy);
        }

        public Object getLastModifiedBy() {
            return ((ProductionReport)this.getSource()).getLastModifiedBy();
        }

        public Class<?> getLastModifiedByClass() {
            return String.class;
        }

        public void setDeletedDate(Object deletedDate) {
            ((ProductionReport)this.getSource()).setDeletedDate((OffsetDateTime)deletedDate);
        }

        public Object getDeletedDate() {
            return ((ProductionReport)this.getSource()).getDeletedDate();
        }

        public Class<?> getDeletedDateClass() {
            return OffsetDateTime.class;
        }

        public void setDeletedBy(Object deletedBy) {
            ((ProductionReport)this.getSource()).setDeletedBy((String)deletedBy);
        }

        public Object getDeletedBy() {
            return ((ProductionReport)this.getSource()).getDeletedBy();
        }

        public Class<?> getDeletedByClass() {
            return String.class;
        }

        /**
         * True exactly when a deleted date is set; deletedBy is not consulted.
         */
        public boolean isDeleted() {
            return ((ProductionReport)this.getSource()).getDeletedDate() != null;
        }

        /**
         * Because the UUID is the entity id, setUuid also changes the primary key.
         */
        public UUID getUuid() {
            return ((ProductionReport)this.getSource()).getProductionReportID();
        }

        public void setUuid(UUID uuid) {
            ((ProductionReport)this.getSource()).setProductionReportID(uuid);
        }

        public void setVersion(Object version) {
            ((ProductionReport)this.getSource()).setVersion((Integer)version);
        }

        public Object getVersion() {
            return ((ProductionReport)this.getSource()).getVersion();
        }

        public JmixEntityEntry(io.jmix.core.Entity entity) {
            super(entity);
        }
    }

    // Created lazily by __getEntityEntry. Being JPA-transient, it is never written to the table.
    @Transient
    private EntityEntry _jmixEntityEntry;
    @Override
    public boolean equals(Object o) {
        // Identity comes from Jmix's EntityInternals; hashCode below uses the same helper so the
        // two stay consistent.
        return EntityInternals.equals(this, o);

    }

    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    public String toString() {
        return EntityInternals.toString(this);
    }

    // Calls the Jmix hook with productionReportID named as the id property, then runs default
    // field serialization, which skips the fields marked transient.
    private void writeObject(ObjectOutputStream s) throws IOException {
        EntityInternals.beforeWriteObject(this, s, "productionReportID");
        s.defaultWriteObject();
    }

    // Mirror of writeObject: the Jmix hook runs before default deserialization, and transient
    // fields such as the listener, session and cache key come back null.
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, s, "productionReportID");
        s.defaultReadObject();
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the throwable passes through unchanged. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
