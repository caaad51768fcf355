/*
 * Defines ten GS-equivalent grades, 6 through 15, stored by hyphenated ids such as "GS-9".
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.metamodel.datatype.EnumClass;

import org.springframework.lang.Nullable;

public enum EnumerationGSEquivalent implements EnumClass<String> {

    GS_6("GS-6"),
    GS_7("GS-7"),
    GS_8("GS-8"),
    GS_9("GS-9"),
    GS_10("GS-10"),
    GS_11("GS-11"),
    GS_12("GS-12"),
    GS_13("GS-13"),
    GS_14("GS-14"),
    GS_15("GS-15");

    private final String id;

    EnumerationGSEquivalent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Nullable
    public static EnumerationGSEquivalent fromId(String id) {
        // Matching is string equality, not numeric: fromId("GS-9") gives GS_9, while "GS9", "GS-5"
        // or null returns null.
        for (EnumerationGSEquivalent at : EnumerationGSEquivalent.values()) {
            if (at.getId().equals(id)) {
                return at;
            }
        }
        return null;
    }
}
