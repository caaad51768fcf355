/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core;

import io.jmix.core.annotation.DeletedBy;
import io.jmix.core.annotation.DeletedDate;
import io.jmix.core.entity.EntityValues;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.entity.annotation.OnDelete;
import io.jmix.core.entity.annotation.OnDeleteInverse;
import io.jmix.core.event.EntityChangedEvent;
import io.jmix.core.security.CurrentAuthentication;
import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;
import jakarta.persistence.metamodel.EntityType;
import org.springframework.beans.BeanUtils;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Creates, loads, saves and removes entities through the JPA provider. Saves set the audit
 * attributes from the current user and publish {@link EntityChangedEvent} before commit; removal of
 * an entity with a {@link DeletedDate} attribute is a soft delete, and loads skip such rows.
 */
@Component("core_DataManager")
public class DataManager {

    @PersistenceContext
    private EntityManager entityManager;
    private final TransactionTemplate transactionTemplate;
    private final ApplicationEventPublisher eventPublisher;
    private final CurrentAuthentication currentAuthentication;

    public DataManager(PlatformTransactionManager transactionManager, ApplicationEventPublisher eventPublisher,
                       CurrentAuthentication currentAuthentication) {
        this.transactionTemplate = new TransactionTemplate(transactionManager);
        this.eventPublisher = eventPublisher;
        this.currentAuthentication = currentAuthentication;
    }

    public <E> E create(Class<E> entityClass) {
        E entity = BeanUtils.instantiateClass(entityClass);
        for (Class<?> c = entityClass; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(JmixGeneratedValue.class) && field.getType() == UUID.class) {
                    EntityValues.setValue(entity, field.getName(), UUID.randomUUID());
                } else if (field.isAnnotationPresent(JmixGeneratedValue.class) && field.getType() == Long.class) {
                    EntityValues.setValue(entity, field.getName(), nextLongId());
                }
            }
        }
        if (entity instanceof Entity e) e.__getEntityEntry().setNew(true);
        return entity;
    }

    private Long nextLongId() {
        return transactionTemplate.execute(status -> ((Number) entityManager
                .createNativeQuery("SELECT nextval('bifref_generated_id_seq')").getSingleResult()).longValue());
    }

    public <E> FluentLoader<E> load(Class<E> entityClass) {
        return new FluentLoader<>(entityClass, entityManager);
    }

    public <V> FluentValueLoader<V> loadValue(String queryString, Class<V> valueClass) {
        return new FluentValueLoader<>(queryString, valueClass, entityManager);
    }

    public <E> E save(E entity) {
        return saveAll(List.of(entity)).get(0);
    }

    public <E> List<E> saveAll(Collection<E> entities) {
        return transactionTemplate.execute(status -> {
            List<E> saved = new ArrayList<>(entities);
            List<Boolean> isNew = saved.stream().map(this::isNew).toList();
            // The new instances are persisted before the others are merged, so that a merged one may refer to them.
            for (int i = 0; i < saved.size(); i++) {
                setAuditValues(saved.get(i), isNew.get(i));
                if (isNew.get(i)) entityManager.persist(saved.get(i));
            }
            List<EntityChangedEvent<E>> events = new ArrayList<>();
            for (int i = 0; i < saved.size(); i++) {
                if (!isNew.get(i)) saved.set(i, entityManager.merge(saved.get(i)));
                events.add(new EntityChangedEvent<>(this, Id.of(saved.get(i)),
                        isNew.get(i) ? EntityChangedEvent.Type.CREATED : EntityChangedEvent.Type.UPDATED));
            }
            entityManager.flush();
            for (E entity : saved) {
                if (entity instanceof Entity e) e.__getEntityEntry().setNew(false);
            }
            events.forEach(eventPublisher::publishEvent);
            return saved;
        });
    }

    public void remove(Object... entities) {
        transactionTemplate.executeWithoutResult(status -> {
            for (Object entity : entities) removeOne(entity);
            entityManager.flush();
        });
    }

    private void removeOne(Object entity) {
        applyDeletePolicies(entity);
        Field deletedDate = EntityValues.findAnnotatedField(entity.getClass(), DeletedDate.class);
        if (deletedDate != null) {
            EntityValues.setValue(entity, deletedDate.getName(), now(deletedDate.getType()));
            Field deletedBy = EntityValues.findAnnotatedField(entity.getClass(), DeletedBy.class);
            if (deletedBy != null) EntityValues.setValue(entity, deletedBy.getName(), currentUsername());
            entityManager.merge(entity);
        } else {
            entityManager.remove(entityManager.merge(entity));
        }
        eventPublisher.publishEvent(new EntityChangedEvent<>(this, Id.of(entity), EntityChangedEvent.Type.DELETED));
    }

    /**
     * Refuses the removal while a live row refers to the entity by an {@code @OnDeleteInverse(DENY)} attribute;
     * then removes the live rows that refer to it by an {@code @OnDeleteInverse(CASCADE)} attribute and the
     * members of its {@code @OnDelete(CASCADE)} collections.
     */
    private void applyDeletePolicies(Object entity) {
        // Only DENY and CASCADE are handled in this stub, so a reference marked UNLINK is left
        // pointing at the removed entity, unlike Jmix, which sets such references to null before
        // the removal.
        for (DeletePolicy policy : List.of(DeletePolicy.DENY, DeletePolicy.CASCADE)) {
            for (EntityType<?> type : entityManager.getMetamodel().getEntities()) {
                for (Field field : type.getJavaType().getDeclaredFields()) {
                    OnDeleteInverse rule = field.getAnnotation(OnDeleteInverse.class);
                    if (rule == null || rule.value() != policy || !field.getType().isInstance(entity)) continue;
                    List<?> referencing = entityManager.createQuery("select e from " + type.getName() + " e where e."
                            + field.getName() + " = :entity", type.getJavaType()).setParameter("entity", entity).getResultList();
                    if (referencing.isEmpty()) continue;
                    if (policy == DeletePolicy.DENY) throw new IllegalStateException("Cannot delete " + entity.getClass().getSimpleName()
                            + " " + EntityValues.getId(entity) + ": it is referenced by " + type.getJavaType().getSimpleName());
                    referencing.forEach(this::removeOne);
                }
            }
        }
        for (Field field : entity.getClass().getDeclaredFields()) {
            OnDelete rule = field.getAnnotation(OnDelete.class);
            if (rule != null && rule.value() == DeletePolicy.CASCADE
                    && EntityValues.getValue(entityManager.merge(entity), field.getName()) instanceof Collection<?> members) {
                List.copyOf(members).forEach(this::removeOne);
            }
        }
    }

    /**
     * This stub takes an instance as new when its entry says so or when no row with its id is
     * found, unlike Jmix, which goes by the entity's state alone.
     */
    private boolean isNew(Object entity) {
        if (entity instanceof Entity e && e.__getEntityEntry().isNew()) return true;
        Object id = EntityValues.getId(entity);
        return id == null || entityManager.find(entity.getClass(), id) == null;
    }

    private void setAuditValues(Object entity, boolean isNew) {
        String username = currentUsername();
        if (isNew) {
            setIfPresent(entity, CreatedDate.class, null);
            setIfPresent(entity, CreatedBy.class, username);
        }
        setIfPresent(entity, LastModifiedDate.class, null);
        setIfPresent(entity, LastModifiedBy.class, username);
    }

    private void setIfPresent(Object entity, Class<? extends Annotation> annotation, String username) {
        Field field = EntityValues.findAnnotatedField(entity.getClass(), annotation);
        if (field == null) return;
        Object value = field.getType() == String.class ? username : now(field.getType());
        if (value != null) EntityValues.setValue(entity, field.getName(), value);
    }

    private String currentUsername() {
        return currentAuthentication.isSet() ? currentAuthentication.getUser().getUsername() : null;
    }

    static Object now(Class<?> type) {
        if (type == OffsetDateTime.class) return OffsetDateTime.now();
        if (type == LocalDateTime.class) return LocalDateTime.now();
        if (type == LocalDate.class) return LocalDate.now();
        if (type == Date.class) return new Date();
        return null;
    }
}
