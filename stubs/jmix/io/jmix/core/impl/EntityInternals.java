/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core.impl;

import io.jmix.core.Entity;
import io.jmix.core.entity.EntityValues;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Objects;

/** The static helpers that the enhanced entity classes call. */
public final class EntityInternals {

    private EntityInternals() {
    }

    public static void fireListeners(Entity entity, String property, Object prev, Object curr) {
        if (!Objects.equals(prev, curr)) {
            entity.__getEntityEntry().firePropertyChanged(property, prev, curr);
        }
    }

    public static boolean equals(Entity entity, Object other) {
        if (entity == other) return true;
        if (other == null || entity.getClass() != other.getClass()) return false;
        Object id = EntityValues.getId(entity);
        return id != null && id.equals(EntityValues.getId(other));
    }

    public static int hashCode(Entity entity) {
        Object id = EntityValues.getId(entity);
        return id != null ? id.hashCode() : System.identityHashCode(entity);
    }

    public static String toString(Entity entity) {
        return entity.getClass().getName() + "-" + EntityValues.getId(entity)
                + (entity.__getEntityEntry().isNew() ? " [new]" : "");
    }

    public static void beforeWriteObject(Entity entity, ObjectOutputStream out, Object generatedIdAttribute) {
    }

    public static void beforeReadObject(Entity entity, ObjectInputStream in, Object generatedIdAttribute) {
    }
}
