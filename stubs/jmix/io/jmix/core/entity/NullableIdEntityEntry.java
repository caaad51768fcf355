/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core.entity;

import io.jmix.core.Entity;

/** The entry of an entity whose id is assigned rather than generated. */
public abstract class NullableIdEntityEntry extends BaseEntityEntry {

    protected NullableIdEntityEntry(Entity source) {
        super(source);
    }

    @Override
    public Object getGeneratedIdOrNull() {
        return null;
    }

    @Override
    public void setGeneratedId(Object id) {
    }
}
