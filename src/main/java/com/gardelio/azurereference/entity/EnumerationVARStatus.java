/*
 * Defines five VAR statuses whose constant names and string ids both start with a Greek letter;
 * Jmix stores the id through EnumClass and fromId maps it back.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.metamodel.datatype.EnumClass;

import org.springframework.lang.Nullable;

public enum EnumerationVARStatus implements EnumClass<String> {

    Α_CLEARANCE_IN_PROCESS("α - Clearance in Process"),
    Β_INITIAL("β - Initial"),
    Γ_WITHDREW_DECLINED("γ - Withdrew / Declined"),
    Δ_RENEWAL("δ - Renewal"),
    Ε_TERMINATION("ε - Termination");

    private final String id;

    EnumerationVARStatus(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * A lookup must pass the full id, including the Greek prefix and spacing, such as "β -
     * Initial"; "Initial" alone yields null.
     */
    @Nullable
    public static EnumerationVARStatus fromId(String id) {
        for (EnumerationVARStatus at : EnumerationVARStatus.values()) {
            if (at.getId().equals(id)) {
                return at;
            }
        }
        return null;
    }
}
