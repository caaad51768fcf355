/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.model;

import io.jmix.core.DataManager;

/** Loads one entity by id into an instance container, merging it into the view's DataContext. */
public class InstanceLoader<E> implements DataLoader {

    private final DataManager dataManager;
    private final InstanceContainer<E> container;
    private final DataContext dataContext;
    private Object entityId;

    public InstanceLoader(DataManager dataManager, InstanceContainer<E> container, DataContext dataContext) {
        this.dataManager = dataManager;
        this.container = container;
        this.dataContext = dataContext;
    }

    @Override
    public InstanceContainer<E> getContainer() {
        return container;
    }

    public Object getEntityId() {
        return entityId;
    }

    public void setEntityId(Object entityId) {
        this.entityId = entityId;
    }

    /** Does nothing while no id is set; throws {@link io.jmix.core.NoResultException} if the id is not found. */
    @Override
    public void load() {
        if (entityId == null) return;
        E entity = dataManager.load(container.getEntityClass()).id(entityId).one();
        container.setItem(dataContext == null ? entity : dataContext.merge(entity));
    }
}
