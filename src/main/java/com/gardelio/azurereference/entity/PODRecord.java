/*
 * Maps one row of the BIFREF_POD_RECORD table to a Jmix entity that EclipseLink persists and
 * tracks. Each public setter first reads the old value through its getter. It then writes through
 * a protected _persistence_set_ method, which checks the fetch group and notifies the EclipseLink
 * change listener, and finally fires Jmix property listeners with the old and new values. Getters
 * go through matching _persistence_get_ methods, which first check whether the attribute was
 * loaded under the current fetch group. The nested JmixEntityEntry routes every id, generated-id
 * and UUID request to podRecordID. Equality, hashing, text and serialization hooks are handed to
 * EntityInternals.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.EntityEntry;
import io.jmix.core.entity.BaseEntityEntry;
import io.jmix.core.entity.EntityEntryHasUuid;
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
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlTransient;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.time.LocalDateTime;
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

/**
 * Implements two sets of interfaces: the EclipseLink persistence ones, whose state lives in the
 * _persistence_ fields further down, and the Jmix Entity and enhancement ones, whose state is the
 * lazily created entity entry. Both sets of hooks run on each public setter call.
 */
@JmixEntity
@Table(name = "BIFREF_POD_RECORD")
@Entity(name = "BIFREF_PODRecord")
public class PODRecord implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker,
        PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, io.jmix.core.Entity,
        JmixEntityEntryEnhanced, JmixSettersEnhanced {
    /**
     * Primary key, marked for Jmix to generate; the nested entry class exposes this one field as
     * entity id, generated id and UUID.
     */
    @JmixGeneratedValue
    @Column(name = "POD_RECORD_ID", nullable = false)
    @Id
    private UUID podRecordID;

    @Column(name = "DEPARTMENT", nullable = false)
    @NotNull
    private String department;

    @NotNull
    @Column(name = "PROCESS_STEP", nullable = false)
    private String processStep;

    @Column(name = "DOCUMENT_TYPE", nullable = false)
    @NotNull
    private String documentType;

    @Column(name = "BOX_NUMBER", nullable = false)
    @NotNull
    private String boxNumber;

    /**
     * Required, whereas timestampCompletion below has no such constraint, so a record can be saved
     * with only its start time set.
     */
    @Column(name = "TIMESTAMP_START", nullable = false)
    @NotNull
    private LocalDateTime timestampStart;

    @Column(name = "TIMESTAMP_COMPLETION")
    private LocalDateTime timestampCompletion;

    /**
     * Precision 19 and scale 2 allow at most 17 digits before the decimal point and 2 after it;
     * for example 1.5 hours is held as 1.50.
     */
    @Column(name = "WORK_DURATION_IN_HOURS", precision = 19, scale = 2)
    private BigDecimal workDurationInHours;

    /**
     * Same numeric shape as workDurationInHours; no code in this class derives either value from
     * the other.
     */
    @Column(name = "RATE", precision = 19, scale = 2)
    private BigDecimal rate;

    @Column(name = "BUNDLE_AMOUNT")
    private Integer bundleAmount;

    @Column(name = "PAGE_COUNT")
    private Integer pageCount;

    /**
     * Only the column length of 4000 limits this text; no validation annotation checks its size
     * here.
     */
    @Column(name = "COMMENTS", length = 4000)
    private String comments;

    @Column(name = "USERNAME", nullable = false)
    @NotNull
    private String username;

    @Column(name = "RECORD_NUMBER", nullable = false)
    @NotNull
    private Integer recordNumber;

    public BigDecimal getRate() {

        // Goes through the fetch-group check, so EclipseLink can handle an unloaded rate before
        // the field is returned.
        return _persistence_get_rate();
    }

    public void setRate(BigDecimal rate) {
        // The old value is captured before the write so the Jmix listeners below receive both
        // values. Reading it also runs the fetch check for this attribute.
        BigDecimal oldValue = getRate();

        // EclipseLink write path: fetch check for set, change-listener notification, then the
        // field assignment, in that order.
        this._persistence_set_rate(rate);
        Object jmixfragment = null;
        // The new value is read back through the getter rather than taken from the argument, so
        // listeners see what the field holds after the write.
        EntityInternals.fireListeners(this, "rate", oldValue, getRate());
    }

    public BigDecimal getWorkDurationInHours() {

        return _persistence_get_workDurationInHours();
    }

    public void setWorkDurationInHours(BigDecimal workDurationInHours) {
        BigDecimal oldValue = getWorkDurationInHours();

        this._persistence_set_workDurationInHours(workDurationInHours);
        Object jmixfragment = null;
        EntityInternals.fireListeners(this, "workDurationInHours", oldValue, getWorkDurationInHours());
    }

    public Integer getRecordNumber() {
        return _persistence_get_recordNumber();
    }

    public void setRecordNumber(Integer recordNumber) {
        Integer oldValue = getRecordNumber();

        this._persistence_set_recordNumber(recordNumber);
        Object jmixfragment = null;
        EntityInternals.fireListeners(this, "recordNumber", oldValue, getRecordNumber());
    }

    public String getUsername() {
        return _persistence_get_username();
    }

    public void setUsername(String username) {
        String oldValue = getUsername();

        this._persistence_set_username(username);
        Object jmixfragment = null;
        EntityInternals.fireListeners(this, "username", oldValue, getUsername());
    }

    public String getComments() {

        return _persistence_get_comments();
    }

    public void setComments(String comments) {
        String oldValue = getComments();

        this._persistence_set_comments(comments);
        Object jmixfragment = null;
        EntityInternals.fireListeners(this, "comments", oldValue, getComments());
    }

    public Integer getPageCount() {
        return _persistence_get_pageCount();
    }

    public void setPageCount(Integer pageCount) {
        Integer oldValue = getPageCount();

        this._persistence_set_pageCount(pageCount);
        Object jmixfragment = null;
        EntityInternals.fireListeners(this, "pageCount", oldValue, getPageCount());
    }

    public void setBundleAmount(Integer bundleAmount) {
        Integer oldValue = getBundleAmount();

        this._persistence_set_bundleAmount(bundleAmount);
        Object jmixfragment = null;
        EntityInternals.fireListeners(this, "bundleAmount", oldValue, getBundleAmount());
    }

    public Integer getBundleAmount() {

        return _persistence_get_bundleAmount();
    }

    public LocalDateTime getTimestampCompletion() {

        return _persistence_get_timestampCompletion();
    }

    public void setTimestampCompletion(LocalDateTime timestamp_completion) {
        LocalDateTime oldValue = getTimestampCompletion();

        this._persistence_set_timestampCompletion(timestamp_completion);
        Object jmixfragment = null;
        EntityInternals.fireListeners(this, "timestampCompletion", oldValue, getTimestampCompletion());
    }

    public LocalDateTime getTimestampStart() {
        return _persistence_get_timestampStart();
    }

    public void setTimestampStart(LocalDateTime timestamp_start) {
        LocalDateTime oldValue = getTimestampStart();

        this._persistence_set_timestampStart(timestamp_start);
        Object jmixfragment = null;
        EntityInternals.fireListeners(this, "timestampStart", oldValue, getTimestampStart());
    }

    public String getBoxNumber() {
        return _persistence_get_boxNumber();
    }

    public void setBoxNumber(String boxNumber) {
        String oldValue = getBoxNumber();

        this._persistence_set_boxNumber(boxNumber);
        Object jmixfragment = null;
        EntityInternals.fireListeners(this, "boxNumber", oldValue, getBoxNumber());
    }

    public String getDocumentType() {
        return _persistence_get_documentType();
    }

    public void setDocumentType(String documentType) {
        String oldValue = getDocumentType();

        this._persistence_set_documentType(documentType);
        Object jmixfragment = null;
        EntityInternals.fireListeners(this, "documentType", oldValue, getDocumentType());
    }

    public String getProcessStep() {
        return _persistence_get_processStep();
    }

    public void setProcessStep(String processStep) {
        String oldValue = getProcessStep();

        this._persistence_set_processStep(processStep);
        Object jmixfragment = null;
        EntityInternals.fireListeners(this, "processStep", oldValue, getProcessStep());
    }

    public String getDepartment() {
        return _persistence_get_department();
    }

    public void setDepartment(String department) {
        String oldValue = getDepartment();

        this._persistence_set_department(department);
        Object jmixfragment = null;
        EntityInternals.fireListeners(this, "department", oldValue, getDepartment());
    }

    public UUID getPodRecordID() {
        return _persistence_get_podRecordID();
    }

    /**
     * Changing the id uses the same listener path as the other properties; setEntityId,
     * setGeneratedId and setUuid in the nested entry class all call this method.
     */
    public void setPodRecordID(UUID id) {
        UUID oldValue = getPodRecordID();

        this._persistence_set_podRecordID(id);
        Object jmixfragment = null;
        EntityInternals.fireListeners(this, "podRecordID", oldValue, getPodRecordID());
    }

    //EclipseLink

    protected transient Object _persistence_primaryKey;
    /**
     * These runtime fields are Java-transient, so default serialization skips them and a
     * deserialized instance starts with them null or false.
     */
    protected transient CacheKey _persistence_cacheKey;
    /**
     * Attached through _persistence_setPropertyChangeListener; while it is null,
     * _persistence_propertyChange sends nothing.
     */
    protected transient PropertyChangeListener _persistence_listener;
    /**
     * Unlike its neighbours it is not Java-transient, but it is excluded from JPA mapping and XML
     * binding. While null, every attribute counts as fetched.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;

    /**
     * Clears the listener, fetch group, session and cached primary key on this instance so it does
     * not keep those ties after copying. It returns the same object rather than a new one.
     */
    public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }


    /**
     * Object.clone copies each field value, so the copy shares the same String, BigDecimal,
     * LocalDateTime and entity-entry references as the source; __copyEntityEntry gives a copy its
     * own entry.
     */
    public Object _persistence_shallow_clone() {
        Object object = null;
        try {
            object = super.clone();
        } catch (CloneNotSupportedException exception) {
            // The class implements Cloneable, so super.clone is not expected to throw. If it does,
            // sneakyThrow rethrows the checked exception as is, and the throw keyword here only
            // lets the method compile without a return.
            throw sneakyThrow(exception);
        }
        return object;
    }
    /**
     * Cached key held for EclipseLink, separate from the podRecordID field;
     * _persistence_post_clone resets it to null.
     */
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
     * Ignores the factory argument and returns a blank instance from the no-argument constructor.
     */
    public Object _persistence_new(PersistenceObject factory) {
        return new PODRecord();
    }

    /**
     * Reads raw fields by attribute name with no fetch check and no listeners. Names are compared
     * with ==, so a match needs the same String instance as the literal. Literals and compile-time
     * constants are interned by Java and match, while an equal string built at run time falls
     * through. An unknown name returns null, just like an unset field.
     */
    public Object _persistence_get(String attribute) {
        if (attribute == "recordNumber") {
            return this.recordNumber;
        }

        if (attribute == "pageCount") {
            return this.pageCount;
        }

        if (attribute == "comments") {
            return this.comments;
        }

        if (attribute == "documentType") {
            return this.documentType;
        }

        if (attribute == "podRecordID") {
            return this.podRecordID;
        }

        if (attribute == "processStep") {
            return this.processStep;
        }

        if (attribute == "boxNumber") {
            return this.boxNumber;
        }

        if (attribute == "timestampCompletion") {
            return this.timestampCompletion;
        }

        if (attribute == "rate") {
            return this.rate;
        }

        if (attribute == "timestampStart") {
            return this.timestampStart;
        }

        if (attribute == "workDurationInHours") {
            return this.workDurationInHours;
        }

        if (attribute == "department") {
            return this.department;
        }

        if (attribute == "bundleAmount") {
            return this.bundleAmount;
        }

        if (attribute == "username") {
            return this.username;
        }

        return null;
    }
    /**
     * Writes raw fields by name, bypassing fetch checks and both listener paths, with the same ==
     * name matching as _persistence_get. An unknown name is ignored without error, and a value of
     * the wrong type throws ClassCastException from the cast.
     */
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "recordNumber") {
            this.recordNumber = (Integer)value;
            return;
        }

        if (attribute == "pageCount") {
            this.pageCount = (Integer)value;
            return;
        }

        if (attribute == "comments") {
            comments = (String)value;
            return;
        }

        if (attribute == "documentType") {
            this.documentType = (String)value;
            return;
        }

        if (attribute == "podRecordID") {
            this.podRecordID = (UUID)value;
            return;
        }

        if (attribute == "processStep") {
            this.processStep = (String)value;
            return;
        }

        if (attribute == "boxNumber") {
            this.boxNumber = (String)value;
            return;
        }

        if (attribute == "timestampCompletion") {
            this.timestampCompletion = (LocalDateTime)value;
            return;
        }

        if (attribute == "rate") {
            this.rate = (BigDecimal)value;
            return;
        }

        if (attribute == "timestampStart") {
            this.timestampStart = (LocalDateTime)value;
            return;
        }

        if (attribute == "workDurationInHours") {
            this.workDurationInHours = (BigDecimal)value;
            return;
        }

        if (attribute == "department") {
            this.department = (String)value;
            return;
        }

        if (attribute == "bundleAmount") {
            this.bundleAmount = (Integer)value;
            return;
        }

        if (attribute == "username") {
            this.username = (String)value;
            return;
        }

    }
    /**
     * Each protected getter in this block first lets EclipseLink handle the attribute if the
     * current fetch group leaves it out, then returns the raw field.
     */
    protected Integer _persistence_get_recordNumber() {
        this._persistence_checkFetched("recordNumber");
        return this.recordNumber;
    }

    /**
     * Each protected setter checks the fetch group for writing and notifies the EclipseLink
     * listener with the current and new value. It assigns only after that, so the listener
     * receives the real old value.
     */
    protected void _persistence_set_recordNumber(Integer recordNumber) {
        this._persistence_checkFetchedForSet("recordNumber");
        this._persistence_propertyChange("recordNumber", this.recordNumber, recordNumber);
        this.recordNumber = recordNumber;
    }
    protected Integer _persistence_get_pageCount() {
        this._persistence_checkFetched("pageCount");
        return this.pageCount;
    }

    protected void _persistence_set_pageCount(Integer pageCount) {
        this._persistence_checkFetchedForSet("pageCount");
        this._persistence_propertyChange("pageCount", this.pageCount, pageCount);
        this.pageCount = pageCount;
    }
    protected String _persistence_get_comments() {
        this._persistence_checkFetched("comments");
        return this.comments;
    }

    protected void _persistence_set_comments(String comments) {
        this._persistence_checkFetchedForSet("comments");
        this._persistence_propertyChange("comments", this.comments, comments);
        this.comments = comments;
    }
    protected String _persistence_get_documentType() {
        this._persistence_checkFetched("documentType");
        return this.documentType;
    }

    protected void _persistence_set_documentType(String documentType) {
        this._persistence_checkFetchedForSet("documentType");
        this._persistence_propertyChange("documentType", this.documentType, documentType);
        this.documentType = documentType;
    }
    protected UUID _persistence_get_podRecordID() {
        this._persistence_checkFetched("podRecordID");
        return this.podRecordID;
    }

    protected void _persistence_set_podRecordID(UUID podRecordID) {
        this._persistence_checkFetchedForSet("podRecordID");
        this._persistence_propertyChange("podRecordID", this.podRecordID, podRecordID);
        this.podRecordID = podRecordID;
    }
    protected String _persistence_get_processStep() {
        this._persistence_checkFetched("processStep");
        return this.processStep;
    }

    protected void _persistence_set_processStep(String processStep) {
        this._persistence_checkFetchedForSet("processStep");
        this._persistence_propertyChange("processStep", this.processStep, processStep);
        this.processStep = processStep;
    }
    protected String _persistence_get_boxNumber() {
        this._persistence_checkFetched("boxNumber");
        return this.boxNumber;
    }

    protected void _persistence_set_boxNumber(String boxNumber) {
        this._persistence_checkFetchedForSet("boxNumber");
        this._persistence_propertyChange("boxNumber", this.boxNumber, boxNumber);
        this.boxNumber = boxNumber;
    }
    protected LocalDateTime _persistence_get_timestampCompletion() {
        this._persistence_checkFetched("timestampCompletion");
        return this.timestampCompletion;
    }

    protected void _persistence_set_timestampCompletion(LocalDateTime timestampCompletion) {
        this._persistence_checkFetchedForSet("timestampCompletion");
        this._persistence_propertyChange("timestampCompletion", this.timestampCompletion, timestampCompletion);
        this.timestampCompletion = timestampCompletion;
    }
    protected BigDecimal _persistence_get_rate() {
        this._persistence_checkFetched("rate");
        return this.rate;
    }

    protected void _persistence_set_rate(BigDecimal rate) {
        this._persistence_checkFetchedForSet("rate");
        this._persistence_propertyChange("rate", this.rate, rate);
        this.rate = rate;
    }
    protected LocalDateTime _persistence_get_timestampStart() {
        this._persistence_checkFetched("timestampStart");
        return this.timestampStart;
    }

    protected void _persistence_set_timestampStart(LocalDateTime timestampStart) {
        this._persistence_checkFetchedForSet("timestampStart");
        this._persistence_propertyChange("timestampStart", this.timestampStart, timestampStart);
        this.timestampStart = timestampStart;
    }
    protected BigDecimal _persistence_get_workDurationInHours() {
        this._persistence_checkFetched("workDurationInHours");
        return this.workDurationInHours;
    }

    protected void _persistence_set_workDurationInHours(BigDecimal workDurationInHours) {
        this._persistence_checkFetchedForSet("workDurationInHours");
        this._persistence_propertyChange("workDurationInHours", this.workDurationInHours, workDurationInHours);
        this.workDurationInHours = workDurationInHours;
    }
    protected String _persistence_get_department() {
        this._persistence_checkFetched("department");
        return this.department;
    }

    protected void _persistence_set_department(String department) {
        this._persistence_checkFetchedForSet("department");
        this._persistence_propertyChange("department", this.department, department);
        this.department = department;
    }
    protected Integer _persistence_get_bundleAmount() {
        this._persistence_checkFetched("bundleAmount");
        return this.bundleAmount;
    }

    protected void _persistence_set_bundleAmount(Integer bundleAmount) {
        this._persistence_checkFetchedForSet("bundleAmount");
        this._persistence_propertyChange("bundleAmount", this.bundleAmount, bundleAmount);
        this.bundleAmount = bundleAmount;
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
  
    public void _persistence_setPropertyChangeListener(PropertyChangeListener changeListener) {
        this._persistence_listener = changeListener;
    }
  
    /**
     * Fires only when a listener is attached and the two references differ. Because the test is
     * !=, passing the same instance again stays silent, while an equal but distinct value, such as
     * a new BigDecimal of 2.00 replacing another 2.00, still fires.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (this._persistence_listener != null && oldValue != newValue)
          this._persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue)); 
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
    public void _persistence_resetFetchGroup() {}
  
    /**
     * With no fetch group the whole entity is treated as loaded; otherwise the group decides. For
     * example, a group holding only department and username reports rate as not fetched.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return (this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute));
    }
  
    /**
     * For an attribute outside the fetch group, EclipseLink's entity manager deals with it before
     * the caller reads the field.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute))
          EntityManagerImpl.processUnfetchedAttribute(this, attribute); 
    }
  
    /**
     * Same fetch test as for reads, but handed to EclipseLink's handling for writes.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute))
          EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute); 
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so the
        // original checked exception leaves unchanged. The method never returns normally; its
        // return type only lets callers write throw.
        throw (T) thrown;
    }

    //jmix EntityEntry

    @Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Creates the entry on first use and keeps it, so every later call returns the same object
     * bound to this instance.
     */
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            JmixEntityEntry eentry = new JmixEntityEntry(this);
            _jmixEntityEntry = eentry;
            return eentry;
        } else {
            return _jmixEntityEntry;
        }
    }

    /**
     * Replaces the entry with a new one whose source is this instance and copies state from the
     * current entry. After a shallow clone, this stops the copy sharing the source's entry.
     */
    public void __copyEntityEntry() {
        JmixEntityEntry newEntry = new JmixEntityEntry(this);
        newEntry.copy(_jmixEntityEntry);
        _jmixEntityEntry = newEntry;
    }

    @Override
    public boolean equals(Object o) {
        // Equality, hashing and text come from EntityInternals and are not built from the fields
        // declared in this class.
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

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Runs the EntityInternals hook, given the id property name, before default serialization
        // writes the non-transient fields.
        EntityInternals.beforeWriteObject(this, stream, "podRecordID");
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Mirror of writeObject: the hook runs first with the same id property name, then default
        // deserialization restores the fields.
        EntityInternals.beforeReadObject(this, stream, "podRecordID");
        stream.defaultReadObject();
    }

    /**
     * Every id-related accessor resolves to podRecordID through the public getter and setter, so
     * id reads and writes go through fetch checks and both listener paths.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryHasUuid {
        public Object getEntityId() {
            return ((PODRecord) getSource()).getPodRecordID();
        }

        public void setEntityId(Object entityId) {
            ((PODRecord) getSource()).setPodRecordID((UUID) entityId);
        }

        /**
         * Returns podRecordID even while it is still null, so callers get null until an id has
         * been set.
         */
        public Object getGeneratedIdOrNull() {
            return ((PODRecord) getSource()).getPodRecordID();
        }

        public void setGeneratedId(Object generatedId) {
            ((PODRecord) getSource()).setPodRecordID((UUID) generatedId);
        }


        /**
         * Binds the entry to its owning entity; the casts to PODRecord in this class assume that
         * owner is a PODRecord.
         */
        public JmixEntityEntry(io.jmix.core.Entity entity) {
            super(entity);
        }

        public UUID getUuid() {
            return ((PODRecord) getSource()).getPodRecordID();
        }

        public void setUuid(UUID uuid) {
            ((PODRecord) getSource()).setPodRecordID(uuid);
        }
    }

    /**
     * Fixed serialization version; changing it makes streams written with the old value fail to
     * deserialize into this class.
     */
    static final long serialVersionUID = -8870810762674912811L;

    //default Constructor
    public PODRecord() {
    }
}
