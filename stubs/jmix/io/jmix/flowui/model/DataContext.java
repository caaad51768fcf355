/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.model;

import io.jmix.core.DataManager;
import io.jmix.core.Entity;
import io.jmix.core.EntityStates;
import io.jmix.core.entity.EntityPropertyChangeListener;
import io.jmix.core.entity.EntityValues;
import jakarta.persistence.Transient;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

/**
 * The entity instances a view edits. Tracks which of them are new, changed (through the setters of enhanced
 * entities, or by comparing attribute values for plain ones) or removed, and saves exactly those through
 * DataManager. The saved instances replace the sent ones here and in the view's containers.
 */
public class DataContext {

    private final DataManager dataManager;
    private final EntityStates entityStates;
    private final Map<Object, Object> instances = new LinkedHashMap<>();
    private final Set<Object> modified = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<Object> removed = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<Object, Map<String, Object>> snapshots = new IdentityHashMap<>();
    private final EntityPropertyChangeListener changeListener = e -> modified.add(e.item());
    private final List<BiConsumer<Object, Object>> savedListeners = new ArrayList<>();

    public DataContext(DataManager dataManager, EntityStates entityStates) {
        this.dataManager = dataManager;
        this.entityStates = entityStates;
    }

    public <T> T create(Class<T> entityClass) {
        T entity = merge(dataManager.create(entityClass));
        modified.add(entity);
        return entity;
    }

    /** Starts tracking the instance; an instance of the same entity tracked before is dropped. */
    public <T> T merge(T entity) {
        Object key = key(entity);
        Object existing = instances.get(key);
        if (existing == entity) return entity;
        // An instance of the same entity merged earlier is dropped and the new one tracked in its
        // place; Jmix instead copies the new state into the tracked instance and returns that.
        if (existing != null) untrack(existing);
        instances.put(key, entity);
        if (entity instanceof Entity e) e.__getEntityEntry().addPropertyChangeListener(changeListener);
        else snapshots.put(entity, snapshot(entity));
        return entity;
    }

    public void setModified(Object entity, boolean isModified) {
        if (isModified) modified.add(entity);
        else modified.remove(entity);
    }

    public void remove(Object entity) {
        boolean isNew = entityStates.isNew(entity) || modified.contains(entity) && EntityValues.getId(entity) == null;
        untrack(entity);
        if (!isNew) removed.add(entity);
    }

    public void clear() {
        List.copyOf(instances.values()).forEach(this::untrack);
        removed.clear();
    }

    /** Saves the new and changed instances, then deletes the removed ones; returns the saved instances. */
    public List<Object> save() {
        List<Object> toSave = instances.values().stream().filter(this::isModified).toList();
        List<Object> saved = toSave.isEmpty() ? List.of() : dataManager.saveAll(toSave);
        // Removals go to DataManager in a second call after the saves, while Jmix sends saved and
        // removed instances together in one save context.
        if (!removed.isEmpty()) dataManager.remove(removed.toArray());
        removed.clear();
        for (int i = 0; i < toSave.size(); i++) {
            Object sent = toSave.get(i);
            Object result = saved.get(i);
            // The sent instance is dropped and the saved one tracked instead, so containers swap
            // instances through the saved listeners; Jmix keeps its tracked instances and merges
            // the saved state into them.
            untrack(sent);
            merge(result);
            savedListeners.forEach(l -> l.accept(sent, result));
        }
        return saved;
    }

    /** Containers register here to swap in the saved instances. */
    void addSavedListener(BiConsumer<Object, Object> listener) {
        savedListeners.add(listener);
    }

    private boolean isModified(Object entity) {
        if (modified.contains(entity) || entityStates.isNew(entity)) return true;
        Map<String, Object> snapshot = snapshots.get(entity);
        return snapshot != null && !snapshot.equals(snapshot(entity));
    }

    private void untrack(Object entity) {
        instances.values().removeIf(e -> e == entity);
        modified.remove(entity);
        snapshots.remove(entity);
        if (entity instanceof Entity e) e.__getEntityEntry().removePropertyChangeListener(changeListener);
    }

    private static Object key(Object entity) {
        Object id = EntityValues.getId(entity);
        return id == null ? new IdentityKey(entity) : List.of(entity.getClass(), id);
    }

    private static Map<String, Object> snapshot(Object entity) {
        Map<String, Object> values = new HashMap<>();
        for (Class<?> c = entity.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())
                        || field.isAnnotationPresent(Transient.class)) continue;
                field.setAccessible(true);
                try {
                    values.put(field.getName(), field.get(entity));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return values;
    }

    private record IdentityKey(Object entity) {
        @Override
        public boolean equals(Object o) {
            return o instanceof IdentityKey k && k.entity == entity;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(entity);
        }
    }

}
