/*
 * Lists five position lifecycle kinds with string ids; getId gives the stored form, and fromId
 * scans values() to recover a constant from it.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.metamodel.datatype.EnumClass;

import org.springframework.lang.Nullable;

public enum EnumerationPositionLifecycleType implements EnumClass<String> {

    DEMOTION("Demotion"),
    LATERAL("Lateral"),
    NEW_HIRE("New Hire"),
    PROMOTION("Promotion"),
    WITHDREW("Withdrew");

    /**
     * Ids must stay unique because fromId returns the first constant whose id equals the input;
     * the id "New Hire" keeps its space.
     */
    private final String id;

    EnumerationPositionLifecycleType(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Nullable
    public static EnumerationPositionLifecycleType fromId(String id) {
        for (EnumerationPositionLifecycleType at : EnumerationPositionLifecycleType.values()) {
            if (at.getId().equals(id)) {
                return at;
            }
        }
        return null;
    }
}
