/*
 * Lists three clearance levels whose ids, the display-cased names, are what Jmix's EnumClass
 * persists.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.metamodel.datatype.EnumClass;

import org.springframework.lang.Nullable;

public enum EnumerationClearanceType implements EnumClass<String> {

    CONFIDENTIAL("Confidential"),
    SECRET("Secret"),
    TOP_SECRET("Top Secret");

    private final String id;

    EnumerationClearanceType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Nullable
    public static EnumerationClearanceType fromId(String id) {
        // fromId("Top Secret") gives TOP_SECRET, while "TOP_SECRET" or null returns null, because
        // only the exact id matches.
        for (EnumerationClearanceType at : EnumerationClearanceType.values()) {
            if (at.getId().equals(id)) {
                return at;
            }
        }
        return null;
    }
}
