/*
 * Defines a persisted record that holds a weekly production summary text keyed by a UUID, with
 * audit columns and a version number for optimistic locking. Each public setter reads the old
 * value, writes through a protected accessor that first checks the field was loaded and notifies
 * any attached change listener, then rereads the value and passes old and new to
 * EntityInternals.fireListeners. The persistence provider drives the instance through the
 * _persistence_ methods, which share the session, fetch group, listener and cached-key fields. A
 * nested entry class exposes id, audit and version values to the framework by calling back into
 * the public accessors.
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
import io.jmix.core.metamodel.annotation.InstanceName;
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

/**
 * Implements both the EclipseLink interfaces for cloning, fetch groups and change tracking and the
 * Jmix entity interfaces, so both libraries can work on the same instance.
 */
@JmixEntity
@Table(name = "BIFREF_PRODUCTION_REPORT_SUMMARY")
@Entity(name = "BIFREF_ProductionReportSummary")
public class ProductionReportSummary implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    /**
     * Primary key, filled in by Jmix when the entity is created; the nested entry reports this
     * same value as the entity id, the generated id and the UUID.
     */
    @JmixGeneratedValue
    @Column(name = "PRODUCTION_REPORT_SUMMARY_ID", nullable = false)
    @Id
    private UUID id;

    /**
     * Audit columns filled in by Spring Data auditing; the nested entry declares their types as
     * OffsetDateTime and String so values it sets are cast to match.
     */
    @Column(name = "CREATED_DATE")
    @CreatedDate
    private OffsetDateTime createdDate;

    @Column(name = "CREATED_BY")
    @CreatedBy
    private String createdBy;

    @Column(name = "LAST_MODIFIED_DATE")
    @LastModifiedDate
    private OffsetDateTime lastModifiedDate;

    @Column(name = "LAST_MODIFIED_BY")
    @LastModifiedBy
    private String lastModifiedBy;

    /**
     * Optimistic-lock counter, so a save based on a stale copy is rejected instead of silently
     * overwriting a newer row.
     */
    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    /**
     * Must be non-null before validation passes, and only the date part is stored, so any time of
     * day on the Date is dropped on the way to the column.
     */
    @NotNull
    @Column(name = "WEEK_ENDING_DATE", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date weekEndingDate;

    /**
     * Stored as a large object, and marked as the instance name, so this text is what Jmix shows
     * when the record is displayed as a whole.
     */
    @Lob
    @Column(name = "SUMMARY")
    @InstanceName
    private String summary;

    /**
     * A public no-argument constructor is needed for JPA to build instances when loading rows.
     */
    public ProductionReportSummary() {
        super();
    }

public String getSummary() {
	return this._persistence_get_summary();
}

/**
 * Two listener paths run in turn: the protected setter notifies the persistence change listener,
 * then fireListeners notifies Jmix listeners with the values read back through the getter.
 */
public void setSummary(String summary) {
	Object _oldValue;
	String _newValue;
	// Reading through the getter rather than the field makes sure an unloaded attribute is handled
	// before its old value is captured.
	_oldValue = getSummary();
	this._persistence_set_summary(summary);
	// The value is read back after the write so the Jmix listeners see what the field actually
	// holds.
	_newValue = getSummary();
	EntityInternals.fireListeners(this, "summary", _oldValue, _newValue);
}

public Date getWeekEndingDate() {
	return this._persistence_get_weekEndingDate();
}

public void setWeekEndingDate(Date weekEndingDate) {
	Object _oldValue;
	Date _newValue;
	_oldValue = getWeekEndingDate();
	this._persistence_set_weekEndingDate(weekEndingDate);
	_newValue = getWeekEndingDate();
	EntityInternals.fireListeners(this, "weekEndingDate", _oldValue, _newValue);
}

public UUID getId() {
	return this._persistence_get_id();
}

public void setId(UUID id) {
	Object _oldValue;
	UUID _newValue;
	_oldValue = getId();
	this._persistence_set_id(id);
	_newValue = getId();
	EntityInternals.fireListeners(this, "id", _oldValue, _newValue);
}

public Integer getVersion() {
	return this._persistence_get_version();
}

public void setVersion(Integer version) {
	Object _oldValue;
	Integer _newValue;
	_oldValue = getVersion();
	this._persistence_set_version(version);
	_newValue = getVersion();
	EntityInternals.fireListeners(this, "version", _oldValue, _newValue);
}

public OffsetDateTime getLastModifiedDate() {
	return this._persistence_get_lastModifiedDate();
}

public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
	Object _oldValue;
	OffsetDateTime _newValue;
	_oldValue = getLastModifiedDate();
	this._persistence_set_lastModifiedDate(lastModifiedDate);
	_newValue = getLastModifiedDate();
	EntityInternals.fireListeners(this, "lastModifiedDate", _oldValue, _newValue);
}

public String getLastModifiedBy() {
	return this._persistence_get_lastModifiedBy();
}

public void setLastModifiedBy(String lastModifiedBy) {
	Object _oldValue;
	String _newValue;
	_oldValue = getLastModifiedBy();
	this._persistence_set_lastModifiedBy(lastModifiedBy);
	_newValue = getLastModifiedBy();
	EntityInternals.fireListeners(this, "lastModifiedBy", _oldValue, _newValue);
}

public OffsetDateTime getCreatedDate() {
	return this._persistence_get_createdDate();
}

public void setCreatedDate(OffsetDateTime createdDate) {
	Object _oldValue;
	OffsetDateTime _newValue;
	_oldValue = getCreatedDate();
	this._persistence_set_createdDate(createdDate);
	_newValue = getCreatedDate();
	EntityInternals.fireListeners(this, "createdDate", _oldValue, _newValue);
}

public String getCreatedBy() {
	return this._persistence_get_createdBy();
}

public void setCreatedBy(String createdBy) {
	Object _oldValue;
	String _newValue;
	_oldValue = getCreatedBy();
	this._persistence_set_createdBy(createdBy);
	_newValue = getCreatedBy();
	EntityInternals.fireListeners(this, "createdBy", _oldValue, _newValue);
}

    /**
     * Clears the listener, fetch group, session and cached primary key, so the copy made by
     * _persistence_shallow_clone is not tied to the tracking state of the instance it was copied
     * from.
     */
    public Object _persistence_post_clone() {
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    /**
     * Copies every field by Object.clone, which works because the class implements Cloneable; any
     * throwable is passed on unchanged through rethrow instead of being wrapped.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the provider's cached primary-key object, which is a separate field from the UUID
     * returned by getId.
     */
    public Object _persistence_getId() {
        return _persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        _persistence_primaryKey = id;
    }

    public CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        _persistence_cacheKey = cacheKey;
    }

    /**
     * Ignores the factory argument and always returns a fresh empty instance.
     */
    public Object _persistence_new(PersistenceObject factory) {
        return new ProductionReportSummary();
    }

    // Attribute names are compared by identity, as the weaver passes interned literals
    public Object _persistence_get(String attribute) {
        // Reads fields directly with no loaded-state check; a name matching no attribute falls
        // through to the final branch and yields null.
        if (attribute == "summary") {
            return summary;
        } else if (attribute == "createdDate") {
            return createdDate;
        } else if (attribute == "createdBy") {
            return createdBy;
        } else if (attribute == "lastModifiedDate") {
            return lastModifiedDate;
        } else if (attribute == "weekEndingDate") {
            return weekEndingDate;
        } else if (attribute == "lastModifiedBy") {
            return lastModifiedBy;
        } else if (attribute == "id") {
            return id;
        } else {
            return attribute == "version" ? version : null;
        }
    }

    /**
     * Writes fields directly, bypassing the loaded-state check and both listener paths; a value of
     * the wrong type throws ClassCastException, and an unknown name is ignored.
     */
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "summary") {
            summary = (String)value;
        } else if (attribute == "createdDate") {
            createdDate = (OffsetDateTime)value;
        } else if (attribute == "createdBy") {
            createdBy = (String)value;
        } else if (attribute == "lastModifiedDate") {
            lastModifiedDate = (OffsetDateTime)value;
        } else if (attribute == "weekEndingDate") {
            weekEndingDate = (Date)value;
        } else if (attribute == "lastModifiedBy") {
            lastModifiedBy = (String)value;
        } else if (attribute == "id") {
            id = (UUID)value;
        } else {
            if (attribute == "version") {
                version = (Integer)value;
            }

        }
    }

    /**
     * Every protected getter first checks that the attribute was loaded, so reading a field left
     * out of a partial load triggers handling by the entity manager instead of returning a stale
     * null.
     */
    protected String _persistence_get_summary() {
        _persistence_checkFetched("summary");
        return summary;
    }

    /**
     * The change event is sent before the field is assigned, so this.summary still holds the old
     * value when it is passed as the old value.
     */
    protected void _persistence_set_summary(String summary) {
        _persistence_checkFetchedForSet("summary");
        _persistence_propertyChange("summary", this.summary, summary);
        this.summary = summary;
    }

    protected OffsetDateTime _persistence_get_createdDate() {
        _persistence_checkFetched("createdDate");
        return createdDate;
    }

    protected void _persistence_set_createdDate(OffsetDateTime createdDate) {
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

    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        _persistence_checkFetched("lastModifiedDate");
        return lastModifiedDate;
    }

    protected void _persistence_set_lastModifiedDate(OffsetDateTime lastModifiedDate) {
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

    protected UUID _persistence_get_id() {
        _persistence_checkFetched("id");
        return id;
    }

    protected void _persistence_set_id(UUID id) {
        _persistence_checkFetchedForSet("id");
        _persistence_propertyChange("id", this.id, id);
        this.id = id;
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

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    /**
     * The values are compared by reference, so setting the very same object again sends no event,
     * while an equal but distinct object, such as a new String with the same text, still sends
     * one.
     */
    public void _persistence_propertyChange(String name, Object oldValue, Object newValue) {
        if (_persistence_listener != null && oldValue != newValue) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, name, oldValue, newValue));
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

    public void _persistence_resetFetchGroup() {
    }

    public boolean _persistence_isAttributeFetched(String attribute) {
        // With no fetch group set, every attribute counts as loaded, which is the case for new
        // instances and fully loaded rows.
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * Used by the read path; the entity manager decides how to supply the missing attribute.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }

    }

    /**
     * Same check as for reads, but routed to the entity manager's handler for writes to an
     * unloaded attribute.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }

    }

    /**
     * Creates the entry lazily on first call and keeps it; the local variable means the field is
     * read only once per call.
     */
    public EntityEntry __getEntityEntry() {
        EntityEntry localJmixEntityEntry = this._jmixEntityEntry;
        if (localJmixEntityEntry == null) {
            this._jmixEntityEntry = localJmixEntityEntry = new JmixEntityEntry(this);
        }

        return localJmixEntityEntry;
    }

    /**
     * Builds a new entry whose source is this instance and copies the state of the existing one
     * into it, so this object stops sharing an entry whose source is another instance.
     */
    public void __copyEntityEntry() {
        JmixEntityEntry newEntityEntry = new JmixEntityEntry(this);
        newEntityEntry.copy(this._jmixEntityEntry);
        this._jmixEntityEntry = newEntityEntry;
    }

    /**
     * Fixed serial version, so serialized instances stay readable as long as this value is
     * unchanged.
     */
    static final long serialVersionUID = 980453620112970751L;
    /**
     * Transient tracking fields are dropped on Java serialization, so a deserialized instance has
     * no session, listener, cached key or refresh flag until the provider sets them again.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;

    protected transient PropertyChangeListener _persistence_listener;

    /**
     * Excluded from JPA mapping and XML binding but not marked Java-transient, so the fetch group
     * is kept when the instance is serialized.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    protected transient boolean _persistence_shouldRefreshFetchGroup;

    protected transient Session _persistence_session;
    /**
     * Not mapped to a column, but like the fetch group it is written out by default Java
     * serialization.
     */
    @Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Equality, hash code and text form are delegated to EntityInternals, so the same rules apply
     * across entity classes instead of being coded per field here.
     */
    @Override
    public boolean equals(Object o) {
        return EntityInternals.equals(this, o);
    }

    @Override
    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    @Override
    public String toString() {
        return EntityInternals.toString(this);
    }

    /**
     * EntityInternals runs its step before the default field writing, and is given "id" as the
     * name of the primary key attribute.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        EntityInternals.beforeWriteObject(this, out, "id");
        out.defaultWriteObject();
    }

    /**
     * Mirrors writeObject: the same EntityInternals step, with the same "id" name, runs before the
     * default field reading, so the two must stay paired.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, in, "id");
        in.defaultReadObject();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Connects Jmix's view of id, audit fields and version to this entity; every method casts the
     * source back to ProductionReportSummary and goes through the public accessors, so the Jmix
     * listeners fire for changes made here as well.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntryHasUuid, EntityEntryVersioned {
        /**
         * The id getters all return the UUID from getId, and the id setters cast to UUID, so
         * passing any other type throws ClassCastException.
         */
        @Override
        public Object getEntityId() {
            return ((ProductionReportSummary)getSource()).getId();
        }

        @Override
        public void setEntityId(Object entityId) {
            ((ProductionReportSummary)getSource()).setId((UUID)entityId);
        }

        /**
         * Returns null until an id has been assigned, as getId does.
         */
        @Override
        public Object getGeneratedIdOrNull() {
            return ((ProductionReportSummary)getSource()).getId();
        }

        @Override
        public void setGeneratedId(Object id) {
            ((ProductionReportSummary)getSource()).setId((UUID)id);
        }

        @Override
        public void setCreatedDate(Object date) {
            ((ProductionReportSummary)getSource()).setCreatedDate((OffsetDateTime) date);
        }

        @Override
        public Object getCreatedDate() {
            return ((ProductionReportSummary)getSource()).getCreatedDate();
        }

        /**
         * These class getters give the Java types of the audit values, so the values passed to the
         * matching setters must be OffsetDateTime or String respectively.
         */
        @SuppressWarnings("rawtypes")
        @Override
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setCreatedBy(Object name) {
            ((ProductionReportSummary)getSource()).setCreatedBy((String) name);
        }

        @Override
        public Object getCreatedBy() {
            return ((ProductionReportSummary)getSource()).getCreatedBy();
        }

        @SuppressWarnings("rawtypes")
        @Override
        public Class getCreatedByClass() {
            return String.class;
        }

        @Override
        public void setLastModifiedDate(Object date) {
            ((ProductionReportSummary)getSource()).setLastModifiedDate((OffsetDateTime) date);
        }

        @Override
        public Object getLastModifiedDate() {
            return ((ProductionReportSummary)getSource()).getLastModifiedDate();
        }

        @SuppressWarnings("rawtypes")
        @Override
        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setLastModifiedBy(Object name) {
            ((ProductionReportSummary)getSource()).setLastModifiedBy((String) name);
        }

        @Override
        public Object getLastModifiedBy() {
            return ((ProductionReportSummary)getSource()).getLastModifiedBy();
        }

        @SuppressWarnings("rawtypes")
        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }

        /**
         * Same value as getEntityId, since the primary key itself is the UUID.
         */
        @Override
        public UUID getUuid() {
            return ((ProductionReportSummary)getSource()).getId();
        }

        @Override
        public void setUuid(UUID uuid) {
            ((ProductionReportSummary)getSource()).setId(uuid);
        }

        /**
         * Casts to Integer, matching the type of the version column.
         */
        @Override
        public void setVersion(Object version) {
            ((ProductionReportSummary)getSource()).setVersion((Integer) version);
        }

        @Override
        public Object getVersion() {
            return ((ProductionReportSummary)getSource()).getVersion();
        }

        /**
         * The source passed in is expected to be a ProductionReportSummary, since every accessor
         * above casts it to that type.
         */
        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }
    }
}
