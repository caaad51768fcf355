/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.model;

import io.jmix.core.entity.EntityValues;

import java.util.ArrayList;
import java.util.Collection;

/** The items of a collection attribute of the master container's item (a nested {@code <collection property=...>}). */
public class CollectionPropertyContainer<E> extends CollectionContainer<E> {

    private final InstanceContainer<?> master;
    private final String property;

    public CollectionPropertyContainer(Class<E> entityClass, InstanceContainer<?> master, String property) {
        super(entityClass);
        this.master = master;
        this.property = property;
        master.addItemChangeListener(e -> {
            Collection<E> value = e.getItem() == null ? null : EntityValues.getValue(e.getItem(), property);
            setItems(value);
        });
    }

    @Override
    protected void mutableItemsChanged() {
        Object item = master.getItemOrNull();
        if (item != null) EntityValues.setValue(item, property, new ArrayList<>(getItems()));
    }
}
