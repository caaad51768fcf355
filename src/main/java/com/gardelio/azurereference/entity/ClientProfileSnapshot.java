/*
 * Maps one row of BIFREF_CLIENT_PROFILE_SNAPSHOT in the "greenwing" store to an entity that holds
 * a client's age, gender, zip code, asset value and money-market value for a given date, keyed by
 * a UUID. Each public setter calls a protected _persistence_set_ method, which runs the
 * fetch-group check, reports the old and new values to the EclipseLink change listener, and then
 * assigns the field. The public setter then passes the old and new values to the Jmix listeners.
 * Getters run the same fetch-group check before they read a field. The nested JmixEntityEntry
 * exposes the UUID field to Jmix as the entity's id, and equality, hashing and text form are
 * delegated to EntityInternals.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.EntityEntry;
import io.jmix.core.entity.JmixEntityEntryEnhanced;
import io.jmix.core.entity.JmixSettersEnhanced;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.metamodel.annotation.JmixEntity;
import io.jmix.core.metamodel.annotation.Store;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.validation.constraints.NotNull;

import java.time.LocalDate;
import java.util.UUID;

import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.queries.FetchGroupTracker;

/**
 * Implements both EclipseLink's persistence interfaces and Jmix's entity interfaces, so one object
 * carries ORM tracking state and Jmix entity state at the same time.
 */
@JmixEntity
@Entity(name = "BIFREF_ClientProfileSnapshot")
@Table(name = "BIFREF_CLIENT_PROFILE_SNAPSHOT")
@Store(name = "greenwing")
public class ClientProfileSnapshot implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking,
        io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {

    @JmixGeneratedValue
    @Column(name = "CLIENT_PROFILE_SNAPSHOT_ID", nullable = false)
    @Id
    private UUID clientProfileSnapshotID;

    @NotNull
    @Column(name = "SNAPSHOT_TIMESTAMP", nullable = false)
    private LocalDate snapshotTimestamp;

    @NotNull
    @Column(name = "CLIENT_ID", nullable = false)
    private String clientID;

    @NotNull
    @Column(name = "ZIPCODE", nullable = false)
    private String zipcode;

    /**
     * Money amounts are held as Double, so a value such as 0.1 is stored as a binary
     * approximation.
     */
    @NotNull
    @Column(name = "MONEY_MARKET_VALUE", nullable = false)
    private Double moneyMarketValue;

    @NotNull
    @Column(name = "ASSET_VALUE", nullable = false)
    private Double assetValue;

    @NotNull
    @Column(name = "GENDER", nullable = false)
    private String gender;

    @NotNull
    @Column(name = "AGE", nullable = false)
    private Integer age;

    /**
     * Fixes the version of the serialized form, so instances written earlier still read back as
     * long as the class keeps this value.
     */
    static final long serialVersionUID = -2930752014008332855L;

    public Integer getAge() {
        return _persistence_get_age();
    }

    /**
     * Every public setter follows the same three steps: read the old value through the getter,
     * store through the tracked setter, then re-read through the getter so the Jmix listeners get
     * the value actually stored rather than the argument.
     */
    public void setAge(Integer age) {
        // Reading through getAge rather than the field runs the fetch-group check first, so an
        // unloaded age is handled before it is reported as the old value.
        Integer __tmp_age = getAge();
        _persistence_set_age(age);
        java.lang.Object __tmp_args = null;
        // Runs after the store, so a listener that reads the entity already sees the new age.
        io.jmix.core.impl.EntityInternals.fireListeners(this, "age", __tmp_age, getAge());
    }

    public String getGender() {
        return _persistence_get_gender();
    }

    public void setGender(String gender) {
        String __tmp_gender = getGender();
        _persistence_set_gender(gender);
        java.lang.Object __tmp_args = null;
        io.jmix.core.impl.EntityInternals.fireListeners(this, "gender", __tmp_gender, getGender());
    }

    public Double getAssetValue() {
        return _persistence_get_assetValue();
    }

    public void setAssetValue(Double assetValue) {
        Double __tmp_assetValue = getAssetValue();
        _persistence_set_assetValue(assetValue);
        java.lang.Object __tmp_args = null;
        io.jmix.core.impl.EntityInternals.fireListeners(this, "assetValue", __tmp_assetValue, getAssetValue());
    }

    public Double getMoneyMarketValue() {
        return _persistence_get_moneyMarketValue();
    }

    public void setMoneyMarketValue(Double moneyMarketValue) {
        Double __tmp_moneyMarketValue = getMoneyMarketValue();
        _persistence_set_moneyMarketValue(moneyMarketValue);
        java.lang.Object __tmp_args = null;
        io.jmix.core.impl.EntityInternals.fireListeners(this, "moneyMarketValue", __tmp_moneyMarketValue, getMoneyMarketValue());
    }

    public String getZipcode() {
        return _persistence_get_zipcode();
    }

    public void setZipcode(String zipcode) {
        String __tmp_zipcode = getZipcode();
        _persistence_set_zipcode(zipcode);
        java.lang.Object __tmp_args = null;
        io.jmix.core.impl.EntityInternals.fireListeners(this, "zipcode", __tmp_zipcode, getZipcode());
    }

    public String getClientID() {
        return _persistence_get_clientID();
    }

    public void setClientID(String clientID) {
        String __tmp_clientID = getClientID();
        _persistence_set_clientID(clientID);
        java.lang.Object __tmp_args = null;
        io.jmix.core.impl.EntityInternals.fireListeners(this, "clientID", __tmp_clientID, getClientID());
    }

    public LocalDate getSnapshotTimestamp() {
        return _persistence_get_snapshotTimestamp();
    }

    public void setSnapshotTimestamp(LocalDate snapshotTimestamp) {
        LocalDate __tmp_snapshotTimestamp = getSnapshotTimestamp();
        _persistence_set_snapshotTimestamp(snapshotTimestamp);
        java.lang.Object __tmp_args = null;
        io.jmix.core.impl.EntityInternals.fireListeners(this, "snapshotTimestamp", __tmp_snapshotTimestamp, getSnapshotTimestamp());
    }

    /**
     * Also reached from JmixEntityEntry, so id lookups made by Jmix pass through the same fetch
     * check.
     */
    public UUID getClientProfileSnapshotID() {
        return _persistence_get_clientProfileSnapshotID();
    }

    public void setClientProfileSnapshotID(UUID clientProfileSnapshotID) {
        UUID __tmp_clientProfileSnapshotID = getClientProfileSnapshotID();
        _persistence_set_clientProfileSnapshotID(clientProfileSnapshotID);
        java.lang.Object __tmp_args = null;
        io.jmix.core.impl.EntityInternals.fireListeners(this, "clientProfileSnapshotID", __tmp_clientProfileSnapshotID, getClientProfileSnapshotID());
    }

    /**
     * The transient fields below hold EclipseLink bookkeeping for this instance: cached primary
     * key, cache key, change listener, refresh flag and session. Java serialization skips them.
     */
    protected transient java.lang.Object _persistence_primaryKey;

    protected transient org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_cacheKey;

    protected transient java.beans.PropertyChangeListener _persistence_listener;

    /**
     * Unlike its neighbours, this field carries only the JPA and XML Transient annotations and not
     * the Java transient keyword, so defaultWriteObject in writeObject still writes it.
     */
    @jakarta.persistence.Transient
    @jakarta.xml.bind.annotation.XmlTransient
    protected org.eclipse.persistence.queries.FetchGroup _persistence_fetchGroup;

    protected transient boolean _persistence_shouldRefreshFetchGroup;

    protected transient org.eclipse.persistence.sessions.Session _persistence_session;

    /**
     * Clears the listener, fetch group, session and primary key on a freshly cloned copy so it
     * does not share tracking with its source. The cache key and refresh flag are left as they
     * were, and the same object is returned.
     */
    public java.lang.Object _persistence_post_clone() {
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    /**
     * Makes a shallow Object.clone copy, so every field, including the bookkeeping ones, points at
     * the same objects as the original until _persistence_post_clone clears some of them.
     */
    public java.lang.Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable t) {
            // Because the class implements Cloneable, super.clone is not expected to throw; any
            // Throwable is rethrown unchanged through sneakyThrow$ without wrapping.
            throw sneakyThrow$((Throwable) t);
        }
    }

    public java.lang.Object _persistence_getId() {
        return _persistence_primaryKey;
    }

    public void _persistence_setId(java.lang.Object id) {
        _persistence_primaryKey = id;
    }

    public org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    public void _persistence_setCacheKey(org.eclipse.persistence.internal.identitymaps.CacheKey key) {
        _persistence_cacheKey = key;
    }

    /**
     * The factory argument is not used; each call returns a new empty instance built by the no-arg
     * constructor.
     */
    public java.lang.Object _persistence_new(org.eclipse.persistence.internal.descriptors.PersistenceObject factory) {
        return new ClientProfileSnapshot();
    }

    // Attribute names arrive as interned constants, so they are compared by identity
    public java.lang.Object _persistence_get(java.lang.String name) {
        // Reads the raw field with no fetch check and no event, unlike the public getters. A name
        // that matches none of the tests falls through and yields null.
        if (name == "zipcode") {
            return zipcode;
        }
        if (name == "clientID") {
            return clientID;
        }
        if (name == "gender") {
            return gender;
        }
        if (name == "snapshotTimestamp") {
            return snapshotTimestamp;
        }
        if (name == "assetValue") {
            return assetValue;
        }
        if (name == "moneyMarketValue") {
            return moneyMarketValue;
        }
        if (name == "clientProfileSnapshotID") {
            return clientProfileSnapshotID;
        }
        if (name == "age") {
            return age;
        }
        return null;
    }

    /**
     * Writes the raw field with no fetch check and no change events. An unknown name is ignored,
     * and a value of the wrong type throws ClassCastException at the cast.
     */
    public void _persistence_set(java.lang.String name, java.lang.Object value) {
        if (name == "zipcode") {
            zipcode = ((String) value);
            return;
        }
        if (name == "clientID") {
            clientID = ((String) value);
            return;
        }
        if (name == "gender") {
            gender = ((String) value);
            return;
        }
        if (name == "snapshotTimestamp") {
            snapshotTimestamp = ((LocalDate) value);
            return;
        }
        if (name == "assetValue") {
            assetValue = ((Double) value);
            return;
        }
        if (name == "moneyMarketValue") {
            moneyMarketValue = ((Double) value);
            return;
        }
        if (name == "clientProfileSnapshotID") {
            clientProfileSnapshotID = ((UUID) value);
            return;
        }
        if (name == "age") {
            age = ((Integer) value);
            return;
        }
    }

    protected String _persistence_get_zipcode() {
        _persistence_checkFetched("zipcode");
        return this.zipcode;
    }

    /**
     * Order matters: the fetch check comes first, so an unloaded attribute is dealt with before it
     * changes. The change event fires before the assignment, so this.zipcode still holds the old
     * value when it is passed.
     */
    protected void _persistence_set_zipcode(String zipcode) {
        _persistence_checkFetchedForSet("zipcode");
        _persistence_propertyChange("zipcode", this.zipcode, zipcode);
        this.zipcode = zipcode;
    }

    protected String _persistence_get_clientID() {
        _persistence_checkFetched("clientID");
        return this.clientID;
    }

    protected void _persistence_set_clientID(String clientID) {
        _persistence_checkFetchedForSet("clientID");
        _persistence_propertyChange("clientID", this.clientID, clientID);
        this.clientID = clientID;
    }

    protected String _persistence_get_gender() {
        _persistence_checkFetched("gender");
        return this.gender;
    }

    protected void _persistence_set_gender(String gender) {
        _persistence_checkFetchedForSet("gender");
        _persistence_propertyChange("gender", this.gender, gender);
        this.gender = gender;
    }

    protected LocalDate _persistence_get_snapshotTimestamp() {
        _persistence_checkFetched("snapshotTimestamp");
        return this.snapshotTimestamp;
    }

    protected void _persistence_set_snapshotTimestamp(LocalDate snapshotTimestamp) {
        _persistence_checkFetchedForSet("snapshotTimestamp");
        _persistence_propertyChange("snapshotTimestamp", this.snapshotTimestamp, snapshotTimestamp);
        this.snapshotTimestamp = snapshotTimestamp;
    }

    protected Double _persistence_get_assetValue() {
        _persistence_checkFetched("assetValue");
        return this.assetValue;
    }

    protected void _persistence_set_assetValue(Double assetValue) {
        _persistence_checkFetchedForSet("assetValue");
        _persistence_propertyChange("assetValue", this.assetValue, assetValue);
        this.assetValue = assetValue;
    }

    protected Double _persistence_get_moneyMarketValue() {
        _persistence_checkFetched("moneyMarketValue");
        return this.moneyMarketValue;
    }

    protected void _persistence_set_moneyMarketValue(Double moneyMarketValue) {
        _persistence_checkFetchedForSet("moneyMarketValue");
        _persistence_propertyChange("moneyMarketValue", this.moneyMarketValue, moneyMarketValue);
        this.moneyMarketValue = moneyMarketValue;
    }

    protected UUID _persistence_get_clientProfileSnapshotID() {
        _persistence_checkFetched("clientProfileSnapshotID");
        return this.clientProfileSnapshotID;
    }

    protected void _persistence_set_clientProfileSnapshotID(UUID clientProfileSnapshotID) {
        _persistence_checkFetchedForSet("clientProfileSnapshotID");
        _persistence_propertyChange("clientProfileSnapshotID", this.clientProfileSnapshotID, clientProfileSnapshotID);
        this.clientProfileSnapshotID = clientProfileSnapshotID;
    }

    protected Integer _persistence_get_age() {
        _persistence_checkFetched("age");
        return this.age;
    }

    protected void _persistence_set_age(Integer age) {
        _persistence_checkFetchedForSet("age");
        _persistence_propertyChange("age", this.age, age);
        this.age = age;
    }

    public java.beans.PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(java.beans.PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    /**
     * Compares by reference, so passing the very same object skips the event, while two distinct
     * but equal objects, such as two Double instances of 5.0, still produce one. Nothing happens
     * when no listener is set.
     */
    public void _persistence_propertyChange(java.lang.String property, java.lang.Object oldValue, java.lang.Object newValue) {
        if (_persistence_listener != null && oldValue != newValue) {
            _persistence_listener.propertyChange(new java.beans.PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }

    public org.eclipse.persistence.sessions.Session _persistence_getSession() {
        return _persistence_session;
    }

    public void _persistence_setSession(org.eclipse.persistence.sessions.Session session) {
        _persistence_session = session;
    }

    public org.eclipse.persistence.queries.FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(org.eclipse.persistence.queries.FetchGroup fetchGroup) {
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
     * With no fetch group, every attribute counts as loaded; otherwise only the attributes the
     * group contains do.
     */
    public boolean _persistence_isAttributeFetched(java.lang.String attribute) {
        if (_persistence_fetchGroup != null) {
            return _persistence_fetchGroup.containsAttributeInternal(attribute);
        } else {
            return true;
        }
    }

    /**
     * Called from each tracked getter. For an attribute outside the current fetch group, it hands
     * this entity and the attribute name to EclipseLink's EntityManagerImpl before the field is
     * read.
     */
    public void _persistence_checkFetched(java.lang.String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            org.eclipse.persistence.internal.jpa.EntityManagerImpl.processUnfetchedAttribute((org.eclipse.persistence.queries.FetchGroupTracker) this, attribute);
        }
    }

    /**
     * Setter counterpart of _persistence_checkFetched, called before the change event and the
     * assignment in each tracked setter.
     */
    public void _persistence_checkFetchedForSet(java.lang.String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            org.eclipse.persistence.internal.jpa.EntityManagerImpl.processUnfetchedAttributeForSet((org.eclipse.persistence.queries.FetchGroupTracker) this, attribute);
        }
    }

    /**
     * Calls the Jmix hook with the id attribute name before default serialization writes all
     * non-transient fields.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        io.jmix.core.impl.EntityInternals.beforeWriteObject(this, stream, "clientProfileSnapshotID");
        stream.defaultWriteObject();
    }

    /**
     * Mirrors writeObject: the Jmix hook runs with the same id attribute name before the fields
     * are read back.
     */
    private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, java.lang.ClassNotFoundException {
        io.jmix.core.impl.EntityInternals.beforeReadObject(this, stream, "clientProfileSnapshotID");
        stream.defaultReadObject();
    }

    /**
     * Erasure turns the cast to T into a no-op, so any Throwable, checked or not, is thrown as is
     * without a throws clause at the caller. The RuntimeException return type only lets callers
     * write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow$(Throwable ex) throws T {
        throw (T) ex;
    }

    /**
     * Created on demand by __getEntityEntry. The JPA Transient annotation keeps it out of the
     * mapped columns.
     */
    @jakarta.persistence.Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Builds the entry on the first call and returns that same instance on every later call.
     */
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new ClientProfileSnapshot.JmixEntityEntry(this);
        }
        return _jmixEntityEntry;
    }

    /**
     * Replaces the current entry with a fresh one bound to this entity, carrying over the old
     * entry's state through BaseEntityEntry.copy.
     */
    public void __copyEntityEntry() {
        io.jmix.core.entity.BaseEntityEntry toCopy = new ClientProfileSnapshot.JmixEntityEntry(this);
        toCopy.copy(_jmixEntityEntry);
        _jmixEntityEntry = toCopy;
    }

    /**
     * Identity rules live in EntityInternals; equals and hashCode share that helper, so the two
     * stay consistent.
     */
    public boolean equals(Object o) {
        return io.jmix.core.impl.EntityInternals.equals(this, o);
    }

    public int hashCode() {
        return io.jmix.core.impl.EntityInternals.hashCode(this);
    }

    public String toString() {
        return io.jmix.core.impl.EntityInternals.toString(this);
    }

    /**
     * Connects Jmix's id handling to clientProfileSnapshotID. The id, generated id and UUID all
     * read and write that one field through the public accessors, so fetch checks and listener
     * calls apply to them too.
     */
    public static class JmixEntityEntry extends io.jmix.core.entity.BaseEntityEntry implements io.jmix.core.entity.EntityEntryHasUuid {

        @Override
        public Object getEntityId() {
            return ((ClientProfileSnapshot) getSource()).getClientProfileSnapshotID();
        }

        @Override
        public void setEntityId(Object entityId) {
            ((ClientProfileSnapshot) getSource()).setClientProfileSnapshotID(((UUID) entityId));
        }

        @Override
        public Object getGeneratedIdOrNull() {
            return ((ClientProfileSnapshot) getSource()).getClientProfileSnapshotID();
        }

        /**
         * The cast to UUID means a non-UUID id throws ClassCastException.
         */
        @Override
        public void setGeneratedId(Object id) {
            ((ClientProfileSnapshot) getSource()).setClientProfileSnapshotID(((UUID) id));
        }

        @Override
        public UUID getUuid() {
            return ((ClientProfileSnapshot) getSource()).getClientProfileSnapshotID();
        }

        @Override
        public void setUuid(UUID uuid) {
            ((ClientProfileSnapshot) getSource()).setClientProfileSnapshotID(uuid);
        }

        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }
    }
}
