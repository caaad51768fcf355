/*
 * Defines ten position statuses, each paired with a readable string id that Jmix persists through
 * EnumClass, and fromId maps such an id back to its constant.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.metamodel.datatype.EnumClass;

import org.springframework.lang.Nullable;

public enum EnumerationPositionStatus implements EnumClass<String> {

    ACTIVE("Active"),
    FUTURE_START("Future Start"),
    DO_NOT_FILL("Do Not Fill"),
    VACANT("Vacant"),
    TASK_ORDER("Task Order"),
    FAMILY_MEDICAL_LEAVE_ACT("Family Medical Leave Act"),
    MATERNITY_LEAVE("Maternity Leave"),
    PATERNITY_LEAVE("Paternity Leave"),
    MILITARY_LEAVE("Military Leave"),
    /**
     * UNKNOWN is an ordinary constant with id "Unknown"; fromId returns it only for that exact
     * string, and gives null, not UNKNOWN, for any other unmatched id.
     */
    UNKNOWN("Unknown");

    private final String id;

    EnumerationPositionStatus(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Nullable
    public static EnumerationPositionStatus fromId(String id) {
        for (EnumerationPositionStatus at : EnumerationPositionStatus.values()) {
            if (at.getId().equals(id)) {
                return at;
            }
        }
        return null;
    }
}
