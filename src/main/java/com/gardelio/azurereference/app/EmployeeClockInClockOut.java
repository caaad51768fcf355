/*
 * Holds an employee's id, first and last names and a list of TimesheetDate entries; the three
 * scalar fields have getters and setters, and the list starts empty.
 */
package com.gardelio.azurereference.app;

import java.util.ArrayList;
import java.util.List;

class EmployeeClockInClockOut
{

    private String stringEmployeeID;

    private String stringFirstName;

    private String stringLastName;

    private List<TimesheetDate> listOfTimesheetDate =
        new ArrayList<TimesheetDate>();

    public List<TimesheetDate> getTimesheetDates()
    {

        // Returns the internal list itself, so callers fill or change it in place, since there is
        // no setter.
        return (this.listOfTimesheetDate);
    }

    public String getEmployeeID()
    {

        return (this.stringEmployeeID);
    }

    public void setEmployeeID(String stringEmployeeIDNew)
    {

        this.stringEmployeeID = stringEmployeeIDNew;
    }


    public String getLastName()
    {

        return (this.stringLastName);
    }

    public void setLastName(String stringLastNameNew)
    {

        this.stringLastName = stringLastNameNew;
    }


    public String getFirstName()
    {

        return (this.stringFirstName);
    }

    public void setFirstName(String stringFirstNameNew)
    {

        this.stringFirstName = stringFirstNameNew;
    }
}
