/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.model;

import io.jmix.core.DataManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Loads the entities that a JPQL query returns into a collection container. */
public class CollectionLoader<E> implements DataLoader {

    private final DataManager dataManager;
    private final CollectionContainer<E> container;
    private final DataContext dataContext;
    private final String query;
    private final Map<String, Object> parameters = new LinkedHashMap<>();

    /** @param dataContext null for a read-only loader, whose entities are not tracked */
    public CollectionLoader(DataManager dataManager, CollectionContainer<E> container, DataContext dataContext, String query) {
        this.dataManager = dataManager;
        this.container = container;
        this.dataContext = dataContext;
        this.query = query;
    }

    @Override
    public CollectionContainer<E> getContainer() {
        return container;
    }

    public String getQuery() {
        return query;
    }

    public void setParameter(String name, Object value) {
        parameters.put(name, value);
    }

    @Override
    public void load() {
        List<E> entities = dataManager.load(container.getEntityClass()).query(query).parameters(parameters).list();
        container.setItems(dataContext == null ? entities : entities.stream().map(dataContext::merge).toList());
    }
}
