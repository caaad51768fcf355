/*
 * Persists a link between a numeric course ID and a CourseCategory as a Jmix/JPA entity with a
 * UUID key, audit fields, soft-delete fields and an optimistic-lock version. Each public setter
 * reads the old value, stores the new one through a protected _persistence_set_* method, then
 * reports the change to Jmix listeners via EntityInternals. Each protected accessor first checks
 * that the attribute is in the current EclipseLink fetch group, and each protected setter also
 * notifies the EclipseLink change listener. The category reference is kept both in its field and
 * in a value holder that supports lazy loading, and the accessors keep the two in step. The nested
 * JmixEntityEntry exposes the id, audit, soft-delete, UUID and version values to Jmix through the
 * public accessors.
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
import io.jmix.core.metamodel.annotation.NumberFormat;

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
 * At most one row may exist per pair of course category and course ID. The index covers only rows
 * whose DELETED_DATE is null, so a soft-deleted row frees its pair.
 */
@JmixEntity
@Table(name = "BIFREF_COURSE_STATISTIC_CATEGORY", indexes = {
        @Index(name = "IDX_BIFREF_COURSE_STATISTIC_CATEGORY_COURSE_CATEGORY", columnList = "COURSE_CATEGORY_ID, COURSE_ID", unique = true)
})
@Entity(name = "BIFREF_CourseStatisticCategory")
public class CourseStatisticCategory implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    // Primary key. @JmixGeneratedValue lets Jmix assign a UUID when the instance is created.
    // JmixEntityEntry returns this same value as the entity id, the generated id and the UUID.
    @JmixGeneratedValue
    @Column(name = "COURSE_STATISTIC_CATEGORY_ID", nullable = false)
    @Id
    private UUID courseStatisticCategoryID;

    // Required course number. The pattern "########0" prints digits with no grouping separator and
    // at least one digit, so 1234567 shows as "1234567" and 0 shows as "0".
    @NumberFormat(pattern = "########0")
    @Column(name = "COURSE_ID", nullable = false)
    @NotNull
    private Long courseID;

    // Required, lazily loaded reference to the owning category. With OnDeleteInverse CASCADE, Jmix
    // deletes this row when the referenced CourseCategory is deleted. Reads and writes go through
    // the value holder declared near the end of the class.
    @OnDeleteInverse(DeletePolicy.CASCADE)
    @JoinColumn(name = "COURSE_CATEGORY_ID", nullable = false)
    @NotNull
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private CourseCategory courseCategoryID;

    // Soft-delete marker. Jmix fills this and deletedDate instead of removing the row. Only
    // deletedDate decides whether the row counts as deleted.
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    // A non-null value here is exactly what JmixEntityEntry.isDeleted tests.
    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;

    // Audit fields. Jmix auditing fills these on create and update through the JmixEntityEntry
    // setters, so application code normally leaves them alone.
    @LastModifiedBy
    @Column(name = "LAST_MODIFIED_BY")
    private String lastModifiedBy;

    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private OffsetDateTime lastModifiedDate;

    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;

    @CreatedDate
    @Column(name = "CREATED_DATE")
    private OffsetDateTime createdDate;

    // Optimistic-lock counter. JPA compares it on update and rejects a write based on a stale
    // copy, then increments it.
    @Column(name = "VERSION", nullable = false)
    @Version
    private Integer version;

    // Reads through the fetch-group check rather than the raw field.
    public Long getCourseID() {
        return this._persistence_get_courseID();
    }

    // Same three-step pattern as every public setter below: capture the old value, store the new
    // one with EclipseLink change tracking, then notify Jmix listeners.
    public void setCourseID(Long courseID) {
        // The old value is read through the getter so the fetch-group check runs before anything
        // is compared.
        Long oldValue = this.getCourseID();
        this._persistence_set_courseID(courseID);
        Object unused = null;
        // The new value is read back through the getter, so listeners see what was actually
        // stored.
        EntityInternals.fireListeners(this, "courseID", oldValue, this.getCourseID());
    }

    // May trigger a lazy load: the protected getter asks the value holder, which fetches the
    // category if it is not yet instantiated.
    public CourseCategory getCourseCategoryID() {
        return this._persistence_get_courseCategoryID();
    }

    // The old value comes through the value holder, so a not-yet-loaded category is loaded before
    // the change is reported.
    public void setCourseCategoryID(CourseCategory courseCategoryID) {
        CourseCategory oldValue = this.getCourseCategoryID();
        this._persistence_set_courseCategoryID(courseCategoryID);
        Object unused = null;
        EntityInternals.fireListeners(this, "courseCategoryID", oldValue, this.getCourseCategoryID());
    }

    public Integer getVersion() {
        return this._persistence_get_version();
    }

    // JmixEntityEntry.setVersion routes here, so Jmix-driven version changes also reach the change
    // listener and property listeners.
    public void setVersion(Integer version) {
        Integer oldValue = this.getVersion();
        this._persistence_set_version(version);
        Object unused = null;
        EntityInternals.fireListeners(this, "version", oldValue, this.getVersion());
    }

    public OffsetDateTime getCreatedDate() {
        return this._persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime oldValue = this.getCreatedDate();
        this._persistence_set_createdDate(createdDate);
        Object unused = null;
        EntityInternals.fireListeners(this, "createdDate", oldValue, this.getCreatedDate());
    }

    public String getCreatedBy() {
        return this._persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String oldValue = this.getCreatedBy();
        this._persistence_set_createdBy(createdBy);
        Object unused = null;
        EntityInternals.fireListeners(this, "createdBy", oldValue, this.getCreatedBy());
    }

    public OffsetDateTime getLastModifiedDate() {
        return this._persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime oldValue = this.getLastModifiedDate();
        this._persistence_set_lastModifiedDate(lastModifiedDate);
        Object unused = null;
        EntityInternals.fireListeners(this, "lastModifiedDate", oldValue, this.getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return this._persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String oldValue = this.getLastModifiedBy();
        this._persistence_set_lastModifiedBy(lastModifiedBy);
        Object unused = null;
        EntityInternals.fireListeners(this, "lastModifiedBy", oldValue, this.getLastModifiedBy());
    }

    public OffsetDateTime getDeletedDate() {
        return this._persistence_get_deletedDate();
    }

    public void setDeletedDate(OffsetDateTime deletedDate) {
        OffsetDateTime oldValue = this.getDeletedDate();
        this._persistence_set_deletedDate(deletedDate);
        Object unused = null;
        EntityInternals.fireListeners(this, "deletedDate", oldValue, this.getDeletedDate());
    }

    public String getDeletedBy() {
        return this._persistence_get_deletedBy();
    }

    public void setDeletedBy(String deletedBy) {
        String oldValue = this.getDeletedBy();
        this._persistence_set_deletedBy(deletedBy);
        Object unused = null;
        EntityInternals.fireListeners(this, "deletedBy", oldValue, this.getDeletedBy());
    }

    public UUID getCourseStatisticCategoryID() {
        return this._persistence_get_courseStatisticCategoryID();
    }

    // JmixEntityEntry's setEntityId, setGeneratedId and setUuid all end up here.
    public void setCourseStatisticCategoryID(UUID id) {
        UUID oldValue = this.getCourseStatisticCategoryID();
        this._persistence_set_courseStatisticCategoryID(id);
        Object unused = null;
        EntityInternals.fireListeners(this, "courseStatisticCategoryID", oldValue, this.getCourseStatisticCategoryID());
    }

    // Called on a shallow copy. Without cloning the value holder, the copy and the source would
    // share one holder, and setting the category on one would change it on the other. Listener,
    // fetch group, session and cached primary key are cleared so the copy carries none of the
    // source's tracking state. Returns this same copy.
    public Object _persistence_post_clone() {
        if (this._persistence_courseCategoryID_vh != null) {
            this._persistence_courseCategoryID_vh = (WeavedAttributeValueHolderInterface)this._persistence_courseCategoryID_vh.clone();
        }

        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    // Field-by-field copy via Object.clone. The class implements Cloneable, and anything thrown is
    // rethrown unchanged through sneakyThrow.
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Primary key cached by EclipseLink. It is separate from the UUID field and is cleared on
    // clone.
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    // Identity-map cache key for this instance. EclipseLink sets and reads it.
    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey key) {
        this._persistence_cacheKey = key;
    }

    // Factory for EclipseLink. The argument is not used, and the result is an empty instance with
    // every field null.
    public Object _persistence_new(final PersistenceObject activeInstance) {
        return new CourseStatisticCategory();
    }

    // Returns the raw field for a named attribute, with no fetch-group check and no value-holder
    // access. For courseCategoryID this is whatever the field last held, which is null after a
    // value holder that is not yet instantiated was installed. Any other name yields null.
    public Object _persistence_get(String attributeName) {
        if (attributeName == "createdDate") {
            return this.createdDate;
        } else if (attributeName == "deletedDate") {
            return this.deletedDate;
        } else if (attributeName == "lastModifiedDate") {
            return this.lastModifiedDate;
        } else if (attributeName == "createdBy") {
            return this.createdBy;
        } else if (attributeName == "lastModifiedBy") {
            return this.lastModifiedBy;
        } else if (attributeName == "courseCategoryID") {
            return this.courseCategoryID;
        } else if (attributeName == "courseStatisticCategoryID") {
            return this.courseStatisticCategoryID;
        } else if (attributeName == "courseID") {
            return this.courseID;
        } else if (attributeName == "version") {
            return this.version;
        } else {
            return attributeName == "deletedBy" ? this.deletedBy : null;
        }
    }

    // Writes the raw field with no fetch-group check and no change events. A value of the wrong
    // type fails the cast with ClassCastException, and an unknown name is ignored.
    public void _persistence_set(String attributeName, Object value) {
        if (attributeName == "createdDate") {
            this.createdDate = (OffsetDateTime)value;
        } else if (attributeName == "deletedDate") {
            this.deletedDate = (OffsetDateTime)value;
        } else if (attributeName == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime)value;
        } else if (attributeName == "createdBy") {
            this.createdBy = (String)value;
        } else if (attributeName == "lastModifiedBy") {
            this.lastModifiedBy = (String)value;
        } else if (attributeName == "courseCategoryID") {
            this.courseCategoryID = (CourseCategory)value;
        } else if (attributeName == "courseStatisticCategoryID") {
            this.courseStatisticCategoryID = (UUID)value;
        } else if (attributeName == "courseID") {
            this.courseID = (Long)value;
        } else if (attributeName == "version") {
            this.version = (Integer)value;
        } else if (attributeName == "deletedBy") {
            this.deletedBy = (String)value;
        }
    }

    // The fetch-group check runs before the read, so an attribute left out of a partial load is
    // handed to EntityManagerImpl first.
    protected OffsetDateTime _persistence_get_createdDate() {
        this._persistence_checkFetched("createdDate");
        return this.createdDate;
    }

    // The change event is sent before the assignment because afterwards the old value would no
    // longer be available.
    protected void _persistence_set_createdDate(OffsetDateTime createdDate) {
        this._persistence_checkFetchedForSet("createdDate");
        this._persistence_propertyChange("createdDate", this.createdDate, createdDate);
        this.createdDate = createdDate;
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

    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        this._persistence_checkFetched("lastModifiedDate");
        return this.lastModifiedDate;
    }

    protected void _persistence_set_lastModifiedDate(OffsetDateTime lastModifiedDate) {
        this._persistence_checkFetchedForSet("lastModifiedDate");
        this._persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, lastModifiedDate);
        this.lastModifiedDate = lastModifiedDate;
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

    protected String _persistence_get_lastModifiedBy() {
        this._persistence_checkFetched("lastModifiedBy");
        return this.lastModifiedBy;
    }

    protected void _persistence_set_lastModifiedBy(String lastModifiedBy) {
        this._persistence_checkFetchedForSet("lastModifiedBy");
        this._persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, lastModifiedBy);
        this.lastModifiedBy = lastModifiedBy;
    }

    // Creates the holder on first use, wrapping the current field value, and flags it as new so
    // the next holder read resyncs it with the field.
    protected void _persistence_initialize_courseCategoryID_vh() {
        if (this._persistence_courseCategoryID_vh == null) {
            this._persistence_courseCategoryID_vh = new ValueHolder(this.courseCategoryID);
            ((WeavedAttributeValueHolderInterface)this._persistence_courseCategoryID_vh).setIsNewlyWeavedValueHolder(true);
        }

    }

    // Gives EclipseLink the holder. If the holder is new or coordinated with the property, the
    // current reference is read and pushed into the holder when the two differ by identity.
    protected WeavedAttributeValueHolderInterface _persistence_get_courseCategoryID_vh() {
        this._persistence_initialize_courseCategoryID_vh();
        if (((WeavedAttributeValueHolderInterface)this._persistence_courseCategoryID_vh).isCoordinatedWithProperty() || ((WeavedAttributeValueHolderInterface)this._persistence_courseCategoryID_vh).isNewlyWeavedValueHolder()) {
            // Goes through the getter, which refreshes the field from the holder.
            CourseCategory courseCategoryID = this._persistence_get_courseCategoryID();
            if (courseCategoryID != ((WeavedAttributeValueHolderInterface)this._persistence_courseCategoryID_vh).getValue()) {
                this._persistence_set_courseCategoryID(courseCategoryID);
            }
        }

        return this._persistence_courseCategoryID_vh;
    }

    // Installs a holder supplied by EclipseLink. If it already holds its value, the field is
    // resynced through the getter. Otherwise the field is cleared so the next read goes to the
    // holder.
    protected void _persistence_set_courseCategoryID_vh(WeavedAttributeValueHolderInterface courseCategoryID_vh) {
        this._persistence_courseCategoryID_vh = courseCategoryID_vh;
        if (((WeavedAttributeValueHolderInterface)courseCategoryID_vh).isInstantiated()) {
            CourseCategory courseCategoryID = this._persistence_get_courseCategoryID();
            Object old_courseCategoryID = ((WeavedAttributeValueHolderInterface)courseCategoryID_vh).getValue();
            if (courseCategoryID != old_courseCategoryID) {
                this._persistence_set_courseCategoryID((CourseCategory)old_courseCategoryID);
            }
        } else {
            // Clearing the field keeps the raw field from showing a category that belongs to the
            // replaced holder.
            this.courseCategoryID = null;
        }

    }

    // The holder is the source of truth: the field is overwritten with the holder's value on every
    // read, and a holder that is not instantiated loads the category here.
    protected CourseCategory _persistence_get_courseCategoryID() {
        this._persistence_checkFetched("courseCategoryID");
        this._persistence_initialize_courseCategoryID_vh();
        this.courseCategoryID = (CourseCategory)((WeavedAttributeValueHolderInterface)this._persistence_courseCategoryID_vh).getValue();
        return this.courseCategoryID;
    }

    protected void _persistence_set_courseCategoryID(CourseCategory courseCategoryID) {
        this._persistence_checkFetchedForSet("courseCategoryID");
        this._persistence_initialize_courseCategoryID_vh();
        // The field is refreshed from the holder first so the change event reports the real old
        // reference. For example, with the field null and the holder able to load category A,
        // setting B reports A to B rather than null to B.
        this.courseCategoryID = (CourseCategory)((WeavedAttributeValueHolderInterface)this._persistence_courseCategoryID_vh).getValue();
        this._persistence_propertyChange("courseCategoryID", this.courseCategoryID, courseCategoryID);
        // Both the field and the holder get the new reference, so later reads through either
        // agree.
        this.courseCategoryID = courseCategoryID;
        ((WeavedAttributeValueHolderInterface)this._persistence_courseCategoryID_vh).setValue(courseCategoryID);
    }

    // Id accessors follow the same check-then-read and check-notify-assign order as the others.
    protected UUID _persistence_get_courseStatisticCategoryID() {
        this._persistence_checkFetched("courseStatisticCategoryID");
        return this.courseStatisticCategoryID;
    }

    protected void _persistence_set_courseStatisticCategoryID(UUID courseStatisticCategoryID) {
        this._persistence_checkFetchedForSet("courseStatisticCategoryID");
        this._persistence_propertyChange("courseStatisticCategoryID", this.courseStatisticCategoryID, courseStatisticCategoryID);
        this.courseStatisticCategoryID = courseStatisticCategoryID;
    }

    protected Long _persistence_get_courseID() {
        this._persistence_checkFetched("courseID");
        return this.courseID;
    }

    protected void _persistence_set_courseID(Long courseID) {
        this._persistence_checkFetchedForSet("courseID");
        this._persistence_propertyChange("courseID", this.courseID, courseID);
        this.courseID = courseID;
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

    // Listener EclipseLink attaches for attribute change tracking. It is null when no change
    // tracking is active.
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    // Compares old and new by reference. Re-setting the same instance sends nothing, while an
    // equal but separate object, such as a second boxed Long holding 1000, counts as a change.
    public void _persistence_propertyChange(String attributeName, Object oldValue, Object newValue) {
        if (this._persistence_listener != null && oldValue != newValue) {
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, attributeName, oldValue, newValue));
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

    // A null fetch group means the whole object was loaded. Otherwise only attributes named in the
    // group count as fetched.
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    // Delegates handling of a read of an unloaded attribute to EntityManagerImpl before the field
    // is used.
    public void _persistence_checkFetched(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }

    }

    // Same check as for reads, but the set variant of the EntityManagerImpl handler is used.
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }

    }

    // Per-instance Jmix state. It is excluded from the table but is not Java-transient, so clone
    // and serialization carry the reference along.
    @Transient
    private EntityEntry _jmixEntityEntry;

    // Created on the first call and reused afterwards, bound to this instance.
    public EntityEntry __getEntityEntry() {
        return (EntityEntry)(this._jmixEntityEntry == null ? (this._jmixEntityEntry = new CourseStatisticCategory.JmixEntityEntry(this)) : this._jmixEntityEntry);
    }

    // After a shallow clone, the copy's entry still points at the source object. This builds an
    // entry bound to this instance and copies the old entry's state into it.
    public void __copyEntityEntry() {
        CourseStatisticCategory.JmixEntityEntry entityEntry = new CourseStatisticCategory.JmixEntityEntry(this);
        entityEntry.copy(this._jmixEntityEntry);
        this._jmixEntityEntry = entityEntry;
    }

    // Equality and hash code both come from EntityInternals, so they stay consistent with each
    // other.
    public boolean equals(Object obj) {
        return EntityInternals.equals(this, obj);
    }

    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    public String toString() {
        return EntityInternals.toString(this);
    }

    // Changing this value makes previously serialized instances fail to deserialize.
    static final long serialVersionUID = 2521789181987650719L;

    // The EntityInternals hook, given the id attribute name, runs before default serialization.
    // Fields declared transient below are not written.
    private void writeObject(ObjectOutputStream out) throws IOException {
        EntityInternals.beforeWriteObject(this, out, "courseStatisticCategoryID");
        out.defaultWriteObject();
    }

    // Mirror of writeObject: the same hook and attribute name run before default deserialization.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, in, "courseStatisticCategoryID");
        in.defaultReadObject();
    }

    // EclipseLink session-bound state. Java-transient, so it is dropped on serialization and must
    // be restored by the persistence layer.
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    // Only JPA-@Transient, not Java-transient, so Java serialization still writes the holder.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_courseCategoryID_vh;
    protected transient PropertyChangeListener _persistence_listener;
    // Also only JPA-@Transient, so serialization keeps the partial-load record with the instance.
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    // Flag EclipseLink reads to decide whether the fetch group should be reloaded.
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;

    // The cast to T is erased at runtime, so a checked Throwable escapes without a throws clause.
    // The declared return type lets callers write throw sneakyThrow(...). It never returns
    // normally.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }

    // Adapts this entity to Jmix's auditing, soft-delete, UUID and versioning contracts. Each
    // method casts its source back to CourseStatisticCategory and uses the public accessors, so
    // listeners fire on every write.
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryHasUuid, EntityEntryVersioned {
        /**
         * Entity id, generated id and UUID all map to the single UUID field.
         */
        public Object getEntityId() {
            return ((CourseStatisticCategory)this.getSource()).getCourseStatisticCategoryID();
        }

        /**
         * A non-UUID argument fails the cast with ClassCastException.
         */
        public void setEntityId(Object entityId) {
            ((CourseStatisticCategory)this.getSource()).setCourseStatisticCategoryID(((UUID)entityId));
        }

        /**
         * Returns null until an id has been assigned.
         */
        public Object getGeneratedIdOrNull() {
            return ((CourseStatisticCategory)this.getSource()).getCourseStatisticCategoryID();
        }

        public void setGeneratedId(Object generatedId) {
            ((CourseStatisticCategory)this.getSource()).setCourseStatisticCategoryID(((UUID)generatedId));
        }

        /**
         * Each audit setter casts its Object argument to the type its matching get...Class method
         * reports.
         */
        public void setCreatedDate(Object createdDate) {
            ((CourseStatisticCategory)this.getSource()).setCreatedDate(((OffsetDateTime)createdDate));
        }

        public Object getCreatedDate() {
            return ((CourseStatisticCategory)this.getSource()).getCreatedDate();
        }

        /**
         * Tells Jmix to supply an OffsetDateTime for the creation timestamp.
         */
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        /**
         * The creator is stored as a String, matching getCreatedByClass.
         */
        public void setCreatedBy(Object createdBy) {
            ((CourseStatisticCategory)this.getSource()).setCreatedBy(((String)createdBy));
        }

        public Object getCreatedBy() {
            return ((CourseStatisticCategory)this.getSource()).getCreatedBy();
        }

        public Class getCreatedByClass() {
            return String.class;
        }

        /**
         * Called by Jmix auditing on each update.
         */
        public void setLastModifiedDate(Object lastModifiedDate) {
            ((CourseStatisticCategory)this.getSource()).setLastModifiedDate(((OffsetDateTime)lastModifiedDate));
        }

        public Object getLastModifiedDate() {
            return ((CourseStatisticCategory)this.getSource()).getLastModifiedDate();
        }

        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        public void setLastModifiedBy(Object lastModifiedBy) {
            ((CourseStatisticCategory)this.getSource()).setLastModifiedBy(((String)lastModifiedBy));
        }

        public Object getLastModifiedBy() {
            return ((CourseStatisticCategory)this.getSource()).getLastModifiedBy();
        }

        public Class getLastModifiedByClass() {
            return String.class;
        }

        /**
         * Setting a non-null date marks the row deleted. Setting null restores it.
         */
        public void setDeletedDate(Object deletedDate) {
            ((CourseStatisticCategory)this.getSource()).setDeletedDate(((OffsetDateTime)deletedDate));
        }

        public Object getDeletedDate() {
            return ((CourseStatisticCategory)this.getSource()).getDeletedDate();
        }

        public Class getDeletedDateClass() {
            return OffsetDateTime.class;
        }

        /**
         * Stored for auditing only. isDeleted ignores it.
         */
        public void setDeletedBy(Object deletedBy) {
            ((CourseStatisticCategory)this.getSource()).setDeletedBy(((String)deletedBy));
        }

        public Object getDeletedBy() {
            return ((CourseStatisticCategory)this.getSource()).getDeletedBy();
        }

        public Class getDeletedByClass() {
            return String.class;
        }

        /**
         * Deleted exactly when deletedDate is non-null. For example, a row with deletedBy set but
         * deletedDate null is not deleted.
         */
        public boolean isDeleted() {
            return ((CourseStatisticCategory)this.getSource()).getDeletedDate() != null;
        }

        /**
         * UUID view of the same key used as the entity id.
         */
        public UUID getUuid() {
            return ((CourseStatisticCategory)this.getSource()).getCourseStatisticCategoryID();
        }

        public void setUuid(UUID uuid) {
            ((CourseStatisticCategory)this.getSource()).setCourseStatisticCategoryID(uuid);
        }

        /**
         * Routed through the public setter so listeners see Jmix-driven version changes.
         */
        public void setVersion(Object version) {
            ((CourseStatisticCategory)this.getSource()).setVersion(((Integer)version));
        }

        public Object getVersion() {
            return ((CourseStatisticCategory)this.getSource()).getVersion();
        }

        /**
         * Bound to the instance it describes. __getEntityEntry and __copyEntityEntry pass this.
         */
        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }
    }
}
