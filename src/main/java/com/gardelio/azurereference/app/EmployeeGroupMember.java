/*
 * Holds an employee id, an optional labor category id and the dates of that employee's group
 * membership; the constructor sets the id and the dates and leaves the labor category null until
 * setLaborCategoryID is called.
 */
package com.gardelio.azurereference.app;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

class EmployeeGroupMember
{

    private String          stringEmployeeID;

    private String          stringLaborCategoryID;

    private List<LocalDate> listOfEmployeeGroupDates = new ArrayList<LocalDate>();

    public EmployeeGroupMember(
        String          stringEmployeeIDNew,
        List<LocalDate> listOfEmployeeGroupDatesNew)
    {

        this.setEmployeeID(stringEmployeeIDNew);

        this.setEmployeeGroupDates(listOfEmployeeGroupDatesNew);
    }

    public void setEmployeeID(String stringEmployeeIDNew)
    {

        this.stringEmployeeID = stringEmployeeIDNew;
    }

    public String getEmployeeID()
    {

        return (this.stringEmployeeID);
    }

    public void setLaborCategoryID(String stringLaborCategoryIDNew)
    {

        this.stringLaborCategoryID = stringLaborCategoryIDNew;
    }

    public String getLaborCategoryID()
    {

        return (this.stringLaborCategoryID);
    }

    public void setEmployeeGroupDates(
        List<LocalDate> listOfEmployeeGroupDatesNew)
    {

        // Replaces the contents in place rather than the list reference and copies the elements,
        // so later changes to the argument list do not reach this object; a null argument makes
        // addAll throw NullPointerException.
        this.listOfEmployeeGroupDates.clear();

        this.listOfEmployeeGroupDates.addAll(listOfEmployeeGroupDatesNew);
    }

    public List<LocalDate> getEmployeeGroupDates()
    {

        // Returns the internal list, so changes made through it alter this member's dates.
        return (this.listOfEmployeeGroupDates);
    }
}
