/*
 * Direction of an employee, identified to Jmix by the strings "Inbound" and "Outbound"; fromId
 * maps such a string back to a constant.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.metamodel.datatype.EnumClass;

import org.springframework.lang.Nullable;

public enum EmployeeDirection implements EnumClass<String> {
    INBOUND("Inbound"),
    OUTBOUND("Outbound");

    private final String id;

    EmployeeDirection(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return  id;
    }

    @Nullable
    public static EmployeeDirection fromId(String id) {
        // The match is exact and case-sensitive, so "inbound" or null returns null instead of
        // throwing.
        for(EmployeeDirection employeeDirection:values()){
            if(employeeDirection.getId().equals(id)){
                return  employeeDirection;
                }
            }
            return  null;
        }


    }
