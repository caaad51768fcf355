/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.model;

import com.vaadin.flow.shared.Registration;
import io.jmix.core.Entity;
import io.jmix.core.entity.EntityPropertyChangeListener;
import io.jmix.core.entity.EntityValues;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

/** Holds one entity instance (the current item) and tells listeners when it or its attributes change. */
public class InstanceContainer<E> {

    private final Class<E> entityClass;
    private E item;
    private final List<Consumer<ItemChangeEvent<E>>> itemChangeListeners = new ArrayList<>();
    private final List<Consumer<ItemPropertyChangeEvent<E>>> propertyChangeListeners = new ArrayList<>();
    private final EntityPropertyChangeListener entityListener = this::entityPropertyChanged;

    public InstanceContainer(Class<E> entityClass) {
        this.entityClass = entityClass;
    }

    public Class<E> getEntityClass() {
        return entityClass;
    }

    public E getItem() {
        if (item == null) throw new IllegalStateException("Current item is not set in the " + entityClass.getSimpleName() + " container");
        return item;
    }

    public E getItemOrNull() {
        return item;
    }

    public void setItem(E item) {
        E prev = this.item;
        if (prev == item) return;
        if (prev instanceof Entity e) e.__getEntityEntry().removePropertyChangeListener(entityListener);
        this.item = item;
        if (item instanceof Entity e) e.__getEntityEntry().addPropertyChangeListener(entityListener);
        ItemChangeEvent<E> event = new ItemChangeEvent<>(this, item);
        List.copyOf(itemChangeListeners).forEach(l -> l.accept(event));
    }

    public Registration addItemChangeListener(Consumer<ItemChangeEvent<E>> listener) {
        itemChangeListeners.add(listener);
        return () -> itemChangeListeners.remove(listener);
    }

    public Registration addItemPropertyChangeListener(Consumer<ItemPropertyChangeEvent<E>> listener) {
        propertyChangeListeners.add(listener);
        return () -> propertyChangeListeners.remove(listener);
    }

    @SuppressWarnings("unchecked")
    private void entityPropertyChanged(io.jmix.core.entity.EntityPropertyChangeEvent event) {
        ItemPropertyChangeEvent<E> e = new ItemPropertyChangeEvent<>(this, (E) event.item(), event.property(), event.value());
        List.copyOf(propertyChangeListeners).forEach(l -> l.accept(e));
    }

    /** Called by the DataContext after a save: the saved instance takes the place of the one that was sent. */
    @SuppressWarnings("unchecked")
    void replaceSaved(Object sent, Object saved) {
        if (item == sent) setItem((E) saved);
    }

    static boolean sameEntity(Object a, Object b) {
        if (a == b) return true;
        if (a == null || b == null || a.getClass() != b.getClass()) return false;
        Object id = EntityValues.getId(a);
        return id != null && Objects.equals(id, EntityValues.getId(b));
    }

    public static class ItemChangeEvent<E> extends EventObject {
        private final transient E item;

        public ItemChangeEvent(InstanceContainer<E> source, E item) {
            super(source);
            this.item = item;
        }

        @SuppressWarnings("unchecked")
        @Override
        public InstanceContainer<E> getSource() {
            return (InstanceContainer<E>) super.getSource();
        }

        public E getItem() {
            return item;
        }
    }

    /**
     * Unlike Jmix's event, this one carries no previous value of the attribute.
     */
    public static class ItemPropertyChangeEvent<E> extends EventObject {
        private final transient E item;
        private final String property;
        private final transient Object value;

        public ItemPropertyChangeEvent(InstanceContainer<E> source, E item, String property, Object value) {
            super(source);
            this.item = item;
            this.property = property;
            this.value = value;
        }

        public E getItem() {
            return item;
        }

        public String getProperty() {
            return property;
        }

        public Object getValue() {
            return value;
        }
    }
}
