/*
 * Maps each parent type constant to a readable string id that Jmix stores through EnumClass, and
 * fromId turns a stored id back into its constant by scanning values().
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.metamodel.datatype.EnumClass;

import org.springframework.lang.Nullable;

public enum EnumerationParentTypeCode implements EnumClass<String> {

    PRODUCTION_OBJECT("Production Object"),
    PRODUCTION_OBJECT_ACTIVITY("Production Object Activity");

    private final String id;

    EnumerationParentTypeCode(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Returns null for an unknown id or a null argument, because equals on a non-null id never
     * matches null.
     */
    @Nullable
    public static EnumerationParentTypeCode fromId(String id) {
        for (EnumerationParentTypeCode at : EnumerationParentTypeCode.values()) {
            if (at.getId().equals(id)) {
                return at;
            }
        }
        return null;
    }
}
