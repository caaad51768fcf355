/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core.entity;

import io.jmix.core.Entity;
import io.jmix.core.EntityEntry;

import java.util.ArrayList;
import java.util.List;

/** The entry of an entity whose id is generated; the entity's woven class names the id attributes. */
public abstract class BaseEntityEntry implements EntityEntry {

    private final Entity source;
    private boolean isNew;
    private transient List<EntityPropertyChangeListener> listeners;

    protected BaseEntityEntry(Entity source) {
        this.source = source;
    }

    @Override
    public Entity getSource() {
        return source;
    }

    @Override
    public boolean isNew() {
        return isNew;
    }

    @Override
    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    @Override
    public void addPropertyChangeListener(EntityPropertyChangeListener listener) {
        if (listeners == null) listeners = new ArrayList<>();
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void removePropertyChangeListener(EntityPropertyChangeListener listener) {
        if (listeners != null) listeners.remove(listener);
    }

    @Override
    public void firePropertyChanged(String property, Object oldValue, Object newValue) {
        if (listeners == null) return;
        EntityPropertyChangeEvent event = new EntityPropertyChangeEvent(source, property, oldValue, newValue);
        for (EntityPropertyChangeListener listener : List.copyOf(listeners)) {
            listener.propertyChanged(event);
        }
    }

    @Override
    public void copy(EntityEntry entry) {
        if (entry != null) isNew = entry.isNew();
    }
}
