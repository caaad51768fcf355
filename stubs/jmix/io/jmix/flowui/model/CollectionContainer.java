/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.model;

import com.vaadin.flow.shared.Registration;
import io.jmix.core.entity.EntityValues;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

/** Holds a list of entities; the inherited current item is the selected one. */
public class CollectionContainer<E> extends InstanceContainer<E> {

    private final List<E> items = new ArrayList<>();
    private final List<E> mutableItems = new MutableItems();
    private final List<Consumer<CollectionContainer<E>>> collectionChangeListeners = new ArrayList<>();

    public CollectionContainer(Class<E> entityClass) {
        super(entityClass);
    }

    public List<E> getItems() {
        return Collections.unmodifiableList(items);
    }

    /** A live view of the items: adding or removing through it updates the bound components. */
    public List<E> getMutableItems() {
        return mutableItems;
    }

    public void setItems(Collection<E> newItems) {
        items.clear();
        if (newItems != null) items.addAll(newItems);
        E current = getItemOrNull();
        setItem(current == null ? null : items.stream().filter(i -> sameEntity(i, current)).findFirst().orElse(null));
        fireCollectionChange();
    }

    public E getItem(Object id) {
        return items.stream().filter(i -> Objects.equals(EntityValues.getId(i), id)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No item with id " + id));
    }

    /** Replaces the item with the same id, or appends it; if it was the current item, the new instance becomes current. */
    public void replaceItem(E entity) {
        int index = indexOf(entity);
        if (index >= 0) items.set(index, entity);
        else items.add(entity);
        fireCollectionChange();
        if (getItemOrNull() != null && sameEntity(getItemOrNull(), entity)) setItem(entity);
    }

    public Registration addCollectionChangeListener(Consumer<CollectionContainer<E>> listener) {
        collectionChangeListeners.add(listener);
        return () -> collectionChangeListeners.remove(listener);
    }

    @SuppressWarnings("unchecked")
    @Override
    void replaceSaved(Object sent, Object saved) {
        int index = items.indexOf(sent);
        if (index >= 0 && items.get(index) == sent) {
            items.set(index, (E) saved);
            fireCollectionChange();
        }
        super.replaceSaved(sent, saved);
    }

    private int indexOf(E entity) {
        for (int i = 0; i < items.size(); i++) {
            if (sameEntity(items.get(i), entity)) return i;
        }
        return -1;
    }

    private void fireCollectionChange() {
        List.copyOf(collectionChangeListeners).forEach(l -> l.accept(this));
    }

    /** Called after the items were changed through {@link #getMutableItems()}. */
    protected void mutableItemsChanged() {
    }

    private class MutableItems extends AbstractList<E> {
        @Override
        public E get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public E set(int index, E element) {
            E prev = items.set(index, element);
            changed();
            return prev;
        }

        @Override
        public void add(int index, E element) {
            items.add(index, element);
            changed();
        }

        @Override
        public E remove(int index) {
            E removed = items.remove(index);
            if (removed == getItemOrNull()) setItem(null);
            changed();
            return removed;
        }

        private void changed() {
            fireCollectionChange();
            mutableItemsChanged();
        }
    }
}
