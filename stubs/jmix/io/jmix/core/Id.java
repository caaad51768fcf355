/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core;

import io.jmix.core.entity.EntityValues;

/** The id of an entity together with its class. */
public final class Id<E> {

    private final Object value;
    private final Class<E> entityClass;

    private Id(Object value, Class<E> entityClass) {
        this.value = value;
        this.entityClass = entityClass;
    }

    @SuppressWarnings("unchecked")
    public static <E> Id<E> of(E entity) {
        return new Id<>(EntityValues.getId(entity), (Class<E>) entity.getClass());
    }

    public Object getValue() {
        return value;
    }

    public Class<E> getEntityClass() {
        return entityClass;
    }
}
