/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.model;

import io.jmix.core.DataManager;
import io.jmix.core.EntityStates;

import java.util.LinkedHashMap;
import java.util.Map;

/** A view's data: its DataContext and the containers and loaders its descriptor declares, by id. */
public class ViewData {

    private final DataContext dataContext;
    private final DataManager dataManager;
    private final Map<String, InstanceContainer<?>> containers = new LinkedHashMap<>();
    private final Map<String, DataLoader> loaders = new LinkedHashMap<>();

    /**
     * Jmix's ViewData is an interface with a separate implementation, so it is not built with a
     * constructor. This stub is a concrete class that creates its own DataContext from the
     * DataManager.
     */
    public ViewData(DataManager dataManager, EntityStates entityStates) {
        this.dataManager = dataManager;
        this.dataContext = new DataContext(dataManager, entityStates);
    }

    public DataContext getDataContext() {
        return dataContext;
    }

    public Map<String, InstanceContainer<?>> getContainers() {
        return containers;
    }

    public Map<String, DataLoader> getLoaders() {
        return loaders;
    }

    public <E> InstanceContainer<E> addInstanceContainer(String id, Class<E> entityClass) {
        return register(id, new InstanceContainer<>(entityClass));
    }

    public <E> CollectionContainer<E> addCollectionContainer(String id, Class<E> entityClass) {
        return register(id, new CollectionContainer<>(entityClass));
    }

    public <E> CollectionPropertyContainer<E> addPropertyContainer(String id, Class<E> entityClass,
                                                                   InstanceContainer<?> master, String property) {
        return register(id, new CollectionPropertyContainer<>(entityClass, master, property));
    }

    public <E> InstanceLoader<E> addInstanceLoader(String id, InstanceContainer<E> container) {
        InstanceLoader<E> loader = new InstanceLoader<>(dataManager, container, dataContext);
        loaders.put(id, loader);
        return loader;
    }

    /** @param readOnly the loaded entities are not tracked by the DataContext */
    public <E> CollectionLoader<E> addCollectionLoader(String id, CollectionContainer<E> container, String query, boolean readOnly) {
        CollectionLoader<E> loader = new CollectionLoader<>(dataManager, container, readOnly ? null : dataContext, query);
        loaders.put(id, loader);
        return loader;
    }

    private <C extends InstanceContainer<?>> C register(String id, C container) {
        containers.put(id, container);
        dataContext.addSavedListener(container::replaceSaved);
        return container;
    }
}
