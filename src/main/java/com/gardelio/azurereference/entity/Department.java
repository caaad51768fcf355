/*
 * Maps one department row in BIFREF_DEPARTMENT, keyed by the string DEPARTMENT_ID, with a unique
 * abbreviation, a unique UUID, audit columns and soft-delete columns. Each public setter reads the
 * old value, stores the new one through a protected _persistence_set_ method, and then passes both
 * values to EntityInternals.fireListeners. The protected methods check the EclipseLink fetch group
 * and notify the change-tracking listener. The untyped _persistence_get and _persistence_set reach
 * the fields by name and skip those checks. The nested JmixEntityEntry exposes the id, UUID, audit
 * and deletion values to Jmix through the public accessors.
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
import io.jmix.core.metamodel.annotation.Comment;
import io.jmix.core.metamodel.annotation.InstanceName;
import io.jmix.core.metamodel.annotation.JmixEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;
import jakarta.validation.constraints.NotEmpty;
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

@JmixEntity
@Table(name = "BIFREF_DEPARTMENT", indexes = {
        @Index(name = "IDX_BIFREF_DEPARTMENT_UNQ_ABBREVIATION", columnList = "ABBREVIATION", unique = true),
        @Index(name = "IDX_BIFREF_DEPARTMENT_UNQ_UUID", columnList = "UUID", unique = true)
})
@Entity(name = "BIFREF_Department")
public class Department implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking,
        io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    // Secondary identifier, not the primary key; it is unique by index, JmixEntityEntry reports it
    // as the generated id, and both serialization hooks name it.
    @JmixGeneratedValue
    @Column(name = "UUID")
    private UUID uuid;

    // Soft-delete marker; JmixEntityEntry.isDeleted looks only at deletedDate, so this value alone
    // never marks a row deleted.
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;

    // The four audit values are read and written by JmixEntityEntry's auditable accessors, which
    // go through the public setters of this class.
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

    // Required, and the unique index makes two departments with the same abbreviation fail at the
    // database.
    @NotNull
    @Column(name = "ABBREVIATION", nullable = false)
    private String abbreviation;

    // Required text column holding at most 200 characters.
    @Column(name = "DEPARTMENT_NAME", nullable = false, length = 200)
    @NotNull
    private String departmentName;

    // The primary key and the instance name; @NotEmpty also rejects "", which the database column
    // alone would accept because it is only declared non-null.
    @NotEmpty(message = "The department identifier cannot be empty.")
    @Comment("This is the primary key for the department table.")
    @NotNull(message = "The department identifier cannot be NULL.")
    @InstanceName
    @Column(name = "DEPARTMENT_ID", nullable = false, length = 100)
    @Id
    private String departmentID;

    static final long serialVersionUID = 258390984175522194L;

    // Key value cached by the persistence layer through _persistence_setId. It is separate from
    // departmentID and is cleared on clone.
    protected transient Object _persistence_primaryKey;

    protected transient CacheKey _persistence_cacheKey;

    // When null, _persistence_propertyChange sends no events, so setters only store values and
    // fire Jmix listeners.
    protected transient PropertyChangeListener _persistence_listener;

    // A null fetch group means every attribute counts as loaded. Unlike the other _persistence_
    // fields, this one lacks the Java transient modifier, so default serialization writes it;
    // @Transient only keeps it out of the table.
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    protected transient boolean _persistence_shouldRefreshFetchGroup;

    protected transient Session _persistence_session;

    // Created lazily by __getEntityEntry and replaced by __copyEntityEntry.
    @Transient
    private EntityEntry _jmixEntityEntry;

    public String getAbbreviation() {
        return _persistence_get_abbreviation();
    }

    // The old value must be read before the store, or fireListeners would get the new value twice.
    // Reading through the getter also runs the fetch check. Example: with "FIN" stored,
    // setAbbreviation("HR") first sends a change event FIN→HR to any tracking listener, then fires
    // the listeners with ("abbreviation", "FIN", "HR"). Every public setter below follows this
    // same sequence for its own field.
    public void setAbbreviation(String abbreviation) {
        String oldAbbreviation = this.getAbbreviation();
        _persistence_set_abbreviation(abbreviation);
        Object uiEventPublisher = null;
        EntityInternals.fireListeners(this,
                "abbreviation",
                oldAbbreviation,
                this.getAbbreviation()
        );
    }


    public String getDepartmentName() {
        return _persistence_get_departmentName();
    }

    public void setDepartmentName(String name) {
        String oldName = this.getDepartmentName();
        _persistence_set_departmentName(name);
        Object uiEventPublisher = null;
        EntityInternals.fireListeners(this,
                "departmentName",
                oldName,
                this.getDepartmentName()
        );
    }

    public String getDepartmentID() {
        return _persistence_get_departmentID();
    }

    public void setDepartmentID(String newDepartmentID) {
        String oldDepartmentID = this.getDepartmentID();
        _persistence_set_departmentID(newDepartmentID);
        Object uiEventPublisher = null;
        EntityInternals.fireListeners(this,
                "departmentID",
                oldDepartmentID,
                this.getDepartmentID()
        );
    }

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime oldLastModifiedDate = this.getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        Object uiEventPublisher = null;
        EntityInternals.fireListeners(this,
                "lastModifiedDate",
                oldLastModifiedDate,
                this.getLastModifiedDate()
        );
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String oldLastModifiedBy = this.getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        Object uiEventPublisher = null;
        EntityInternals.fireListeners(this,
                "lastModifiedBy",
                oldLastModifiedBy,
                this.getLastModifiedBy()
        );
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime oldCreatedDate = this.getCreatedDate();
        _persistence_set_createdDate(createdDate);
        Object uiEventPublisher = null;
        EntityInternals.fireListeners(this,
                "createdDate",
                oldCreatedDate,
                this.getCreatedDate()
        );
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String oldCreatedBy = this.getCreatedBy();
        _persistence_set_createdBy(createdBy);
        Object uiEventPublisher = null;
        EntityInternals.fireListeners(this,
                "createdBy",
                oldCreatedBy,
                this.getCreatedBy()
        );
    }

    public OffsetDateTime getDeletedDate() {
        return _persistence_get_deletedDate();
    }

    public void setDeletedDate(OffsetDateTime deletedDate) {
        OffsetDateTime oldDeletedDate = this.getDeletedDate();
        _persistence_set_deletedDate(deletedDate);
        Object uiEventPublisher = null;
        EntityInternals.fireListeners(this,
                "deletedDate",
                oldDeletedDate,
                this.getDeletedDate()
        );
    }

    public String getDeletedBy() {
        return _persistence_get_deletedBy();
    }

    public void setDeletedBy(String deletedBy) {
        String oldDeletedBy = this.getDeletedBy();
        _persistence_set_deletedBy(deletedBy);
        Object uiEventPublisher = null;
        EntityInternals.fireListeners(this,
                "deletedBy",
                oldDeletedBy,
                this.getDeletedBy()
        );
    }

    public UUID getUuid() {
        return _persistence_get_uuid();
    }

    public void setUuid(UUID uuid) {
        UUID oldUuid = this.getUuid();
        _persistence_set_uuid(uuid);
        Object uiEventPublisher = null;
        EntityInternals.fireListeners(this,
                "uuid",
                oldUuid,
                this.getUuid()
        );
    }

    // Jmix-facing alias of the primary key, read through the same fetch check as getDepartmentID.
    public String getId() {
        return _persistence_get_departmentID();
    }

    // Stores through the protected setter, so the fetch check and the tracking event still run,
    // but unlike setDepartmentID it makes no EntityInternals.fireListeners call.
    public void setId(String id) {
        _persistence_set_departmentID(id);
    }

    // Drops the listener, fetch group, session and cached key so a copy shares no tracking state
    // with its source. With a null fetch group, the copy treats every attribute as loaded.
    public Object _persistence_post_clone() {
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    // Object.clone copies every field as-is, including the _jmixEntityEntry reference. Any
    // throwable goes back out unchanged through rethrow.
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Object _persistence_getId() {
        return _persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        _persistence_primaryKey = id;
    }

    public CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey key) {
        _persistence_cacheKey = key;
    }

    // Factory for a blank instance; the argument is not used.
    public Object _persistence_new(PersistenceObject object) {
        return new Department();
    }

    // Names are compared with ==, so the caller must pass the same String instance as these
    // literals, such as an interned constant. An unmatched name returns null. The field is read
    // directly, with no fetch check.
    public Object _persistence_get(String attribute) {
        if (attribute == "departmentName") {
            return departmentName;
        }
        if (attribute == "createdDate") {
            return createdDate;
        }
        if (attribute == "deletedDate") {
            return deletedDate;
        }
        if (attribute == "createdBy") {
            return createdBy;
        }
        if (attribute == "lastModifiedDate") {
            return lastModifiedDate;
        }
        if (attribute == "departmentID") {
            return departmentID;
        }
        if (attribute == "lastModifiedBy") {
            return lastModifiedBy;
        }
        if (attribute == "abbreviation") {
            return abbreviation;
        }
        if (attribute == "uuid") {
            return uuid;
        }
        if (attribute == "deletedBy") {
            return deletedBy;
        }
        return null;
    }

    // Same reference match as _persistence_get, and an unmatched name changes nothing. The value
    // is cast to the field's type, so a wrong type throws ClassCastException. It is assigned with
    // no fetch check, no change event and no Jmix listener.
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "departmentName") {
            departmentName = (String) value;
            return;
        }
        if (attribute == "createdDate") {
            createdDate = (OffsetDateTime) value;
            return;
        }
        if (attribute == "deletedDate") {
            deletedDate = (OffsetDateTime) value;
            return;
        }
        if (attribute == "createdBy") {
            createdBy = (String) value;
            return;
        }
        if (attribute == "lastModifiedDate") {
            lastModifiedDate = (OffsetDateTime) value;
            return;
        }
        if (attribute == "departmentID") {
            departmentID = (String) value;
            return;
        }
        if (attribute == "lastModifiedBy") {
            lastModifiedBy = (String) value;
            return;
        }
        if (attribute == "abbreviation") {
            abbreviation = (String) value;
            return;
        }
        if (attribute == "uuid") {
            uuid = (UUID) value;
            return;
        }
        if (attribute == "deletedBy") {
            deletedBy = (String) value;
            return;
        }
    }

    // Every protected getter first runs checkFetched on its attribute and then returns the raw
    // field.
    protected String _persistence_get_departmentName() {
        _persistence_checkFetched("departmentName");
        return departmentName;
    }

    // Every protected setter checks that the attribute may be set, then emits the change with the
    // still-unchanged field as the old value, and only then assigns. Reversing the last two steps
    // would report old and new as equal.
    protected void _persistence_set_departmentName(String departmentName) {
        _persistence_checkFetchedForSet("departmentName");
        _persistence_propertyChange("departmentName", this.departmentName, departmentName);
        this.departmentName = departmentName;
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

    protected OffsetDateTime _persistence_get_deletedDate() {
        _persistence_checkFetched("deletedDate");
        return deletedDate;
    }

    protected void _persistence_set_deletedDate(OffsetDateTime deletedDate) {
        _persistence_checkFetchedForSet("deletedDate");
        _persistence_propertyChange("deletedDate", this.deletedDate, deletedDate);
        this.deletedDate = deletedDate;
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

    protected String _persistence_get_departmentID() {
        _persistence_checkFetched("departmentID");
        return departmentID;
    }

    protected void _persistence_set_departmentID(String departmentID) {
        _persistence_checkFetchedForSet("departmentID");
        _persistence_propertyChange("departmentID", this.departmentID, departmentID);
        this.departmentID = departmentID;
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

    protected String _persistence_get_abbreviation() {
        _persistence_checkFetched("abbreviation");
        return abbreviation;
    }

    protected void _persistence_set_abbreviation(String abbreviation) {
        _persistence_checkFetchedForSet("abbreviation");
        _persistence_propertyChange("abbreviation", this.abbreviation, abbreviation);
        this.abbreviation = abbreviation;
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

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    // Values are compared by reference. Setting the very same String instance sends nothing, while
    // an equal but distinct String, such as new String("HR") over "HR", still sends an event.
    public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
        if (_persistence_listener != null && oldValue != newValue) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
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

    public void _persistence_setFetchGroup(FetchGroup group) {
        _persistence_fetchGroup = group;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
        _persistence_shouldRefreshFetchGroup = shouldRefresh;
    }

    public void _persistence_resetFetchGroup() {
    }

    // True when there is no fetch group, which means a fully loaded object, or when the group
    // lists the attribute.
    public boolean _persistence_isAttributeFetched(String attribute) {
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    // Only an attribute outside the fetch group is handed to EntityManagerImpl, so fully loaded
    // objects pay just the null test.
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    // Write-side counterpart of checkFetched, used by every protected setter before it assigns.
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    // Built on first request and then reused, so each call returns the same entry for this
    // instance.
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);
        }
        return _jmixEntityEntry;
    }

    // After a shallow clone, the field still points at the source's entry, whose source is the
    // original object. This builds an entry bound to this object and copies the old entry's state
    // into it.
    public void __copyEntityEntry() {
        BaseEntityEntry entry = new JmixEntityEntry(this);
        entry.copy(_jmixEntityEntry);
        _jmixEntityEntry = entry;
    }

    // Identity and hashing are both delegated to EntityInternals, keeping the two consistent for
    // every department.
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

    // The EntityInternals hook runs before the default field write, with "uuid" naming the
    // attribute it is given.
    private void writeObject(ObjectOutputStream stream) throws IOException {
        EntityInternals.beforeWriteObject(this, stream, "uuid");
        stream.defaultWriteObject();
    }

    // Mirrors writeObject: the hook runs with "uuid" before the default field read.
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, stream, "uuid");
        stream.defaultReadObject();
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable leaves as-is. The RuntimeException
        // return type lets callers write throw rethrow(...) so that a catch block ends in a throw.
        throw (T) thrown;
    }

    // Adapter that Jmix uses to read and write the id, UUID, audit and soft-delete values. Every
    // accessor casts getSource() to Department, so a source of any other type fails with
    // ClassCastException on first use. It goes through the public accessors, so its writes also
    // fire listeners.
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable,
            EntityEntrySoftDelete, EntityEntryHasUuid {

        /**
         * The entity id is the string DEPARTMENT_ID value, not the UUID.
         */
        @Override
        public Object getEntityId() {
            return ((Department) getSource()).
                    getDepartmentID();
        }

        @Override
        public void setEntityId(Object entityId) {
            ((Department) getSource()).
                    setDepartmentID((String) entityId);
        }

        /**
         * Null until a UUID has been assigned.
         */
        @Override
        public Object getGeneratedIdOrNull() {
            return ((Department) getSource())
                    .getUuid();
        }

        @Override
        public void setGeneratedId(Object generatedId) {
            ((Department) getSource()).
                    setUuid((UUID) generatedId);
        }

        /**
         * Each audit setter casts its argument: dates must be OffsetDateTime and users String, or
         * a ClassCastException follows. The *Class methods report these same types.
         */
        @Override
        public void setCreatedDate(Object createdDate) {
            ((Department) getSource()).
                    setCreatedDate((OffsetDateTime) createdDate);
        }

        @Override
        public Object getCreatedDate() {
            return ((Department) getSource()).
                    getCreatedDate();
        }

        @Override
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setCreatedBy(Object createdBy) {
            ((Department) getSource()).
                    setCreatedBy((String) createdBy);
        }

        @Override
        public Object getCreatedBy() {
            return ((Department) getSource()).
                    getCreatedBy();
        }

        @Override
        public Class getCreatedByClass() {
            return String.class;
        }

        @Override
        public void setLastModifiedDate(Object lastModifiedDate) {
            ((Department) getSource()).
                    setLastModifiedDate((OffsetDateTime) lastModifiedDate);
        }

        @Override
        public Object getLastModifiedDate() {
            return ((Department) getSource()).
                    getLastModifiedDate();
        }

        @Override
        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setLastModifiedBy(Object lastModifiedBy) {
            ((Department) getSource()).
                    setLastModifiedBy((String) lastModifiedBy);
        }

        @Override
        public Object getLastModifiedBy() {
            return ((Department) getSource()).
                    getLastModifiedBy();
        }

        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }

        @Override
        public void setDeletedDate(Object deletedDate) {
            ((Department) getSource()).
                    setDeletedDate((OffsetDateTime) deletedDate);
        }

        @Override
        public Object getDeletedDate() {
            return ((Department) getSource()).
                    getDeletedDate();
        }

        @Override
        public Class getDeletedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setDeletedBy(Object deletedBy) {
            ((Department) getSource()).
                    setDeletedBy((String) deletedBy);
        }

        @Override
        public Object getDeletedBy() {
            return ((Department) getSource()).
                    getDeletedBy();
        }

        @Override
        public Class getDeletedByClass() {
            return String.class;
        }

        /**
         * Deletion is decided by deletedDate alone. For example, a row with deletedBy filled in
         * but no deletedDate reports false.
         */
        @Override
        public boolean isDeleted() {
            return ((Department) getSource()).
                    getDeletedDate() != null;
        }

        @Override
        public UUID getUuid() {
            return ((Department) getSource()).
                    getUuid();
        }

        @Override
        public void setUuid(UUID uuid) {
            ((Department) getSource()).
                    setUuid(uuid);
        }

        /**
         * Binds the entry to its entity; getSource() returns this argument for every accessor
         * above.
         */
        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }
    }
}
