/*
 * Maps one row of BIFREF_LEARNING_PATH_COURSE, which links a learning path to a course and gives
 * it a sort position, along with audit, soft-delete and optimistic-lock columns. Public getters
 * and setters go through protected _persistence_get_/_persistence_set_ methods. Those methods
 * first check the fetch group, then tell the EclipseLink change listener about the write. For the
 * two lazy references they also keep the field in step with a value holder. Public setters read
 * the old value, store the new one and pass both to EntityInternals.fireListeners so Jmix property
 * listeners see the change. The nested JmixEntityEntry exposes the id, audit, soft-delete and
 * version values to Jmix through those same public accessors, so every access it makes goes
 * through the same checks.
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
 * The unique index allows a course at most once per learning path. Soft-deleted rows stay in the
 * table but no longer count against that index.
 */
@JmixEntity
@Table(name = "BIFREF_LEARNING_PATH_COURSE", indexes = {
        @Index(name = "IDX_BIFREF_LEARNING_PATH_COURSE_COURSE", columnList = "COURSE_ID"),
        @Index(name = "IDX_BIFREF_LEARNING_PATH_COURSE_LEARNING_PATH", columnList = "LEARNING_PATH_ID"),
        @Index(name = "IDX_BIFREF_LEARNING_PATH_COURSE_UNQ", columnList = "COURSE_ID, LEARNING_PATH_ID", unique = true)
})
@Entity(name = "BIFREF_LearningPathCourse")
public class LearningPathCourse implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    // Primary key. JmixEntityEntry returns it as the entity id, the generated id and the UUID, and
    // writeObject/readObject name it when calling EntityInternals. The column is non-null, so a
    // row cannot be stored until the value is set.
    @JmixGeneratedValue
    @Column(name = "LEARNING_PATH_COURSE_ID", nullable = false)
    @Id
    private UUID learningPathCourseID;

    // Optimistic-lock counter managed by JPA through @Version. Jmix reaches it through
    // JmixEntityEntry.getVersion/setVersion, which cast to and from Integer.
    @Column(name = "VERSION", nullable = false)
    @Version
    private Integer version;

    // Audit value, read and written by Jmix through JmixEntityEntry.setCreatedBy/getCreatedBy.
    // getCreatedByClass tells the caller to supply a String.
    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;

    // Creation time, written through JmixEntityEntry.setCreatedDate. Any value passed there must
    // be an OffsetDateTime or the cast fails.
    @CreatedDate
    @Column(name = "CREATED_DATE")
    private OffsetDateTime createdDate;

    // User of the last change, set through JmixEntityEntry.setLastModifiedBy as a String.
    @LastModifiedBy
    @Column(name = "LAST_MODIFIED_BY")
    private String lastModifiedBy;

    // Time of the last change, set through JmixEntityEntry.setLastModifiedDate. The column is
    // nullable, so rows that were never audited can hold null.
    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private OffsetDateTime lastModifiedDate;

    // Soft-delete user. JmixEntityEntry.isDeleted ignores this field, so a non-null value here
    // with a null deletedDate still counts as not deleted.
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    // Soft-delete marker. JmixEntityEntry.isDeleted returns true exactly when this is non-null.
    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;

    // Owning learning path, loaded lazily through _persistence_learningPath_vh. With CASCADE on
    // the inverse side, deleting the LearningPath also deletes these link rows. The join column is
    // non-null and the relation is not optional, so every stored row needs a path.
    @OnDeleteInverse(DeletePolicy.CASCADE)
    @JoinColumn(name = "LEARNING_PATH_ID", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private LearningPath learningPath;

    // Position of the course within its path, starting at 0 for new instances. The column allows
    // null, and the setter passes null through unchanged.
    @Column(name = "SORTING_ORDINAL")
    private Integer sortingOrdinal = 0;

    // Referenced Course entity, loaded lazily through _persistence_courseID_vh. With DENY on the
    // inverse side, deleting a Course that still has rows here is refused. @NotNull makes bean
    // validation reject a missing course before the database does.
    @OnDeleteInverse(DeletePolicy.DENY)
    @NotNull
    @JoinColumn(name = "COURSE_ID", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private Course courseID;

    // Calls _persistence_get_sortingOrdinal, which checks the fetch group before reading the
    // field, so an unfetched attribute is handled first instead of returning a stale default of 0.
    public Integer getSortingOrdinal() {
        return _persistence_get_sortingOrdinal();
    }

    // Reads the old value through the getter before writing and reads the new one back afterwards.
    // fireListeners therefore receives exactly what the accessor returns; the change listener was
    // already told by _persistence_set_sortingOrdinal.
    public void setSortingOrdinal(Integer sortOrdinal) {
        Integer oldValue = this.getSortingOrdinal();
        _persistence_set_sortingOrdinal(sortOrdinal);
        EntityInternals.fireListeners(this, "sortingOrdinal", oldValue, this.getSortingOrdinal());
    }

    // Returns the value held by the learning path value holder, so the first call may load the
    // LearningPath lazily.
    public LearningPath getLearningPath() {
        return _persistence_get_learningPath();
    }

    // The getter call here can trigger the lazy load so that listeners receive the real previous
    // path rather than null.
    public void setLearningPath(LearningPath learningPath) {
        LearningPath oldValue = this.getLearningPath();
        _persistence_set_learningPath(learningPath);
        EntityInternals.fireListeners(this, "learningPath", oldValue, this.getLearningPath());
    }

    // Resolves the Course through _persistence_get_courseID and its value holder, which may load
    // it on first access.
    public Course getCourseID() {
        return _persistence_get_courseID();
    }

    // Same old/new pattern as setLearningPath; the new Course is written into both the field and
    // the value holder.
    public void setCourseID(Course courseID) {
        Course oldValue = this.getCourseID();
        _persistence_set_courseID(courseID);
        EntityInternals.fireListeners(this, "courseID", oldValue, this.getCourseID());
    }

    // Non-null here means the row is soft-deleted, as JmixEntityEntry.isDeleted reports.
    public OffsetDateTime getDeletedDate() {
        return _persistence_get_deletedDate();
    }

    // Setting null clears the soft-delete marker, and isDeleted then returns false even if
    // deletedBy is still set.
    public void setDeletedDate(OffsetDateTime deletedDate) {
        OffsetDateTime oldValue = this.getDeletedDate();
        _persistence_set_deletedDate(deletedDate);
        EntityInternals.fireListeners(this, "deletedDate", oldValue, this.getDeletedDate());
    }

    public String getDeletedBy() {
        return _persistence_get_deletedBy();
    }

    // Goes through the fetch-group check and change listener like the other setters before Jmix
    // listeners fire.
    public void setDeletedBy(String deletedBy) {
        String oldValue = this.getDeletedBy();
        _persistence_set_deletedBy(deletedBy);
        EntityInternals.fireListeners(this, "deletedBy", oldValue, this.getDeletedBy());
    }

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    // Jmix calls this through JmixEntityEntry.setLastModifiedDate, so audit updates also reach
    // property listeners.
    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime oldValue = this.getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        EntityInternals.fireListeners(this, "lastModifiedDate", oldValue, this.getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String oldValue = this.getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        EntityInternals.fireListeners(this, "lastModifiedBy", oldValue, this.getLastModifiedBy());
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    // Reached from JmixEntityEntry.setCreatedDate after its cast from Object.
    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime oldValue = this.getCreatedDate();
        _persistence_set_createdDate(createdDate);
        EntityInternals.fireListeners(this, "createdDate", oldValue, this.getCreatedDate());
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String oldValue = this.getCreatedBy();
        _persistence_set_createdBy(createdBy);
        EntityInternals.fireListeners(this, "createdBy", oldValue, this.getCreatedBy());
    }

    // JPA manages the version value; Jmix reaches it through JmixEntityEntry.getVersion.
    public Integer getVersion() {
        return _persistence_get_version();
    }

    public void setVersion(Integer version) {
        Integer oldValue = this.getVersion();
        _persistence_set_version(version);
        EntityInternals.fireListeners(this, "version", oldValue, this.getVersion());
    }

    public UUID getLearningPathCourseID() {
        return _persistence_get_learningPathCourseID();
    }

    // JmixEntityEntry.setEntityId, setGeneratedId and setUuid all end here, so any of them
    // replaces the primary key.
    public void setLearningPathCourseID(UUID id) {
        UUID oldValue = this.getLearningPathCourseID();
        _persistence_set_learningPathCourseID(id);
        EntityInternals.fireListeners(this, "learningPathCourseID", oldValue, this.getLearningPathCourseID());
    }

    // Fixed value so serialized instances stay compatible with this class definition.
    static final long serialVersionUID = 4506294163988294421L;

    // Primary key object cached for EclipseLink. It is transient, so it is not serialized, and
    // _persistence_post_clone sets it to null on copies.
    protected transient Object _persistence_primaryKey;

    // EclipseLink identity-map entry for this instance; transient, so it is not serialized.
    protected transient CacheKey _persistence_cacheKey;

    // Runs after _persistence_shallow_clone. Each value holder is cloned so the copy does not
    // share lazy-load state with the source. Listener, fetch group, session and cached key are
    // dropped so the copy starts without the source's tracking.
    public Object _persistence_post_clone() {
        if (this._persistence_learningPath_vh != null) {
            this._persistence_learningPath_vh = (WeavedAttributeValueHolderInterface) this._persistence_learningPath_vh.clone();
        }
        if (this._persistence_courseID_vh != null) {
            this._persistence_courseID_vh = (WeavedAttributeValueHolderInterface) this._persistence_courseID_vh.clone();
        }
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    // Object.clone copies every field as it is, including the value holder references that
    // _persistence_post_clone then replaces. rethrow turns the checked CloneNotSupportedException
    // into an undeclared throw.
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    // Returns the cached key set by _persistence_setId, not learningPathCourseID; it is null until
    // set.
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    public CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    // Ignores the clone argument and returns a blank instance with sortingOrdinal 0 and all other
    // fields null.
    public Object _persistence_new(final PersistenceObject clone) {
        return new LearningPathCourse();
    }

    // Reads fields directly, without fetch-group checks or value holders, so learningPath and
    // courseID may lag behind their holders. Names are compared with ==, so only the same interned
    // string instances, such as literals, match. Any other name returns null.
    public Object _persistence_get(final String attributeName) {
        if (attributeName == "createdDate") {
            return this.createdDate;
        }
        if (attributeName == "createdBy") {
            return this.createdBy;
        }
        if (attributeName == "lastModifiedDate") {
            return this.lastModifiedDate;
        }
        if (attributeName == "deletedDate") {
            return this.deletedDate;
        }
        if (attributeName == "lastModifiedBy") {
            return this.lastModifiedBy;
        }
        if (attributeName == "sortingOrdinal") {
            return this.sortingOrdinal;
        }
        if (attributeName == "learningPathCourseID") {
            return this.learningPathCourseID;
        }
        if (attributeName == "learningPath") {
            return this.learningPath;
        }
        if (attributeName == "version") {
            return this.version;
        }
        if (attributeName == "courseID") {
            return this.courseID;
        }
        if (attributeName == "deletedBy") {
            return this.deletedBy;
        }
        return null;
    }

    // Writes fields directly: no fetch check, no change event, no Jmix listener, and the value
    // holders are not updated. An unknown name does nothing. A value of the wrong type throws
    // ClassCastException from the cast.
    public void _persistence_set(final String attributeName, final Object attributeValue) {
        if (attributeName == "createdDate") {
            this.createdDate = (OffsetDateTime) attributeValue;
            return;
        }
        if (attributeName == "createdBy") {
            this.createdBy = (String) attributeValue;
            return;
        }
        if (attributeName == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime) attributeValue;
            return;
        }
        if (attributeName == "deletedDate") {
            this.deletedDate = (OffsetDateTime) attributeValue;
            return;
        }
        if (attributeName == "lastModifiedBy") {
            this.lastModifiedBy = (String) attributeValue;
            return;
        }
        if (attributeName == "sortingOrdinal") {
            this.sortingOrdinal = (Integer) attributeValue;
            return;
        }
        if (attributeName == "learningPathCourseID") {
            this.learningPathCourseID = (UUID) attributeValue;
            return;
        }
        if (attributeName == "learningPath") {
            this.learningPath = (LearningPath) attributeValue;
            return;
        }
        if (attributeName == "version") {
            this.version = (Integer) attributeValue;
            return;
        }
        if (attributeName == "courseID") {
            this.courseID = (Course) attributeValue;
            return;
        }
        if (attributeName == "deletedBy") {
            this.deletedBy = (String) attributeValue;
            return;
        }
    }

    // Every plain protected getter follows this shape: check that the attribute is fetched, then
    // return the raw field.
    protected OffsetDateTime _persistence_get_createdDate() {
        this._persistence_checkFetched("createdDate");
        return this.createdDate;
    }

    // Every plain protected setter notifies the listener with the still-unchanged field as the old
    // value, then assigns. Swapping those two steps would report the new value as both old and
    // new.
    protected void _persistence_set_createdDate(final OffsetDateTime createdDate) {
        this._persistence_checkFetchedForSet("createdDate");
        this._persistence_propertyChange("createdDate", this.createdDate, createdDate);
        this.createdDate = createdDate;
    }

    protected String _persistence_get_createdBy() {
        this._persistence_checkFetched("createdBy");
        return this.createdBy;
    }

    protected void _persistence_set_createdBy(final String createdBy) {
        this._persistence_checkFetchedForSet("createdBy");
        this._persistence_propertyChange("createdBy", this.createdBy, createdBy);
        this.createdBy = createdBy;
    }

    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        this._persistence_checkFetched("lastModifiedDate");
        return this.lastModifiedDate;
    }

    protected void _persistence_set_lastModifiedDate(final OffsetDateTime lastModifiedDate) {
        this._persistence_checkFetchedForSet("lastModifiedDate");
        this._persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, lastModifiedDate);
        this.lastModifiedDate = lastModifiedDate;
    }

    protected OffsetDateTime _persistence_get_deletedDate() {
        this._persistence_checkFetched("deletedDate");
        return this.deletedDate;
    }

    // Same check-notify-assign order as _persistence_set_createdDate.
    protected void _persistence_set_deletedDate(final OffsetDateTime deletedDate) {
        this._persistence_checkFetchedForSet("deletedDate");
        this._persistence_propertyChange("deletedDate", this.deletedDate, deletedDate);
        this.deletedDate = deletedDate;
    }

    protected String _persistence_get_lastModifiedBy() {
        this._persistence_checkFetched("lastModifiedBy");
        return this.lastModifiedBy;
    }

    protected void _persistence_set_lastModifiedBy(final String lastModifiedBy) {
        this._persistence_checkFetchedForSet("lastModifiedBy");
        this._persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, lastModifiedBy);
        this.lastModifiedBy = lastModifiedBy;
    }

    // If a fetch group excludes sortingOrdinal, _persistence_checkFetched resolves the attribute
    // before the field is returned.
    protected Integer _persistence_get_sortingOrdinal() {
        this._persistence_checkFetched("sortingOrdinal");
        return this.sortingOrdinal;
    }

    protected void _persistence_set_sortingOrdinal(final Integer sortingOrdinal) {
        this._persistence_checkFetchedForSet("sortingOrdinal");
        this._persistence_propertyChange("sortingOrdinal", this.sortingOrdinal, sortingOrdinal);
        this.sortingOrdinal = sortingOrdinal;
    }

    protected UUID _persistence_get_learningPathCourseID() {
        this._persistence_checkFetched("learningPathCourseID");
        return this.learningPathCourseID;
    }

    // Called by setLearningPathCourseID, so a primary-key change is also reported to the
    // EclipseLink listener.
    protected void _persistence_set_learningPathCourseID(final UUID learningPathCourseID) {
        this._persistence_checkFetchedForSet("learningPathCourseID");
        this._persistence_propertyChange("learningPathCourseID", this.learningPathCourseID, learningPathCourseID);
        this.learningPathCourseID = learningPathCourseID;
    }

    // Creates the holder only once, wrapping whatever the field holds at that moment. The
    // newly-created flag makes _persistence_get_learningPath_vh resync the field and holder on its
    // next call.
    protected void _persistence_initialize_learningPath_vh() {
        if (this._persistence_learningPath_vh == null) {
            this._persistence_learningPath_vh = new ValueHolder(this.learningPath);
            this._persistence_learningPath_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    // Before returning the holder, compares the getter's result with the holder's value by
    // reference and writes the getter's result back if they differ. This keeps the holder
    // consistent when the field was changed without going through it.
    protected WeavedAttributeValueHolderInterface _persistence_get_learningPath_vh() {
        _persistence_initialize_learningPath_vh();
        //if sets via the property don't match, then we must sync via the vh
        if (this._persistence_learningPath_vh.isCoordinatedWithProperty() || this._persistence_learningPath_vh.isNewlyWeavedValueHolder()) {
            LearningPath tempObject = _persistence_get_learningPath();
            if (tempObject != this._persistence_learningPath_vh.getValue()) {
                _persistence_set_learningPath(tempObject);
            }
        }
        return this._persistence_learningPath_vh;
    }

    // When EclipseLink installs a holder that is already loaded, its value is pushed through the
    // setter, which fires a change event, if it differs from the current one. An unloaded holder
    // nulls the field, so the next read goes through the holder and loads.
    protected void _persistence_set_learningPath_vh(WeavedAttributeValueHolderInterface valueHolder) {
        this._persistence_learningPath_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            LearningPath tempObject = _persistence_get_learningPath();
            Object obj = valueHolder.getValue();
            if (tempObject != obj) {
                _persistence_set_learningPath((LearningPath) obj);
            }
        } else {
            this.learningPath = null;
        }
    }

    // The field is always overwritten from the holder, so the holder is the source of truth and
    // reading it may run the lazy load.
    protected LearningPath _persistence_get_learningPath() {
        this._persistence_checkFetched("learningPath");
        _persistence_initialize_learningPath_vh();
        this.learningPath = (LearningPath) this._persistence_learningPath_vh.getValue();
        return this.learningPath;
    }

    // Refreshes the field from the holder first so the old value given to
    // _persistence_propertyChange is the real current path, not a stale field. The new path is
    // then written to both the field and the holder.
    protected void _persistence_set_learningPath(final LearningPath learningPath) {
        this._persistence_checkFetchedForSet("learningPath");
        _persistence_initialize_learningPath_vh();
        this.learningPath = (LearningPath) this._persistence_learningPath_vh.getValue();
        this._persistence_propertyChange("learningPath", this.learningPath, learningPath);
        this.learningPath = learningPath;
        this._persistence_learningPath_vh.setValue(learningPath);
    }

    protected Integer _persistence_get_version() {
        this._persistence_checkFetched("version");
        return this.version;
    }

    protected void _persistence_set_version(final Integer version) {
        this._persistence_checkFetchedForSet("version");
        this._persistence_propertyChange("version", this.version, version);
        this.version = version;
    }

    // Same lazy creation as the learning path holder, applied to courseID.
    protected void _persistence_initialize_courseID_vh() {
        if (this._persistence_courseID_vh == null) {
            this._persistence_courseID_vh = new ValueHolder(this.courseID);
            this._persistence_courseID_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    // Same reference-based resync as _persistence_get_learningPath_vh, for the course reference.
    protected WeavedAttributeValueHolderInterface _persistence_get_courseID_vh() {
        _persistence_initialize_courseID_vh();
        //if sets via the property don't match, then we must sync via the vh
        if (this._persistence_courseID_vh.isCoordinatedWithProperty() || this._persistence_courseID_vh.isNewlyWeavedValueHolder()) {
            Course tempObject = _persistence_get_courseID();
            if (tempObject != this._persistence_courseID_vh.getValue()) {
                _persistence_set_courseID(tempObject);
            }
        }
        return this._persistence_courseID_vh;
    }

    // A loaded holder's value goes through _persistence_set_courseID; an unloaded one nulls the
    // field until the next read.
    protected void _persistence_set_courseID_vh(WeavedAttributeValueHolderInterface valueHolder) {
        this._persistence_courseID_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            Course tempObject = _persistence_get_courseID();
            Object obj = valueHolder.getValue();
            if (tempObject != obj) {
                _persistence_set_courseID((Course) obj);
            }
        } else {
            this.courseID = null;
        }
    }

    // Reads the Course from the holder, so the field always reflects the holder after this call.
    protected Course _persistence_get_courseID() {
        this._persistence_checkFetched("courseID");
        _persistence_initialize_courseID_vh();
        this.courseID = (Course) this._persistence_courseID_vh.getValue();
        return this.courseID;
    }

    // Refreshes the field from the holder, notifies the listener with that old value, then updates
    // the field and holder together.
    protected void _persistence_set_courseID(final Course courseID) {
        this._persistence_checkFetchedForSet("courseID");
        _persistence_initialize_courseID_vh();
        this.courseID = (Course) this._persistence_courseID_vh.getValue();
        this._persistence_propertyChange("courseID", this.courseID, courseID);
        this.courseID = courseID;
        this._persistence_courseID_vh.setValue(courseID);
    }

    protected String _persistence_get_deletedBy() {
        this._persistence_checkFetched("deletedBy");
        return this.deletedBy;
    }

    // Plain check-notify-assign setter; JmixEntityEntry.setDeletedBy reaches it through
    // setDeletedBy.
    protected void _persistence_set_deletedBy(final String deletedBy) {
        this._persistence_checkFetchedForSet("deletedBy");
        this._persistence_propertyChange("deletedBy", this.deletedBy, deletedBy);
        this.deletedBy = deletedBy;
    }

    // Lazy holder for learningPath. It is not a column and is skipped by JAXB, but it is not a
    // Java transient field, so default serialization includes it.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_learningPath_vh;

    // Lazy holder for courseID, handled the same way as _persistence_learningPath_vh.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_courseID_vh;

    // EclipseLink change-tracking listener. While it is null, _persistence_propertyChange does
    // nothing. It is transient and cleared on clone.
    protected transient PropertyChangeListener _persistence_listener;

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(final PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    // Values are compared by reference, not with equals. Two distinct OffsetDateTime objects for
    // the same instant still produce an event, while writing back the same object produces none.
    public void _persistence_propertyChange(final String name, final Object oldValue, final Object newValue) {
        if (this._persistence_listener != null) {
            if (oldValue != newValue) {
                this._persistence_listener.propertyChange(new PropertyChangeEvent(this, name, oldValue, newValue));
            }
        }
    }

    // Attributes known to be loaded; null means the instance is fully fetched.
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    // Flag that EclipseLink reads and writes through the two methods below; transient, so it
    // resets on deserialization.
    protected transient boolean _persistence_shouldRefreshFetchGroup;

    // Session this instance is attached to; transient and cleared by _persistence_post_clone.
    protected transient Session _persistence_session;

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

    // A null fetch group counts every attribute as fetched. Otherwise only attributes in the group
    // count, so a group holding just sortingOrdinal reports createdBy as unfetched.
    public boolean _persistence_isAttributeFetched(final String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    // Read-side guard used by every protected getter: an unfetched attribute is handed to
    // EntityManagerImpl.processUnfetchedAttribute before the field is returned.
    public void _persistence_checkFetched(final String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute((FetchGroupTracker) this, attribute);
        }
    }

    // Write-side counterpart used by every protected setter, resolved through
    // processUnfetchedAttributeForSet.
    public void _persistence_checkFetchedForSet(final String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet((FetchGroupTracker) this, attribute);
        }
    }

    // Creates the entry on first use and caches it. The field is read once into a local so the
    // null check and the return use the same reference.
    public EntityEntry __getEntityEntry() {
        EntityEntry entityEntryLocal = this._jmixEntityEntry;
        if (entityEntryLocal == null) {
            entityEntryLocal = new JmixEntityEntry(this);
            this._jmixEntityEntry = entityEntryLocal;
        }
        return entityEntryLocal;
    }

    // Gives this instance a new entry whose source is this object and copies into it the state of
    // the entry it held before.
    public void __copyEntityEntry() {
        JmixEntityEntry newObj = new JmixEntityEntry(this);
        newObj.copy(this._jmixEntityEntry);
        this._jmixEntityEntry = newObj;
    }

    // Excluded from JPA mapping only. It has no Java transient modifier, so default serialization
    // includes it.
    @Transient
    private EntityEntry _jmixEntityEntry;

    // Equality and hashing are delegated to Jmix through EntityInternals rather than computed from
    // this class's fields.
    public boolean equals(Object o) {
        return EntityInternals.equals(this, o);
    }

    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    public String toString() {
        return EntityInternals.toString(this);
    }

    // Calls EntityInternals.beforeWriteObject with the primary-key attribute name before default
    // serialization writes the fields.
    private void writeObject(ObjectOutputStream stream) throws IOException {
        EntityInternals.beforeWriteObject(this, stream, "learningPathCourseID");
        stream.defaultWriteObject();
    }

    // Calls EntityInternals.beforeReadObject with the same attribute name before default
    // deserialization fills the fields.
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, stream, "learningPathCourseID");
        stream.defaultReadObject();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and the call site infers an unchecked type, so a
        // checked exception leaves unchanged. The declared return type lets callers write throw
        // rethrow(t) to satisfy flow analysis.
        throw (T) thrown;
    }

    // Adapts this entity to Jmix's audit, soft-delete, UUID and version contracts. Every method
    // casts getSource() to LearningPathCourse and goes through the public accessors, so fetch
    // checks and listeners still apply.
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryHasUuid, EntityEntryVersioned {
        /**
         * Returns learningPathCourseID, the same value as getGeneratedIdOrNull and getUuid; it is
         * null until an id is assigned.
         */
        public Object getEntityId() {
            return ((LearningPathCourse) this.getSource()).getLearningPathCourseID();
        }

        /**
         * The argument must be a UUID or the cast throws ClassCastException before anything is
         * written.
         */
        public void setEntityId(Object id) {
            ((LearningPathCourse) this.getSource()).setLearningPathCourseID((UUID) id);
        }

        public Object getGeneratedIdOrNull() {
            return ((LearningPathCourse) this.getSource()).getLearningPathCourseID();
        }

        public void setGeneratedId(Object id) {
            ((LearningPathCourse) this.getSource()).setLearningPathCourseID((UUID) id);
        }

        /**
         * The date must be an OffsetDateTime, the type getCreatedDateClass reports, or the cast
         * fails.
         */
        public void setCreatedDate(Object date) {
            ((LearningPathCourse) this.getSource()).setCreatedDate((OffsetDateTime) date);
        }

        public Object getCreatedDate() {
            return ((LearningPathCourse) this.getSource()).getCreatedDate();
        }

        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        /**
         * Expects a String user value, matching getCreatedByClass.
         */
        public void setCreatedBy(Object user) {
            ((LearningPathCourse) this.getSource()).setCreatedBy((String) user);
        }

        public Object getCreatedBy() {
            return ((LearningPathCourse) this.getSource()).getCreatedBy();
        }

        public Class getCreatedByClass() {
            return String.class;
        }

        public void setLastModifiedDate(Object date) {
            ((LearningPathCourse) this.getSource()).setLastModifiedDate((OffsetDateTime) date);
        }

        public Object getLastModifiedDate() {
            return ((LearningPathCourse) this.getSource()).getLastModifiedDate();
        }

        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        public void setLastModifiedBy(Object user) {
            ((LearningPathCourse) this.getSource()).setLastModifiedBy((String) user);
        }

        public Object getLastModifiedBy() {
            return ((LearningPathCourse) this.getSource()).getLastModifiedBy();
        }

        public Class getLastModifiedByClass() {
            return String.class;
        }

        /**
         * Writing a date here marks the row deleted for isDeleted, and writing null restores it.
         */
        public void setDeletedDate(Object date) {
            ((LearningPathCourse) this.getSource()).setDeletedDate((OffsetDateTime) date);
        }

        public Object getDeletedDate() {
            return ((LearningPathCourse) this.getSource()).getDeletedDate();
        }

        public Class getDeletedDateClass() {
            return OffsetDateTime.class;
        }

        public void setDeletedBy(Object user) {
            ((LearningPathCourse) this.getSource()).setDeletedBy((String) user);
        }

        public Object getDeletedBy() {
            return ((LearningPathCourse) this.getSource()).getDeletedBy();
        }

        public Class getDeletedByClass() {
            return String.class;
        }

        /**
         * Only deletedDate decides. For example, deletedDate null with deletedBy set returns
         * false, while any non-null date returns true.
         */
        public boolean isDeleted() {
            return ((LearningPathCourse) this.getSource()).getDeletedDate() != null;
        }

        public UUID getUuid() {
            return ((LearningPathCourse) this.getSource()).getLearningPathCourseID();
        }

        public void setUuid(UUID uuid) {
            ((LearningPathCourse) this.getSource()).setLearningPathCourseID(uuid);
        }

        /**
         * Accepts only an Integer, matching the Integer version column.
         */
        public void setVersion(Object version) {
            ((LearningPathCourse) this.getSource()).setVersion((Integer) version);
        }

        public Object getVersion() {
            return ((LearningPathCourse) this.getSource()).getVersion();
        }

        /**
         * The given entity becomes getSource(), so it must be a LearningPathCourse for the casts
         * in this class to succeed.
         */
        public JmixEntityEntry(io.jmix.core.Entity entity) {
            super(entity);
        }
    }
}
