/*
 * Defines the component kinds screen, button and unknown, each stored by its lowercase id through
 * Jmix's EnumClass.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.metamodel.datatype.EnumClass;

import org.springframework.lang.Nullable;

public enum EnumerationApplicationComponentType implements EnumClass<String> {

    SCREEN("screen"),
    BUTTON("button"),
    UNKNOWN("unknown");

    private final String id;

    EnumerationApplicationComponentType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Nullable
    public static EnumerationApplicationComponentType fromId(String id) {
        // Exact, case-sensitive linear match on the id; "Screen", null or any other id returns
        // null, not UNKNOWN.
        for (EnumerationApplicationComponentType at : EnumerationApplicationComponentType.values()) {
            if (at.getId().equals(id)) {
                return at;
            }
        }
        return null;
    }
}
