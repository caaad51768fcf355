/*
 * Maps one row of BIFREF_EMPLOYEE_EXCLUSION: an employee ID and name with an active flag, four
 * audit values and an optimistic-lock version. Each public setter follows the same path. It reads
 * the old value through the getter, then calls a _persistence_set_ method that checks the
 * attribute is fetched, tells the EclipseLink change listener, and assigns the field. Last, it
 * reports old and new values to Jmix through EntityInternals.fireListeners. Reads go through
 * _persistence_get_ methods that run the same fetch check. The nested JmixEntityEntry gives Jmix
 * the id, UUID, audit and version values through those public accessors; it is created on first
 * use and cached in _jmixEntityEntry.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.EntityEntry;
import io.jmix.core.entity.BaseEntityEntry;
import io.jmix.core.entity.EntityEntryAuditable;
import io.jmix.core.entity.EntityEntryHasUuid;
import io.jmix.core.entity.EntityEntryVersioned;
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
 * The entity name BIFREF_EmployeeExclusion is what JPQL queries refer to, and the table name
 * differs in case and underscores; both must match the database schema and any queries that use
 * them.
 */
@Entity(name = "BIFREF_EmployeeExclusion")
@JmixEntity
@Table(name = "BIFREF_EMPLOYEE_EXCLUSION")
public class EmployeeExclusion implements Cloneable, PersistenceWeaved, PersistenceEntity,
        PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker,
        PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {

    @Column(name="EMPLOYEE_EXCLUSION_ID", nullable = false)
    @Id
    @JmixGeneratedValue
    private UUID employeeExclusionID;

    /**
     * Required both by bean validation and by the NOT NULL column; it is stored as text, so an ID
     * such as "00412" keeps its leading zeros.
     */
    @NotNull
    @Column(name="EMPLOYEE_ID", nullable = false)
    private String employeeID;

    @InstanceName
    @NotNull
    @Column(name="FIRST_NAME", nullable = false)
    private String firstName;

    @NotNull
    @Column(name="LAST_NAME", nullable = false)
    private String lastName;

    /**
     * A nullable Boolean with no validation, so it has three states; a caller that unboxes
     * getIsExclusionActive() into a boolean gets a NullPointerException when the value is null.
     */
    @Column(name="IS_EXCLUSION_ACTIVE")
    private Boolean isExclusionActive;

    /**
     * This and the next three fields are marked as creation and modification audit values, and
     * JmixEntityEntry exposes them through EntityEntryAuditable with their declared types.
     */
    @CreatedDate
    @Column(name="CREATED_DATE")
    private OffsetDateTime createdDate;

    @CreatedBy
    @Column(name="CREATED_BY")
    private String createdBy;

    @LastModifiedDate
    @Column(name="LAST_MODIFIED_DATE")
    private OffsetDateTime lastModifiedDate;

    @LastModifiedBy
    @Column(name="LAST_MODIFIED_BY")
    private String lastModifiedBy;

    /**
     * JPA optimistic-lock counter: the provider raises it on each update and rejects a write whose
     * version no longer matches the row.
     */
    @Version
    @Column(name="VERSION", nullable = false)
    private Integer version;

    public Boolean getIsExclusionActive() {
        return _persistence_get_isExclusionActive();
    }

    /**
     * The order of steps matters. The old value is read through the getter, which runs the fetch
     * check, before the write. The write tells the EclipseLink listener. The value passed to
     * fireListeners is read back afterward, so Jmix observers see what was actually stored. Every
     * setter below follows the same three steps.
     */
    public void setIsExclusionActive(Boolean isExclusionActive) {
        Boolean old_isExclusionActive = getIsExclusionActive();
        _persistence_set_isExclusionActive(isExclusionActive);
        EntityInternals.fireListeners( this, "isExclusionActive" , old_isExclusionActive,getIsExclusionActive());
    }

    public String getLastName() {
        return _persistence_get_lastName();
    }

    public void setLastName(String lastName) {
        String old_lastName = getLastName();
        _persistence_set_lastName(lastName);
        EntityInternals.fireListeners( this, "lastName" , old_lastName,getLastName());
    }

    public String getFirstName() {
        return _persistence_get_firstName();
    }

    public void setFirstName(String firstName) {
        String old_firstName = getFirstName();
        _persistence_set_firstName(firstName);
        EntityInternals.fireListeners( this, "firstName" , old_firstName,getFirstName());
    }

    public String getEmployeeID() {
        return _persistence_get_employeeID();
    }

    public void setEmployeeID(String employeeID) {
        String old_employeeID = getEmployeeID();
        _persistence_set_employeeID(employeeID);
        EntityInternals.fireListeners( this, "employeeID" , old_employeeID,getEmployeeID());
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime old_createdDate = getCreatedDate();
        _persistence_set_createdDate(createdDate);
        EntityInternals.fireListeners( this, "createdDate" , old_createdDate,getCreatedDate());
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String old_createdBy = getCreatedBy();
        _persistence_set_createdBy(createdBy);
        EntityInternals.fireListeners( this, "createdBy" , old_createdBy,getCreatedBy());
    }

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime old_lastModifiedDate = getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        EntityInternals.fireListeners( this, "lastModifiedDate" , old_lastModifiedDate,getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String old_lastModifiedBy = getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        EntityInternals.fireListeners( this, "lastModifiedBy" , old_lastModifiedBy,getLastModifiedBy());
    }

    public Integer getVersion() {
        return _persistence_get_version();
    }

    public void setVersion(Integer version) {
        Integer old_version = getVersion();
        _persistence_set_version(version);
        EntityInternals.fireListeners( this, "version" , old_version,getVersion());
    }

    public UUID getEmployeeExclusionID() {
        return _persistence_get_employeeExclusionID();
    }

    /**
     * JmixEntityEntry's setEntityId, setGeneratedId and setUuid all route here, so each of those
     * paths fires the employeeExclusionID change event.
     */
    public void setEmployeeExclusionID(UUID id) {
        UUID old_employeeExclusionID = getEmployeeExclusionID();
        _persistence_set_employeeExclusionID(id);
        EntityInternals.fireListeners( this, "employeeExclusionID" , old_employeeExclusionID,getEmployeeExclusionID());
    }

    /**
     * Fixed serialization identity; changing it makes instances serialized under the old value
     * fail to deserialize with InvalidClassException.
     */
    static final long serialVersionUID = -8369503156221504317L;

// <editor-fold defaultstate="collapsed" desc="Persistence Variables">
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    protected transient PropertyChangeListener _persistence_listener;
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="Persistence Weaved Methods">
    /**
     * Clears the transient persistence state of a freshly cloned object.
     */
    public Object _persistence_post_clone () {
        // A shallow clone shares these references with its source; clearing them stops the copy
        // from reporting changes to the original's listener or session and from reusing its
        // primary key.
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    /**
     * Construct a shallow copy.
     */
    public Object _persistence_shallow_clone () {
        Object object;
        try {
            // super.clone copies every field by reference, including _jmixEntityEntry, whose
            // source is still the original object; __copyEntityEntry is what gives an instance an
            // entry bound to itself.
            object = super.clone();
        } catch (CloneNotSupportedException exception) {
            // The class implements Cloneable, so this branch is not expected; the checked
            // exception is rethrown as an unchecked InternalError.
            throw new InternalError(exception.toString());
        }
        return object;
    }

    /**
     * Return a unique id for the object.
     */
    public Object _persistence_getId () {
        // Holds whatever id was passed to _persistence_setId, which is separate from
        // employeeExclusionID; it starts null and _persistence_post_clone clears it again.
        return this._persistence_primaryKey;
    }

    /**
     * Set the unique id of the object.
     */
    public void _persistence_setId (Object id) {
        this._persistence_primaryKey = id;
    }

    /**
     * Return the cache key.
     */
    public CacheKey _persistence_getCacheKey () {
        return this._persistence_cacheKey;
    }

    /**
     * Set the cache key.
     */
    public void _persistence_setCacheKey (CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    /**
     * Instantiate a new, empty object of this class.
     */
    public Object _persistence_new(PersistenceObject source) {
        // The source argument is ignored; the new instance has every field null and no entity
        // entry until __getEntityEntry is called.
        return new EmployeeExclusion();
    }

    /**
     * Returns the value of the named attribute.
     */
    public Object _persistence_get (String attribute) {
        // Attribute names are compared with ==, so a match needs the very same String instance,
        // such as the interned literal; an equal string built at runtime falls through, and any
        // unmatched name returns null without error.
        if (attribute == "firstName") {
            return this.firstName;
        }
        if (attribute == "lastName") {
            return this.lastName;
        }
        if (attribute == "employeeExclusionID") {
            return this.employeeExclusionID;
        }
        if (attribute == "createdDate") {
            return this.createdDate;
        }
        if (attribute == "lastModifiedDate") {
            return this.lastModifiedDate;
        }
        if (attribute == "createdBy") {
            return this.createdBy;
        }
        if (attribute == "lastModifiedBy") {
            return this.lastModifiedBy;
        }
        if (attribute == "isExclusionActive") {
            return this.isExclusionActive;
        }
        if (attribute == "employeeID") {
            return this.employeeID;
        }
        if (attribute == "version") {
            return this.version;
        }
        return null;
    }

    /**
     * Sets the value of the named attribute.
     */
    public void _persistence_set (String attribute, Object value) {
        // Uses the same identity match as _persistence_get, and casts the value to the field's
        // type, so a wrong type throws ClassCastException while an unmatched name is ignored; no
        // fetch check or change event happens here.
        if (attribute == "firstName") {
            this.firstName = (String)value;
            return;
        }
        if (attribute == "lastName") {
            this.lastName = (String)value;
            return;
        }
        if (attribute == "employeeExclusionID") {
            this.employeeExclusionID = (UUID)value;
            return;
        }
        if (attribute == "createdDate") {
            this.createdDate = (OffsetDateTime)value;
            return;
        }
        if (attribute == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime)value;
            return;
        }
        if (attribute == "createdBy") {
            this.createdBy = (String)value;
            return;
        }
        if (attribute == "lastModifiedBy") {
            this.lastModifiedBy = (String)value;
            return;
        }
        if (attribute == "isExclusionActive") {
            this.isExclusionActive = (Boolean)value;
            return;
        }
        if (attribute == "employeeID") {
            this.employeeID = (String)value;
            return;
        }
        if (attribute == "version") {
            this.version = (Integer)value;
            return;
        }
    }

    protected String _persistence_get_firstName() {
        // The fetch check runs before the raw field is read, so a partly loaded instance gets the
        // chance to supply firstName first; every other _persistence_get_ method does the same for
        // its own field.
        this._persistence_checkFetched("firstName");
        return this.firstName;
    }

    protected void _persistence_set_firstName(String firstName) {
        // The fetch check comes first, then the listener receives the still-unchanged old value,
        // then the field is assigned; swapping the last two steps would report the new value as
        // the old one.
        this._persistence_checkFetchedForSet("firstName");
        this._persistence_propertyChange("firstName",this.firstName, firstName);
        this.firstName = firstName;
    }

    protected String _persistence_get_lastName() {
        this._persistence_checkFetched("lastName");
        return this.lastName;
    }

    protected void _persistence_set_lastName(String lastName) {
        this._persistence_checkFetchedForSet("lastName");
        this._persistence_propertyChange("lastName",this.lastName, lastName);
        this.lastName = lastName;
    }

    protected UUID _persistence_get_employeeExclusionID() {
        this._persistence_checkFetched("employeeExclusionID");
        return this.employeeExclusionID;
    }

    protected void _persistence_set_employeeExclusionID(UUID employeeExclusionID) {
        this._persistence_checkFetchedForSet("employeeExclusionID");
        this._persistence_propertyChange("employeeExclusionID",this.employeeExclusionID, employeeExclusionID);
        this.employeeExclusionID = employeeExclusionID;
    }

    protected OffsetDateTime _persistence_get_createdDate() {
        this._persistence_checkFetched("createdDate");
        return this.createdDate;
    }

    protected void _persistence_set_createdDate(OffsetDateTime createdDate) {
        this._persistence_checkFetchedForSet("createdDate");
        this._persistence_propertyChange("createdDate",this.createdDate, createdDate);
        this.createdDate = createdDate;
    }

    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        this._persistence_checkFetched("lastModifiedDate");
        return this.lastModifiedDate;
    }

    protected void _persistence_set_lastModifiedDate(OffsetDateTime lastModifiedDate) {
        this._persistence_checkFetchedForSet("lastModifiedDate");
        this._persistence_propertyChange("lastModifiedDate",this.lastModifiedDate, lastModifiedDate);
        this.lastModifiedDate = lastModifiedDate;
    }

    protected String _persistence_get_createdBy() {
        this._persistence_checkFetched("createdBy");
        return this.createdBy;
    }

    protected void _persistence_set_createdBy(String createdBy) {
        this._persistence_checkFetchedForSet("createdBy");
        this._persistence_propertyChange("createdBy",this.createdBy, createdBy);
        this.createdBy = createdBy;
    }

    protected String _persistence_get_lastModifiedBy() {
        this._persistence_checkFetched("lastModifiedBy");
        return this.lastModifiedBy;
    }

    protected void _persistence_set_lastModifiedBy(String lastModifiedBy) {
        this._persistence_checkFetchedForSet("lastModifiedBy");
        this._persistence_propertyChange("lastModifiedBy",this.lastModifiedBy, lastModifiedBy);
        this.lastModifiedBy = lastModifiedBy;
    }

    protected Boolean _persistence_get_isExclusionActive() {
        this._persistence_checkFetched("isExclusionActive");
        return this.isExclusionActive;
    }

    protected void _persistence_set_isExclusionActive(Boolean isExclusionActive) {
        this._persistence_checkFetchedForSet("isExclusionActive");
        this._persistence_propertyChange("isExclusionActive",this.isExclusionActive, isExclusionActive);
        this.isExclusionActive = isExclusionActive;
    }

    protected String _persistence_get_employeeID() {
        this._persistence_checkFetched("employeeID");
        return this.employeeID;
    }

    protected void _persistence_set_employeeID(String employeeID) {
        this._persistence_checkFetchedForSet("employeeID");
        this._persistence_propertyChange("employeeID",this.employeeID, employeeID);
        this.employeeID = employeeID;
    }

    protected Integer _persistence_get_version() {
        this._persistence_checkFetched("version");
        return this.version;
    }

    protected void _persistence_set_version(Integer version) {
        this._persistence_checkFetchedForSet("version");
        this._persistence_propertyChange("version",this.version, version);
        this.version = version;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    public void _persistence_propertyChange (String property, Object oldValue, Object newValue) {
        // An event is sent only when a listener is attached and the values differ by reference.
        // For example, changing lastName from "Lee" to a separate String that also reads "Lee"
        // still sends one; passing the same instance sends none.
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

    /**
     * The object's fetch group.
     */
    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    /**
     * The object's fetch group.
     */
    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }


    /**
     * used to determine if the fetch group needs refreshing
     */
    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    /**
     * used to determine if the fetch group needs refreshing
     */
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup() {
    }

    /**
     * Returns true when no fetch group is set or the fetch group contains the attribute.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        // A null fetch group counts every attribute as fetched. With a group holding only
        // firstName and lastName, asking about createdDate returns false, and the check methods
        // below then hand that attribute off.
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * Hands a read of an unfetched attribute over to the entity manager.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
             // Hands the unfetched attribute to EclipseLink's EntityManagerImpl before the caller
             // reads the field directly.
             EntityManagerImpl.processUnfetchedAttribute((FetchGroupTracker) this, attribute);
        }
    }

    /**
     * Hands a write of an unfetched attribute over to the entity manager.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
             // Write-side counterpart: an unfetched attribute is handed over before the setter
             // captures the old value for the change event.
             EntityManagerImpl.processUnfetchedAttributeForSet((FetchGroupTracker) this, attribute);
        }
    }
// </editor-fold>
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable,EntityEntryHasUuid,EntityEntryVersioned {

        /**
         * Lets Jmix read and write this entity's id, UUID, audit and version values generically;
         * every accessor casts getSource() to EmployeeExclusion and uses the public getters and
         * setters, so fetch checks and listeners still apply.
         */
        public Object getEntityId(){
            return ((EmployeeExclusion)getSource()).getEmployeeExclusionID();
        }
        public void setEntityId(Object value){
            ((EmployeeExclusion)getSource()).setEmployeeExclusionID((UUID) value);
        }
        @Override
        public Object getGeneratedIdOrNull(){
            // Returns the same UUID as getEntityId, which is null until one has been assigned.
            return ((EmployeeExclusion)getSource()).getEmployeeExclusionID();
        }
        @Override
        public void setGeneratedId(Object value){
            ((EmployeeExclusion)getSource()).setEmployeeExclusionID((UUID) value);
        }
        /**
         * The audit setters cast their Object argument, so a value of another type, such as a
         * LocalDateTime for createdDate, throws ClassCastException; the matching ...Class methods
         * report the expected types.
         */
        @Override
        public void setCreatedDate(Object value){
            ((EmployeeExclusion)getSource()).setCreatedDate((OffsetDateTime) value);
        }
        @Override
        public Object getCreatedDate(){
            return ((EmployeeExclusion)getSource()).getCreatedDate();
        }
        @Override
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }
        @Override
        public void setCreatedBy(Object value){
            ((EmployeeExclusion)getSource()).setCreatedBy((String) value);
        }
        @Override
        public Object getCreatedBy(){
            return ((EmployeeExclusion)getSource()).getCreatedBy();
        }
        @Override
        public Class getCreatedByClass() {
            return String.class;
        }
        @Override
        public void setLastModifiedDate(Object value){
            ((EmployeeExclusion)getSource()).setLastModifiedDate((OffsetDateTime) value);
        }
        @Override
        public Object getLastModifiedDate(){
            return ((EmployeeExclusion)getSource()).getLastModifiedDate();
        }
        @Override
        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }
        @Override
        public void setLastModifiedBy(Object value){
            ((EmployeeExclusion)getSource()).setLastModifiedBy((String) value);
        }
        @Override
        public Object getLastModifiedBy(){
            return ((EmployeeExclusion)getSource()).getLastModifiedBy();
        }
        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }
        @Override
        public UUID getUuid() {
            return ((EmployeeExclusion)getSource()).getEmployeeExclusionID();
        }
        @Override
        public void setUuid(UUID uuid) {
            ((EmployeeExclusion)getSource()).setEmployeeExclusionID(uuid);
        }
        /**
         * The value must be an Integer, or the cast throws; it goes through setVersion, so change
         * listeners fire as for any other field.
         */
        @Override
        public void setVersion(Object value){
            ((EmployeeExclusion)getSource()).setVersion((Integer) value);
        }
        @Override
        public Object getVersion(){
            return ((EmployeeExclusion)getSource()).getVersion();
        }
    public JmixEntityEntry(io.jmix.core.Entity base1){
        super(base1);
    }
}
    @Override
    public boolean equals(Object o){
        // equals and hashCode both delegate to EntityInternals, which keeps them consistent with
        // each other; changing only one would break use in HashSet or HashMap.
        return EntityInternals.equals(this,o);
    }

    @Override
    public int hashCode(){
        return EntityInternals.hashCode(this);}

    @Override
    public String toString(){
        return EntityInternals.toString(this);
    }

   private void writeObject(ObjectOutputStream out) throws IOException {

       // EntityInternals receives the stream and the id attribute name before defaultWriteObject
       // writes the non-transient fields, which include _jmixEntityEntry and
       // _persistence_fetchGroup.
       EntityInternals.beforeWriteObject(this, out,"employeeExclusionID");
       out.defaultWriteObject();
   }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

       // Mirrors writeObject with the same hook before defaultReadObject; both must keep this
       // order and the same id name for an instance to round-trip.
       EntityInternals.beforeReadObject(this, in,"employeeExclusionID");
       in.defaultReadObject();
   }


    @Transient
    private EntityEntry _jmixEntityEntry;

    @Override
    public EntityEntry __getEntityEntry() {
        // The entry is created once per instance and cached, so later calls return the same object
        // and any state stored in it persists between calls.
        if(_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);

            return _jmixEntityEntry;
        }
        else{
            return _jmixEntityEntry;
        }
    }

    @Override
    public void __copyEntityEntry() {
        // A new entry bound to this instance takes over the state of the current one; after a
        // shallow clone the copied field still belongs to the source object, so this rebinding
        // keeps getSource() pointing at the clone.
        JmixEntityEntry ee = new JmixEntityEntry(this);
        ee.copy(_jmixEntityEntry);
        _jmixEntityEntry = ee;
    }
}
