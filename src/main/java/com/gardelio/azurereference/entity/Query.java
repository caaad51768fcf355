/*
 * Stores a named, described query text filed under one required Folder, in table BIFREF_QUERY_1,
 * with audit fields and a version number for optimistic locking. Each public setter first reads
 * the old value through its getter. It then writes through a protected _persistence_set_ method,
 * which checks the fetch group and reports the change to the persistence listener, and finally
 * notifies entity listeners through EntityInternals. The folder reference lives both in a field
 * and in a value holder, and the folder accessors keep the two in step. The nested JmixEntityEntry
 * exposes the identifier, audit and version values through the public accessors, so its writes
 * fire both kinds of notification.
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
import jakarta.persistence.Lob;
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

@JmixEntity
@Table(name = "BIFREF_QUERY_1", indexes = {
        @Index(name = "IDX_BIFREF_QUERY_1_FOLDER", columnList = "FOLDER_ID")
})
@Entity(name = "BIFREF_Query_1")
public class Query implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
		FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
		PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced,
		JmixSettersEnhanced {

	// Primary key, filled by Jmix when the entity is created. The entry class maps the entity id,
	// the generated id and the UUID to this one field.
	@Id
	@Column(name = "ID", nullable = false)
	@JmixGeneratedValue
	private UUID queryID;

	// Used as the instance name when Jmix shows a Query, and required at validation and at the
	// column.
	@InstanceName
	@NotNull
	@Column(name = "NAME", nullable = false)
	private String name;

	@NotNull
	@Column(name = "DESCRIPTION", nullable = false)
	@Lob
	private String description;

	// The owning folder is required and loaded lazily. Because of DENY, a Folder cannot be deleted
	// while a Query still refers to it.
	@NotNull
	@OnDeleteInverse(DeletePolicy.DENY)
	@JoinColumn(name = "FOLDER_ID", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	private Folder folderID;

	@Lob
	@Column(name = "QUERY_TEXT")
	private String queryText;

	// Version counter that JPA uses for optimistic locking. A stale copy fails to save once
	// another transaction has raised this number.
	@Version
	@Column(name = "VERSION", nullable = false)
	private Integer version;

	public String getQueryText() {
		return _persistence_get_queryText();
	}

	// The old value is captured before the write so that listeners get both sides. The new value
	// is read back through the getter rather than taken from the argument, so listeners see what
	// the entity actually holds.
	public void setQueryText(String queryText) {
		Object old = getQueryText();
		_persistence_set_queryText(queryText);
		EntityInternals.fireListeners(this, "queryText", old,
				getQueryText());
	}

	public Folder getFolderID() {
		return _persistence_get_folderID();
	}

	// Same pattern as the other setters. The old value comes through getFolderID, which reads the
	// value holder, so it reflects the held folder even when the field has not been synchronised
	// yet.
	public void setFolderID(Folder folderID) {
		Object old = getFolderID();
		_persistence_set_folderID(folderID);
		EntityInternals.fireListeners(this, "folderID", old,
				getFolderID());
	}

	public String getDescription() {
		return _persistence_get_description();
	}

	public void setDescription(String description) {
		Object old = getDescription();
		_persistence_set_description(description);
		EntityInternals.fireListeners(this, "description", old,
				getDescription());
	}

	public String getName() {
		return _persistence_get_name();
	}

	public void setName(String name) {
		Object old = getName();
		_persistence_set_name(name);
		EntityInternals.fireListeners(this, "name", old, getName());
	}

	// Filled by Spring Data auditing when the entity is first saved. The entry class also exposes
	// it to Jmix auditing.
	@CreatedDate
	@Column(name = "CREATED_DATE")
	private OffsetDateTime createdDate;

	public OffsetDateTime getLastModifiedDate() {
		return _persistence_get_lastModifiedDate();
	}

	public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
		Object old = getLastModifiedDate();
		_persistence_set_lastModifiedDate(lastModifiedDate);
		EntityInternals.fireListeners(this, "lastModifiedDate", old,
				getLastModifiedDate());
	}

	@LastModifiedBy
	@Column(name = "LAST_MODIFIED_BY")
	private String lastModifiedBy;

	public String getLastModifiedBy() {
		return _persistence_get_lastModifiedBy();
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		Object old = getLastModifiedBy();
		_persistence_set_lastModifiedBy(lastModifiedBy);
		EntityInternals.fireListeners(this, "lastModifiedBy", old,
				getLastModifiedBy());
	}

	@LastModifiedDate
	@Column(name = "LAST_MODIFIED_DATE")
	private OffsetDateTime lastModifiedDate;

	public OffsetDateTime getCreatedDate() {
		return _persistence_get_createdDate();
	}

	public void setCreatedDate(OffsetDateTime createdDate) {
		Object old = getCreatedDate();
		_persistence_set_createdDate(createdDate);
		EntityInternals.fireListeners(this, "createdDate", old,
				getCreatedDate());
	}

	@CreatedBy
	@Column(name = "CREATED_BY")
	private String createdBy;

	public String getCreatedBy() {
		return _persistence_get_createdBy();
	}

	public void setCreatedBy(String createdBy) {
		Object old = getCreatedBy();
		_persistence_set_createdBy(createdBy);
		EntityInternals.fireListeners(this, "createdBy", old,
				getCreatedBy());
	}

	public Integer getVersion() {
		return _persistence_get_version();
	}

	public void setVersion(Integer version) {
		Object old = getVersion();
		_persistence_set_version(version);
		EntityInternals.fireListeners(this, "version", old,
				getVersion());
	}

	public UUID getQueryID() {
		return _persistence_get_queryID();
	}

	public void setQueryID(UUID queryID) {
		Object old = getQueryID();
		_persistence_set_queryID(queryID);
		EntityInternals.fireListeners(this, "queryID", old,
				getQueryID());
	}

	// Keeps the serialised form compatible across builds of this class.
	static final long serialVersionUID = 8658843274367953352L;

	// Runs on a shallow copy. The folder value holder is cloned so the copy and the original no
	// longer share one holder. The listener, fetch group, session and cached primary key are
	// cleared so the copy carries none of the original's tracking state.
	public Object _persistence_post_clone() {
		if (_persistence_folderID_vh != null) {
			_persistence_folderID_vh = (WeavedAttributeValueHolderInterface) _persistence_folderID_vh
					.clone();
		}
		this._persistence_listener = null;
		this._persistence_fetchGroup = null;
		this._persistence_session = null;
		_persistence_primaryKey = null;
		return this;
	}

	// Relies on Cloneable for a field-by-field copy. Any throwable, including
	// CloneNotSupportedException, is rethrown unchanged through sneakyThrow. Writing throw in
	// front of the call lets the compiler accept the method without a return value.
	public Object _persistence_shallow_clone() {
		try {
			return super.clone();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public Object _persistence_getId() {
		return _persistence_primaryKey;
	}

	// The persistence layer's cached identity, separate from queryID. It is transient, so it is
	// lost on serialisation and is reset on clone.
	protected transient Object _persistence_primaryKey;

	public void _persistence_setId(Object id) {
		_persistence_primaryKey = id;
	}

	// The cache entry the persistence layer has linked to this instance. It is transient, so it is
	// not serialised.
	protected transient CacheKey _persistence_cacheKey;

	public CacheKey _persistence_getCacheKey() {
		return _persistence_cacheKey;
	}

	public void _persistence_setCacheKey(CacheKey cacheKey) {
		_persistence_cacheKey = cacheKey;
	}

	// Factory used by the persistence layer. It ignores its argument and always returns a fresh,
	// empty Query.
	public Object _persistence_new(PersistenceObject factory) {
		return new Query();
	}

	// Reads a field directly, with no fetch check and no value-holder lookup. The name is compared
	// by reference with each literal, so callers must pass the same string constant. Any other
	// name gives null.
	public Object _persistence_get(String attributeName) {
		return ((Object) (attributeName == "createdDate" ? createdDate
				: (attributeName == "createdBy" ? createdBy
						: (attributeName == "lastModifiedDate" ? lastModifiedDate
								: (attributeName == "lastModifiedBy" ? lastModifiedBy
										: (attributeName == "name" ? name
												: (attributeName == "queryText" ? queryText
														: (attributeName == "description" ? description
																: (attributeName == "version" ? version
																		: (attributeName == "folderID" ? folderID
																				: (attributeName == "queryID" ? queryID
																						: null)))))))))));
	}

	// Writes a field directly, with no fetch check, listener event or value-holder update. Names
	// are matched by reference, as in _persistence_get. An unknown name is ignored, and a value of
	// the wrong type throws ClassCastException.
	public void _persistence_set(String attributeName, Object value) {
		if (attributeName == "createdDate") {
			createdDate = (OffsetDateTime) value;
		} else if (attributeName == "createdBy") {
			createdBy = (String) value;
		} else if (attributeName == "lastModifiedDate") {
			lastModifiedDate = (OffsetDateTime) value;
		} else if (attributeName == "lastModifiedBy") {
			lastModifiedBy = (String) value;
		} else if (attributeName == "name") {
			name = (String) value;
		} else if (attributeName == "queryText") {
			queryText = (String) value;
		} else if (attributeName == "description") {
			description = (String) value;
		} else if (attributeName == "version") {
			version = (Integer) value;
		} else if (attributeName == "folderID") {
			folderID = (Folder) value;
		} else if (attributeName == "queryID") {
			queryID = (UUID) value;
		}
	}

	// Every protected getter follows this pattern: make sure the attribute is fetched, then return
	// the raw field.
	protected OffsetDateTime _persistence_get_createdDate() {
		_persistence_checkFetched("createdDate");
		return createdDate;
	}

	// Every protected setter follows this order: check the fetch group, report old and new to the
	// persistence listener, and only then store the value. The listener therefore sees the value
	// as it was before the change.
	protected void _persistence_set_createdDate(OffsetDateTime createdDate) {
		_persistence_checkFetchedForSet("createdDate");
		_persistence_propertyChange("createdDate", this.createdDate,
				createdDate);
		this.createdDate = createdDate;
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

	protected void _persistence_set_lastModifiedDate(
			OffsetDateTime lastModifiedDate) {
		_persistence_checkFetchedForSet("lastModifiedDate");
		_persistence_propertyChange("lastModifiedDate", this.lastModifiedDate,
				lastModifiedDate);
		this.lastModifiedDate = lastModifiedDate;
	}

	protected String _persistence_get_lastModifiedBy() {
		_persistence_checkFetched("lastModifiedBy");
		return lastModifiedBy;
	}

	protected void _persistence_set_lastModifiedBy(String lastModifiedBy) {
		_persistence_checkFetchedForSet("lastModifiedBy");
		_persistence_propertyChange("lastModifiedBy", this.lastModifiedBy,
				lastModifiedBy);
		this.lastModifiedBy = lastModifiedBy;
	}

	protected String _persistence_get_name() {
		_persistence_checkFetched("name");
		return name;
	}

	protected void _persistence_set_name(String name) {
		_persistence_checkFetchedForSet("name");
		_persistence_propertyChange("name", this.name, name);
		this.name = name;
	}

	protected String _persistence_get_queryText() {
		_persistence_checkFetched("queryText");
		return queryText;
	}

	protected void _persistence_set_queryText(String queryText) {
		_persistence_checkFetchedForSet("queryText");
		_persistence_propertyChange("queryText", this.queryText, queryText);
		this.queryText = queryText;
	}

	protected String _persistence_get_description() {
		_persistence_checkFetched("description");
		return description;
	}

	protected void _persistence_set_description(String description) {
		_persistence_checkFetchedForSet("description");
		_persistence_propertyChange("description", this.description,
				description);
		this.description = description;
	}

	protected Integer _persistence_get_version() {
		_persistence_checkFetched("version");
		return version;
	}

	protected void _persistence_set_version(Integer version) {
		_persistence_checkFetchedForSet("version");
		_persistence_propertyChange("version", this.version, version);
		this.version = version;
	}

	// Holds the lazily loaded folder. It is marked transient for JPA and XML binding, so it is
	// never mapped or marshalled.
	@Transient
	@XmlTransient
	protected WeavedAttributeValueHolderInterface _persistence_folderID_vh;

	// Creates the holder only once, wrapping whatever is in the field at that moment. It marks the
	// holder as newly created so that _persistence_get_folderID_vh will later re-check it against
	// the property.
	protected void _persistence_initialize_folderID_vh() {
		if (_persistence_folderID_vh == null) {
			_persistence_folderID_vh = new ValueHolder(folderID);
			_persistence_folderID_vh.setIsNewlyWeavedValueHolder(true);
		}
	}

	// When the holder follows the property, or has just been created, the current folder is read
	// through the getter. If that folder differs by reference from the holder's value, it is
	// written back through the setter so both agree before the holder is returned.
	protected WeavedAttributeValueHolderInterface _persistence_get_folderID_vh() {
		_persistence_initialize_folderID_vh();
		if (_persistence_folderID_vh.isCoordinatedWithProperty()
				|| _persistence_folderID_vh.isNewlyWeavedValueHolder()) {
			Folder folderID = _persistence_get_folderID();
			if (folderID != _persistence_folderID_vh.getValue()) {
				_persistence_set_folderID(folderID);
			}
		}
		return _persistence_folderID_vh;
	}

	// An instantiated holder pushes its value into the property through the setter, which fires a
	// change only if the reference differs. An uninstantiated holder makes the field null, and
	// later reads still go through the holder.
	protected void _persistence_set_folderID_vh(
			WeavedAttributeValueHolderInterface folderID_vh) {
		_persistence_folderID_vh = folderID_vh;
		if (folderID_vh.isInstantiated()) {
			Folder folderID = _persistence_get_folderID();
			Folder newFolderID = (Folder) folderID_vh.getValue();
			if (folderID != newFolderID) {
				_persistence_set_folderID(newFolderID);
			}
		} else {
			folderID = null;
		}
	}

	// The holder is the source of truth. Each read copies its value into the field, so the field
	// is refreshed on every call.
	protected Folder _persistence_get_folderID() {
		_persistence_checkFetched("folderID");
		_persistence_initialize_folderID_vh();
		folderID = (Folder) _persistence_folderID_vh.getValue();
		return folderID;
	}

	// The field is first reloaded from the holder so the change event reports the folder actually
	// held as the old value. Only then are the field and the holder set to the new folder.
	protected void _persistence_set_folderID(Folder folderID) {
		_persistence_checkFetchedForSet("folderID");
		_persistence_initialize_folderID_vh();
		this.folderID = (Folder) _persistence_folderID_vh.getValue();
		_persistence_propertyChange("folderID", this.folderID, folderID);
		this.folderID = folderID;
		_persistence_folderID_vh.setValue(folderID);
	}

	protected UUID _persistence_get_queryID() {
		_persistence_checkFetched("queryID");
		return queryID;
	}

	protected void _persistence_set_queryID(UUID queryID) {
		_persistence_checkFetchedForSet("queryID");
		_persistence_propertyChange("queryID", this.queryID, queryID);
		this.queryID = queryID;
	}

	// Change listener attached by the persistence layer. It is transient, so it is not serialised,
	// and it is cleared on clone.
	protected transient PropertyChangeListener _persistence_listener;

	public PropertyChangeListener _persistence_getPropertyChangeListener() {
		return _persistence_listener;
	}

	public void _persistence_setPropertyChangeListener(
			PropertyChangeListener listener) {
		_persistence_listener = listener;
	}

	// No event is sent when no listener is attached, or when old and new are the same reference.
	// Two equal but distinct strings such as "a" and new String("a") still produce an event, while
	// passing the same instance twice produces none.
	public void _persistence_propertyChange(String property, Object oldValue,
			Object newValue) {
		if (_persistence_listener != null) {
			if ((oldValue != newValue)) {
				_persistence_listener.propertyChange(new PropertyChangeEvent(
						this, property, oldValue, newValue));
			}
		}
	}

	// Names the attributes that were loaded. Null means the whole entity was loaded.
	@Transient
	@XmlTransient
	protected FetchGroup _persistence_fetchGroup;

	protected transient Session _persistence_session;

	public Session _persistence_getSession() {
		return _persistence_session;
	}

	public void _persistence_setSession(Session session) {
		_persistence_session = session;
	}

	public FetchGroup _persistence_getFetchGroup() {
		return _persistence_fetchGroup;
	}

	public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
		_persistence_fetchGroup = fetchGroup;
	}

	public void _persistence_resetFetchGroup() {
	}

	// Transient flag that the persistence layer sets and reads. Nothing else in this class
	// consults it.
	protected transient boolean _persistence_shouldRefreshFetchGroup;

	public boolean _persistence_shouldRefreshFetchGroup() {
		return _persistence_shouldRefreshFetchGroup;
	}

	public void _persistence_setShouldRefreshFetchGroup(
			boolean shouldRefreshFetchGroup) {
		_persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
	}

	// With no fetch group every attribute counts as fetched. Otherwise only the attributes the
	// group contains are treated as loaded.
	public boolean _persistence_isAttributeFetched(String attributeName) {
		return ((_persistence_fetchGroup == null) || _persistence_fetchGroup
				.containsAttributeInternal(attributeName));
	}

	// Called before every protected read. For an attribute outside the fetch group it hands the
	// entity and the attribute name to EntityManagerImpl before the field is returned.
	public void _persistence_checkFetched(String attribute) {
		if (!_persistence_isAttributeFetched(attribute)) {
			EntityManagerImpl.processUnfetchedAttribute(this, attribute);
		}
	}

	// Write-side counterpart of _persistence_checkFetched, called before every protected write.
	public void _persistence_checkFetchedForSet(String attribute) {
		if (!_persistence_isAttributeFetched(attribute)) {
			EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
		}
	}

	// Jmix metadata wrapper, created lazily. It is not a mapped column.
	@Transient
	private EntityEntry _jmixEntityEntry;

	// Creates the entry on first use and returns the same instance afterwards.
	@Override
	public EntityEntry __getEntityEntry() {
		if (this._jmixEntityEntry == null) {
			_jmixEntityEntry = new JmixEntityEntry(this);
		}
		return _jmixEntityEntry;
	}

	// Replaces the entry with a new one bound to this instance, with state copied from the current
	// entry. A copied entity therefore does not keep an entry that points at another instance.
	@Override
	public void __copyEntityEntry() {
		JmixEntityEntry entry = new JmixEntityEntry(this);
		entry.copy(_jmixEntityEntry);
		_jmixEntityEntry = entry;
	}

	// Equality is delegated to Jmix, and hashCode below uses the same helper, so the two stay
	// consistent.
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

	// Lets Jmix prepare the entity before default serialisation, naming queryID as the identifier
	// attribute. The transient persistence fields are not written.
	private void writeObject(ObjectOutputStream out) throws IOException {
		EntityInternals.beforeWriteObject(this, out, "queryID");
		out.defaultWriteObject();
	}

	// Mirror of writeObject: the Jmix hook receives queryID before the default fields are
	// restored.
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		EntityInternals.beforeReadObject(this, in, "queryID");
		in.defaultReadObject();
	}

	// Rethrows the given throwable unchanged, bypassing checked-exception rules.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// Bridges the Jmix entity entry to this entity's fields. Identifier, generated id and UUID all
	// map to queryID, and the audit and version values map to their fields. Every write goes
	// through the public setters, so property-change and entity listeners fire. A value of the
	// wrong type throws ClassCastException.
	public static class JmixEntityEntry extends BaseEntityEntry
			implements EntityEntryAuditable, EntityEntryHasUuid, EntityEntryVersioned {

		@Override
		public Object getEntityId() {
			// Returns the same queryID as getGeneratedIdOrNull and getUuid, so the three always
			// agree.
			return ((Query) getSource()).getQueryID();
		}

		@Override
		public void setEntityId(Object id) {
			((Query) getSource()).setQueryID((java.util.UUID) id);
		}

		@Override
		public Object getGeneratedIdOrNull() {
			return ((Query) getSource()).getQueryID();
		}

		@Override
		public void setGeneratedId(Object id) {
			((Query) getSource()).setQueryID((java.util.UUID) id);
		}

		@Override
		public void setCreatedDate(Object value) {
			((Query) getSource()).setCreatedDate((java.time.OffsetDateTime) value);
		}

		@Override
		public Object getCreatedDate() {
			return ((Query) getSource()).getCreatedDate();
		}

		/**
		 * Tells Jmix auditing which type of value to supply for the creation time.
		 */
		@Override
		public Class getCreatedDateClass() {
			return java.time.OffsetDateTime.class;
		}

		@Override
		public void setCreatedBy(Object value) {
			((Query) getSource()).setCreatedBy((String) value);
		}

		@Override
		public Object getCreatedBy() {
			return ((Query) getSource()).getCreatedBy();
		}

		@Override
		public Class getCreatedByClass() {
			return String.class;
		}

		@Override
		public void setLastModifiedDate(Object value) {
			((Query) getSource()).setLastModifiedDate((java.time.OffsetDateTime) value);
		}

		@Override
		public Object getLastModifiedDate() {
			return ((Query) getSource()).getLastModifiedDate();
		}

		@Override
		public Class getLastModifiedDateClass() {
			return java.time.OffsetDateTime.class;
		}

		@Override
		public void setLastModifiedBy(Object value) {
			((Query) getSource()).setLastModifiedBy((String) value);
		}

		@Override
		public Object getLastModifiedBy() {
			return ((Query) getSource()).getLastModifiedBy();
		}

		@Override
		public Class getLastModifiedByClass() {
			return String.class;
		}

		@Override
		public java.util.UUID getUuid() {
			return ((Query) getSource()).getQueryID();
		}

		@Override
		public void setUuid(java.util.UUID uuid) {
			((Query) getSource()).setQueryID(uuid);
		}

		@Override
		public void setVersion(Object value) {
			((Query) getSource()).setVersion((java.lang.Integer) value);
		}

		@Override
		public Object getVersion() {
			return ((Query) getSource()).getVersion();
		}

		/**
		 * The entity passed in becomes the source that every accessor above casts to Query.
		 */
		public JmixEntityEntry(io.jmix.core.Entity entity) {
			super(entity);
		}
	}
}
