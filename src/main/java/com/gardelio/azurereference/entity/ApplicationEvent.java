/*
 * Maps one application event row, tying a required event type and application component to a
 * username and a start and stop time, plus optimistic-lock version, audit and soft-delete columns.
 * Public getters and setters go through protected _persistence_ accessors, which check the
 * EclipseLink fetch group and report changes to the attached PropertyChangeListener before
 * touching the field. The two many-to-one references are also kept in lazy value holders that the
 * accessors keep in step with the plain fields. The nested JmixEntityEntry exposes id, audit,
 * soft-delete and version values to Jmix through the public accessors. Clone, reflective get/set
 * and serialization hooks let the persistence layer copy and rebuild instances.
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
import jakarta.persistence.Transient;
import jakarta.persistence.Version;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlTransient;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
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
 * Both foreign-key columns get their own index, so lookups of events by event type or by component
 * can use an index.
 */
@JmixEntity
@Table(name = "BIFREF_APPLICATION_EVENT", indexes = {
        @Index(name = "IDX_BIFREF_APPLICATION_EVENT_APPLICATION_EVENT_TYPE", columnList = "APPLICATION_EVENT_TYPE_ID"),
        @Index(name = "IDX_BIFREF_APPLICATION_EVENT_APPLICATION_COMPONENT", columnList = "APPLICATION_COMPONENT_ID")
})
@Entity(name = "BIFREF_ApplicationEvent")
public class ApplicationEvent implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    // UUID primary key. Jmix fills it on creation because of @JmixGeneratedValue. JmixEntityEntry
    // reports this same value as the entity id, the generated id and the UUID.
    @JmixGeneratedValue
    @Column(name = "APPLICATION_EVENT_ID", nullable = false)
    @Id
    private UUID applicationEventID;

    // Reads through the fetch-group check, so a partially loaded instance triggers the persistence
    // layer's unfetched-attribute handling instead of silently returning a stale field.
    public UUID getApplicationEventID() {
        return _persistence_get_applicationEventID();
    }

    // Captures the old value first, stores the new one through the tracked setter, then re-reads
    // it for the listener call. Jmix listeners therefore see the value as actually stored. The
    // same three-step pattern repeats in every public setter below.
    public void setApplicationEventID(UUID applicationEventID) {
        UUID __tmp = getApplicationEventID();
        _persistence_set_applicationEventID(applicationEventID);
        UUID __new = null;
        EntityInternals.fireListeners(this, "applicationEventID", __tmp, getApplicationEventID());
    }

    // Required lazy reference. DENY on the inverse side makes Jmix refuse to delete an
    // ApplicationEventType that any event still points to.
    @OnDeleteInverse(DeletePolicy.DENY)
    @JoinColumn(name = "APPLICATION_EVENT_TYPE_ID", nullable = false)
    @NotNull
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private ApplicationEventType applicationEventTypeID;

    // Returns the referenced type through the value holder, so the first access may load it lazily
    // rather than reading the raw field.
    public ApplicationEventType getApplicationEventTypeID() {
        return _persistence_get_applicationEventTypeID();
    }

    public void setApplicationEventTypeID(ApplicationEventType applicationEventTypeID) {
        ApplicationEventType __tmp = getApplicationEventTypeID();
        _persistence_set_applicationEventTypeID(applicationEventTypeID);
        ApplicationEventType __new = null;
        EntityInternals.fireListeners(this, "applicationEventTypeID", __tmp, getApplicationEventTypeID());
    }

    // Second required lazy reference. It has no inverse delete policy, unlike the event type
    // above.
    @JoinColumn(name = "APPLICATION_COMPONENT_ID", nullable = false)
    @NotNull
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private ApplicationComponent applicationComponentID;

    public ApplicationComponent getApplicationComponentID() {
        return _persistence_get_applicationComponentID();
    }

    public void setApplicationComponentID(ApplicationComponent applicationComponentID) {
        ApplicationComponent __tmp = getApplicationComponentID();
        _persistence_set_applicationComponentID(applicationComponentID);
        ApplicationComponent __new = null;
        EntityInternals.fireListeners(this, "applicationComponentID", __tmp, getApplicationComponentID());
    }

    // Required at both the database level (nullable = false) and the bean-validation level
    // (@NotNull), so a null username fails validation before a save is attempted.
    @Column(name = "USERNAME", nullable = false)
    @NotNull
    private String username;

    public String getUsername() {
        return _persistence_get_username();
    }

    public void setUsername(String username) {
        String __tmp = getUsername();
        _persistence_set_username(username);
        String __new = null;
        EntityInternals.fireListeners(this, "username", __tmp, getUsername());
    }

    // Start and stop are both required local times with no zone. This class does not check their
    // order against each other.
    @Column(name = "EVENT_START", nullable = false)
    @NotNull
    private LocalDateTime eventStart;

    public LocalDateTime getEventStart() {
        return _persistence_get_eventStart();
    }

    public void setEventStart(LocalDateTime eventStart) {
        LocalDateTime __tmp = getEventStart();
        _persistence_set_eventStart(eventStart);
        LocalDateTime __new = null;
        EntityInternals.fireListeners(this, "eventStart", __tmp, getEventStart());
    }

    @Column(name = "EVENT_STOP", nullable = false)
    @NotNull
    private LocalDateTime eventStop;

    public LocalDateTime getEventStop() {
        return _persistence_get_eventStop();
    }

    public void setEventStop(LocalDateTime eventStop) {
        LocalDateTime __tmp = getEventStop();
        _persistence_set_eventStop(eventStop);
        LocalDateTime __new = null;
        EntityInternals.fireListeners(this, "eventStop", __tmp, getEventStop());
    }

    // JPA optimistic-lock counter. The persistence provider bumps it on each update and rejects
    // writes made from a stale copy.
    @Column(name = "VERSION", nullable = false)
    @Version
    private Integer version;

    public Integer getVersion() {
        return _persistence_get_version();
    }

    public void setVersion(Integer version) {
        Integer __tmp = getVersion();
        _persistence_set_version(version);
        Integer __new = null;
        EntityInternals.fireListeners(this, "version", __tmp, getVersion());
    }

    // Spring Data audit annotations mark these four columns to be filled with the creating and
    // last modifying user and time. They are also exposed through JmixEntityEntry.
    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String __tmp = getCreatedBy();
        _persistence_set_createdBy(createdBy);
        String __new = null;
        EntityInternals.fireListeners(this, "createdBy", __tmp, getCreatedBy());
    }

    @CreatedDate
    @Column(name = "CREATED_DATE")
    private OffsetDateTime createdDate;

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime __tmp = getCreatedDate();
        _persistence_set_createdDate(createdDate);
        OffsetDateTime __new = null;
        EntityInternals.fireListeners(this, "createdDate", __tmp, getCreatedDate());
    }

    @LastModifiedBy
    @Column(name = "LAST_MODIFIED_BY")
    private String lastModifiedBy;

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String __tmp = getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        String __new = null;
        EntityInternals.fireListeners(this, "lastModifiedBy", __tmp, getLastModifiedBy());
    }

    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private OffsetDateTime lastModifiedDate;

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime __tmp = getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        OffsetDateTime __new = null;
        EntityInternals.fireListeners(this, "lastModifiedDate", __tmp, getLastModifiedDate());
    }

    // Soft-delete markers. JmixEntityEntry.isDeleted treats the row as deleted as soon as
    // deletedDate is non-null; deletedBy plays no part in that test.
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    public String getDeletedBy() {
        return _persistence_get_deletedBy();
    }

    public void setDeletedBy(String deletedBy) {
        String __tmp = getDeletedBy();
        _persistence_set_deletedBy(deletedBy);
        String __new = null;
        EntityInternals.fireListeners(this, "deletedBy", __tmp, getDeletedBy());
    }

    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;

    public OffsetDateTime getDeletedDate() {
        return _persistence_get_deletedDate();
    }

    public void setDeletedDate(OffsetDateTime deletedDate) {
        OffsetDateTime __tmp = getDeletedDate();
        _persistence_set_deletedDate(deletedDate);
        OffsetDateTime __new = null;
        EntityInternals.fireListeners(this, "deletedDate", __tmp, getDeletedDate());
    }

    // Start PersistenceWeaved

    static final long serialVersionUID = 4629491351837020550L;

    // Cached primary key for the persistence layer. It is transient, so it is dropped on
    // serialization and cleared again in _persistence_post_clone.
    protected transient Object _persistence_primaryKey;

    // Identity-map cache entry for this instance. It is set and read only through the accessors
    // below.
    protected transient CacheKey _persistence_cacheKey;

    // Value holders for the two lazy references. Once created, they are the source of truth: the
    // getters copy their value back into the plain field on every read.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_applicationComponentID_vh;

    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_applicationEventTypeID_vh;

    // Change listener attached by the persistence layer. While it is null,
    // _persistence_propertyChange raises no events.
    protected transient PropertyChangeListener _persistence_listener;

    // Fetch group of a partial load. Null means every attribute counts as fetched.
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    protected transient boolean _persistence_shouldRefreshFetchGroup;

    // Session that loaded the instance. It is transient and is cleared on clone.
    protected transient Session _persistence_session;

    // Lazily created Jmix entry holding per-instance state; see __getEntityEntry.
    @Transient
    private EntityEntry _jmixEntityEntry;

    // Runs on a shallow copy. It clones both value holders so the copy stops sharing them with the
    // original, then detaches the copy from listener, fetch group, session and cached key. Without
    // the holder clones, setting a reference on one instance would change it on the other.
    public Object _persistence_post_clone() {
        if (_persistence_applicationComponentID_vh != null) {
            this._persistence_applicationComponentID_vh = (WeavedAttributeValueHolderInterface)
                    _persistence_applicationComponentID_vh.clone();
        }
        if (_persistence_applicationEventTypeID_vh != null) {
            this._persistence_applicationEventTypeID_vh = (WeavedAttributeValueHolderInterface)
                    _persistence_applicationEventTypeID_vh.clone();
        }

        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;

        return this;
    }

    // Object.clone does a field-by-field copy, which needs this class to implement Cloneable. Any
    // Throwable is passed on unchanged through rethrow rather than wrapped.
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object _persistence_getId() {
        return this._persistence_primaryKey;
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

    // Ignores the argument and returns a blank instance, so no state is carried over from it.
    public Object _persistence_new(PersistenceObject original) {
        return new ApplicationEvent();
    }

    // Reflective read by attribute name. It reads the raw field, skipping the fetch check,
    // value-holder sync and change events, and returns null for any name not listed.
    public Object _persistence_get(String attributeName) {

        if (attributeName == "applicationEventID") {
            return this.applicationEventID;
        } else if (attributeName == "eventStop") {
            return this.eventStop;
        } else if (attributeName == "lastModifiedDate") {
            return this.lastModifiedDate;
        } else if (attributeName == "lastModifiedBy") {
            return this.lastModifiedBy;
        } else if (attributeName == "applicationComponentID") {
            return this.applicationComponentID;
        } else if (attributeName == "eventStart") {
            return this.eventStart;
        } else if (attributeName == "version") {
            return this.version;
        } else if (attributeName == "deletedBy") {
            return this.deletedBy;
        } else if (attributeName == "createdDate") {
            return this.createdDate;
        } else if (attributeName == "createdBy") {
            return this.createdBy;
        } else if (attributeName == "deletedDate") {
            return this.deletedDate;
        } else if (attributeName == "applicationEventTypeID") {
            return this.applicationEventTypeID;
        } else if (attributeName == "username") {
            return this.username;
        }
        return null;
    }

    // Reflective write by attribute name. It assigns the raw field with a cast, fires no change
    // event, leaves value holders untouched and ignores unknown names. A value of the wrong type
    // throws ClassCastException.
    public void _persistence_set(String attributeName, Object attributeValue) {

        if (attributeName == "applicationEventID") {
            this.applicationEventID = (UUID) attributeValue;
        } else if (attributeName == "eventStop") {
            this.eventStop = (LocalDateTime) attributeValue;
        } else if (attributeName == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime) attributeValue;
        } else if (attributeName == "lastModifiedBy") {
            this.lastModifiedBy = (String) attributeValue;
        } else if (attributeName == "applicationComponentID") {
            this.applicationComponentID = (ApplicationComponent) attributeValue;
        } else if (attributeName == "eventStart") {
            this.eventStart = (LocalDateTime) attributeValue;
        } else if (attributeName == "version") {
            this.version = (Integer) attributeValue;
        } else if (attributeName == "deletedBy") {
            this.deletedBy = (String) attributeValue;
        } else if (attributeName == "createdDate") {
            this.createdDate = (OffsetDateTime) attributeValue;
        } else if (attributeName == "createdBy") {
            this.createdBy = (String) attributeValue;
        } else if (attributeName == "deletedDate") {
            this.deletedDate = (OffsetDateTime) attributeValue;
        } else if (attributeName == "applicationEventTypeID") {
            this.applicationEventTypeID = (ApplicationEventType) attributeValue;
        } else if (attributeName == "username") {
            this.username = (String) attributeValue;
        }
    }

    // Plain-attribute getter: fetch check first, then the raw field. Every simple attribute below
    // follows this shape.
    protected UUID _persistence_get_applicationEventID() {
        this._persistence_checkFetched("applicationEventID");
        return this.applicationEventID;
    }

    // Checks the fetch group, reports old and new values, and only then assigns. The event must
    // carry the previous value, so the order cannot be swapped.
    protected void _persistence_set_applicationEventID(UUID applicationEventID) {
        this._persistence_checkFetchedForSet("applicationEventID");
        this._persistence_propertyChange("applicationEventID", this.applicationEventID, applicationEventID);
        this.applicationEventID = applicationEventID;

    }

    protected LocalDateTime _persistence_get_eventStop() {
        this._persistence_checkFetched("eventStop");
        return this.eventStop;
    }

    protected void _persistence_set_eventStop(LocalDateTime eventStop) {
        this._persistence_checkFetchedForSet("eventStop");
        this._persistence_propertyChange("eventStop", this.eventStop, eventStop);
        this.eventStop = eventStop;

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

    // Wraps the current field value in a new holder marked as newly created, only when none exists
    // yet. Calling it repeatedly is harmless.
    protected void _persistence_initialize_applicationComponentID_vh() {
        if (this._persistence_applicationComponentID_vh == null) {
            this._persistence_applicationComponentID_vh = new ValueHolder(this.applicationComponentID);
            this._persistence_applicationComponentID_vh.setIsNewlyWeavedValueHolder(true);
        }

    }

    // Ensures a holder exists. If that holder is newly created or coordinated with the property,
    // it resolves the current reference through the getter and, if that differs from the holder's
    // value by identity, pushes it through the tracked setter before returning the holder.
    protected WeavedAttributeValueHolderInterface _persistence_get_applicationComponentID_vh() {
        this._persistence_initialize_applicationComponentID_vh();
        if (this._persistence_applicationComponentID_vh.isCoordinatedWithProperty() || this._persistence_applicationComponentID_vh.isNewlyWeavedValueHolder()) {
            ApplicationComponent _persistence_new_applicationComponentID = (ApplicationComponent) this._persistence_get_applicationComponentID();
            if (_persistence_new_applicationComponentID != this._persistence_applicationComponentID_vh.getValue()) {
                this._persistence_set_applicationComponentID(_persistence_new_applicationComponentID);
            }
        }

        return this._persistence_applicationComponentID_vh;
    }

    // Installs a holder supplied by the persistence layer. If the holder is already instantiated,
    // its value goes through the tracked setter when it differs by identity. Otherwise the field
    // is nulled so the next getter call resolves the reference through the holder.
    protected void _persistence_set_applicationComponentID_vh(WeavedAttributeValueHolderInterface applicationComponentID_vh) {
        this._persistence_applicationComponentID_vh = applicationComponentID_vh;
        if (applicationComponentID_vh.isInstantiated()) {
            ApplicationComponent _persistence_new_applicationComponentID = (ApplicationComponent) this._persistence_get_applicationComponentID();
            Object value = applicationComponentID_vh.getValue();
            if (_persistence_new_applicationComponentID != value) {
                this._persistence_set_applicationComponentID((ApplicationComponent) value);
            }
        } else {
            this.applicationComponentID = null;
        }
    }

    // Reads through the holder and overwrites the field with its value. For a lazy reference this
    // is where loading can happen.
    protected ApplicationComponent _persistence_get_applicationComponentID() {
        this._persistence_checkFetched("applicationComponentID");
        this._persistence_initialize_applicationComponentID_vh();
        this.applicationComponentID = (ApplicationComponent) this._persistence_applicationComponentID_vh.getValue();
        return this.applicationComponentID;
    }

    // Refreshes the field from the holder first, so the change event reports the holder's current
    // reference as the old value. Then it updates both the field and the holder so they stay
    // equal.
    protected void _persistence_set_applicationComponentID(ApplicationComponent applicationComponentID) {
        this._persistence_checkFetchedForSet("applicationComponentID");
        this._persistence_initialize_applicationComponentID_vh();
        this.applicationComponentID = (ApplicationComponent) this._persistence_applicationComponentID_vh.getValue();
        this._persistence_propertyChange("applicationComponentID", this.applicationComponentID, applicationComponentID);
        this.applicationComponentID = applicationComponentID;
        this._persistence_applicationComponentID_vh.setValue(applicationComponentID);
    }

    protected LocalDateTime _persistence_get_eventStart() {
        this._persistence_checkFetched("eventStart");
        return this.eventStart;
    }

    protected void _persistence_set_eventStart(LocalDateTime eventStart) {
        this._persistence_checkFetchedForSet("eventStart");
        this._persistence_propertyChange("eventStart", this.eventStart, eventStart);
        this.eventStart = eventStart;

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

    protected String _persistence_get_deletedBy() {
        this._persistence_checkFetched("deletedBy");
        return this.deletedBy;
    }

    protected void _persistence_set_deletedBy(String deletedBy) {
        this._persistence_checkFetchedForSet("deletedBy");
        this._persistence_propertyChange("deletedBy", this.deletedBy, deletedBy);
        this.deletedBy = deletedBy;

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

    protected OffsetDateTime _persistence_get_deletedDate() {
        this._persistence_checkFetched("deletedDate");
        return this.deletedDate;
    }

    protected void _persistence_set_deletedDate(OffsetDateTime deletedDate) {
        this._persistence_checkFetchedForSet("deletedDate");
        this._persistence_propertyChange("deletedDate", this.deletedDate, deletedDate);
        this.deletedDate = deletedDate;

    }

    // Same holder lifecycle as for applicationComponentID, applied to the event-type reference.
    protected void _persistence_initialize_applicationEventTypeID_vh() {
        if (this._persistence_applicationEventTypeID_vh == null) {
            this._persistence_applicationEventTypeID_vh = new ValueHolder(this.applicationEventTypeID);
            this._persistence_applicationEventTypeID_vh.setIsNewlyWeavedValueHolder(true);
        }

    }

    protected WeavedAttributeValueHolderInterface _persistence_get_applicationEventTypeID_vh() {
        this._persistence_initialize_applicationEventTypeID_vh();
        if (this._persistence_applicationEventTypeID_vh.isCoordinatedWithProperty() || this._persistence_applicationEventTypeID_vh.isNewlyWeavedValueHolder()) {
            ApplicationEventType _persistence_new_applicationEventTypeID = (ApplicationEventType) this._persistence_get_applicationEventTypeID();
            if (_persistence_new_applicationEventTypeID != this._persistence_applicationEventTypeID_vh.getValue()) {
                this._persistence_set_applicationEventTypeID(_persistence_new_applicationEventTypeID);
            }
        }

        return this._persistence_applicationEventTypeID_vh;
    }

    protected void _persistence_set_applicationEventTypeID_vh(WeavedAttributeValueHolderInterface applicationEventTypeID_vh) {
        this._persistence_applicationEventTypeID_vh = applicationEventTypeID_vh;
        if (applicationEventTypeID_vh.isInstantiated()) {
            ApplicationEventType _persistence_new_applicationEventTypeID = (ApplicationEventType) this._persistence_get_applicationEventTypeID();
            Object value = applicationEventTypeID_vh.getValue();
            if (_persistence_new_applicationEventTypeID != value) {
                this._persistence_set_applicationEventTypeID((ApplicationEventType) value);
            }
        } else {
            this.applicationEventTypeID = null;
        }
    }

    protected ApplicationEventType _persistence_get_applicationEventTypeID() {
        this._persistence_checkFetched("applicationEventTypeID");
        this._persistence_initialize_applicationEventTypeID_vh();
        this.applicationEventTypeID = (ApplicationEventType) this._persistence_applicationEventTypeID_vh.getValue();
        return this.applicationEventTypeID;
    }

    protected void _persistence_set_applicationEventTypeID(ApplicationEventType applicationEventTypeID) {
        this._persistence_checkFetchedForSet("applicationEventTypeID");
        this._persistence_initialize_applicationEventTypeID_vh();
        this.applicationEventTypeID = (ApplicationEventType) this._persistence_applicationEventTypeID_vh.getValue();
        this._persistence_propertyChange("applicationEventTypeID", this.applicationEventTypeID, applicationEventTypeID);
        this.applicationEventTypeID = applicationEventTypeID;
        this._persistence_applicationEventTypeID_vh.setValue(applicationEventTypeID);
    }

    protected String _persistence_get_username() {
        this._persistence_checkFetched("username");
        return this.username;
    }

    protected void _persistence_set_username(String username) {
        this._persistence_checkFetchedForSet("username");
        this._persistence_propertyChange("username", this.username, username);
        this.username = username;

    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    // Compares by identity: assigning the same object reference sends nothing. For example,
    // setting username to the very String instance already held emits no event, while an equal but
    // distinct String does emit one.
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

    public void _persistence_resetFetchGroup() {
    }

    // True when no fetch group is set. Otherwise it asks the group: with a group of {username},
    // "eventStart" is reported unfetched.
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    // Hands unfetched attributes to EntityManagerImpl before a read. Fully loaded instances skip
    // the call.
    public void _persistence_checkFetched(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    // Write-side counterpart, used by every tracked setter before it assigns.
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    // Creates the entry on first call and returns that same object afterwards, so state stored in
    // it persists across calls.
    public EntityEntry __getEntityEntry() {
        EntityEntry result;
        if (this._jmixEntityEntry == null) {
            result = this._jmixEntityEntry = new JmixEntityEntry(this);
        } else {
            result = this._jmixEntityEntry;
        }

        return result;
    }

    // Replaces the current entry with a fresh one that copies its state, so the two instances no
    // longer share entry state.
    public void __copyEntityEntry() {
        BaseEntityEntry copy = new JmixEntityEntry(this);
        copy.copy(this._jmixEntityEntry);
        this._jmixEntityEntry = copy;
    }

    // End PersistenceWeaved
    public ApplicationEvent() {

        super();

    }

    // Equality, hash code and string form are all delegated to EntityInternals rather than built
    // from this class's fields.
    @Override
    public boolean equals(Object obj) {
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

    // The EntityInternals hook runs before default serialization and is given the id attribute
    // name.
    private void writeObject(ObjectOutputStream out) throws IOException {
        EntityInternals.beforeWriteObject(this, out, "applicationEventID");
        out.defaultWriteObject();
    }

    // Read-side counterpart: the hook runs before default deserialization and is given the same id
    // attribute name.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, in, "applicationEventID");
        in.defaultReadObject();
    }

    // The unchecked generic cast lets a checked Throwable leave a method that declares none. The
    // returned RuntimeException is never actually produced; the return type only lets callers
    // write "throw rethrow(...)".
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Adapts Jmix's generic entry API to this entity. Each method casts getSource() to
    // ApplicationEvent and goes through the public accessors, so listener and fetch-group handling
    // still apply.
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryHasUuid, EntityEntryVersioned {

        /**
         * Entity id, generated id and UUID (below) all read or write the same applicationEventID.
         * A non-UUID value passed to the setters throws ClassCastException.
         */
        public Object getEntityId() {
            return ((ApplicationEvent) getSource()).getApplicationEventID();
        }

        public void setEntityId(Object value) {
            ((ApplicationEvent) getSource()).setApplicationEventID((UUID) value);
        }

        public Object getGeneratedIdOrNull() {
            return ((ApplicationEvent) getSource()).getApplicationEventID();
        }

        public void setGeneratedId(Object value) {
            ((ApplicationEvent) getSource()).setApplicationEventID((UUID) value);
        }

        public void setCreatedDate(Object value) {
            ((ApplicationEvent) getSource()).setCreatedDate((OffsetDateTime) value);
        }

        public Object getCreatedDate() {
            return ((ApplicationEvent) getSource()).getCreatedDate();
        }

        /**
         * These class getters tell Jmix which Java type to supply for each audit value:
         * OffsetDateTime for the dates, String for the users.
         */
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        public void setCreatedBy(Object value) {
            ((ApplicationEvent) getSource()).setCreatedBy((String) value);
        }

        public Object getCreatedBy() {
            return ((ApplicationEvent) getSource()).getCreatedBy();
        }

        public Class getCreatedByClass() {
            return String.class;
        }

        public void setLastModifiedDate(Object value) {
            ((ApplicationEvent) getSource()).setLastModifiedDate((OffsetDateTime) value);
        }

        public Object getLastModifiedDate() {
            return ((ApplicationEvent) getSource()).getLastModifiedDate();
        }

        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        public void setLastModifiedBy(Object value) {
            ((ApplicationEvent) getSource()).setLastModifiedBy((String) value);
        }

        public Object getLastModifiedBy() {
            return ((ApplicationEvent) getSource()).getLastModifiedBy();
        }

        public Class getLastModifiedByClass() {
            return String.class;
        }

        public void setDeletedDate(Object value) {
            ((ApplicationEvent) getSource()).setDeletedDate((OffsetDateTime) value);
        }

        public Object getDeletedDate() {
            return ((ApplicationEvent) getSource()).getDeletedDate();
        }

        public Class getDeletedDateClass() {
            return OffsetDateTime.class;
        }

        public void setDeletedBy(Object value) {
            ((ApplicationEvent) getSource()).setDeletedBy((String) value);
        }

        public Object getDeletedBy() {
            return ((ApplicationEvent) getSource()).getDeletedBy();
        }

        public Class getDeletedByClass() {
            return String.class;
        }

        /**
         * Treats the row as deleted exactly when deletedDate is set. A deletedBy value with no
         * date still counts as not deleted.
         */
        public boolean isDeleted() {
            return ((ApplicationEvent) this.getSource()).getDeletedDate() != null;
        }

        public UUID getUuid() {
            return ((ApplicationEvent) getSource()).getApplicationEventID();
        }

        public void setUuid(UUID id) {
            ((ApplicationEvent) getSource()).setApplicationEventID(id);
        }

        /**
         * Passes the value through to setVersion with an Integer cast. A value of another type
         * throws ClassCastException.
         */
        public void setVersion(Object value) {
            ((ApplicationEvent) getSource()).setVersion((Integer) value);
        }

        public Object getVersion() {
            return ((ApplicationEvent) getSource()).getVersion();
        }

        /**
         * Keeps the owning entity as the source that every accessor above casts and reads from.
         */
        public JmixEntityEntry(io.jmix.core.Entity entitySource) {
            super(entitySource);
        }
    }

}
