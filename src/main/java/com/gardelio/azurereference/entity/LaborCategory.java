/*
 * Maps the BIFREF_LABOR_CATEGORY table to a Jmix entity keyed by a string labor category ID, with
 * a separate UUID, audit columns and soft-delete columns. Each public setter reads the old value
 * through its getter, then stores the new one through a protected _persistence_set_ method. That
 * method checks the fetch group and notifies any EclipseLink change listener, and the setter then
 * fires Jmix listeners with the old and new values. Getters go through _persistence_get_ methods,
 * which pass unfetched attributes to EntityManagerImpl before returning the field. The nested
 * JmixEntityEntry reads and writes ID, UUID, audit and soft-delete values through these same
 * public accessors, so framework writes reach both listener chains.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.EntityEntry;
import io.jmix.core.annotation.DeletedBy;
import io.jmix.core.annotation.DeletedDate;
import io.jmix.core.entity.BaseEntityEntry;
import io.jmix.core.entity.EntityEntryAuditable;
import io.jmix.core.entity.EntityEntryHasUuid;
import io.jmix.core.entity.EntityEntrySoftDelete;
import io.jmix.core.entity.JmixEntityEntryEnhanced;
import io.jmix.core.entity.JmixSettersEnhanced;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.impl.EntityInternals;
import io.jmix.core.metamodel.annotation.InstanceName;
import io.jmix.core.metamodel.annotation.JmixEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlTransient;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.OffsetDateTime;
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
 * Implements EclipseLink's change-tracking, fetch-group and identity interfaces itself through the
 * _persistence_ members below, and Jmix's Entity contract through __getEntityEntry.
 */
@JmixEntity
@Table(name = "BIFREF_LABOR_CATEGORY")
@Entity(name = "BIFREF_LaborCategory")
public class LaborCategory implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking,
        io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    /**
     * Fixed value, so streams written through writeObject stay readable by readObject as long as
     * the serialized fields keep the same shape.
     */
    static final long serialVersionUID = -3415747330505017578L;

    /**
     * Holds the enumeration's id as text. Only getExemptionStatus and setExemptionStatus convert
     * it; _persistence_get, _persistence_set and the change events all see the raw string.
     */
    @Column(name = "EXEMPTION_STATUS", nullable = false)
    @NotNull
    private String exemptionStatus;

    /**
     * A null column value returns null without calling fromId. The stored value is read twice, and
     * each read passes the fetch check.
     */
    public EnumerationExemptionStatus getExemptionStatus() {
        return _persistence_get_exemptionStatus() == null ? null
                : EnumerationExemptionStatus.fromId(_persistence_get_exemptionStatus());
    }

    /**
     * Stores only the enum's id, or null for a null argument. Jmix listeners receive enum values,
     * with the new one re-read after the write, while the EclipseLink listener inside
     * _persistence_set_exemptionStatus receives the id strings.
     */
    public void setExemptionStatus(EnumerationExemptionStatus exemptionStatus) {
        EnumerationExemptionStatus oldValue = getExemptionStatus();
        _persistence_set_exemptionStatus(exemptionStatus == null ? null : exemptionStatus.getId());
        EntityInternals.fireListeners(this, "exemptionStatus", oldValue, getExemptionStatus());
    }

    /**
     * Serves as the Jmix instance name for this entity.
     */
    @InstanceName
    public String getDisplayName() {
        // String concatenation turns a null part into the text null: ID LC-7 with name Analyst
        // gives "LC-7 - Analyst", and a missing name gives "LC-7 - null".
        return getLaborCategoryID() + " - " + getLaborCategoryName();
    }

    @Column(name = "LABOR_CATEGORY_NAME", nullable = false, length = 200)
    @NotNull
    private String laborCategoryName;
    /**
     * Soft-delete marker: any non-null value makes JmixEntityEntry.isDeleted return true, and
     * clearing it back to null makes the row count as not deleted again.
     */
    @Column(name = "DELETED_DATE")
    @DeletedDate
    private OffsetDateTime deletedDate;
    @Column(name = "DELETED_BY")
    @DeletedBy
    private String deletedBy;
    /**
     * Audit values are reached by Jmix through JmixEntityEntry's EntityEntryAuditable methods,
     * which call the public setters below.
     */
    @Column(name = "LAST_MODIFIED_DATE")
    @LastModifiedDate
    private OffsetDateTime lastModifiedDate;
    @Column(name = "LAST_MODIFIED_BY")
    @LastModifiedBy
    private String lastModifiedBy;
    @Column(name = "CREATED_DATE")
    @CreatedDate
    private OffsetDateTime createdDate;
    @Column(name = "CREATED_BY")
    @CreatedBy
    private String createdBy;
    /**
     * Surrogate UUID kept apart from the primary key. JmixEntityEntry reports it both as the
     * generated id and as the uuid, and the serialization hooks below name it explicitly.
     */
    @Column(name = "UUID")
    @JmixGeneratedValue
    private UUID uuid;
    public String getLaborCategoryName() {
        return _persistence_get_laborCategoryName();
    }

    /**
     * Every public setter follows the same three steps: capture the old value through the getter,
     * write through the fetch-checked, change-notifying path, then fire Jmix listeners with the
     * re-read value so they see what was actually stored.
     */
    public void setLaborCategoryName(String laborCategoryName) {
        String oldValue = getLaborCategoryName();
        _persistence_set_laborCategoryName(laborCategoryName);
        EntityInternals.fireListeners(this, "laborCategoryName", oldValue, getLaborCategoryName());
    }


    /**
     * Like every public getter, this runs the fetch-group check first, so reading an attribute
     * left out of a partial load hands control to EntityManagerImpl.
     */
    public OffsetDateTime getDeletedDate() {
        return _persistence_get_deletedDate();
    }

    /**
     * Also called from JmixEntityEntry.setDeletedDate, so a soft delete done by the framework
     * fires the same change events as a direct call.
     */
    public void setDeletedDate(OffsetDateTime deletedDate) {
        OffsetDateTime oldValue = getDeletedDate();
        _persistence_set_deletedDate(deletedDate);
        EntityInternals.fireListeners(this, "deletedDate", oldValue, getDeletedDate());
    }

    public String getDeletedBy() {
        return _persistence_get_deletedBy();
    }

    public void setDeletedBy(String deletedBy) {
        String oldValue = getDeletedBy();
        _persistence_set_deletedBy(deletedBy);
        EntityInternals.fireListeners(this, "deletedBy", oldValue, getDeletedBy());
    }

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime oldValue = getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        EntityInternals.fireListeners(this, "lastModifiedDate", oldValue, getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String oldValue = getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        EntityInternals.fireListeners(this, "lastModifiedBy", oldValue, getLastModifiedBy());
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime oldValue = getCreatedDate();
        _persistence_set_createdDate(createdDate);
        EntityInternals.fireListeners(this, "createdDate", oldValue, getCreatedDate());
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String oldValue = getCreatedBy();
        _persistence_set_createdBy(createdBy);
        EntityInternals.fireListeners(this, "createdBy", oldValue, getCreatedBy());
    }

    /**
     * Returns the UUID column, not the primary key; the Jmix entity id comes from
     * getLaborCategoryID instead.
     */
    public UUID getUuid() {
        return _persistence_get_uuid();
    }

    /**
     * Also reached from JmixEntityEntry.setGeneratedId and setUuid, so a UUID assigned by the
     * framework goes through the same notifications.
     */
    public void setUuid(UUID uuid) {
        UUID oldValue = getUuid();
        _persistence_set_uuid(uuid);
        EntityInternals.fireListeners(this, "uuid", oldValue, getUuid());
    }


    /**
     * Primary key: a caller-supplied string of up to 100 characters with no generated value.
     * JmixEntityEntry.getEntityId returns it, so it is also the Jmix entity id.
     */
    @Id
    @Column(name = "LABOR_CATEGORY_ID", nullable = false, length = 100)
    @NotNull
    private String laborCategoryID;

    public String getLaborCategoryID() {
        return _persistence_get_laborCategoryID();
    }

    /**
     * Changing the key does not touch _persistence_primaryKey or _persistence_cacheKey; those keep
     * whatever EclipseLink last set through their own setters.
     */
    public void setLaborCategoryID(String id) {
        String oldValue = getLaborCategoryID();
        _persistence_set_laborCategoryID(id);
        EntityInternals.fireListeners(this, "laborCategoryID", oldValue, getLaborCategoryID());
    }

    //==============================================================================//
    //                            EclipseLink Weave Fields                          //
    //==============================================================================//
    @Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Clears listener, fetch group, session, cached key and cache key, so a copy made by
     * _persistence_shallow_clone is not tied to the source instance's tracking state. Returns the
     * same instance for chaining.
     */
    public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        this._persistence_cacheKey = null;
        return this;
    }


    /**
     * Field-by-field copy through Object.clone, which works because the class implements
     * Cloneable. Reference fields, including _jmixEntityEntry, are shared with the source until
     * reset.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable exception) {
            // Rethrows the caught exception unchanged, checked or not, without wrapping it.
            throw sneakyThrow(exception);
        }
    }


    /**
     * Returns the key EclipseLink stored through _persistence_setId, not the laborCategoryID
     * field; the two are set independently.
     */
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    /**
     * Holds EclipseLink's identity-map entry for this instance; the value is only stored and
     * returned here, never inspected.
     */
    public CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        _persistence_cacheKey = cacheKey;
    }


    /**
     * Returns a fresh, empty instance; the factory argument is not used.
     */
    public Object _persistence_new(PersistenceObject factory) {
        return new LaborCategory();
    }

    /**
     * Reads fields directly, skipping fetch checks and listeners. An unlisted name returns null,
     * which a caller cannot tell apart from a null field.
     */
    public Object _persistence_get(String attributeName) {
        if (attributeName == "laborCategoryID") return laborCategoryID;
        if (attributeName == "createdDate") return createdDate;
        if (attributeName == "createdBy") return createdBy;
        if (attributeName == "lastModifiedDate") return lastModifiedDate;
        if (attributeName == "deletedDate") return deletedDate;
        if (attributeName == "lastModifiedBy") return lastModifiedBy;
        if (attributeName == "laborCategoryName") return laborCategoryName;
        if (attributeName == "exemptionStatus") return exemptionStatus;
        if (attributeName == "uuid") return uuid;
        if (attributeName == "deletedBy") return deletedBy;
        return null;
    }

    /**
     * Writes fields raw, with no change events and no Jmix listeners. exemptionStatus expects the
     * id string rather than the enum, a value of the wrong type throws ClassCastException, and an
     * unlisted name is silently ignored.
     */
    public void _persistence_set(String attributeName, Object value) {
        if (attributeName == "laborCategoryID") { laborCategoryID = (String) value; return; }
        if (attributeName == "createdDate") { createdDate = (OffsetDateTime) value; return; }
        if (attributeName == "createdBy") { createdBy = (String) value; return; }
        if (attributeName == "lastModifiedDate") { lastModifiedDate = (OffsetDateTime) value; return; }
        if (attributeName == "deletedDate") { deletedDate = (OffsetDateTime) value; return; }
        if (attributeName == "lastModifiedBy") { lastModifiedBy = (String) value; return; }
        if (attributeName == "laborCategoryName") { laborCategoryName = (String) value; return; }
        if (attributeName == "exemptionStatus") { exemptionStatus = (String) value; return; }
        if (attributeName == "uuid") { uuid = (UUID) value; return; }
        if (attributeName == "deletedBy") { deletedBy = (String) value; return; }
    }

    /**
     * Each protected getter lets EntityManagerImpl deal with the attribute when the fetch group
     * excludes it, then returns the field as it stands.
     */
    protected String _persistence_get_laborCategoryID() {
        _persistence_checkFetched("laborCategoryID");
        return laborCategoryID;
    }

    /**
     * The order matters: fetch check first, then the change event, then the assignment, so the
     * event carries the field's previous value.
     */
    protected void _persistence_set_laborCategoryID(String laborCategoryID) {
        _persistence_checkFetchedForSet("laborCategoryID");
        _persistence_propertyChange("laborCategoryID", this.laborCategoryID, laborCategoryID);
        this.laborCategoryID = laborCategoryID;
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

    protected OffsetDateTime _persistence_get_deletedDate() {
        _persistence_checkFetched("deletedDate");
        return deletedDate;
    }

    protected void _persistence_set_deletedDate(OffsetDateTime deletedDate) {
        _persistence_checkFetchedForSet("deletedDate");
        _persistence_propertyChange("deletedDate", this.deletedDate, deletedDate);
        this.deletedDate = deletedDate;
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

    protected String _persistence_get_laborCategoryName() {
        _persistence_checkFetched("laborCategoryName");
        return laborCategoryName;
    }

    protected void _persistence_set_laborCategoryName(String laborCategoryName) {
        _persistence_checkFetchedForSet("laborCategoryName");
        _persistence_propertyChange("laborCategoryName", this.laborCategoryName, laborCategoryName);
        this.laborCategoryName = laborCategoryName;
    }

    protected String _persistence_get_exemptionStatus() {
        _persistence_checkFetched("exemptionStatus");
        return exemptionStatus;
    }

    /**
     * Both event values are id strings; the enum conversion happens only in the public accessors.
     */
    protected void _persistence_set_exemptionStatus(String exemptionStatus) {
        _persistence_checkFetchedForSet("exemptionStatus");
        _persistence_propertyChange("exemptionStatus", this.exemptionStatus, exemptionStatus);
        this.exemptionStatus = exemptionStatus;
    }

    protected UUID _persistence_get_uuid() {
        _persistence_checkFetched("uuid");
        return uuid;
    }

    protected void _persistence_set_uuid(UUID uuid) {
        _persistence_checkFetchedForSet("uuid");
        _persistence_propertyChange("uuid", this.uuid, uuid);
        this.uuid = uuid;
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
     * @see org.eclipse.persistence.internal.descriptors.PersistenceEntity
     */
    transient protected Object _persistence_primaryKey;

    /**
     * @see org.eclipse.persistence.internal.descriptors.PersistenceEntity
     */
    transient protected CacheKey _persistence_cacheKey;

    /**
     * @see ChangeTracker#_persistence_getPropertyChangeListener()
     */
    transient protected PropertyChangeListener _persistence_listener;

    /**
     * @see FetchGroupTracker
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    /**
     * @see FetchGroupTracker
     */
    transient protected boolean _persistence_shouldRefreshFetchGroup;

    /**
     * @see FetchGroupTracker
     */
    transient protected Session _persistence_session;

    /**
     * @see ChangeTracker#_persistence_getPropertyChangeListener()
     */
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        // Set by EclipseLink for change tracking and cleared by _persistence_post_clone; it is
        // Java-transient, so it is null after deserialization.
        return _persistence_listener;
    }

    /**
     * @see ChangeTracker#_persistence_setPropertyChangeListener(PropertyChangeListener)
     */
    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    /**
     * This method is used to signal to any interested listeners, that a particular property has been changed.
     * The call is passed on to the listener.
     * This method is safe to call, even if the listener is null.
     *
     * @param propertyName The name of the property which went through the change.
     * @param oldValue The previous value of the field
     * @param newValue The new value of the field
     */
    public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
        // Skips the event when no listener is attached or when old and new are the same reference.
        // Null to null therefore fires nothing, while equal but distinct strings still produce an
        // event.
        if (_persistence_listener != null && oldValue != newValue) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
        }
    }

    public Session _persistence_getSession() {
        return this._persistence_session;
    }

    /**
     * Session held for fetch-group handling. It is Java-transient and reset by
     * _persistence_post_clone.
     */
    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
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

    /**
     * This method is used to verify if the attribute is available
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        // A null fetch group means the whole entity was loaded, so every attribute counts as
        // fetched. Otherwise the answer comes from the fetch group's own attribute list.
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * This method is used to verify if the attribute is accessed within the fetch group and in this case
     * pass the flow to the weaving extension.
     */
    public void _persistence_checkFetched(String attribute) {
        // Used before every read; EntityManagerImpl decides how an unfetched attribute is handled.
        if(!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    /**
     * This method is used to verify if the attribute is accessed during setting for fetch group and in this case
     * pass the flow to the weaving extension.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        // Same check as for reads, but routed to the set-specific handler so writes to unloaded
        // attributes are treated separately.
        if(!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    //==============================================================================//
    //                            Jmix extensions for EclipseLink                   //
    //==============================================================================//
    public EntityEntry __getEntityEntry() {
        // Created on first request and then reused, so any state Jmix keeps in the entry survives
        // between calls.
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);
        }
        return _jmixEntityEntry;
    }

    public void __copyEntityEntry() {
        // After _persistence_shallow_clone, the copied field still refers to the source's entry,
        // whose source is the other instance. This builds an entry bound to this instance, copies
        // state into it and replaces the old one.
        BaseEntityEntry copy = new JmixEntityEntry(this);
        copy.copy(_jmixEntityEntry);
        _jmixEntityEntry = copy;
    }


    @Override
    public boolean equals(Object obj) {
        // Equality, hash code and text form are all delegated to EntityInternals, so they stay
        // consistent with one another.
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

    /**
     * The EntityInternals hook runs first, then default serialization. Fields with the Java
     * transient keyword are skipped, while _persistence_fetchGroup and _jmixEntityEntry carry only
     * annotations and are written.
     */
    private void writeObject(ObjectOutputStream os) throws IOException {
        EntityInternals.beforeWriteObject(this, os, "uuid");
        os.defaultWriteObject();
    }

    private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException {
        // Mirrors writeObject in the same order. Transient fields come back as null or false, so
        // listener, session and cache state must be set again by EclipseLink.
        EntityInternals.beforeReadObject(this, is, "uuid");
        is.defaultReadObject();
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so callers
        // need no throws clause. The declared return type lets callers write throw sneakyThrow(e)
        // so the compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * Adapter that Jmix uses for identity, generated-id, audit and soft-delete access. Every
     * method casts getSource() to LaborCategory and goes through the public accessors, so
     * listeners fire as usual.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements  EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryHasUuid {
        @Override
        public Object getEntityId() {
            // The Jmix entity id is the string key; setEntityId casts its argument to String, so
            // any other type throws ClassCastException.
            return ((LaborCategory) getSource()).getLaborCategoryID();
        }

        @Override
        public void setEntityId(Object entityId) {
            ((LaborCategory) getSource()).setLaborCategoryID((String) entityId);
        }

        @Override
        public Object getGeneratedIdOrNull() {
            // Reports the UUID as the generated id. It is null until a UUID is assigned, and
            // setGeneratedId casts its argument to UUID.
            return ((LaborCategory) getSource()).getUuid();
        }
        @Override
        public void setGeneratedId(Object generatedId) {
            ((LaborCategory) getSource()).setUuid((UUID) generatedId);
        }
        // Generated for EntityEntryAuditable
        @Override
        public void setCreatedDate(Object createdDate) {
            ((LaborCategory) getSource()).setCreatedDate((OffsetDateTime) createdDate);
        }
        @Override
        public Object getCreatedDate() {
            return ((LaborCategory) getSource()).getCreatedDate();
        }
        @Override
        public Class getCreatedDateClass() {
            // Each of these class getters tells Jmix the Java type expected by the matching
            // Object-typed setter, so the values it supplies match the casts done there.
            return OffsetDateTime.class;
        }

        @Override
        public void setCreatedBy(Object createdBy) {
            ((LaborCategory) getSource()).setCreatedBy((String) createdBy);
        }
        @Override
        public Object getCreatedBy() {
            return ((LaborCategory) getSource()).getCreatedBy();
        }
        @Override
        public Class getCreatedByClass() {
            return String.class;
        }

        @Override
        public void setLastModifiedDate(Object lastModifiedDate) {
            ((LaborCategory) getSource()).setLastModifiedDate((OffsetDateTime) lastModifiedDate);
        }

        @Override
        public Object getLastModifiedDate() {
            return ((LaborCategory) getSource()).getLastModifiedDate();
        }
        @Override
        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setLastModifiedBy(Object lastModifiedBy) {
            ((LaborCategory) getSource()).setLastModifiedBy((String) lastModifiedBy);
        }

        @Override
        public Object getLastModifiedBy() {
            return ((LaborCategory) getSource()).getLastModifiedBy();
        }
        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }
        // Generated for EntityEntrySoftDelete
        @Override
        public void setDeletedDate(Object deletedDate) {
            ((LaborCategory) getSource()).setDeletedDate((OffsetDateTime) deletedDate);
        }
        @Override
        public Object getDeletedDate() {
            return ((LaborCategory) getSource()).getDeletedDate();
        }
        @Override
        public Class getDeletedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setDeletedBy(Object deletedBy) {
            ((LaborCategory) getSource()).setDeletedBy((String) deletedBy);
        }
        @Override
        public Object getDeletedBy() {
            return ((LaborCategory) getSource()).getDeletedBy();
        }
        @Override
        public Class getDeletedByClass() {
            return String.class;
        }

        @Override
        public boolean isDeleted() {
            // Deletion is judged only by the date: a row with deletedBy set but no deletedDate
            // counts as not deleted.
            return ((LaborCategory) getSource()).getDeletedDate() != null;
        }
        @Override
        public UUID getUuid() {
            // The same UUID that getGeneratedIdOrNull returns, exposed here under
            // EntityEntryHasUuid.
            return ((LaborCategory) getSource()).getUuid();
        }

        @Override
        public void setUuid(UUID uuid) {
            ((LaborCategory) getSource()).setUuid(uuid);
        }
        /**
         * Binds the entry to its entity, which the methods read back through getSource(). Each
         * method casts that source to LaborCategory, so an entry built for another entity type
         * fails with ClassCastException on first use.
         */
        public JmixEntityEntry(io.jmix.core.Entity entity) {
            super(entity);
        }
    }

}
