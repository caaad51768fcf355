/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core.event;

import io.jmix.core.Id;
import org.springframework.context.ApplicationEvent;
import org.springframework.core.ResolvableType;
import org.springframework.core.ResolvableTypeProvider;

/** Published inside the saving transaction for each saved or removed entity. */
public class EntityChangedEvent<E> extends ApplicationEvent implements ResolvableTypeProvider {

    public enum Type { CREATED, UPDATED, DELETED }

    private final Id<E> entityId;
    private final Type type;

    public EntityChangedEvent(Object source, Id<E> entityId, Type type) {
        super(source);
        this.entityId = entityId;
        this.type = type;
    }

    public Id<E> getEntityId() {
        return entityId;
    }

    public Type getType() {
        return type;
    }

    @Override
    public ResolvableType getResolvableType() {
        return ResolvableType.forClassWithGenerics(getClass(), entityId.getEntityClass());
    }
}
