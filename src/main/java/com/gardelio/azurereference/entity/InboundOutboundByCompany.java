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

import lombok.SneakyThrows;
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
 * Mapped to table BIFREF_INBOUND_OUTBOUND_BY_COMPANY with entity name
 * BIFREF_InboundOutboundByCompany; the single index covers COMPANY_ID, so lookups of all rows for
 * one company avoid a full scan.
 */
@JmixEntity
@Table(name = "BIFREF_INBOUND_OUTBOUND_BY_COMPANY", indexes = {
        @Index(name = "IDX_BIFREF_INBOUND_OUTBOUND_BY_COMPANY_COMPANY", columnList = "COMPANY_ID")
})
@Entity(name = "BIFREF_InboundOutboundByCompany")
public class InboundOutboundByCompany implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    // Primary key, filled by Jmix when the instance is created; the same UUID also serves as the
    // entity id, generated id and uuid in JmixEntityEntry.
    @Id
    @Column(name = "ID", nullable = false)
    @JmixGeneratedValue
    private UUID inboundOutboundByCompanyID;

    // TemporalType.DATE keeps only the calendar date, so any time-of-day part of the Date is
    // dropped when stored.
    @Column(name = "WEEK_ENDING_DATE", nullable = false)
    @Temporal(TemporalType.DATE)
    @NotNull
    private Date weekEndingDate;

    // Required lazy many-to-one; the DENY policy on the inverse side makes Jmix refuse to delete a
    // Company while rows here still refer to it.
    @JoinColumn(name = "COMPANY_ID", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @NotNull
    @OnDeleteInverse(DeletePolicy.DENY)
    private Company companyID;

    // Stored as the String id of an EmployeeDirection, not the enum itself; the public getter and
    // setter convert through EmployeeDirection.fromId and getId.
    @Column(name = "EMPLOYEE_DIRECTION", nullable = false)
    @NotNull
    private String employeeDirection;

    // Optimistic-lock counter managed by JPA; a stale instance whose version no longer matches the
    // row fails on update.
    @Column(name = "VERSION", nullable = false)
    @Version
    private Integer version;

    // Required, but nothing in this class limits the value's range, so zero or negative counts are
    // accepted here.
    @Column(name = "EMPLOYEE_COUNT", nullable = false)
    @NotNull
    private Integer employeeCount;

    // The four audit fields are written through JmixEntityEntry's auditable setters rather than by
    // any logic in this class.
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

    // Soft-delete marker pair; JmixEntityEntry.isDeleted looks only at deletedDate, so a deletedBy
    // without a date still counts as not deleted.
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;

    // Goes through _persistence_get_employeeCount, so a read on a partially fetched instance is
    // first handed to the fetch-group check.
    public Integer getEmployeeCount() {
        return _persistence_get_employeeCount();
    }

    // Old value is captured before the write so listeners get both sides; e.g. changing 12 to 15
    // fires "employeeCount" with 12 and 15, the new value re-read through the getter.
    public void setEmployeeCount(Integer employeeCount) {
        Integer oldEmployeeCount = getEmployeeCount();
        _persistence_set_employeeCount(employeeCount);
        EntityInternals.fireListeners(this, "employeeCount", oldEmployeeCount, getEmployeeCount());
    }

    // A null stored id stays null; any other string is turned back into the enum through fromId.
    public EmployeeDirection getEmployeeDirection() {
        return _persistence_get_employeeDirection() == null ? null
                : EmployeeDirection.fromId(_persistence_get_employeeDirection());
    }

    // Stores only the enum's id string, yet listeners receive enum values because both old and new
    // are read through getEmployeeDirection.
    public void setEmployeeDirection(EmployeeDirection employeeDirection) {
        EmployeeDirection oldEmployeeDirection = getEmployeeDirection();
        _persistence_set_employeeDirection(employeeDirection == null ? null : employeeDirection.getId());
        EntityInternals.fireListeners(this, "employeeDirection", oldEmployeeDirection, getEmployeeDirection());
    }

    public Date getWeekEndingDate() {
        return _persistence_get_weekEndingDate();
    }

    public void setWeekEndingDate(Date weekEndingDate) {
        Date oldWeekEndingDate = getWeekEndingDate();
        _persistence_set_weekEndingDate(weekEndingDate);
        EntityInternals.fireListeners(this, "weekEndingDate", oldWeekEndingDate, getWeekEndingDate());
    }

    // Reads through the company value holder, so this call may load the Company if it has not been
    // instantiated yet.
    public Company getCompanyID() {
        return _persistence_get_companyID();
    }

    // Writing goes through _persistence_set_companyID, which updates both the field and the value
    // holder so they stay in step.
    public void setCompanyID(Company companyID) {
        Company oldCompanyID = getCompanyID();
        _persistence_set_companyID(companyID);
        EntityInternals.fireListeners(this, "companyID", oldCompanyID, getCompanyID());
    }

    public OffsetDateTime getDeletedDate() {
        return _persistence_get_deletedDate();
    }

    public void setDeletedDate(OffsetDateTime deletedDate) {
        OffsetDateTime oldDeletedDate = getDeletedDate();
        _persistence_set_deletedDate(deletedDate);
        EntityInternals.fireListeners(this, "deletedDate", oldDeletedDate, getDeletedDate());
    }

    public String getDeletedBy() {
        return _persistence_get_deletedBy();
    }

    public void setDeletedBy(String deletedBy) {
        String oldDeletedBy = getDeletedBy();
        _persistence_set_deletedBy(deletedBy);
        EntityInternals.fireListeners(this, "deletedBy", oldDeletedBy, getDeletedBy());
    }

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime oldLastModifiedDate = getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        EntityInternals.fireListeners(this, "lastModifiedDate", oldLastModifiedDate, getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String oldLastModifiedBy = getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        EntityInternals.fireListeners(this, "lastModifiedBy", oldLastModifiedBy, getLastModifiedBy());
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime oldCreatedDate = getCreatedDate();
        _persistence_set_createdDate(createdDate);
        EntityInternals.fireListeners(this, "createdDate", oldCreatedDate, getCreatedDate());
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String oldCreatedBy = getCreatedBy();
        _persistence_set_createdBy(createdBy);
        EntityInternals.fireListeners(this, "createdBy", oldCreatedBy, getCreatedBy());
    }

    public Integer getVersion() {
        return _persistence_get_version();
    }

    public void setVersion(Integer version) {
        Integer oldVersion = getVersion();
        _persistence_set_version(version);
        EntityInternals.fireListeners(this, "version", oldVersion, getVersion());
    }

    // Same UUID that JmixEntityEntry reports as entity id and uuid.
    public UUID getInboundOutboundByCompanyID() {
        return _persistence_get_inboundOutboundByCompanyID();
    }

    // Used by JmixEntityEntry for setEntityId, setGeneratedId and setUuid, so every id change
    // fires the "inboundOutboundByCompanyID" listener.
    public void setInboundOutboundByCompanyID(UUID id) {
        UUID oldId = getInboundOutboundByCompanyID();
        _persistence_set_inboundOutboundByCompanyID(id);
        EntityInternals.fireListeners(this, "inboundOutboundByCompanyID", oldId, getInboundOutboundByCompanyID());
    }

    // Runs on the result of a shallow clone: the value holder is cloned so copy and original do
    // not share lazy-load state, and listener, fetch group, session and cached primary key are
    // cleared so the copy is not tied to the original's persistence context.
    public Object _persistence_post_clone() {
        if (this._persistence_companyID_vh != null) {
            this._persistence_companyID_vh = (WeavedAttributeValueHolderInterface) this._persistence_companyID_vh.clone();
        }
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    // Plain Object.clone copy of all fields; the class implements Cloneable, and SneakyThrows lets
    // the checked CloneNotSupportedException pass without being declared.
    @SneakyThrows
    public Object _persistence_shallow_clone() {
        return super.clone();
    }

    // Returns the cached primary key set by _persistence_setId, not the inboundOutboundByCompanyID
    // field; it can be null after _persistence_post_clone.
    public Object _persistence_getId()
    {
        return _persistence_primaryKey;
    }

    public void _persistence_setId(Object _persistence_id)
    {
        _persistence_primaryKey = _persistence_id;
    }

    public CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    public void _persistence_setCacheKey(org.eclipse.persistence.internal.identitymaps.CacheKey key) {
        _persistence_cacheKey = key;
    }

    // Always returns a blank instance; the original argument is not read.
    public Object _persistence_new(PersistenceObject original) {
        return new InboundOutboundByCompany();
    }

    // Names are compared with ==, so a match needs the very same String instance (such as an
    // interned literal); an unknown name returns null. Fields are returned raw, with no fetch
    // check, and companyID may still be null before its value holder is read.
    public Object _persistence_get(String attribute) {
        if (attribute == "inboundOutboundByCompanyID")
        {
            return inboundOutboundByCompanyID;
        }
        if (attribute == "companyID")
        {
            return companyID;
        }
        if (attribute == "createdDate")
        {
            return createdDate;
        }
        if (attribute == "createdBy")
        {
            return createdBy;
        }
        if (attribute == "lastModifiedDate")
        {
            return lastModifiedDate;
        }
        if (attribute == "deletedDate")
        {
            return deletedDate;
        }
        if (attribute == "weekEndingDate")
        {
            return weekEndingDate;
        }
        if (attribute == "lastModifiedBy")
        {
            return lastModifiedBy;
        }
        if (attribute == "employeeDirection")
        {
            return employeeDirection;
        }
        if (attribute == "version")
        {
            return version;
        }
        if (attribute == "employeeCount")
        {
            return employeeCount;
        }
        if (attribute == "deletedBy")
        {
            return deletedBy;
        }
        return null;
    }

    // Same identity-based name match as _persistence_get; an unknown name is ignored, a value of
    // the wrong type throws ClassCastException, and employeeDirection takes the String id, not the
    // enum. No change event is fired here.
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "inboundOutboundByCompanyID")
        {
            inboundOutboundByCompanyID = (UUID)value;
        }
        else
        if (attribute == "companyID")
        {
            companyID = (Company)value;
        }
        else
        if (attribute == "createdDate")
        {
            createdDate = (OffsetDateTime)value;
        }
        else
        if (attribute == "createdBy")
        {
            createdBy = (String)value;
        }
        else
        if (attribute == "lastModifiedDate")
        {
            lastModifiedDate = (OffsetDateTime)value;
        }
        else
        if (attribute == "deletedDate")
        {
            deletedDate = (OffsetDateTime)value;
        }
        else
        if (attribute == "weekEndingDate")
        {
            weekEndingDate = (Date)value;
        }
        else
        if (attribute == "lastModifiedBy")
        {
            lastModifiedBy = (String)value;
        }
        else
        if (attribute == "employeeDirection")
        {
            employeeDirection = (String)value;
        }
        else
        if (attribute == "version")
        {
            version = (Integer)value;
        }
        else
        if (attribute == "employeeCount")
        {
            employeeCount = (Integer)value;
        }
        else
        if (attribute == "deletedBy")
        {
            deletedBy = (String)value;
        }
    }

    // Every field-level getter follows this shape: fetch-group check, then return the raw field.
    protected UUID _persistence_get_inboundOutboundByCompanyID() {
        _persistence_checkFetched("inboundOutboundByCompanyID");
        return inboundOutboundByCompanyID;
    }

    // Every field-level setter checks the fetch group, reports old and new values to the change
    // listener, and only then assigns, so the listener sees the value before the write.
    protected void _persistence_set_inboundOutboundByCompanyID(UUID value) {
        _persistence_checkFetchedForSet("inboundOutboundByCompanyID");
        _persistence_propertyChange("inboundOutboundByCompanyID", this.inboundOutboundByCompanyID, value);
        this.inboundOutboundByCompanyID = value;
    }

    // Lazy-load holder for companyID; @Transient keeps it out of the mapping and @XmlTransient out
    // of XML binding.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_companyID_vh;

    // Created on first need, wrapping whatever the field holds; the "newly weaved" flag tells
    // _persistence_get_companyID_vh to resynchronise it with the property.
    protected void _persistence_initialize_companyID_vh() {
        if (_persistence_companyID_vh == null) {
            // Direct variable access prevents initialization recursion.
            _persistence_companyID_vh = new ValueHolder(companyID);
            _persistence_companyID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    // When the holder is coordinated with the property or was just created, the current property
    // value is compared by reference with the holder's content and pushed back through the setter
    // if they differ, so callers always get a holder matching the field.
    protected WeavedAttributeValueHolderInterface _persistence_get_companyID_vh() {
        _persistence_initialize_companyID_vh();
        if (_persistence_companyID_vh.isCoordinatedWithProperty() || _persistence_companyID_vh.isNewlyWeavedValueHolder()) {
            Company persistence_new_companyID = (Company) _persistence_get_companyID();
            Company persistence_old_companyID = (Company) _persistence_companyID_vh.getValue();
            if (persistence_new_companyID != persistence_old_companyID) {
                _persistence_set_companyID(persistence_new_companyID);
            }
        }
        return _persistence_companyID_vh;
    }

    // Installs a holder supplied by the persistence layer; if it is already loaded its value is
    // copied in through the setter (firing a change event when the reference differs), otherwise
    // the field is cleared so the next read goes through the holder.
    protected void _persistence_set_companyID_vh(WeavedAttributeValueHolderInterface valueHolder) {
        this._persistence_companyID_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            Company persistence_old_companyID = (Company) _persistence_get_companyID();
            Object persistence_new_companyID = valueHolder.getValue();
            if (persistence_old_companyID != persistence_new_companyID) {
                _persistence_set_companyID((Company) persistence_new_companyID);
            }
        } else {
            this.companyID = null;
        }
    }

    // Refreshes the field from the holder on every read, which is where an uninstantiated holder
    // triggers loading of the Company.
    protected Company _persistence_get_companyID() {
        _persistence_checkFetched("companyID");
        _persistence_initialize_companyID_vh();
        this.companyID = (Company) _persistence_companyID_vh.getValue();
        return companyID;
    }

    // The field is first synchronised from the holder so the change event carries the true old
    // value; then the new value goes to both field and holder, keeping the two equal.
    protected void _persistence_set_companyID(Company value) {
        _persistence_checkFetchedForSet("companyID");
        _persistence_initialize_companyID_vh();
        this.companyID = (Company) _persistence_companyID_vh.getValue();
        _persistence_propertyChange("companyID", this.companyID, value);
        this.companyID = value;
        _persistence_companyID_vh.setValue(value);
    }

    protected OffsetDateTime _persistence_get_createdDate() {
        _persistence_checkFetched("createdDate");
        return createdDate;
    }

    protected void _persistence_set_createdDate(OffsetDateTime value) {
        _persistence_checkFetchedForSet("createdDate");
        _persistence_propertyChange("createdDate", this.createdDate, value);
        this.createdDate = value;
    }

    protected String _persistence_get_createdBy() {
        _persistence_checkFetched("createdBy");
        return createdBy;
    }

    protected void _persistence_set_createdBy(String value) {
        _persistence_checkFetchedForSet("createdBy");
        _persistence_propertyChange("createdBy", this.createdBy, value);
        this.createdBy = value;
    }

    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        _persistence_checkFetched("lastModifiedDate");
        return lastModifiedDate;
    }

    protected void _persistence_set_lastModifiedDate(OffsetDateTime value) {
        _persistence_checkFetchedForSet("lastModifiedDate");
        _persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, value);
        this.lastModifiedDate = value;
    }

    protected OffsetDateTime _persistence_get_deletedDate() {
        _persistence_checkFetched("deletedDate");
        return deletedDate;
    }

    protected void _persistence_set_deletedDate(OffsetDateTime value) {
        _persistence_checkFetchedForSet("deletedDate");
        _persistence_propertyChange("deletedDate", this.deletedDate, value);
        this.deletedDate = value;
    }

    protected Date _persistence_get_weekEndingDate() {
        _persistence_checkFetched("weekEndingDate");
        return weekEndingDate;
    }

    protected void _persistence_set_weekEndingDate(Date value) {
        _persistence_checkFetchedForSet("weekEndingDate");
        _persistence_propertyChange("weekEndingDate", this.weekEndingDate, value);
        this.weekEndingDate = value;
    }

    protected String _persistence_get_lastModifiedBy() {
        _persistence_checkFetched("lastModifiedBy");
        return lastModifiedBy;
    }

    protected void _persistence_set_lastModifiedBy(String value) {
        _persistence_checkFetchedForSet("lastModifiedBy");
        _persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, value);
        this.lastModifiedBy = value;
    }

    protected String _persistence_get_employeeDirection() {
        _persistence_checkFetched("employeeDirection");
        return employeeDirection;
    }

    protected void _persistence_set_employeeDirection(String value) {
        _persistence_checkFetchedForSet("employeeDirection");
        _persistence_propertyChange("employeeDirection", this.employeeDirection, value);
        this.employeeDirection = value;
    }

    protected Integer _persistence_get_version() {
        _persistence_checkFetched("version");
        return version;
    }

    protected void _persistence_set_version(Integer value) {
        _persistence_checkFetchedForSet("version");
        _persistence_propertyChange("version", this.version, value);
        this.version = value;
    }

    protected Integer _persistence_get_employeeCount() {
        _persistence_checkFetched("employeeCount");
        return employeeCount;
    }

    protected void _persistence_set_employeeCount(Integer value) {
        _persistence_checkFetchedForSet("employeeCount");
        _persistence_propertyChange("employeeCount", this.employeeCount, value);
        this.employeeCount = value;
    }

    protected String _persistence_get_deletedBy() {
        _persistence_checkFetched("deletedBy");
        return deletedBy;
    }

    protected void _persistence_set_deletedBy(String value) {
        _persistence_checkFetchedForSet("deletedBy");
        _persistence_propertyChange("deletedBy", this.deletedBy, value);
        this.deletedBy = value;
    }

    // Fixed serialization id so serialized instances stay compatible while the class shape is
    // unchanged.
    static final long serialVersionUID = 786983223623596333L;
    // These persistence-context fields are Java-transient, so a deserialized instance starts with
    // no key cache, listener, refresh flag or session; the fetch group below is JPA-transient but
    // still Java-serialized.
    protected transient Object _persistence_primaryKey;
    protected transient org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_cacheKey;
    protected transient PropertyChangeListener _persistence_listener;
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    // Fires only when a listener is attached and the two values differ by reference: null to null
    // fires nothing, while replacing a Date with an equal but distinct Date object does fire.
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (_persistence_listener != null) {
            if (oldValue != newValue) {
                _persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
            }
        }
    }

    // Returns the stored session, or null when none has been set.
    public Session _persistence_getSession() {
        if (_persistence_session != null) {
            return _persistence_session;
        }

        return null;
    }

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

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        _persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    // Has no body, so resetting leaves the current fetch group in place.
    public void _persistence_resetFetchGroup() {
    }

    // A null fetch group means the instance is treated as fully loaded; e.g. with no group every
    // name returns true, while with a group of only "weekEndingDate" a check for "employeeCount"
    // returns false.
    public boolean _persistence_isAttributeFetched(String attributeName) {
        FetchGroup group = _persistence_fetchGroup;
        return (group == null) || group.containsAttributeInternal(attributeName);
    }

    // Only when the attribute is outside the fetch group is the read handed to
    // EntityManagerImpl.processUnfetchedAttribute; fully loaded instances skip it.
    public void _persistence_checkFetched(String attributeName) {
        if(! _persistence_isAttributeFetched(attributeName)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attributeName);
        }
    }

    // Write counterpart of _persistence_checkFetched, used by every field-level setter before it
    // notifies or assigns.
    public void _persistence_checkFetchedForSet(String attributeName) {
        if(! _persistence_isAttributeFetched(attributeName)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attributeName);
        }
    }

    // Jmix bookkeeping for this instance; @Transient keeps it out of the table mapping.
    @Transient
    private EntityEntry _jmixEntityEntry;

    // Created on first request and reused afterwards, so every caller sees the same entry for this
    // instance.
    @Override
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);
        }
        return _jmixEntityEntry;
    }

    // Builds a fresh entry bound to this instance and copies the current entry's state into it,
    // then replaces the old one, so the entry is not shared with another instance.
    @Override
    public void __copyEntityEntry() {
        EntityEntry newEntry = new JmixEntityEntry(this);
        ((BaseEntityEntry) newEntry).copy(_jmixEntityEntry);
        _jmixEntityEntry = newEntry;
    }

    // Every method casts the source back to this class and calls its public accessors, so values
    // set here go through fetch checks and fire listeners like any other set.
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryHasUuid, EntityEntryVersioned {
        /**
         * Entity id, generated id and uuid all read and write the same UUID field.
         */
        @Override
        public Object getEntityId() {
            return ((InboundOutboundByCompany) getSource()).getInboundOutboundByCompanyID();
        }

        @Override
        public void setEntityId(Object entityId) {
            ((InboundOutboundByCompany) getSource()).setInboundOutboundByCompanyID(((UUID) entityId));
        }

        @Override
        public java.lang.Object getGeneratedIdOrNull() {
            return ((InboundOutboundByCompany) getSource()).getInboundOutboundByCompanyID();
        }

        @Override
        public void setGeneratedId(java.lang.Object value) {
            ((InboundOutboundByCompany) getSource()).setInboundOutboundByCompanyID(((UUID) value));
        }

        /**
         * The audit setters take Object and cast, so a value of the wrong type fails with
         * ClassCastException; the matching get*Class methods report the type expected.
         */
        @Override
        public void setCreatedDate(Object value) {
            ((InboundOutboundByCompany) getSource()).setCreatedDate(((OffsetDateTime) value));
        }

        @Override
        public Object getCreatedDate() {
            return ((InboundOutboundByCompany) getSource()).getCreatedDate();
        }

        @Override
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setCreatedBy(Object value) {
            ((InboundOutboundByCompany) getSource()).setCreatedBy(((String) value));
        }

        @Override
        public Object getCreatedBy() {
            return ((InboundOutboundByCompany) getSource()).getCreatedBy();
        }

        @Override
        public Class getCreatedByClass() {
            return String.class;
        }

        @Override
        public void setLastModifiedDate(Object value) {
            ((InboundOutboundByCompany) getSource()).setLastModifiedDate(((OffsetDateTime) value));
        }

        @Override
        public Object getLastModifiedDate() {
            return ((InboundOutboundByCompany) getSource()).getLastModifiedDate();
        }

        @Override
        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setLastModifiedBy(Object value) {
            ((InboundOutboundByCompany) getSource()).setLastModifiedBy(((String) value));
        }

        @Override
        public Object getLastModifiedBy() {
            return ((InboundOutboundByCompany) getSource()).getLastModifiedBy();
        }

        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }

        @Override
        public void setDeletedDate(Object value) {
            ((InboundOutboundByCompany) getSource()).setDeletedDate(((OffsetDateTime) value));
        }

        @Override
        public Object getDeletedDate() {
            return ((InboundOutboundByCompany) getSource()).getDeletedDate();
        }

        @Override
        public Class getDeletedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setDeletedBy(Object value) {
            ((InboundOutboundByCompany) getSource()).setDeletedBy(((String) value));
        }

        @Override
        public Object getDeletedBy() {
            return ((InboundOutboundByCompany) getSource()).getDeletedBy();
        }

        @Override
        public Class getDeletedByClass() {
            return String.class;
        }

        /**
         * Soft-deleted exactly when deletedDate is non-null.
         */
        @Override
        public boolean isDeleted() {
            return ((InboundOutboundByCompany) getSource()).getDeletedDate() != null;
        }

        @Override
        public UUID getUuid() {
            return ((InboundOutboundByCompany) getSource()).getInboundOutboundByCompanyID();
        }

        @Override
        public void setUuid(UUID id) {
            ((InboundOutboundByCompany) getSource()).setInboundOutboundByCompanyID(id);
        }

        /**
         * Version access for Jmix, cast to Integer on write.
         */
        @Override
        public void setVersion(Object value) {
            ((InboundOutboundByCompany) getSource()).setVersion(((Integer) value));
        }

        @Override
        public Object getVersion() {
            return ((InboundOutboundByCompany) getSource()).getVersion();
        }

        /**
         * The source must be an InboundOutboundByCompany, since every method above casts it to
         * that type.
         */
        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }
    }

    // Equality and hashing are both delegated to EntityInternals, so they follow one shared rule
    // and stay consistent with each other.
    public boolean equals(Object object) {
        return EntityInternals.equals(this, object);
    }

    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    public String toString() {
        return EntityInternals.toString(this);
    }

    // Jmix
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // The Jmix hook runs with the id property's name before default serialization writes the
        // non-transient fields.
        EntityInternals.beforeWriteObject(this, stream, "inboundOutboundByCompanyID");
        stream.defaultWriteObject();
    }

    // Jmix
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Mirrors writeObject: the Jmix hook runs first, then the default field read.
        EntityInternals.beforeReadObject(this, stream, "inboundOutboundByCompanyID");
        stream.defaultReadObject();
    }

}
