/*
 * Defines two exemption statuses, stored by their id strings through Jmix's EnumClass.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.metamodel.datatype.EnumClass;

import org.springframework.lang.Nullable;

public enum EnumerationExemptionStatus implements EnumClass<String> {

    EXEMPT("Exempt"),
    NON_EXEMPT("Non-Exempt");

    private final String id;

    EnumerationExemptionStatus(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Nullable
    public static EnumerationExemptionStatus fromId(String id) {
        // The id must include the hyphen: fromId("Non-Exempt") returns NON_EXEMPT, but "Non
        // Exempt" or null returns null.
        for (EnumerationExemptionStatus at : EnumerationExemptionStatus.values()) {
            if (at.getId().equals(id)) {
                return at;
            }
        }
        return null;
    }
}
