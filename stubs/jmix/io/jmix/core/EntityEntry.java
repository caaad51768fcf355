/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core;

import io.jmix.core.entity.EntityPropertyChangeListener;

import java.io.Serializable;

/** Id access and state of one entity instance. */
public interface EntityEntry extends Serializable {
    Entity getSource();

    Object getEntityId();

    void setEntityId(Object id);

    Object getGeneratedIdOrNull();

    void setGeneratedId(Object id);

    boolean isNew();

    void setNew(boolean isNew);

    void addPropertyChangeListener(EntityPropertyChangeListener listener);

    void removePropertyChangeListener(EntityPropertyChangeListener listener);

    void firePropertyChanged(String property, Object oldValue, Object newValue);

    void copy(EntityEntry entry);
}
