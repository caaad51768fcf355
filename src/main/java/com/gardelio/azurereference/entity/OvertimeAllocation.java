/*
 * Maps a persistable record to the BIFREF_OVERTIME_ALLOCATION table: a UUID key, a number of
 * hours, a date-only day, free-text notes, four audit columns and an optimistic-lock version. Each
 * public setter reads the old value through its getter, writes through a matching
 * _persistence_set_ method, and then fires Jmix property listeners with the old and new values.
 * The _persistence_set_ method first checks the fetch group and notifies the EclipseLink change
 * listener. Getters also check the fetch group before reading a field, so an attribute left out of
 * a partial load is passed to EntityManagerImpl first. The nested JmixEntityEntry routes Jmix's
 * id, audit and version access to the same typed accessors, so listeners fire on that path too.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.EntityEntry;
import io.jmix.core.entity.BaseEntityEntry;
import io.jmix.core.entity.EntityEntryAuditable;
import io.jmix.core.entity.EntityEntryHasUuid;
import io.jmix.core.entity.EntityEntryVersioned;
import io.jmix.core.entity.JmixEntityEntryEnhanced;
import io.jmix.core.entity.JmixSettersEnhanced;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.impl.EntityInternals;
import io.jmix.core.metamodel.annotation.JmixEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Lob;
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

@JmixEntity
@Table(name = "BIFREF_OVERTIME_ALLOCATION")
@Entity(name = "BIFREF_OvertimeAllocation")
public class OvertimeAllocation implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking,
        io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    @JmixGeneratedValue
    @Column(name = "OVERTIME_ALLOCATION_ID", nullable = false)
    @Id
    private UUID overtimeAllocationID;

    /**
     * Creation audit fields carry Spring Data audit annotations and are exposed to Jmix through
     * the auditable entry below; both columns allow null.
     */
    @CreatedDate
    @Column(name = "CREATED_DATE")
    private OffsetDateTime createdDate;

    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;

    /**
     * JPA optimistic-lock counter: the provider increments it on each update and rejects a write
     * whose version no longer matches the row.
     */
    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    @Column(name = "NOTES")
    @Lob
    private String notes;

    @Column(name = "ALLOCATED_HOURS", nullable = false)
    @NotNull
    private Double allocatedHours;

    /**
     * TemporalType.DATE keeps only the calendar day; any time-of-day part of the Date is dropped
     * when stored.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "ALLOCATION_DATE", nullable = false)
    @NotNull
    private Date allocationDate;

    /**
     * Last-modification audit pair, nullable, filled through the auditable entry like the creation
     * fields.
     */
    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private OffsetDateTime lastModifiedDate;

    @LastModifiedBy
    @Column(name = "LAST_MODIFIED_BY")
    private String lastModifiedBy;


    public String getNotes() {
        return _persistence_get_notes();
    }

    /**
     * The old value is read through the getter, not the field, so the fetch-group check runs
     * before the change is recorded.
     */
    public void setNotes(String notes) {
        String old = this.getNotes();
        _persistence_set_notes(notes);
        // Re-reading via the getter means listeners receive the value actually stored, not just
        // the argument.
        EntityInternals.fireListeners(this, "notes", old, this.getNotes());
    }

    public Date getAllocationDate() {
        return _persistence_get_allocationDate();
    }

    /**
     * Same three steps as setNotes: read old, write through the persistence setter, notify Jmix
     * listeners.
     */
    public void setAllocationDate(Date allocationDate) {
        var old = this.getAllocationDate();
        _persistence_set_allocationDate(allocationDate);
        EntityInternals.fireListeners(this, "allocationDate", old, this.getAllocationDate());
    }

    public Double getAllocatedHours() {
        return _persistence_get_allocatedHours();
    }

    public void setAllocatedHours(Double allocatedHours) {
        var old = this.getAllocatedHours();
        _persistence_set_allocatedHours(allocatedHours);
        EntityInternals.fireListeners(this, "allocatedHours", old, this.getAllocatedHours());
    }

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        var old = this.getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        EntityInternals.fireListeners(this, "lastModifiedDate", old, this.getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        var old = this.getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        EntityInternals.fireListeners(this, "lastModifiedBy", old, this.getLastModifiedBy());
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        var old = this.getCreatedDate();
        _persistence_set_createdDate(createdDate);
        EntityInternals.fireListeners(this, "createdDate", old, this.getCreatedDate());
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        var old = this.getCreatedBy();
        _persistence_set_createdBy(createdBy);
        EntityInternals.fireListeners(this, "createdBy", old, this.getCreatedBy());
    }

    public Integer getVersion() {
        return _persistence_get_version();
    }

    /**
     * Reached from JmixEntityEntry.setVersion as well as directly; either way listeners see the
     * change.
     */
    public void setVersion(Integer version) {
        var old = this.getVersion();
        _persistence_set_version(version);
        EntityInternals.fireListeners(this, "version", old, this.getVersion());
    }

    public UUID getOvertimeAllocationID() {
        return _persistence_get_overtimeAllocationID();
    }

    /**
     * JmixEntityEntry's setEntityId, setGeneratedId and setUuid all land here, so all three share
     * one field and one listener event.
     */
    public void setOvertimeAllocationID(UUID id) {
        var old = this.getOvertimeAllocationID();
        _persistence_set_overtimeAllocationID(id);
        EntityInternals.fireListeners(this, "overtimeAllocationID", old, this.getOvertimeAllocationID());
    }

    /**
     * Fixed serialization id; serialized instances stay readable only while this value is
     * unchanged.
     */
    static final long serialVersionUID = -4204636673744864104L;

    /**
     * These transient fields are skipped by Java serialization, so a deserialized instance has no
     * primary-key cache, cache key, listener or session until EclipseLink sets them again.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    protected transient PropertyChangeListener _persistence_listener;
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;

    /**
     * Clears listener, fetch group, session and cached primary key on a copy so it does not share
     * them with its source; the cache key and refresh flag are left as copied.
     */
    public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    /**
     * Object.clone makes a field-by-field copy; implementing Cloneable keeps
     * CloneNotSupportedException from arising, and any throwable is rethrown unchanged.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns the primary key cached by EclipseLink, which is separate from overtimeAllocationID
     * and may be null until set.
     */
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object primaryKey) {
        this._persistence_primaryKey = primaryKey;
    }

    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    /**
     * The argument is ignored; a fresh instance with every field null is returned.
     */
    public Object _persistence_new(PersistenceObject object) {
        return new OvertimeAllocation();
    }

    // Attribute names are interned constants, so they are compared by identity.
    public Object _persistence_get(String attribute) {
        // A name string equal in text but built at runtime, for example by concatenating "no" and
        // "tes", is a different object and falls through to the null result.
        if (attribute == "overtimeAllocationID") {
            return this.overtimeAllocationID;
        } else if (attribute == "allocationDate") {
            return this.allocationDate;
        } else if (attribute == "notes") {
            return this.notes;
        } else if (attribute == "createdDate") {
            return this.createdDate;
        } else if (attribute == "allocatedHours") {
            return this.allocatedHours;
        } else if (attribute == "createdBy") {
            return this.createdBy;
        } else if (attribute == "lastModifiedDate") {
            return this.lastModifiedDate;
        } else if (attribute == "lastModifiedBy") {
            return this.lastModifiedBy;
        } else {
            // Any unknown or misspelled attribute name yields null, not an exception.
            return attribute == "version" ? this.version : null;
        }
    }

    public void _persistence_set(String attribute, Object value) {
        // Names are matched by identity as in _persistence_get; an unknown name is silently
        // ignored, and a value of the wrong type throws ClassCastException at the cast.
        if (attribute == "overtimeAllocationID") {
            this.overtimeAllocationID = (UUID)value;
        } else if (attribute == "allocationDate") {
            this.allocationDate = (Date)value;
        } else if (attribute == "notes") {
            this.notes = (String)value;
        } else if (attribute == "createdDate") {
            this.createdDate = (OffsetDateTime)value;
        } else if (attribute == "allocatedHours") {
            this.allocatedHours = (Double)value;
        } else if (attribute == "createdBy") {
            this.createdBy = (String)value;
        } else if (attribute == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime)value;
        } else if (attribute == "lastModifiedBy") {
            this.lastModifiedBy = (String)value;
        } else if (attribute == "version") {
            this.version = (Integer)value;
        }

    }

    /**
     * Each protected getter performs the fetch check first, so reading an attribute outside the
     * current fetch group goes to EntityManagerImpl before the field is returned.
     */
    protected UUID _persistence_get_overtimeAllocationID() {
        this._persistence_checkFetched("overtimeAllocationID");
        return this.overtimeAllocationID;
    }

    /**
     * Each protected setter checks the fetch group, reports the change while the field still holds
     * the old value, and only then assigns, so the event carries both values.
     */
    protected void _persistence_set_overtimeAllocationID(UUID overtimeAllocationID) {
        this._persistence_checkFetchedForSet("overtimeAllocationID");
        this._persistence_propertyChange("overtimeAllocationID", this.overtimeAllocationID, overtimeAllocationID);
        this.overtimeAllocationID = overtimeAllocationID;
    }

    protected Date _persistence_get_allocationDate() {
        this._persistence_checkFetched("allocationDate");
        return this.allocationDate;
    }

    protected void _persistence_set_allocationDate(Date allocationDate) {
        this._persistence_checkFetchedForSet("allocationDate");
        this._persistence_propertyChange("allocationDate", this.allocationDate, allocationDate);
        this.allocationDate = allocationDate;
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

    protected Double _persistence_get_allocatedHours() {
        this._persistence_checkFetched("allocatedHours");
        return this.allocatedHours;
    }

    protected void _persistence_set_allocatedHours(Double allocatedHours) {
        this._persistence_checkFetchedForSet("allocatedHours");
        this._persistence_propertyChange("allocatedHours", this.allocatedHours, allocatedHours);
        this.allocatedHours = allocatedHours;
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
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    /**
     * No event fires without a listener, and values are compared by reference: setting the same
     * String instance sends nothing, while a distinct Double equal to 2.0 replacing an existing
     * 2.0 still sends an event.
     */
    public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
        if (this._persistence_listener != null && oldValue != newValue) {
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
        }

    }

    public Session _persistence_getSession() {
        return this._persistence_session;
    }

    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }

    /**
     * A null fetch group means the instance is treated as fully loaded.
     */
    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    /**
     * Only stores and returns the flag; nothing in this class reads it.
     */
    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
        this._persistence_shouldRefreshFetchGroup = shouldRefresh;
    }

    public void _persistence_resetFetchGroup() {
    }

    /**
     * With fetch group null every name counts as fetched; otherwise the group's
     * containsAttributeInternal decides, so an instance loaded with only allocatedHours reports
     * notes as unfetched.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * Read path; the set path below uses processUnfetchedAttributeForSet so EntityManagerImpl can
     * handle writes differently from reads.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }

    }

    public void _persistence_checkFetchedForSet(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }

    }

    /**
     * Creates the Jmix entry lazily on first call and caches it, so later calls return the same
     * object.
     */
    public EntityEntry __getEntityEntry() {
        EntityEntry result;
        if (_jmixEntityEntry == null) {
            BaseEntityEntry entry;
            _jmixEntityEntry = entry = new JmixEntityEntry(this);
            result = entry;
        } else {
            result = _jmixEntityEntry;
        }

        return result;
    }

    /**
     * Replaces the cached entry with a new one bound to this instance and copies the previous
     * entry's state into it, so a cloned entity stops sharing its source's entry.
     */
    public void __copyEntityEntry() {
        BaseEntityEntry newEntry = new JmixEntityEntry(this);
        newEntry.copy(_jmixEntityEntry);
        _jmixEntityEntry = newEntry;
    }

    /**
     * Marked only JPA-transient, so it has no column, but as a non-transient Java field it takes
     * part in default serialization.
     */
    @Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Equality, hash and text form are decided entirely by EntityInternals; no field is compared
     * here, so changing fields does not alter these methods directly.
     */
    public boolean equals(Object other) {
        return EntityInternals.equals(this, other);
    }

    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    public String toString() {
        return EntityInternals.toString(this);
    }

    /**
     * EntityInternals is given the key attribute name and runs before the default field write; the
     * read side mirrors it in the same order.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        EntityInternals.beforeWriteObject(this, stream, "overtimeAllocationID");
        stream.defaultWriteObject();
    }

    /**
     * Must stay symmetric with writeObject, with the same attribute name and the same ordering
     * before defaultReadObject.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, stream, "overtimeAllocationID");
        stream.defaultReadObject();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check occurs and the original throwable
        // propagates; the RuntimeException return type exists only so callers can write throw
        // rethrow(e).
        throw (T) thrown;
    }

    /**
     * Adapts Jmix's generic entry contract to this entity; every member casts getSource() to
     * OvertimeAllocation and delegates to a public accessor, so listeners fire on these paths.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntryHasUuid, EntityEntryVersioned {
        /**
         * Entity id, generated id and UUID all read the single overtimeAllocationID field.
         */
        public Object getEntityId() {
            return ((OvertimeAllocation)this.getSource()).getOvertimeAllocationID();
        }

        /**
         * A non-UUID argument fails with ClassCastException at the cast before anything is set.
         */
        public void setEntityId(Object id) {
            ((OvertimeAllocation)this.getSource()).setOvertimeAllocationID((UUID)id);
        }

        public Object getGeneratedIdOrNull() {
            return ((OvertimeAllocation)this.getSource()).getOvertimeAllocationID();
        }

        public void setGeneratedId(Object id) {
            ((OvertimeAllocation)this.getSource()).setOvertimeAllocationID((UUID)id);
        }

        /**
         * Audit setters take Object and cast to the declared field type; the matching Class
         * getters tell Jmix which type to supply.
         */
        public void setCreatedDate(Object value) {
            ((OvertimeAllocation)this.getSource()).setCreatedDate((OffsetDateTime)value);
        }

        public Object getCreatedDate() {
            return ((OvertimeAllocation)this.getSource()).getCreatedDate();
        }

        /**
         * Must match the createdDate field type; a Date passed to setCreatedDate instead of an
         * OffsetDateTime would fail at the cast.
         */
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        public void setCreatedBy(Object value) {
            ((OvertimeAllocation)this.getSource()).setCreatedBy((String)value);
        }

        public Object getCreatedBy() {
            return ((OvertimeAllocation)this.getSource()).getCreatedBy();
        }

        public Class getCreatedByClass() {
            return String.class;
        }

        public void setLastModifiedDate(Object value) {
            ((OvertimeAllocation)this.getSource()).setLastModifiedDate((OffsetDateTime)value);
        }

        public Object getLastModifiedDate() {
            return ((OvertimeAllocation)this.getSource()).getLastModifiedDate();
        }

        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        public void setLastModifiedBy(Object value) {
            ((OvertimeAllocation)this.getSource()).setLastModifiedBy((String)value);
        }

        public Object getLastModifiedBy() {
            return ((OvertimeAllocation)this.getSource()).getLastModifiedBy();
        }

        public Class getLastModifiedByClass() {
            return String.class;
        }

        /**
         * Same field as getEntityId, so a UUID-based lookup and id-based lookup agree.
         */
        public UUID getUuid() {
            return ((OvertimeAllocation)this.getSource()).getOvertimeAllocationID();
        }

        public void setUuid(UUID uuid) {
            ((OvertimeAllocation)this.getSource()).setOvertimeAllocationID(uuid);
        }

        /**
         * Expects an Integer; another numeric type such as Long throws ClassCastException.
         */
        public void setVersion(Object value) {
            ((OvertimeAllocation)this.getSource()).setVersion((Integer)value);
        }

        public Object getVersion() {
            return ((OvertimeAllocation)this.getSource()).getVersion();
        }

        /**
         * The entity passed in becomes getSource(), which every accessor above casts to
         * OvertimeAllocation.
         */
        public JmixEntityEntry(io.jmix.core.Entity entity) {
            super(entity);
        }
    }
}
