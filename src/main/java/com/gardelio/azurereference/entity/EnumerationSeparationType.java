/*
 * Lists separation kinds as constants with string ids for Jmix EnumClass, and fromId does the
 * reverse lookup from a stored id.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.metamodel.datatype.EnumClass;

import org.springframework.lang.Nullable;

public enum EnumerationSeparationType implements EnumClass<String> {

    VOLUNTARY("Voluntary"),
    INVOLUNTARY("Involuntary"),
    /**
     * The stored id is "N/A", so fromId("NOT_APPLICABLE") returns null; lookups go by the id,
     * never by the constant name.
     */
    NOT_APPLICABLE("N/A"),
    WITHDREW("Withdrew");

    private final String id;

    EnumerationSeparationType(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Nullable
    public static EnumerationSeparationType fromId(String id) {
        for (EnumerationSeparationType at : EnumerationSeparationType.values()) {
            if (at.getId().equals(id)) {
                return at;
            }
        }
        return null;
    }
}
