/*
 * Persists one application release record, holding a version number, notes text and release date,
 * with audit, soft-delete and optimistic-lock columns, as a JPA entity that Jmix manages. Every
 * public setter reads the old value through its getter, stores the new one through a protected
 * _persistence_set_ method and then calls EntityInternals.fireListeners, so the EclipseLink change
 * listener and the Jmix listeners both see each change. The protected get and set methods first
 * check the current fetch group and hand any attribute outside it to EntityManagerImpl. The nested
 * JmixEntityEntry gives Jmix one place to reach the id, the audit fields, the deletion state and
 * the version, all through the public accessors.
 */
package com.gardelio.azurereference.entity;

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

/**
 * Maps to table BIFREF_APPLICATION_RELEASE_INFORMATION under the JPQL entity name
 * BIFREF_ApplicationReleaseInformation, and implements the EclipseLink fetch-group,
 * change-tracking and cloning interfaces as well as the Jmix entity interfaces.
 */
@JmixEntity
@Table(name = "BIFREF_APPLICATION_RELEASE_INFORMATION")
@Entity(name = "BIFREF_ApplicationReleaseInformation")
public class ApplicationReleaseInformation implements Cloneable, PersistenceWeaved, PersistenceEntity,
        PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker,
        PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    @Column(name = "VERSION_NUMBER", nullable = false)
    @NotNull
    private String versionNumber;

    /**
     * A large-object column for free text that can run beyond a normal string column. It is still
     * required, so an empty string passes and null does not.
     */
    @Column(name = "NOTES", nullable = false)
    @Lob
    @NotNull
    private String notes;

    /**
     * Goes through the fetch check rather than reading the field, so an instance loaded with a
     * partial fetch group still reaches EntityManagerImpl before the value is returned.
     */
    public String getVersionNumber() {
        return _persistence_get_versionNumber();
    }

    /**
     * The old value is read before the store and the new value is read back after it, so Jmix
     * listeners get a before/after pair. For example, changing "1.0" to "1.1" gives the
     * EclipseLink listener ("1.0", "1.1") and then fireListeners the same pair.
     */
    public void setVersionNumber(String versionNumber) {
        String oldValue = getVersionNumber();
        _persistence_set_versionNumber(versionNumber);
        EntityInternals.fireListeners(this, "versionNumber", oldValue, getVersionNumber());
    }

    public String getNotes() {
        return _persistence_get_notes();
    }

    public void setNotes(String notes) {
        String oldValue = getNotes();
        _persistence_set_notes(notes);
        EntityInternals.fireListeners(this, "notes", oldValue, getNotes());
    }

    /**
     * TemporalType.DATE keeps only the calendar date in the column, so any time of day on the Date
     * is not stored.
     */
    @Column(name = "RELEASE_DATE", nullable = false)
    @Temporal(TemporalType.DATE)
    @NotNull
    private Date releaseDate;

    public Date getReleaseDate() {
        return _persistence_get_releaseDate();
    }

    public void setReleaseDate(Date releaseDate) {
        Date oldValue = getReleaseDate();
        _persistence_set_releaseDate(releaseDate);
        EntityInternals.fireListeners(this, "releaseDate", oldValue, getReleaseDate());
    }

    /**
     * The audit columns have no nullable=false, so a row may hold null in any of them until Jmix
     * or Spring Data auditing fills them in.
     */
    @CreatedDate
    @Column(name = "CREATED_DATE")
    private OffsetDateTime createdDate;

    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;

    /**
     * Soft-delete marker: JmixEntityEntry.isDeleted reports true exactly when this field is
     * non-null, whatever deletedBy holds.
     */
    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;

    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private OffsetDateTime lastModifiedDate;

    @LastModifiedBy
    @Column(name = "LAST_MODIFIED_BY")
    private String lastModifiedBy;

    public OffsetDateTime getDeletedDate() {
        return _persistence_get_deletedDate();
    }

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

    @Version
    @Column(name = "VERSION", nullable = false)
    private Integer version;

    public Integer getVersion() {
        return _persistence_get_version();
    }

    public void setVersion(Integer version) {
        Integer oldValue = getVersion();
        _persistence_set_version(version);
        EntityInternals.fireListeners(this, "version", oldValue, getVersion());
    }

    @JmixGeneratedValue
    @Column(name = "APPLICATION_RELEASE_INFORMATION_ID", nullable = false)
    @Id
    private UUID applicationReleaseInformationID;

    public UUID getApplicationReleaseInformationID() {
        return _persistence_get_applicationReleaseInformationID();
    }

    /**
     * The parameter is named id here but the listener event still uses the field name
     * applicationReleaseInformationID, which is what both _persistence_get and _persistence_set
     * match on.
     */
    public void setApplicationReleaseInformationID(UUID id) {
        UUID oldValue = getApplicationReleaseInformationID();
        _persistence_set_applicationReleaseInformationID(id);
        EntityInternals.fireListeners(this, "applicationReleaseInformationID", oldValue,
                getApplicationReleaseInformationID());
    }

    /**
     * Set by EclipseLink when a query loads only some attributes. While it is null every attribute
     * counts as fetched.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    public FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        _persistence_fetchGroup = fetchGroup;
    }
    public void _persistence_resetFetchGroup(){

    }
    /**
     * A null fetch group returns true for any name. Otherwise the answer comes from
     * containsAttributeInternal, so with a group holding only versionNumber, a call for notes
     * returns false.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return (_persistence_fetchGroup == null) || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }
    /**
     * Used by every protected getter. When the attribute is outside the fetch group the instance
     * and name are passed to EntityManagerImpl.processUnfetchedAttribute before the field is read.
     */
    public void _persistence_checkFetched(String attribute){
        if(!_persistence_isAttributeFetched(attribute)){
            EntityManagerImpl.processUnfetchedAttribute((FetchGroupTracker)this, attribute);
        }
    }
    /**
     * Runs the same check as the read path for every protected setter, but passes the attribute to
     * processUnfetchedAttributeForSet instead.
     */
    public void _persistence_checkFetchedForSet(String attribute){
        if(!_persistence_isAttributeFetched(attribute)){
            EntityManagerImpl.processUnfetchedAttributeForSet((FetchGroupTracker)this, attribute);
        }
    }
    /**
     * Java-transient like the cache key, session, primary key and listener fields below, so
     * defaultWriteObject leaves all of them out and they come back as false or null after
     * deserialization.
     */
    protected transient boolean _persistence_shouldRefreshFetchGroup;

    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        _persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    /**
     * The EclipseLink identity-map entry for this instance. It is only stored and returned here.
     */
    protected transient CacheKey _persistence_cacheKey;

    public CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        _persistence_cacheKey = cacheKey;
    }

    /**
     * The EclipseLink session this instance was registered with. _persistence_post_clone clears it
     * on a copy.
     */
    protected transient Session _persistence_session;

    public void _persistence_setSession(Session session) {
        _persistence_session = session;
    }

    public Session _persistence_getSession() {
        return _persistence_session;
    }
    /**
     * Fixed so that instances serialized earlier still read back after the class body changes.
     */
    static final long serialVersionUID = -1534097344611276555L;

    public ApplicationReleaseInformation(){
        super();
    }

    /**
     * Object.clone copies every field of this Cloneable object, the persistence bookkeeping fields
     * included, so callers follow it with _persistence_post_clone.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable ex) {
            // rethrow returns a RuntimeException type only so this line can be written as a throw.
            // Any throwable, checked or not, still leaves the method unchanged.
            throw rethrow(ex);
        }
    }
    /**
     * Runs on the copy, not on the source, and returns the same instance. The listener, fetch
     * group, session and primary key are cleared so the copy shares no tracking state with the
     * source. The cache key and refresh flag stay as copied.
     */
    public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }
    /**
     * Returns the key cached in _persistence_primaryKey, not the applicationReleaseInformationID
     * field. The two are separate and only match once something sets this one.
     */
    public Object _persistence_getId() {
        return _persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        _persistence_primaryKey = id;
    }
    protected transient Object _persistence_primaryKey;
    /**
     * The source argument is not read. The result is always a fresh instance built through the
     * no-argument constructor, with every field null.
     */
    public Object _persistence_new(PersistenceObject source) {
        return new ApplicationReleaseInformation();
    }
    /**
     * Reads fields directly without any fetch check or listener, so it sees raw state even for
     * unfetched attributes. Names are compared with ==, so a match needs the same String instance
     * as the literal, and any other name returns null.
     */
    public Object _persistence_get(String name) {
        if( name == "versionNumber" ) { return versionNumber; };
        if( name == "notes" ) { return notes; };
        if( name == "releaseDate" ) { return releaseDate; };
        if( name == "createdDate" ) { return createdDate; };
        if( name == "createdBy" ) { return createdBy; };
        if( name == "deletedDate" ) { return deletedDate; };
        if( name == "deletedBy" ) { return deletedBy; };
        if( name == "lastModifiedDate" ) { return lastModifiedDate; };
        if( name == "lastModifiedBy" ) { return lastModifiedBy; };
        if( name == "version" ) { return version; };
        if( name == "applicationReleaseInformationID" ) { return applicationReleaseInformationID; };
        return null;
    }
    /**
     * The direct write path: no fetch check, no change event, and the value is cast to the field
     * type, so passing the wrong type throws ClassCastException. An unmatched name falls through
     * and changes nothing.
     */
    public void _persistence_set(String name, Object value) {
        if( name == "versionNumber" ) { versionNumber = (String)value;return;};
        if( name == "notes" ) { notes = (String)value;return;};
        if( name == "releaseDate" ) { releaseDate = (Date)value;return;};
        if( name == "createdDate" ) { createdDate = (OffsetDateTime)value;return;};
        if( name == "createdBy" ) { createdBy = (String)value;return;};
        if( name == "deletedDate" ) { deletedDate = (OffsetDateTime)value;return;};
        if( name == "deletedBy" ) { deletedBy = (String)value;return;};
        if( name == "lastModifiedDate" ) { lastModifiedDate = (OffsetDateTime)value;return;};
        if( name == "lastModifiedBy" ) { lastModifiedBy = (String)value;return;};
        if( name == "version" ) { version = (Integer)value;return;};
        if( name == "applicationReleaseInformationID" ) { applicationReleaseInformationID = (UUID)value;return;};
    }
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    /**
     * An event goes out only when a listener is attached and old and new are different references,
     * so setting the same instance again, or null over null, sends nothing.
     */
    public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
        if( _persistence_listener != null && oldValue != newValue ) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
        }
    }
    /**
     * The EclipseLink change listener that records attribute changes. It is null on a fresh or
     * cloned instance, and then setters only fire the Jmix listeners.
     */
    protected transient PropertyChangeListener _persistence_listener;

    /**
     * Every protected getter below follows this shape, fetch check first and then the plain field
     * read, so the check always runs before any value escapes.
     */
    protected String _persistence_get_versionNumber() {
        _persistence_checkFetched("versionNumber");
        return this.versionNumber;
    }
    /**
     * Every protected setter below follows this order: fetch check, then the change event while
     * the field still holds the old value, then the store. Storing first would hand the listener
     * the new value twice.
     */
    protected void _persistence_set_versionNumber(String newValue) {
        _persistence_checkFetchedForSet("versionNumber");
        _persistence_propertyChange("versionNumber", this.versionNumber, newValue);
        this.versionNumber = newValue;

    }
    protected String _persistence_get_notes() {
        _persistence_checkFetched("notes");
        return this.notes;
    }
    protected void _persistence_set_notes(String newValue) {
        _persistence_checkFetchedForSet("notes");
        _persistence_propertyChange("notes", this.notes, newValue);
        this.notes = newValue;

    }
    protected Date _persistence_get_releaseDate() {
        _persistence_checkFetched("releaseDate");
        return this.releaseDate;
    }
    protected void _persistence_set_releaseDate(Date newValue) {
        _persistence_checkFetchedForSet("releaseDate");
        _persistence_propertyChange("releaseDate", this.releaseDate, newValue);
        this.releaseDate = newValue;

    }
    protected OffsetDateTime _persistence_get_createdDate() {
        _persistence_checkFetched("createdDate");
        return this.createdDate;
    }
    protected void _persistence_set_createdDate(OffsetDateTime newValue) {
        _persistence_checkFetchedForSet("createdDate");
        _persistence_propertyChange("createdDate", this.createdDate, newValue);
        this.createdDate = newValue;

    }
    protected String _persistence_get_createdBy() {
        _persistence_checkFetched("createdBy");
        return this.createdBy;
    }
    protected void _persistence_set_createdBy(String newValue) {
        _persistence_checkFetchedForSet("createdBy");
        _persistence_propertyChange("createdBy", this.createdBy, newValue);
        this.createdBy = newValue;

    }
    protected OffsetDateTime _persistence_get_deletedDate() {
        _persistence_checkFetched("deletedDate");
        return this.deletedDate;
    }
    protected void _persistence_set_deletedDate(OffsetDateTime newValue) {
        _persistence_checkFetchedForSet("deletedDate");
        _persistence_propertyChange("deletedDate", this.deletedDate, newValue);
        this.deletedDate = newValue;

    }
    protected String _persistence_get_deletedBy() {
        _persistence_checkFetched("deletedBy");
        return this.deletedBy;
    }
    protected void _persistence_set_deletedBy(String newValue) {
        _persistence_checkFetchedForSet("deletedBy");
        _persistence_propertyChange("deletedBy", this.deletedBy, newValue);
        this.deletedBy = newValue;

    }
    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        _persistence_checkFetched("lastModifiedDate");
        return this.lastModifiedDate;
    }
    protected void _persistence_set_lastModifiedDate(OffsetDateTime newValue) {
        _persistence_checkFetchedForSet("lastModifiedDate");
        _persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, newValue);
        this.lastModifiedDate = newValue;

    }
    protected String _persistence_get_lastModifiedBy() {
        _persistence_checkFetched("lastModifiedBy");
        return this.lastModifiedBy;
    }
    protected void _persistence_set_lastModifiedBy(String newValue) {
        _persistence_checkFetchedForSet("lastModifiedBy");
        _persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, newValue);
        this.lastModifiedBy = newValue;

    }
    protected Integer _persistence_get_version() {
        _persistence_checkFetched("version");
        return this.version;
    }
    protected void _persistence_set_version(Integer newValue) {
        _persistence_checkFetchedForSet("version");
        _persistence_propertyChange("version", this.version, newValue);
        this.version = newValue;

    }
    protected UUID _persistence_get_applicationReleaseInformationID() {
        _persistence_checkFetched("applicationReleaseInformationID");
        return this.applicationReleaseInformationID;
    }
    protected void _persistence_set_applicationReleaseInformationID(UUID newValue) {
        _persistence_checkFetchedForSet("applicationReleaseInformationID");
        _persistence_propertyChange("applicationReleaseInformationID", this.applicationReleaseInformationID, newValue);
        this.applicationReleaseInformationID = newValue;

    }

    /**
     * Excluded from JPA mapping. It is created lazily, so it is null until __getEntityEntry or
     * __copyEntityEntry runs.
     */
    @Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Creates the entry on first use and returns the same instance afterwards, so state that Jmix
     * keeps in the entry lasts for the life of this object.
     */
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);
        }
        return _jmixEntityEntry;
    }

    /**
     * Replaces the current entry with a new one bound to this instance, after copying the old
     * entry's state into it. This gives a cloned entity its own entry rather than one still tied
     * to the source.
     */
    public void __copyEntityEntry() {
        JmixEntityEntry entry = new JmixEntityEntry(this);
        entry.copy(_jmixEntityEntry);
        _jmixEntityEntry = entry;
    }

    /**
     * Each method casts getSource() back to this entity and goes through its public accessors, so
     * every write through the entry also runs the fetch checks and fires both kinds of listener.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryHasUuid, EntityEntryVersioned {

        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }

        /**
         * Entity id, generated id and UUID all map to the same primary key field, so setting any
         * one of them changes all three.
         */
        @Override
        public Object getEntityId() {
            return ((ApplicationReleaseInformation) getSource()).getApplicationReleaseInformationID();
        }

        @Override
        public void setEntityId(Object entityId) {
            ((ApplicationReleaseInformation) getSource()).setApplicationReleaseInformationID((UUID) entityId);
        }

        @Override
        public Object getGeneratedIdOrNull() {
            return ((ApplicationReleaseInformation) getSource()).getApplicationReleaseInformationID();
        }

        @Override
        public void setGeneratedId(Object generatedId) {
            ((ApplicationReleaseInformation) getSource()).setApplicationReleaseInformationID((UUID) generatedId);
        }

        /**
         * The casts in these setters mean Jmix must pass the exact type that the matching
         * get...Class method reports, such as OffsetDateTime here or String for the by-fields,
         * otherwise a ClassCastException is thrown.
         */
        @Override
        public void setCreatedDate(Object value) {
            ((ApplicationReleaseInformation) getSource()).setCreatedDate((OffsetDateTime) value);
        }

        @Override
        public Object getCreatedDate() {
            return ((ApplicationReleaseInformation) getSource()).getCreatedDate();
        }

        /**
         * Tells the auditing support which type to create for the creation timestamp. The other
         * date getters in this class report OffsetDateTime as well.
         */
        @Override
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setCreatedBy(Object value) {
            ((ApplicationReleaseInformation) getSource()).setCreatedBy((String) value);
        }

        @Override
        public Object getCreatedBy() {
            return ((ApplicationReleaseInformation) getSource()).getCreatedBy();
        }

        @Override
        public Class getCreatedByClass() {
            return String.class;
        }

        @Override
        public void setLastModifiedDate(Object value) {
            ((ApplicationReleaseInformation) getSource()).setLastModifiedDate((OffsetDateTime) value);
        }

        @Override
        public Object getLastModifiedDate() {
            return ((ApplicationReleaseInformation) getSource()).getLastModifiedDate();
        }

        @Override
        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setLastModifiedBy(Object value) {
            ((ApplicationReleaseInformation) getSource()).setLastModifiedBy((String) value);
        }

        @Override
        public Object getLastModifiedBy() {
            return ((ApplicationReleaseInformation) getSource()).getLastModifiedBy();
        }

        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }

        @Override
        public void setDeletedDate(Object value) {
            ((ApplicationReleaseInformation) getSource()).setDeletedDate((OffsetDateTime) value);
        }

        @Override
        public Object getDeletedDate() {
            return ((ApplicationReleaseInformation) getSource()).getDeletedDate();
        }

        @Override
        public Class getDeletedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setDeletedBy(Object value) {
            ((ApplicationReleaseInformation) getSource()).setDeletedBy((String) value);
        }

        @Override
        public Object getDeletedBy() {
            return ((ApplicationReleaseInformation) getSource()).getDeletedBy();
        }

        @Override
        public Class getDeletedByClass() {
            return String.class;
        }

        /**
         * Only the deletion timestamp decides this: a record with deletedBy set but deletedDate
         * null counts as not deleted.
         */
        @Override
        public boolean isDeleted() {
            return ((ApplicationReleaseInformation) getSource()).getDeletedDate() != null;
        }

        @Override
        public UUID getUuid() {
            return ((ApplicationReleaseInformation) getSource()).getApplicationReleaseInformationID();
        }

        @Override
        public void setUuid(UUID uuid) {
            ((ApplicationReleaseInformation) getSource()).setApplicationReleaseInformationID(uuid);
        }

        /**
         * The Integer cast means a version passed as another Number type, such as a Long, throws
         * ClassCastException.
         */
        @Override
        public void setVersion(Object value) {
            ((ApplicationReleaseInformation) getSource()).setVersion((Integer) value);
        }

        @Override
        public Object getVersion() {
            return ((ApplicationReleaseInformation) getSource()).getVersion();
        }
    }

    /**
     * Equality is left entirely to EntityInternals.equals, and hashCode below uses EntityInternals
     * as well, so the two stay consistent with each other.
     */
    @Override
    public boolean equals(Object o) {
        return EntityInternals.equals(this, o);
    }

    @Override
    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    /**
     * The text form also comes from EntityInternals rather than from this class's own fields.
     */
    @Override
    public String toString() {
        return EntityInternals.toString(this);
    }
    /**
     * EntityInternals.beforeWriteObject gets the stream and the id attribute name before the
     * default field write, so anything it writes comes first in the stream.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        EntityInternals.beforeWriteObject(this, out, "applicationReleaseInformationID");
        out.defaultWriteObject();
    }

    /**
     * Mirrors writeObject in the same order, so beforeReadObject reads what beforeWriteObject
     * wrote before the default fields are restored.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, in, "applicationReleaseInformationID");
        in.defaultReadObject();
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so it never fails at run time and the original throwable is
        // thrown as it is, checked exceptions included.
        throw (T) thrown;
    }
}
