/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core;

import io.jmix.core.querycondition.PropertyCondition;
import jakarta.persistence.EntityManager;
import jakarta.persistence.TypedQuery;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/** Builds a load of one entity class: by id, by JPQL query with parameters, or by a condition. */
public class FluentLoader<E> {

    private final Class<E> entityClass;
    private final EntityManager entityManager;

    FluentLoader(Class<E> entityClass, EntityManager entityManager) {
        this.entityClass = entityClass;
        this.entityManager = entityManager;
    }

    public ById<E> id(Object id) {
        return new ById<>(this, id);
    }

    public ByQuery<E> query(String queryString) {
        return new ByQuery<>(this, queryString);
    }

    public ByQuery<E> all() {
        return new ByQuery<>(this, "select e from " + entityName() + " e");
    }

    public ByQuery<E> condition(PropertyCondition condition) {
        // The operation text is put into the JPQL as it is, so this stub gives a valid query only
        // for operations whose text is itself a JPQL operator, such as "=", unlike Jmix, which
        // translates each PropertyCondition operation.
        ByQuery<E> byQuery = new ByQuery<>(this, "select e from " + entityName() + " e where e."
                + condition.getProperty() + " " + condition.getOperation() + " :conditionValue");
        return byQuery.parameter("conditionValue", condition.getParameterValue());
    }

    private String entityName() {
        return entityManager.getMetamodel().entity(entityClass).getName();
    }

    public static class ById<E> {
        private final FluentLoader<E> loader;
        private final Object id;

        ById(FluentLoader<E> loader, Object id) {
            this.loader = loader;
            this.id = id;
        }

        public Optional<E> optional() {
            return Optional.ofNullable(loader.entityManager.find(loader.entityClass, id));
        }

        public E one() {
            return optional().orElseThrow(() ->
                    new NoResultException("No " + loader.entityClass.getSimpleName() + " with id " + id));
        }
    }

    public static class ByQuery<E> {
        private final FluentLoader<E> loader;
        private final String queryString;
        private final Map<String, Object> parameters = new LinkedHashMap<>();
        private int firstResult;
        private int maxResults;

        ByQuery(FluentLoader<E> loader, String queryString) {
            this.loader = loader;
            this.queryString = queryString;
        }

        public ByQuery<E> parameter(String name, Object value) {
            parameters.put(name, value);
            return this;
        }

        public ByQuery<E> parameters(Map<String, Object> values) {
            parameters.putAll(values);
            return this;
        }

        public ByQuery<E> firstResult(int firstResult) {
            this.firstResult = firstResult;
            return this;
        }

        public ByQuery<E> maxResults(int maxResults) {
            this.maxResults = maxResults;
            return this;
        }

        public List<E> list() {
            TypedQuery<E> query = loader.entityManager.createQuery(queryString, loader.entityClass);
            parameters.forEach(query::setParameter);
            if (firstResult > 0) query.setFirstResult(firstResult);
            if (maxResults > 0) query.setMaxResults(maxResults);
            return query.getResultList();
        }

        public Optional<E> optional() {
            List<E> list = maxResults(1).list();
            return list.isEmpty() ? Optional.empty() : Optional.of(list.get(0));
        }

        public E one() {
            return optional().orElseThrow(() -> new NoResultException("No result for " + queryString));
        }
    }
}
