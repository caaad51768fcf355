/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core;

import jakarta.persistence.EntityManager;
import jakarta.persistence.TypedQuery;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Loads one scalar value, such as a count, by a JPQL query. */
public class FluentValueLoader<V> {

    private final String queryString;
    private final Class<V> valueClass;
    private final EntityManager entityManager;
    private final Map<String, Object> parameters = new LinkedHashMap<>();

    FluentValueLoader(String queryString, Class<V> valueClass, EntityManager entityManager) {
        this.queryString = queryString;
        this.valueClass = valueClass;
        this.entityManager = entityManager;
    }

    public FluentValueLoader<V> parameter(String name, Object value) {
        parameters.put(name, value);
        return this;
    }

    public List<V> list() {
        TypedQuery<V> query = entityManager.createQuery(queryString, valueClass);
        parameters.forEach(query::setParameter);
        return query.getResultList();
    }

    public V one() {
        List<V> list = list();
        if (list.isEmpty()) throw new NoResultException("No result for " + queryString);
        return list.get(0);
    }
}
