/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core;

import org.springframework.stereotype.Component;

/** Tells whether an entity instance was created and not saved yet. */
@Component("core_EntityStates")
public class EntityStates {

    public boolean isNew(Object entity) {
        return entity instanceof Entity e && e.__getEntityEntry().isNew();
    }
}
