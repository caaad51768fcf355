/*
 * Stores a folder row in BIFREF_FOLDER with a UUID key, an optional parent folder that builds a
 * tree, a required name, an optimistic-lock version, and audit fields recording who created or
 * last changed the row and when. Each public setter first reads the old value through its getter.
 * It then stores the new value through an internal accessor that checks the fetch group and
 * notifies the EclipseLink change listener, and finally reports the change to Jmix through
 * EntityInternals. The parent is held both in a plain field and in a lazily loading value holder,
 * and the parent accessors keep the two in step. The nested JmixEntityEntry exposes the id, audit
 * and version values to Jmix by calling the same public accessors.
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
import io.jmix.core.metamodel.annotation.InstanceName;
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
 * The index on PARENT_FOLDER_ID backs lookups of a folder's children by their parent key.
 */
@JmixEntity
@Table(name = "BIFREF_FOLDER", indexes = {
        @Index(name = "IDX_BIFREF_FOLDER_PARENT_FOLDER", columnList = "PARENT_FOLDER_ID")
})
@Entity(name = "BIFREF_Folder")
public class Folder implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker, PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    // Primary key; Jmix assigns a UUID when the entity is created, so a new folder already has an
    // id before it is first saved.
    @JmixGeneratedValue
    @Column(name = "FOLDER_ID", nullable = false)
    @Id
    private UUID folderID;

    // Parent reference, loaded lazily; null marks a top-level folder. DeletePolicy.DENY makes Jmix
    // refuse to delete a folder while another folder still names it as parent.
    @JoinColumn(name = "PARENT_FOLDER_ID")
    @ManyToOne(fetch = FetchType.LAZY)
    @OnDeleteInverse(DeletePolicy.DENY)
    private Folder parentFolderID;

    // Used as the instance's display name, and required both by bean validation and by the NOT
    // NULL column.
    @InstanceName
    @NotNull
    @Column(name = "NAME", nullable = false)
    private String name;

    // JPA increments this on each update and rejects an update whose stored version no longer
    // matches, which gives optimistic locking.
    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    // The audit columns are nullable; they are written through the auditable entity entry further
    // down.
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

    static final long serialVersionUID = -3455699232730972632L;

    // Primary key held by EclipseLink for this object; _persistence_post_clone clears it so a copy
    // does not carry the original's key.
    protected transient Object _persistence_primaryKey;

    protected transient CacheKey _persistence_cacheKey;

    // Transient holder wrapping the parent; asking it for its value is what loads the lazy parent.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_parentFolderID_vh;

    // Receives the events raised by _persistence_propertyChange; while it is null, changes are not
    // reported to EclipseLink.
    protected transient PropertyChangeListener _persistence_listener;

    // Set of attributes actually loaded; null means every attribute counts as fetched.
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    protected transient boolean _persistence_shouldRefreshFetchGroup;

    protected transient Session _persistence_session;

    // Reads through the value holder, so the first call may load the parent from the database.
    public Folder getParentFolderID() {
        return this._persistence_get_parentFolderID();
    }

    // The old value is read through the getter rather than the field, so listeners get the loaded
    // parent and not a stale or unloaded field.
    public void setParentFolderID(Folder parentFolderID) {
        Folder _original_parentFolderID = this.getParentFolderID();
        this._persistence_set_parentFolderID(parentFolderID);
        EntityInternals.fireListeners(this, "parentFolderID", _original_parentFolderID, this.getParentFolderID());
    }

    public String getName() {
        return this._persistence_get_name();
    }

    // Same read-store-notify order as every public setter; for example, renaming "Inbox" to "Docs"
    // fires "name" with old "Inbox" and new "Docs".
    public void setName(String name) {
        String _original_name = this.getName();
        this._persistence_set_name(name);
        EntityInternals.fireListeners(this, "name", _original_name, this.getName());
    }

    public OffsetDateTime getLastModifiedDate() {
        return this._persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime _original_lastModifiedDate = this.getLastModifiedDate();
        this._persistence_set_lastModifiedDate(lastModifiedDate);
        EntityInternals.fireListeners(this, "lastModifiedDate", _original_lastModifiedDate, this.getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return this._persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String _original_lastModifiedBy = this.getLastModifiedBy();
        this._persistence_set_lastModifiedBy(lastModifiedBy);
        EntityInternals.fireListeners(this, "lastModifiedBy", _original_lastModifiedBy, this.getLastModifiedBy());
    }

    public OffsetDateTime getCreatedDate() {
        return this._persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime _original_createdDate = this.getCreatedDate();
        this._persistence_set_createdDate(createdDate);
        EntityInternals.fireListeners(this, "createdDate", _original_createdDate, this.getCreatedDate());
    }

    public String getCreatedBy() {
        return this._persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String _original_createdBy = this.getCreatedBy();
        this._persistence_set_createdBy(createdBy);
        EntityInternals.fireListeners(this, "createdBy", _original_createdBy, this.getCreatedBy());
    }

    public Integer getVersion() {
        return this._persistence_get_version();
    }

    public void setVersion(Integer version) {
        Integer _original_version = this.getVersion();
        this._persistence_set_version(version);
        EntityInternals.fireListeners(this, "version", _original_version, this.getVersion());
    }

    public UUID getFolderID() {
        return this._persistence_get_folderID();
    }

    // Also reached from the entity entry's setEntityId, setGeneratedId and setUuid, so all three
    // routes fire the same listeners.
    public void setFolderID(UUID folderID) {
        UUID _original_folderID = this.getFolderID();
        this._persistence_set_folderID(folderID);
        EntityInternals.fireListeners(this, "folderID", _original_folderID, this.getFolderID());
    }

    // Gives the copy its own clone of the parent holder, so loading the parent in one object does
    // not change the other. Listener, fetch group, session and key are cleared so the copy is
    // detached from the original's tracking.
    public Object _persistence_post_clone() {
        if (this._persistence_parentFolderID_vh != null) this._persistence_parentFolderID_vh = (WeavedAttributeValueHolderInterface)this._persistence_parentFolderID_vh.clone();
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    // super.clone copies field references only; the class implements Cloneable, and rethrow lets
    // any failure escape without a checked declaration.
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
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

    // Returns a blank Folder; the original argument is not read.
    public Object _persistence_new(PersistenceObject original) {
        return new Folder();
    }

    // Reads raw fields, bypassing fetch checks and the value holder, so parentFolderID is whatever
    // was last synced into the field. Names are compared by reference, which matches the interned
    // string literals passed in; an unknown name returns null.
    public Object _persistence_get(String attributeName) {
        if (attributeName == "createdDate") return this.createdDate;
        if (attributeName == "createdBy") return this.createdBy;
        if (attributeName == "lastModifiedDate") return this.lastModifiedDate;
        if (attributeName == "parentFolderID") return this.parentFolderID;
        if (attributeName == "lastModifiedBy") return this.lastModifiedBy;
        if (attributeName == "name") return this.name;
        if (attributeName == "version") return this.version;
        return attributeName == "folderID" ? this.folderID : null;
    }

    // Writes raw fields with no change events; an unknown name is ignored and a value of the wrong
    // type throws ClassCastException.
    public void _persistence_set(String attributeName, Object value) {
        if (attributeName == "createdDate") {
            this.createdDate = (OffsetDateTime)value;
        } else if (attributeName == "createdBy") {
            this.createdBy = (String)value;
        } else if (attributeName == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime)value;
        } else if (attributeName == "parentFolderID") {
            this.parentFolderID = (Folder)value;
        } else if (attributeName == "lastModifiedBy") {
            this.lastModifiedBy = (String)value;
        } else if (attributeName == "name") {
            this.name = (String)value;
        } else if (attributeName == "version") {
            this.version = (Integer)value;
        } else if (attributeName == "folderID") {
            this.folderID = (UUID)value;
        }

    }

    // Every internal getter checks the fetch group first, so reading an unloaded attribute is
    // handed to EntityManagerImpl before the field is returned.
    protected OffsetDateTime _persistence_get_createdDate() {
        this._persistence_checkFetched("createdDate");
        return this.createdDate;
    }

    // The event is raised before assignment, so the listener still sees the old field value next
    // to the new one.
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

    // Created only once, wrapping the current field value; the newly-weaved flag tells EclipseLink
    // the holder was built here rather than by a load.
    protected void _persistence_initialize_parentFolderID_vh() {
        if (this._persistence_parentFolderID_vh == null) {
            this._persistence_parentFolderID_vh = new ValueHolder(this.parentFolderID);
            this._persistence_parentFolderID_vh.setIsNewlyWeavedValueHolder(true);
        }

    }

    // When the holder follows the property or was just created, the getter value is compared with
    // the holder's value by reference. On a mismatch it is written back through the setter, so the
    // holder and the field agree before the holder is returned.
    protected WeavedAttributeValueHolderInterface _persistence_get_parentFolderID_vh() {
        this._persistence_initialize_parentFolderID_vh();
        if (this._persistence_parentFolderID_vh.isCoordinatedWithProperty() || this._persistence_parentFolderID_vh.isNewlyWeavedValueHolder()) {
            Folder parentFolderID = this._persistence_get_parentFolderID();
            if (parentFolderID != this._persistence_parentFolderID_vh.getValue()) {
                this._persistence_set_parentFolderID(parentFolderID);
            }
        }

        return this._persistence_parentFolderID_vh;
    }

    // Installs a holder supplied by EclipseLink. If it is already instantiated, its value is
    // copied into the field through the setter, which fires a change. Otherwise the field is
    // cleared so the next getter call reads through the holder and loads the parent.
    protected void _persistence_set_parentFolderID_vh(WeavedAttributeValueHolderInterface valueHolder) {
        this._persistence_parentFolderID_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            Folder parentFolderID = this._persistence_get_parentFolderID();
            Object tempParentFolderID = this._persistence_parentFolderID_vh.getValue();
            if (parentFolderID != tempParentFolderID) {
                this._persistence_set_parentFolderID((Folder)tempParentFolderID);
            }
        } else {
            this.parentFolderID = null;
        }

    }

    // The holder is the source of truth; the field is overwritten from it on every read.
    protected Folder _persistence_get_parentFolderID() {
        this._persistence_checkFetched("parentFolderID");
        this._persistence_initialize_parentFolderID_vh();
        this.parentFolderID = (Folder)this._persistence_parentFolderID_vh.getValue();
        return this.parentFolderID;
    }

    // The field is refreshed from the holder before the event, so the reported old value is the
    // loaded parent. After that, both the field and the holder get the new parent.
    protected void _persistence_set_parentFolderID(Folder parentFolderID) {
        this._persistence_checkFetchedForSet("parentFolderID");
        this._persistence_initialize_parentFolderID_vh();
        this.parentFolderID = (Folder)this._persistence_parentFolderID_vh.getValue();
        this._persistence_propertyChange("parentFolderID", this.parentFolderID, parentFolderID);
        this.parentFolderID = parentFolderID;
        this._persistence_parentFolderID_vh.setValue(parentFolderID);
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

    protected Integer _persistence_get_version() {
        this._persistence_checkFetched("version");
        return this.version;
    }

    protected void _persistence_set_version(Integer version) {
        this._persistence_checkFetchedForSet("version");
        this._persistence_propertyChange("version", this.version, version);
        this.version = version;
    }

    protected UUID _persistence_get_folderID() {
        this._persistence_checkFetched("folderID");
        return this.folderID;
    }

    protected void _persistence_set_folderID(UUID folderID) {
        this._persistence_checkFetchedForSet("folderID");
        this._persistence_propertyChange("folderID", this.folderID, folderID);
        this.folderID = folderID;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    // Fires only when a listener exists and the values differ by reference: setting a new but
    // equal String fires, while passing back the same instance does not.
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (this._persistence_listener != null && oldValue != newValue) {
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

    // With no fetch group every attribute counts as loaded; otherwise only attributes the group
    // contains.
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    public void _persistence_checkFetched(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }

    }

    // The set-side counterpart of _persistence_checkFetched, which EclipseLink handles separately
    // from reads.
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }

    }

    // Jmix state for this instance, such as whether it is new or detached; transient, so JPA does
    // not map it.
    @Transient
    private EntityEntry _jmixEntityEntry;

    // Created on first call and reused afterwards.
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);
        }
        return _jmixEntityEntry;
    }

    // Swaps in a fresh entry that copies the current entry's state, so this instance stops sharing
    // the entry object it had before.
    public void __copyEntityEntry() {
        JmixEntityEntry newEntry = new JmixEntityEntry(this);
        newEntry.copy(_jmixEntityEntry);
        _jmixEntityEntry = newEntry;
    }

    // Equality, hashing and the text form are all decided by EntityInternals, not by comparing the
    // fields declared here.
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

    // The EntityInternals hook runs before default serialization and is told the id attribute
    // "folderID"; readObject passes the same name, so the two must change together.
    private void writeObject(ObjectOutputStream out) throws IOException {
        EntityInternals.beforeWriteObject(this, out, "folderID");
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, in, "folderID");
        in.defaultReadObject();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T)exception;
    }

    // Maps Jmix's generic id, UUID, audit and version hooks onto Folder's public accessors, so
    // every change made through it fires the same listeners as a direct setter call.
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntryHasUuid, EntityEntryVersioned {

        @SuppressWarnings("ConstantConditions")
        @Override
        public Object getEntityId() {
            // The entity id is the UUID key itself.
            return ((Folder) getSource()).getFolderID();
        }

        /**
         * The cast means a non-UUID argument throws ClassCastException.
         */
        @SuppressWarnings("ConstantConditions")
        @Override
        public void setEntityId(Object o) {
            ((Folder) getSource()).setFolderID((UUID) o);
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public Object getGeneratedIdOrNull() {
            // Returns null until a UUID has been assigned, which lets Jmix tell whether it still
            // has to generate one.
            return ((Folder) getSource()).getFolderID();
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void setGeneratedId(Object o) {
            ((Folder) getSource()).setFolderID((UUID) o);
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void setCreatedDate(Object o) {
            ((Folder) getSource()).setCreatedDate((OffsetDateTime) o);
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public Object getCreatedDate() {
            return ((Folder) getSource()).getCreatedDate();
        }

        /**
         * Tells the audit support which value type to create for this field: OffsetDateTime for
         * the dates, String for the user fields.
         */
        @Override
        public Class<OffsetDateTime> getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void setCreatedBy(Object o) {
            ((Folder) getSource()).setCreatedBy((String) o);
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public Object getCreatedBy() {
            return ((Folder) getSource()).getCreatedBy();
        }

        @Override
        public Class<String> getCreatedByClass() {
            return String.class;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void setLastModifiedDate(Object o) {
            ((Folder) getSource()).setLastModifiedDate((OffsetDateTime) o);
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public Object getLastModifiedDate() {
            return ((Folder) getSource()).getLastModifiedDate();
        }

        @Override
        public Class<OffsetDateTime> getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void setLastModifiedBy(Object o) {
            ((Folder) getSource()).setLastModifiedBy((String) o);
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public Object getLastModifiedBy() {
            return ((Folder) getSource()).getLastModifiedBy();
        }

        @Override
        public Class<String> getLastModifiedByClass() {
            return String.class;
        }

        /**
         * The UUID and the entity id point to the same folderID column, so setting either one
         * changes both.
         */
        @SuppressWarnings("ConstantConditions")
        @Override
        public UUID getUuid() {
            return ((Folder) getSource()).getFolderID();
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void setUuid(UUID id) {
            ((Folder) getSource()).setFolderID(id);
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void setVersion(Object o) {
            ((Folder) getSource()).setVersion((Integer) o);
        }

        /**
         * Exposes the JPA-managed lock counter through the versioned entry contract.
         */
        @SuppressWarnings("ConstantConditions")
        @Override
        public Object getVersion() {
            return ((Folder) getSource()).getVersion();
        }

        /**
         * Every method above casts the source to Folder, so the entry must be built with a Folder,
         * as __getEntityEntry does.
         */
        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }
    }
}
