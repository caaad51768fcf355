/*
 * Holds a single special date type whose string id Jmix stores through EnumClass; fromId returns
 * NO_PROFIT only for the exact id "No-Profit" and null otherwise.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.metamodel.datatype.EnumClass;

import org.springframework.lang.Nullable;

public enum EnumerationSpecialDateType implements EnumClass<String> {

    NO_PROFIT("No-Profit");

    private final String id;

    EnumerationSpecialDateType(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Nullable
    public static EnumerationSpecialDateType fromId(String id) {
        for (EnumerationSpecialDateType at : EnumerationSpecialDateType.values()) {
            if (at.getId().equals(id)) {
                return at;
            }
        }
        return null;
    }
}
