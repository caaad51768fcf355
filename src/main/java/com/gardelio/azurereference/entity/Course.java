/*
 * Course records are stored in table BIFREF_COURSE, each with a numeric id, a required title and
 * duration, an optional large-text description, a lazy many-to-one link to CourseCategory and four
 * audit fields. Each public getter and setter goes through a protected _persistence_ accessor,
 * which first checks the attribute against the current fetch group. On a write, that accessor
 * reports the old and new values to any attached PropertyChangeListener before storing the value,
 * and the public setter then passes the same pair to EntityInternals.fireListeners. The category
 * reference lives both in its field and in a ValueHolder, and the accessors copy the value between
 * the two. The nested JmixEntityEntry reads and writes the id and audit fields through the public
 * accessors, so those writes raise the same notifications.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.EntityEntry;
import io.jmix.core.entity.BaseEntityEntry;
import io.jmix.core.entity.EntityEntryAuditable;
import io.jmix.core.entity.JmixEntityEntryEnhanced;
import io.jmix.core.entity.JmixSettersEnhanced;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.impl.EntityInternals;
import io.jmix.core.metamodel.annotation.InstanceName;
import io.jmix.core.metamodel.annotation.JmixEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.Lob;
import jakarta.persistence.ManyToOne;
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
 * Entity to hold course information
 */

@JmixEntity
// Table annotation is JPA specific, and specifies table details, including index.
@Table(name = "BIFREF_COURSE", indexes = {
        @Index(name = "IDX_BIFREF_COURSE_COURSE_CATEGORY", columnList = "COURSE_CATEGORY_ID")
})
@Entity(name = "BIFREF_Course")
public class Course implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker,
        PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker, PersistenceWeavedChangeTracking,
        io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {


    // Use the JmixGeneratedValue instead of the normal JPA @GeneratedValue
    @JmixGeneratedValue
    @Id
    @Column(name = "COURSE_ID", nullable = false)
    private Long courseID;

    // Marked as the instance name, so Jmix uses the title to name a Course. Both the column and
    // bean validation require a value.
    @InstanceName
    @Column(name = "TITLE", nullable = false)
    @NotNull
    private String title;

    // Next, the many to one, or 1:N relation to the CourseCategory.  It is mapped by the Join column.
    @JoinColumn(name = "COURSE_CATEGORY_ID")
    @ManyToOne(fetch = FetchType.LAZY)
    private CourseCategory courseCategory;


    // Note: The column name is the column in the database.
    @Column(name = "DESCRIPTION")
    @Lob
    private String description;


    // Required by the column and by validation, but nothing checks the range, so zero or a
    // negative number is accepted.
    @Column(name = "DURATION_IN_MINUTES", nullable = false)
    @NotNull
    private Integer durationInMinutes;


    // The nested JmixEntityEntry writes this through setCreatedBy, so audit stamping follows the
    // normal setter path.
    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;


    // Written through JmixEntityEntry.setCreatedDate, which casts its Object argument to
    // OffsetDateTime.
    @CreatedDate
    @Column(name = "CREATED_DATE")
    private OffsetDateTime createdDate;


    // Set by the audit entry's setLastModifiedBy, which casts its argument to String.
    @LastModifiedBy
    @Column(name = "LAST_MODIFIED_BY")
    private String lastModifiedBy;


    // Kept as OffsetDateTime, which matches what getLastModifiedDateClass reports to the audit
    // entry.
    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private OffsetDateTime lastModifiedDate;


    // Reads through the fetch-group check, so reading a title that is outside a partial fetch
    // group is handed to EntityManagerImpl.processUnfetchedAttribute first.
    public String getTitle() {
        return _persistence_get_title();
    }

    public void setTitle(String title) {
        // The old value is captured through the getter before the write, so fireListeners gets the
        // value that was in place before this call.
        final String __old = getTitle();
        _persistence_set_title(title);
        EntityEntry __entityEntry = null;
        // The new value is read back through the getter rather than taken from the argument, so
        // listeners see what was actually stored.
        EntityInternals.fireListeners(this, "title", __old, getTitle());
    }

    public CourseCategory getCourseCategory() {
        // Returns whatever the value holder holds, because the accessor copies the holder's value
        // into the field on every read.
        return _persistence_get_courseCategory();
    }

    public void setCourseCategory(CourseCategory courseCategory) {
        // Reading the old category here may create the value holder, which this setter needs
        // before it writes.
        final CourseCategory __old = getCourseCategory();
        _persistence_set_courseCategory(courseCategory);
        EntityEntry __entityEntry = null;
        EntityInternals.fireListeners(this, "courseCategory", __old, getCourseCategory());
    }

    public String getDescription() {
        return _persistence_get_description();
    }


    public void setDescription(String description) {
        final String __old = getDescription();
        _persistence_set_description(description);
        EntityEntry __entityEntry = null;
        EntityInternals.fireListeners(this, "description", __old, getDescription());
    }

    public Integer getDurationInMinutes() {
        // Passes through the same fetch-group check as the other reads.
        return _persistence_get_durationInMinutes();
    }

    public void setDurationInMinutes(Integer durationInMinutes) {
        // Gets the same old/new notification as the title setter, using the boxed Integer values.
        final Integer __old = getDurationInMinutes();
        _persistence_set_durationInMinutes(durationInMinutes);
        EntityEntry __entityEntry = null;
        EntityInternals.fireListeners(this, "durationInMinutes", __old, getDurationInMinutes());
    }


    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        final String __old = getCreatedBy();
        _persistence_set_createdBy(createdBy);
        EntityEntry __entityEntry = null;
        EntityInternals.fireListeners(this, "createdBy", __old, getCreatedBy());
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        final OffsetDateTime __old = getCreatedDate();
        _persistence_set_createdDate(createdDate);
        EntityEntry __entityEntry = null;
        EntityInternals.fireListeners(this, "createdDate", __old, getCreatedDate());
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        final String __old = getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        EntityEntry __entityEntry = null;
        EntityInternals.fireListeners(this, "lastModifiedBy", __old, getLastModifiedBy());
    }

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        final OffsetDateTime __old = getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        EntityEntry __entityEntry = null;
        EntityInternals.fireListeners(this, "lastModifiedDate", __old, getLastModifiedDate());
    }

    public Long getCourseID() {
        // Both JmixEntityEntry.getEntityId and getGeneratedIdOrNull return this value, so it is
        // null until an id is assigned.
        return _persistence_get_courseID();
    }

    // Both JmixEntityEntry.setEntityId and setGeneratedId route through this setter, so assigning
    // an id notifies listeners under the name "courseID".
    public void setCourseID(Long id) {
        final Long __old = getCourseID();
        _persistence_set_courseID(id);
        EntityEntry __entityEntry = null;
        EntityInternals.fireListeners(this, "courseID", __old, getCourseID());
    }

    // After a shallow clone the copy shares every field reference with the source. Cloning the
    // category holder gives the copy its own holder, and clearing the listener, fetch group,
    // session and primary key leaves the copy unattached to the source's tracking state.
    public Object _persistence_post_clone() {
        if (_persistence_courseCategory_vh != null) {
            _persistence_courseCategory_vh = (WeavedAttributeValueHolderInterface) _persistence_courseCategory_vh.clone();
        }
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    public Object _persistence_shallow_clone() {
        try {
            // The class implements Cloneable, so Object.clone does a field-by-field copy. Any
            // throwable is passed through rethrow unchanged.
            return super.clone();
        } catch (Throwable __ee) {
            throw rethrow(__ee);
        }
    }

    public Object _persistence_new(PersistenceObject __persistence_o) {
        // Ignores its argument and returns a new empty Course with no id, holder or listener.
        return new Course();
    }

    // Fixed serial version, used to check that a serialized Course matches this class when it is
    // read back.
    static final long serialVersionUID = 4380501801690816004L;
    /**
     * create and manage any jpa transient fields and operations within the below region
     */ // #region <jpa managed fields / operations>
    protected transient Object _persistence_primaryKey;

    public Object _persistence_getId() {
        // Returns the cached primary key. It is kept apart from courseID, is null until set and is
        // reset on clone.
        return _persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        _persistence_primaryKey = id;
    }

    // Transient, so the cache key is neither serialized nor persisted.
    protected transient CacheKey _persistence_cacheKey;

    public CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        _persistence_cacheKey = cacheKey;
    }

    /**
     * Allow valuesHolder to be accessed without causing fetching/instantiation.
     */
    public Object _persistence_get(String name) {
        // Reads fields directly, with no fetch-group check and no value-holder copy, so reading a
        // field never triggers a load. The names match those used by the public setters.
        if (name == "createdDate") {
            return this.createdDate;
        }
        if (name == "createdBy") {
            return this.createdBy;
        }
        if (name == "lastModifiedDate") {
            return this.lastModifiedDate;
        }
        if (name == "lastModifiedBy") {
            return this.lastModifiedBy;
        }
        if (name == "durationInMinutes") {
            return this.durationInMinutes;
        }
        if (name == "description") {
            return this.description;
        }
        if (name == "title") {
            return this.title;
        }
        if (name == "courseID") {
            return this.courseID;
        }
        // Returns the raw field, which may be stale or null while the category is still only in
        // the value holder.
        if (name == "courseCategory") {
            return this.courseCategory;
        }
        // An unknown name gives null, which cannot be told apart from a field that is null.
        return null;
    }

    // Writes fields directly, with no fetch check, no change event and no listener call. A value
    // of the wrong type throws ClassCastException, and an unknown name is ignored.
    public void _persistence_set(String name, Object value) {
        if (name == "createdDate") {
            this.createdDate = (OffsetDateTime) value;
            return;
        }
        if (name == "createdBy") {
            this.createdBy = (String) value;
            return;
        }
        if (name == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime) value;
            return;
        }
        if (name == "lastModifiedBy") {
            this.lastModifiedBy = (String) value;
            return;
        }
        if (name == "durationInMinutes") {
            this.durationInMinutes = (Integer) value;
            return;
        }
        if (name == "description") {
            this.description = (String) value;
            return;
        }
        if (name == "title") {
            this.title = (String) value;
            return;
        }
        if (name == "courseID") {
            this.courseID = (Long) value;
            return;
        }
        if (name == "courseCategory") {
            // Only the field changes and the holder keeps its old value, so the next
            // _persistence_get_courseCategory overwrites this field with the holder's value.
            this.courseCategory = (CourseCategory) value;
            return;
        }
    }

    protected OffsetDateTime _persistence_get_createdDate() {
        // Every protected getter runs the fetch-group check before it returns the field.
        _persistence_checkFetched("createdDate");
        return this.createdDate;
    }

    protected void _persistence_set_createdDate(OffsetDateTime newValue) {
        // Runs the fetch check, then reports the field's current value as the old value, then
        // assigns it. Assigning first would make the event report the new value as the old one.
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

    protected Integer _persistence_get_durationInMinutes() {
        _persistence_checkFetched("durationInMinutes");
        return this.durationInMinutes;
    }

    protected void _persistence_set_durationInMinutes(Integer newValue) {
        _persistence_checkFetchedForSet("durationInMinutes");
        _persistence_propertyChange("durationInMinutes", this.durationInMinutes, newValue);
        // The order is the same as in every other scalar setter: fetch check, then change event,
        // then assignment.
        this.durationInMinutes = newValue;
    }

    protected String _persistence_get_description() {
        _persistence_checkFetched("description");
        return this.description;
    }

    protected void _persistence_set_description(String newValue) {
        _persistence_checkFetchedForSet("description");
        _persistence_propertyChange("description", this.description, newValue);
        this.description = newValue;
    }

    protected String _persistence_get_title() {
        _persistence_checkFetched("title");
        return this.title;
    }

    protected void _persistence_set_title(String newValue) {
        _persistence_checkFetchedForSet("title");
        _persistence_propertyChange("title", this.title, newValue);
        this.title = newValue;
    }

    protected Long _persistence_get_courseID() {
        _persistence_checkFetched("courseID");
        return this.courseID;
    }

    protected void _persistence_set_courseID(Long newValue) {
        _persistence_checkFetchedForSet("courseID");
        _persistence_propertyChange("courseID", this.courseID, newValue);
        this.courseID = newValue;
    }


    // Transient for both JPA and XML binding, and null until it is first initialized.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_courseCategory_vh;

    protected void _persistence_initialize_courseCategory_vh() {
        // Creates the holder lazily around the current field value and flags it as new, so
        // _persistence_get_courseCategory_vh resynchronizes it on its next call.
        if (_persistence_courseCategory_vh == null) {
            _persistence_courseCategory_vh = new ValueHolder(courseCategory);
            _persistence_courseCategory_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    protected WeavedAttributeValueHolderInterface _persistence_get_courseCategory_vh() {
        _persistence_initialize_courseCategory_vh();
        // When the holder is new or coordinated with the property, the category is re-read, and
        // the setter runs if it differs by reference from the holder's value. That setter fires a
        // change event and realigns the holder.
        if (((_persistence_courseCategory_vh.isCoordinatedWithProperty()) || (_persistence_courseCategory_vh.isNewlyWeavedValueHolder()))) {
            CourseCategory persistence_courseCategoryObj = _persistence_get_courseCategory();
            if ((persistence_courseCategoryObj != this._persistence_courseCategory_vh.getValue())) {
                _persistence_set_courseCategory(persistence_courseCategoryObj);
            }
        }
        return _persistence_courseCategory_vh;
    }

    protected void _persistence_set_courseCategory_vh(WeavedAttributeValueHolderInterface valueHolder) {
        this._persistence_courseCategory_vh = valueHolder;
        // If the new holder is loaded, its value is copied into the field through the setter, and
        // an event fires only when the reference differs.
        if (this._persistence_courseCategory_vh.isInstantiated()) {
            CourseCategory persistence_courseCategoryObj = _persistence_get_courseCategory();
            Object persistence_courseCategoryVh = this._persistence_courseCategory_vh.getValue();
            if ((persistence_courseCategoryObj != persistence_courseCategoryVh)) {
                _persistence_set_courseCategory(((CourseCategory) persistence_courseCategoryVh));
            }
        } else {
            // If the new holder is not loaded, only the field is cleared, so the category is left
            // to the holder until it is next read.
            this.courseCategory = null;
        }
    }

    protected CourseCategory _persistence_get_courseCategory() {
        _persistence_checkFetched("courseCategory");
        _persistence_initialize_courseCategory_vh();
        // Every read copies the holder's value into the field, so the holder is the source of
        // truth for this relation.
        this.courseCategory = ((CourseCategory) _persistence_courseCategory_vh.getValue());
        return this.courseCategory;
    }

    protected void _persistence_set_courseCategory(CourseCategory newValue) {
        _persistence_checkFetchedForSet("courseCategory");
        _persistence_initialize_courseCategory_vh();
        // Before notifying, the field is resynchronized from the holder. If the holder has
        // category A and the field is stale at null, setting B reports A→B rather than null→B.
        this.courseCategory = ((CourseCategory) _persistence_courseCategory_vh.getValue());
        _persistence_propertyChange("courseCategory", this.courseCategory, newValue);
        this.courseCategory = newValue;
        // Field and holder both receive the new value, so later reads, which come from the holder,
        // return it.
        _persistence_courseCategory_vh.setValue(newValue);
    }

    // Null unless a listener is attached, and while it is null changes are not reported to the
    // persistence layer.
    protected transient PropertyChangeListener _persistence_listener;

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    public void _persistence_propertyChange(String attribute, Object oldValue, Object newValue) {
        if (_persistence_listener != null) {
            // Compares by reference: setting a title to a new String with the same text fires an
            // event, while setting the same Integer instance does not.
            if (oldValue != newValue) {
                _persistence_listener.propertyChange(new PropertyChangeEvent(this, attribute, oldValue, newValue));
            }
        }
    }

    // Transient, so a deserialized or cloned Course has no session until one is set.
    protected transient Session _persistence_session;

    public Session _persistence_getSession() {
        return _persistence_session;
    }

    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }

    // A null fetch group means every attribute counts as fetched.
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    // Only stored and returned here, and not read anywhere else in this class.
    protected transient boolean _persistence_shouldRefreshFetchGroup;

    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup() {
    }

    public boolean _persistence_isAttributeFetched(String attribute) {
        // With fetch group G={title}, "title" gives true and "description" gives false, and the
        // false result sends a read or write into the unfetched-attribute handling.
        return ((this._persistence_fetchGroup == null) || (this._persistence_fetchGroup.containsAttributeInternal(attribute)));
    }

    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            // Only attributes that were not fetched reach the entity manager, so the normal path
            // does no extra work.
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    public void _persistence_checkFetchedForSet(String attribute) {
        // The write-side counterpart: setters call this before they report or store a value.
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    // endregion </jpa managed fields / operations>

    /**
     * create and manage any jmix specific fields and operations within the below region
     */ // #region <jmix fields / operations>
    @Transient
    private EntityEntry _jmixEntityEntry;

    @Override
    public EntityEntry __getEntityEntry() {
        // The entry is created lazily on first access and then reused, so all callers share one
        // instance per entity.
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);
        }
        return _jmixEntityEntry;
    }

    @Override
    public void __copyEntityEntry() {
        // Replaces the entry with a fresh one built for this entity and filled from the current
        // entry's state.
        JmixEntityEntry __newEntry = new JmixEntityEntry(this);
        __newEntry.copy(_jmixEntityEntry);
        _jmixEntityEntry = __newEntry;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both delegate to EntityInternals, which keeps them consistent with
        // each other.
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

    private void writeObject(ObjectOutputStream oos) throws IOException {
        // The id property name is passed before the default write. Fields declared transient, such
        // as the listener, session, cache key and primary key, are not written.
        EntityInternals.beforeWriteObject(this, oos, "courseID");
        oos.defaultWriteObject();
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // Mirrors writeObject, passing the same id name before the default read.
        EntityInternals.beforeReadObject(this, ois, "courseID");
        ois.defaultReadObject();
    }

    // Rethrows any throwable unchanged without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged even when it is
        // a checked exception. The method never returns, and its RuntimeException return type only
        // lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
    // #endregion

    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable {

        @Override
        public Object getEntityId() {
            // Both id getters read courseID through the public getter, so a read can run the
            // fetch-group check.
            return ((Course) getSource()).getCourseID();
        }

        /**
         * Casts to Long, so any other id type throws ClassCastException before the value is
         * stored.
         */
        @Override
        public void setEntityId(Object entityId) {
            ((Course) getSource()).setCourseID((Long) entityId);
        }

        @Override
        public Object getGeneratedIdOrNull() {
            return ((Course) getSource()).getCourseID();
        }

        @Override
        public void setGeneratedId(Object generatedId) {
            ((Course) getSource()).setCourseID((Long) generatedId);
        }

        /**
         * The audit setters cast their Object arguments to the field types. The matching *Class
         * methods tell the caller which type to supply.
         */
        @Override
        public void setCreatedDate(final Object createdDate) {
            ((Course) getSource()).setCreatedDate((OffsetDateTime) createdDate);
        }

        @Override
        public Object getCreatedDate() {
            return ((Course) getSource()).getCreatedDate();
        }

        /**
         * Matches the OffsetDateTime field, so a date value of any other type would fail the
         * setter's cast.
         */
        @Override
        public Class<?> getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setCreatedBy(final Object createdBy) {
            ((Course) getSource()).setCreatedBy((String) createdBy);
        }

        @Override
        public Object getCreatedBy() {
            return ((Course) getSource()).getCreatedBy();
        }

        /**
         * The user audit fields are plain Strings, matching the casts in setCreatedBy and
         * setLastModifiedBy.
         */
        @Override
        public Class<?> getCreatedByClass() {
            return String.class;
        }

        @Override
        public void setLastModifiedDate(final Object lastModifiedDate) {
            ((Course) getSource()).setLastModifiedDate((OffsetDateTime) lastModifiedDate);
        }

        @Override
        public Object getLastModifiedDate() {
            return ((Course) getSource()).getLastModifiedDate();
        }

        @Override
        public Class<?> getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setLastModifiedBy(final Object lastModifiedBy) {
            ((Course) getSource()).setLastModifiedBy((String) lastModifiedBy);
        }

        @Override
        public Object getLastModifiedBy() {
            return ((Course) getSource()).getLastModifiedBy();
        }

        @Override
        public Class<?> getLastModifiedByClass() {
            return String.class;
        }

        /**
         * Stores the entity so that getSource returns it. Course builds one of these in
         * __getEntityEntry and in __copyEntityEntry.
         */
        public JmixEntityEntry(final io.jmix.core.Entity entity) {
            super(entity);
        }

    }


}
