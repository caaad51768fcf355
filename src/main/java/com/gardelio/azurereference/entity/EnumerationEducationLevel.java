/*
 * Lists seven education levels, each persisted and looked up by its spaced display id rather than
 * by its constant name.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.metamodel.datatype.EnumClass;

import org.springframework.lang.Nullable;

public enum EnumerationEducationLevel implements EnumClass<String> {

    TBD("TBD"),
    HIGH_SCHOOL_DIPLOMA("High School Diploma"),
    ASSOCIATES("Associates"),
    BACHERLORS_IN_PROGRESS("Bacherlors In Progress"),
    BACHELORS("Bachelors"),
    MASTERS("Masters"),
    PHD("PhD");

    private final String id;

    EnumerationEducationLevel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Nullable
    public static EnumerationEducationLevel fromId(String id) {
        // Scans the values in declaration order; fromId("Masters") returns MASTERS, while
        // "MASTERS", any other spelling or null returns null.
        for (EnumerationEducationLevel at : EnumerationEducationLevel.values()) {
            if (at.getId().equals(id)) {
                return at;
            }
        }
        return null;
    }
}
