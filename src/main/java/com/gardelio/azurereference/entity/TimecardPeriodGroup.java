/*
 * Holds a persisted, audited group inside a timecard period that owns a list of member rows, and
 * exposes two derived values: the member count and the summed billable hours. Each public setter
 * reads the old value and stores the new one through a protected accessor. That accessor first
 * checks the fetch group and reports the change to the EclipseLink change listener, and then the
 * setter notifies Jmix listeners through EntityInternals. The period reference is kept in step
 * with a value holder so it can be loaded lazily, while the other fields are read directly after
 * the fetch check. A nested entry class maps the Jmix id, UUID, audit and version contracts onto
 * these same public accessors.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.DeletePolicy;
import io.jmix.core.EntityEntry;
import io.jmix.core.entity.BaseEntityEntry;
import io.jmix.core.entity.EntityEntryAuditable;
import io.jmix.core.entity.EntityEntryHasUuid;
import io.jmix.core.entity.EntityEntryVersioned;
import io.jmix.core.entity.JmixEntityEntryEnhanced;
import io.jmix.core.entity.JmixSettersEnhanced;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.entity.annotation.OnDeleteInverse;
import io.jmix.core.impl.EntityInternals;
import io.jmix.core.metamodel.annotation.Composition;
import io.jmix.core.metamodel.annotation.InstanceName;
import io.jmix.core.metamodel.annotation.JmixEntity;
import io.jmix.core.metamodel.annotation.JmixProperty;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.Lob;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;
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
import java.util.List;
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
 * Mapped to BIFREF_TIMECARD_PERIOD_GROUP, with one index on the period foreign key and one on the
 * primary key column. It implements both the EclipseLink persistence interfaces, whose methods
 * begin with _persistence_, and the Jmix entity contracts.
 */
@JmixEntity
@Table(name = "BIFREF_TIMECARD_PERIOD_GROUP", indexes = {
        @Index(name = "IDX_BIFREF_TIMECARD_PERIOD_GROUP_TIMECARD_PERIOD", columnList = "TIMECARD_PERIOD_ID"),
        @Index(name = "IDX_BIFREF_TIMECARD_PERIOD_GROUP", columnList = "TIMECARD_PERIOD_GROUP_ID")
})
@Entity(name = "BIFREF_TimecardPeriodGroup")
public class TimecardPeriodGroup implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {

    // Required owning period, fetched lazily. OnDeleteInverse CASCADE makes Jmix delete this group
    // when the referenced TimecardPeriod is deleted. The field can lag behind its value holder, so
    // read it through getTimecardPeriodID rather than directly.
    @JoinColumn(name = "TIMECARD_PERIOD_ID", nullable = false)
    @NotNull
    @OnDeleteInverse(DeletePolicy.CASCADE)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private TimecardPeriod timecardPeriodID;

    // Primary key, filled in by Jmix through JmixGeneratedValue. The entry class also exposes it
    // as the entity UUID, and serialization passes its property name to EntityInternals.
    @Id
    @Column(name = "TIMECARD_PERIOD_GROUP_ID", nullable = false)
    @JmixGeneratedValue
    private UUID timecardPeriodGroupID;

    // Display name of an instance; required, at most 300 characters.
    @InstanceName
    @Column(name = "NAME", nullable = false, length = 300)
    @NotNull
    private String name;

    // Free text stored in a large-object column; may be null.
    @Lob
    @Column(name = "NOTES")
    private String notes;

    // Members are owned by this group: they point back through their timecardPeriodGroupID field,
    // are persisted along with a new group, and a member dropped from the list is deleted as an
    // orphan. The list may be null, which the derived getters treat as no members.
    @Composition
    @OneToMany(mappedBy = "timecardPeriodGroupID", cascade = CascadeType.PERSIST, orphanRemoval = true)
    private List<TimecardPeriodGroupMember> listOfTimecardPeriodGroupMember;

    // Optimistic-locking counter: an update carrying a stale version fails instead of overwriting
    // a newer row.
    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    // Audit fields; Jmix reaches them through the EntityEntryAuditable methods of JmixEntityEntry.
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

    public List<TimecardPeriodGroupMember> getListOfTimecardPeriodGroupMember() {
        return _persistence_get_listOfTimecardPeriodGroupMember();
    }
    // Every public setter follows the same order. It captures the old value through the getter,
    // then stores through the protected _persistence_set method so the fetch check and EclipseLink
    // change event run. Last, it fires Jmix listeners with the old value and the value read back,
    // so listeners see what was actually stored.
    public void setListOfTimecardPeriodGroupMember(List<TimecardPeriodGroupMember> listOfTimecardPeriodGroupMember) {
        List oldValue = this.getListOfTimecardPeriodGroupMember();
        this._persistence_set_listOfTimecardPeriodGroupMember(listOfTimecardPeriodGroupMember);
        Object unused = null;
        EntityInternals.fireListeners(this, "listOfTimecardPeriodGroupMember", oldValue, this.getListOfTimecardPeriodGroupMember());
    }
    public String getNotes() {
        return _persistence_get_notes();
    }
    public void setNotes(String notes) {
        String oldValue = this.getNotes();
        this._persistence_set_notes(notes);
        Object unused = null;
        EntityInternals.fireListeners(this, "notes", oldValue, this.getNotes());
    }
    public String getName() {
        return _persistence_get_name();
    }
    public void setName(String name) {
        String oldValue = this.getName();
        this._persistence_set_name(name);
        Object unused = null;
        EntityInternals.fireListeners(this, "name", oldValue, this.getName());
    }
    // Goes through the value holder, so calling it may trigger the lazy load of the period.
    public TimecardPeriod getTimecardPeriodID() {
        return _persistence_get_timecardPeriodID();
    }
    public void setTimecardPeriodID(TimecardPeriod timecardPeriodID) {
        TimecardPeriod oldValue = this.getTimecardPeriodID();
        this._persistence_set_timecardPeriodID(timecardPeriodID);
        Object unused = null;
        EntityInternals.fireListeners(this, "timecardPeriodID", oldValue, this.getTimecardPeriodID());
    }
    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }
    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime oldValue = this.getLastModifiedDate();
        this._persistence_set_lastModifiedDate(lastModifiedDate);
        Object unused = null;
        EntityInternals.fireListeners(this, "lastModifiedDate", oldValue, this.getLastModifiedDate());
    }
    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }
    public void setLastModifiedBy(String lastModifiedBy) {
        String oldValue = this.getLastModifiedBy();
        this._persistence_set_lastModifiedBy(lastModifiedBy);
        Object unused = null;
        EntityInternals.fireListeners(this, "lastModifiedBy", oldValue, this.getLastModifiedBy());
    }
    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }
    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime oldValue = this.getCreatedDate();
        this._persistence_set_createdDate(createdDate);
        Object unused = null;
        EntityInternals.fireListeners(this, "createdDate", oldValue, this.getCreatedDate());
    }
    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }
    public void setCreatedBy(String createdBy) {
        String oldValue = this.getCreatedBy();
        this._persistence_set_createdBy(createdBy);
        Object unused = null;
        EntityInternals.fireListeners(this, "createdBy", oldValue, this.getCreatedBy());
    }
    public Integer getVersion() {
        return _persistence_get_version();
    }
    public void setVersion(Integer version) {
        Integer oldValue = this.getVersion();
        this._persistence_set_version(version);
        Object unused = null;
        EntityInternals.fireListeners(this, "version", oldValue, this.getVersion());
    }
    public UUID getTimecardPeriodGroupID() {
        return _persistence_get_timecardPeriodGroupID();
    }
    // The same setter backs setEntityId, setGeneratedId and setUuid in JmixEntityEntry, so every
    // id change fires listeners under the name timecardPeriodGroupID.
    public void setTimecardPeriodGroupID(UUID id) {
        UUID oldValue = this.getTimecardPeriodGroupID();
        this._persistence_set_timecardPeriodGroupID(id);
        Object unused = null;
        EntityInternals.fireListeners(this, "timecardPeriodGroupID", oldValue, this.getTimecardPeriodGroupID());
    }

    // Derived, non-persisted property giving the number of member rows, or 0 when the list is
    // null. For example, a list of three members gives 3. Each read goes through the fetch check
    // for the member list.
    @JmixProperty
    public Integer getPositionCount() {
        Integer integerPositionCount = 0;
        if (getListOfTimecardPeriodGroupMember() != null) {
            integerPositionCount = getListOfTimecardPeriodGroupMember().size();
        }

        return integerPositionCount;
    }

    // Derived property that sums each member's billable hours as doubles. A null list returns 0.0
    // early, and an empty list also gives 0.0 from the stream sum. Example: members with 7.5 and
    // 8.0 hours give 15.5.
    @JmixProperty
    public Double getTotalBillableHours() {
        if (getListOfTimecardPeriodGroupMember() == null) {
            return 0.0;
        }
        Double doubleTotalBillableHours = getListOfTimecardPeriodGroupMember().stream()
                .mapToDouble(TimecardPeriodGroupMember::getTotalBillableHours)
                .sum();

        return doubleTotalBillableHours;
    }

    // Fixed serialization id, so streams written by this class keep matching it when read back.
    static final long serialVersionUID = -1001750492539101706L;

    // Listener EclipseLink installs for attribute-level change tracking; while it is null, no
    // change events are raised.
    protected transient PropertyChangeListener _persistence_listener;
    protected transient boolean _persistence_shouldRefreshFetchGroup;

    // Fetch group naming the attributes that were loaded; null means every attribute counts as
    // fetched.
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    // EclipseLink session, cached primary key and identity-map key for this instance; transient,
    // so none of them is serialized.
    protected transient Session _persistence_session;
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;

    // Value holder behind timecardPeriodID. It is created on first access and kept in step with
    // the field by the _vh accessors below.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_timecardPeriodID_vh;

    // Finishes a shallow clone. The value holder is cloned so the copy does not share lazy-load
    // state with the source. The listener, fetch group, session and primary key are cleared, while
    // the cache key and refresh flag stay as copied.
    public Object _persistence_post_clone() {
        if (_persistence_timecardPeriodID_vh != null) {
            _persistence_timecardPeriodID_vh = (WeavedAttributeValueHolderInterface) _persistence_timecardPeriodID_vh.clone();
        }
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    // Field-by-field copy through Object.clone; any throwable it raises is passed on unchanged
    // through rethrow.
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The cast to T is erased, so the original exception propagates unwrapped and callers need
        // no throws clause. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) exception;
    }

    // Returns the primary key cached for EclipseLink, not timecardPeriodGroupID. It is null until
    // set and is cleared on clone.
    public Object _persistence_getId() {
        return (Object) this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    // Factory for fresh empty instances of this type; the factory argument is ignored.
    public Object _persistence_new(PersistenceObject factory) {
        return new TimecardPeriodGroup();
    }

    // Reads raw fields by attribute name, skipping fetch checks and the value holder, so
    // timecardPeriodID may be stale here. Names are compared with ==, so only a String identical
    // to these literals, such as an interned constant, matches; any other name returns null.
    public Object _persistence_get(String attribute) {
        if (attribute == "timecardPeriodID") {
            return timecardPeriodID;
        }
        if (attribute == "timecardPeriodGroupID") {
            return timecardPeriodGroupID;
        }
        if (attribute == "notes") {
            return notes;
        }
        if (attribute == "createdDate") {
            return createdDate;
        }
        if (attribute == "createdBy") {
            return createdBy;
        }
        if (attribute == "lastModifiedDate") {
            return lastModifiedDate;
        }
        if (attribute == "lastModifiedBy") {
            return lastModifiedBy;
        }
        if (attribute == "name") {
            return name;
        }
        if (attribute == "listOfTimecardPeriodGroupMember") {
            return listOfTimecardPeriodGroupMember;
        }
        if (attribute == "version") {
            return version;
        }

        return null;
    }

    // Writes raw fields by name with a cast, and raises no change events, fetch checks or
    // value-holder updates. An unknown name is ignored, and a value of the wrong type throws
    // ClassCastException.
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "timecardPeriodID") {
            this.timecardPeriodID = (TimecardPeriod) value;
        } else if (attribute == "timecardPeriodGroupID") {
            this.timecardPeriodGroupID = (UUID) value;
        } else if (attribute == "notes") {
            this.notes = (String) value;
        } else if (attribute == "createdDate") {
            this.createdDate = (OffsetDateTime) value;
        } else if (attribute == "createdBy") {
            this.createdBy = (String) value;
        } else if (attribute == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime) value;
        } else if (attribute == "lastModifiedBy") {
            this.lastModifiedBy = (String) value;
        } else if (attribute == "name") {
            this.name = (String) value;
        } else if (attribute == "listOfTimecardPeriodGroupMember") {
            this.listOfTimecardPeriodGroupMember = (List) value;
        } else if (attribute == "version") {
            this.version = (Integer) value;
        }
    }

    // On first use, wraps the current field in a new ValueHolder flagged as newly created, so the
    // next _vh read syncs it with the property.
    protected void _persistence_initialize_timecardPeriodID_vh() {
        if (this._persistence_timecardPeriodID_vh == null) {
            this._persistence_timecardPeriodID_vh = new ValueHolder(this.timecardPeriodID);
            this._persistence_timecardPeriodID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    // Before returning the holder, checks whether it is coordinated with the property or newly
    // created. If so, it re-reads the period and writes it through the setter when it differs by
    // reference from the held value.
    protected WeavedAttributeValueHolderInterface _persistence_get_timecardPeriodID_vh() {
        this._persistence_initialize_timecardPeriodID_vh();
        if (this._persistence_timecardPeriodID_vh.isCoordinatedWithProperty() || this._persistence_timecardPeriodID_vh.isNewlyWeavedValueHolder()) {
            TimecardPeriod _persistence_new_timecardPeriodID = this._persistence_get_timecardPeriodID();
            if (_persistence_new_timecardPeriodID != this._persistence_timecardPeriodID_vh.getValue()) {
                this._persistence_set_timecardPeriodID(_persistence_new_timecardPeriodID);
            }
        }

        return this._persistence_timecardPeriodID_vh;
    }

    // When the installed holder already holds a value, that value wins and is written through the
    // setter if it differs from the current period. When the holder is not instantiated, the field
    // is cleared so the next getter loads through the holder.
    protected void _persistence_set_timecardPeriodID_vh(WeavedAttributeValueHolderInterface valueHolder) {
        this._persistence_timecardPeriodID_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            TimecardPeriod _persistence_new_timecardPeriodID = this._persistence_get_timecardPeriodID();
            TimecardPeriod _persistence_old_timecardPeriodID = (TimecardPeriod) valueHolder.getValue();
            if (_persistence_new_timecardPeriodID != _persistence_old_timecardPeriodID) {
                this._persistence_set_timecardPeriodID(_persistence_old_timecardPeriodID);
            }
        } else {
            this.timecardPeriodID = null;
        }
    }

    // Every read copies the holder's value into the field, and this is the point where a lazy load
    // happens.
    protected TimecardPeriod _persistence_get_timecardPeriodID() {
        this._persistence_checkFetched("timecardPeriodID");
        this._persistence_initialize_timecardPeriodID_vh();
        this.timecardPeriodID = (TimecardPeriod) this._persistence_timecardPeriodID_vh.getValue();
        return this.timecardPeriodID;
    }

    // The field is refreshed from the holder before the change event, so the event's old value is
    // the real previous period. Then both the field and the holder receive the new value.
    protected void _persistence_set_timecardPeriodID(TimecardPeriod timecardPeriodID) {
        this._persistence_checkFetchedForSet("timecardPeriodID");
        this._persistence_initialize_timecardPeriodID_vh();
        this.timecardPeriodID = (TimecardPeriod) this._persistence_timecardPeriodID_vh.getValue();
        this._persistence_propertyChange("timecardPeriodID", this.timecardPeriodID, timecardPeriodID);
        this.timecardPeriodID = timecardPeriodID;
        this._persistence_timecardPeriodID_vh.setValue(timecardPeriodID);
    }

    // The remaining attributes share one pattern. The getter checks the fetch group and returns
    // the field; the setter checks the fetch group for writing, raises the change event with the
    // old value, then stores.
    protected UUID _persistence_get_timecardPeriodGroupID() {
        this._persistence_checkFetched("timecardPeriodGroupID");
        return this.timecardPeriodGroupID;
    }

    protected void _persistence_set_timecardPeriodGroupID(UUID timecardPeriodGroupID) {
        this._persistence_checkFetchedForSet("timecardPeriodGroupID");
        this._persistence_propertyChange("timecardPeriodGroupID", this.timecardPeriodGroupID, timecardPeriodGroupID);
        this.timecardPeriodGroupID = timecardPeriodGroupID;
    }

    protected String _persistence_get_notes() {
        this._persistence_checkFetched("notes");
        return this.notes;
    }

    protected void _persistence_set_notes(String notes) {
        this._persistence_checkFetchedForSet("notes");
        this._persistence_propertyChange("notes", this.notes, notes);
        this.notes = notes;
    }

    protected OffsetDateTime _persistence_get_createdDate() {
        this._persistence_checkFetched("createdDate");
        return this.createdDate;
    }

    protected void _persistence_set_createdDate(OffsetDateTime createdDate) {
        this._persistence_checkFetchedForSet("createdDate");
        this._persistence_propertyChange("createdDate", this.createdDate, createdDate);
        this.createdDate = createdDate;
    }

    protected String _persistence_get_createdBy() {
        this._persistence_checkFetched("createdBy");
        return this.createdBy;
    }

    protected void _persistence_set_createdBy(String createdBy) {
        this._persistence_checkFetchedForSet("createdBy");
        this._persistence_propertyChange("createdBy", this.createdBy, createdBy);
        this.createdBy = createdBy;
    }

    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        this._persistence_checkFetched("lastModifiedDate");
        return this.lastModifiedDate;
    }

    protected void _persistence_set_lastModifiedDate(OffsetDateTime lastModifiedDate) {
        this._persistence_checkFetchedForSet("lastModifiedDate");
        this._persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, lastModifiedDate);
        this.lastModifiedDate = lastModifiedDate;
    }

    protected String _persistence_get_lastModifiedBy() {
        this._persistence_checkFetched("lastModifiedBy");
        return this.lastModifiedBy;
    }

    protected void _persistence_set_lastModifiedBy(String lastModifiedBy) {
        this._persistence_checkFetchedForSet("lastModifiedBy");
        this._persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, lastModifiedBy);
        this.lastModifiedBy = lastModifiedBy;
    }

    protected String _persistence_get_name() {
        this._persistence_checkFetched("name");
        return this.name;
    }

    protected void _persistence_set_name(String name) {
        this._persistence_checkFetchedForSet("name");
        this._persistence_propertyChange("name", this.name, name);
        this.name = name;
    }

    // Returns the stored list itself, possibly null; changing its contents directly raises none of
    // the setter's events.
    protected List _persistence_get_listOfTimecardPeriodGroupMember() {
        this._persistence_checkFetched("listOfTimecardPeriodGroupMember");
        return this.listOfTimecardPeriodGroupMember;
    }

    protected void _persistence_set_listOfTimecardPeriodGroupMember(List listOfTimecardPeriodGroupMember) {
        this._persistence_checkFetchedForSet("listOfTimecardPeriodGroupMember");
        this._persistence_propertyChange("listOfTimecardPeriodGroupMember", this.listOfTimecardPeriodGroupMember, listOfTimecardPeriodGroupMember);
        this.listOfTimecardPeriodGroupMember = listOfTimecardPeriodGroupMember;
    }

    protected Integer _persistence_get_version() {
        this._persistence_checkFetched("version");
        return this.version;
    }

    protected void _persistence_set_version(Integer version) {
        this._persistence_checkFetchedForSet("version");
        this._persistence_propertyChange("version", this.version, version);
        this.version = version;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    // Raises an event only when a listener is installed and the values differ by reference. Two
    // distinct but equal objects still raise one; passing the same instance raises none.
    public void _persistence_propertyChange(String attributeName, Object oldValue, Object newValue) {
        if (_persistence_listener != null) {
            if (oldValue != newValue) {
                _persistence_listener.propertyChange(new PropertyChangeEvent(this, attributeName, oldValue, newValue));
            }
        }
    }

    public Session _persistence_getSession() {
        return _persistence_session;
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

    // Does nothing; the fetch group changes only through _persistence_setFetchGroup.
    public void _persistence_resetFetchGroup() {
    }

    // With no fetch group every attribute counts as fetched; otherwise only the attributes the
    // group contains do.
    public boolean _persistence_isAttributeFetched(String attribute) {
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    // An unfetched attribute is handed to EntityManagerImpl before the field is read.
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    // Same check as for reads, but reports the attribute to the write variant before the field is
    // assigned.
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    // Jmix per-instance metadata; created on first request and not persisted.
    @Transient
    private EntityEntry _jmixEntityEntry;

    // Creates and stores the entry on the first call, so every later call returns that same
    // object.
    @Override
    public EntityEntry __getEntityEntry() {
        EntityEntry entry;
        if (this._jmixEntityEntry == null) {
            EntityEntry newEntry;
            _jmixEntityEntry = newEntry = new TimecardPeriodGroup.JmixEntityEntry(this);
            entry = newEntry;
        } else {
            entry = this._jmixEntityEntry;
        }

        return entry;
    }

    // Gives this instance a new entry bound to itself, with state copied from the current one.
    // This stops it sharing an entry object, for example one carried over by a shallow clone.
    @Override
    public void __copyEntityEntry() {
        BaseEntityEntry entry = new TimecardPeriodGroup.JmixEntityEntry(this);
        entry.copy(this._jmixEntityEntry);
        this._jmixEntityEntry = entry;
    }

    // Equality, hash code and text all go to EntityInternals, so the three follow the same Jmix
    // rules.
    @Override
    public boolean equals(Object other) {
        return EntityInternals.equals(this, other);
    }

    @Override
    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    @Override
    public String toString() {
        return EntityInternals.toString(this);
    }

    // EntityInternals is called with the id property name before the default field serialization;
    // transient EclipseLink state is not written.
    private void writeObject(final ObjectOutputStream stream) throws IOException {
        EntityInternals.beforeWriteObject(this, stream, "timecardPeriodGroupID");
        stream.defaultWriteObject();
    }

    // Reading mirrors writing: EntityInternals is called with the id property name before default
    // field deserialization.
    private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, stream, "timecardPeriodGroupID");
        stream.defaultReadObject();
    }

    // Adapter Jmix uses to reach the id, UUID, audit fields and version. Each method casts the
    // source back to TimecardPeriodGroup and goes through the public accessors, so every write
    // fires listeners.
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntryHasUuid, EntityEntryVersioned {
        public JmixEntityEntry(io.jmix.core.Entity entity) {
            super(entity);
        }

        @Override
        public Object getEntityId() {
            return ((TimecardPeriodGroup) this.getSource()).getTimecardPeriodGroupID();
        }

        @Override
        public void setEntityId(Object id) {
            ((TimecardPeriodGroup) this.getSource()).setTimecardPeriodGroupID((UUID) id);
        }

        /**
         * The id is the generated value here, so this returns null until an id has been assigned.
         */
        @Override
        public Object getGeneratedIdOrNull() {
            return ((TimecardPeriodGroup) this.getSource()).getTimecardPeriodGroupID();
        }

        @Override
        public void setGeneratedId(Object id) {
            ((TimecardPeriodGroup) this.getSource()).setTimecardPeriodGroupID((UUID) id);
        }

        @Override
        public void setCreatedDate(Object date) {
            ((TimecardPeriodGroup) this.getSource()).setCreatedDate((OffsetDateTime) date);
        }

        @Override
        public Object getCreatedDate() {
            return ((TimecardPeriodGroup) this.getSource()).getCreatedDate();
        }

        /**
         * These class methods tell Jmix which value type to supply: OffsetDateTime for the dates
         * and String for the user fields.
         */
        @Override
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setCreatedBy(Object createdBy) {
            ((TimecardPeriodGroup) this.getSource()).setCreatedBy((String) createdBy);
        }

        @Override
        public Object getCreatedBy() {
            return ((TimecardPeriodGroup) this.getSource()).getCreatedBy();
        }

        @Override
        public Class getCreatedByClass() {
            return String.class;
        }

        @Override
        public void setLastModifiedDate(Object date) {
            ((TimecardPeriodGroup) this.getSource()).setLastModifiedDate((OffsetDateTime) date);
        }

        @Override
        public Object getLastModifiedDate() {
            return ((TimecardPeriodGroup) this.getSource()).getLastModifiedDate();
        }

        @Override
        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setLastModifiedBy(Object lastModifiedBy) {
            ((TimecardPeriodGroup) this.getSource()).setLastModifiedBy((String) lastModifiedBy);
        }

        @Override
        public Object getLastModifiedBy() {
            return ((TimecardPeriodGroup) this.getSource()).getLastModifiedBy();
        }

        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }

        @Override
        public UUID getUuid() {
            return ((TimecardPeriodGroup) this.getSource()).getTimecardPeriodGroupID();
        }

        @Override
        public void setUuid(UUID uuid) {
            ((TimecardPeriodGroup) this.getSource()).setTimecardPeriodGroupID(uuid);
        }

        /**
         * Casts to Integer, so a version of any other numeric type throws ClassCastException.
         */
        @Override
        public void setVersion(Object version) {
            ((TimecardPeriodGroup) this.getSource()).setVersion((Integer) version);
        }

        @Override
        public Object getVersion() {
            return ((TimecardPeriodGroup) this.getSource()).getVersion();
        }
    }
}
