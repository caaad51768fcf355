/*
 * Holds three personnel change operations, each tied to a string id that Jmix uses as its stored
 * value through EnumClass; fromId reverses getId.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.metamodel.datatype.EnumClass;

import org.springframework.lang.Nullable;

public enum EnumerationPersonnelChangeOperationType implements EnumClass<String> {

    PROMOTION("Promotion"),
    DEMOTION("Demotion"),
    TRANSFER("Transfer");

    private final String id;

    EnumerationPersonnelChangeOperationType(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Matching is exact and case-sensitive, so "promotion" returns null rather than PROMOTION;
     * constants are checked in declaration order.
     */
    @Nullable
    public static EnumerationPersonnelChangeOperationType fromId(String id) {
        for (EnumerationPersonnelChangeOperationType at : EnumerationPersonnelChangeOperationType.values()) {
            if (at.getId().equals(id)) {
                return at;
            }
        }
        return null;
    }
}
