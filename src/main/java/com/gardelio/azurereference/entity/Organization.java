/*
 * Persists an organization record that holds only a UUID key and two soft-delete columns, mapped
 * to table BIFREF_ORGANIZATION. Each public setter reads the old value, stores the new one through
 * a protected accessor that checks the fetch group and notifies the EclipseLink change listener,
 * then fires Jmix listeners through EntityInternals. Per-instance EclipseLink state (session,
 * cache key, fetch group, listener, primary key) lives in fields that the persistence layer reads
 * and writes through the _persistence_ methods. A nested JmixEntityEntry, created lazily, lets
 * Jmix read and set the id and the soft-delete data, always going through the public setters.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.EntityEntry;
import io.jmix.core.annotation.DeletedBy;
import io.jmix.core.annotation.DeletedDate;
import io.jmix.core.entity.BaseEntityEntry;
import io.jmix.core.entity.EntityEntryHasUuid;
import io.jmix.core.entity.EntityEntrySoftDelete;
import io.jmix.core.entity.JmixEntityEntryEnhanced;
import io.jmix.core.entity.JmixSettersEnhanced;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.impl.EntityInternals;
import io.jmix.core.metamodel.annotation.JmixEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;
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

@JmixEntity
@Entity(name = "BIFREF_Organization")
@Table(name = "BIFREF_ORGANIZATION")
public class Organization implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking,
        io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    /**
     * Primary key; the column is non-null, and JmixEntityEntry reports it as the generated id and
     * as the UUID.
     */
    @JmixGeneratedValue
    @Column(name = "ID", nullable = false)
    @Id
    private UUID id;
    /**
     * Soft-delete marker; JmixEntityEntry does not use this column to decide whether the row
     * counts as deleted.
     */
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;
    /**
     * A non-null value here is what makes JmixEntityEntry.isDeleted return true.
     */
    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;

    /**
     * The old value is read through getId, so a fetch-group check runs before the write, and the
     * new value is read back for the Jmix event. Two listener channels fire: the EclipseLink one
     * inside _persistence_set_id and the Jmix one here.
     */
    public void setId(UUID id) {
        UUID __tmp = this.getId();
        this._persistence_set_id(id);
        Object __oldEntity = null;
        EntityInternals.fireListeners(this, "id", __tmp, this.getId());
    }

    public UUID getId() {
        return this._persistence_get_id();
    }

    public OffsetDateTime getDeletedDate() {
        return this._persistence_get_deletedDate();
    }

    public void setDeletedDate(OffsetDateTime deletedDate) {
        OffsetDateTime __tmp = this.getDeletedDate();
        this._persistence_set_deletedDate(deletedDate);
        Object __oldEntity = null;
        EntityInternals.fireListeners(this, "deletedDate", __tmp, this.getDeletedDate());
    }

    public String getDeletedBy() {
        return this._persistence_get_deletedBy();
    }

    public void setDeletedBy(String deletedBy) {
        String __tmp = this.getDeletedBy();
        this._persistence_set_deletedBy(deletedBy);
        Object __oldEntity = null;
        EntityInternals.fireListeners(this, "deletedBy", __tmp, this.getDeletedBy());
    }

    /**
     * Kept apart from the id field and cleared on clone; the Java-transient fields below are not
     * written during serialization.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    protected transient PropertyChangeListener _persistence_listener;
    /**
     * Only JPA-transient, not Java-transient, so it is still written by default serialization, as
     * is _jmixEntityEntry.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;
    @Transient
    private EntityEntry _jmixEntityEntry;

    public Organization() {
    }

    /**
     * Clears the listener, fetch group, session and primary key on a copy, but leaves the cache
     * key and the Jmix entity entry as the shallow clone copied them.
     */
    public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    /**
     * Any failure from Object.clone, including the checked CloneNotSupportedException, is rethrown
     * unchanged without being wrapped.
     */
    @Override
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

    /**
     * The argument is ignored; every call returns a fresh empty instance.
     */
    public Object _persistence_new(PersistenceObject pvo) {
        return new Organization();
    }

    /**
     * Compares the given name against each attribute literal by reference and reads the field
     * directly, with no fetch-group check or event; a name that matches none returns null.
     */
    public Object _persistence_get(String attribute) {
        if(attribute == "deletedDate") {
            return this.deletedDate;
        } else if(attribute == "id") {
            return this.id;
        } else {
            return attribute == "deletedBy"?this.deletedBy:null;
        }
    }

    /**
     * Writes the field directly with a cast, so no change event fires; an unknown name does
     * nothing, and a value of the wrong type throws ClassCastException.
     */
    public void _persistence_set(String attribute, Object value) {
        if(attribute == "deletedDate") {
            this.deletedDate = (OffsetDateTime)value;
        } else if(attribute == "id") {
            this.id = (UUID)value;
        } else if(attribute == "deletedBy") {
            this.deletedBy = (String)value;
        }

    }

    protected OffsetDateTime _persistence_get_deletedDate() {
        this._persistence_checkFetched("deletedDate");
        return this.deletedDate;
    }

    /**
     * The fetch check comes before the change event, so an unfetched attribute is handled before
     * any listener sees the new value.
     */
    protected void _persistence_set_deletedDate(OffsetDateTime deletedDate) {
        this._persistence_checkFetchedForSet("deletedDate");
        this._persistence_propertyChange("deletedDate", this.deletedDate, deletedDate);
        this.deletedDate = deletedDate;
    }

    protected UUID _persistence_get_id() {
        this._persistence_checkFetched("id");
        return this.id;
    }

    protected void _persistence_set_id(UUID id) {
        this._persistence_checkFetchedForSet("id");
        this._persistence_propertyChange("id", this.id, id);
        this.id = id;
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

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    /**
     * Compares by reference: setting the same instance, or null over null, sends no event, but an
     * equal yet distinct OffsetDateTime or String does. Nothing is sent while no listener is
     * attached.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if(this._persistence_listener != null && oldValue != newValue) {
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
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

    /**
     * A null fetch group means the whole entity is loaded, so every attribute counts as fetched.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * Only unfetched attributes are passed to EntityManagerImpl, so loaded entities pay just the
     * fetch-group lookup.
     */
    public void _persistence_checkFetched(String attribute) {
        if(!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }

    }

    public void _persistence_checkFetchedForSet(String attribute) {
        if(!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }

    }

    /**
     * Creates the entry on first access and caches it, so later calls return the same object.
     */
    public EntityEntry __getEntityEntry() {
        return this._jmixEntityEntry == null?(this._jmixEntityEntry = new JmixEntityEntry(this)):this._jmixEntityEntry;
    }

    /**
     * Replaces the cached entry with a new one bound to this instance and seeded from the current
     * entry's state.
     */
    public void __copyEntityEntry() {
        JmixEntityEntry newEee = new JmixEntityEntry(this);
        newEee.copy(this._jmixEntityEntry);
        this._jmixEntityEntry = newEee;
    }

    /**
     * Equality and hashing are delegated to EntityInternals, so they follow Jmix's identity rules
     * rather than a comparison of these fields.
     */
    public boolean equals(Object o) {
        return EntityInternals.equals(this, o);
    }

    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    public String toString() {
        return EntityInternals.toString(this);
    }

    static final long serialVersionUID = -1657098370595001875L;

    /**
     * Lets EntityInternals act on the stream and the id attribute before the default field write;
     * readObject mirrors this in the same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        EntityInternals.beforeWriteObject(this, out, "id");
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, in, "id");
        in.defaultReadObject();
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape from a method that does not declare
     * it; the return type only allows the call to be written as throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

    /**
     * Each accessor casts the source entity to Organization and delegates to its public methods,
     * so changes made through the entry fire the same listeners as direct setter calls.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntrySoftDelete, EntityEntryHasUuid {
        public JmixEntityEntry(io.jmix.core.Entity entity) {
            super(entity);
        }

        public Object getEntityId() {
            return ((Organization)this.getSource()).getId();
        }

        /**
         * A value that is not a UUID causes a ClassCastException here; setGeneratedId and setUuid
         * write the same id field.
         */
        public void setEntityId(Object newEntityId) {
            ((Organization)this.getSource()).setId((UUID)newEntityId);
        }

        /**
         * Returns the id field as it stands, so the result is null until an id has been assigned.
         */
        public Object getGeneratedIdOrNull() {
            return ((Organization)this.getSource()).getId();
        }

        public void setGeneratedId(Object id) {
            ((Organization)this.getSource()).setId((UUID)id);
        }

        public void setDeletedDate(Object deletedDate) {
            ((Organization)this.getSource()).setDeletedDate((OffsetDateTime)deletedDate);
        }

        public Object getDeletedDate() {
            return ((Organization)this.getSource()).getDeletedDate();
        }

        public Class getDeletedDateClass() {
            return OffsetDateTime.class;
        }

        public void setDeletedBy(Object deletedBy) {
            ((Organization)this.getSource()).setDeletedBy((String)deletedBy);
        }

        public Object getDeletedBy() {
            return ((Organization)this.getSource()).getDeletedBy();
        }

        public Class getDeletedByClass() {
            return String.class;
        }

        /**
         * Only deletedDate decides this: for example, an entity with deletedBy set but deletedDate
         * null is reported as not deleted.
         */
        public boolean isDeleted() {
            return ((Organization)this.getSource()).getDeletedDate() != null;
        }

        public UUID getUuid() {
            return ((Organization)this.getSource()).getId();
        }

        public void setUuid(UUID uuid) {
            ((Organization)this.getSource()).setId(uuid);
        }
    }

}
