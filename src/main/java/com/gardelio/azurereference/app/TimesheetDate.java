/*
 * Mutable holder pairing a timesheet date string with clock-in and clock-out times; all three
 * start null, and nothing checks that they agree or that clock-out follows clock-in.
 */
package com.gardelio.azurereference.app;

import java.time.LocalDateTime;

class TimesheetDate
{
    private String stringTimesheetDate;
    public String getTimesheetDate() { return this.stringTimesheetDate; }
    public void setTimesheetDate(final String stringTimesheetDateNew) { this.stringTimesheetDate = stringTimesheetDateNew; }

    private LocalDateTime dateClockIn;
    public LocalDateTime getClockIn() { return this.dateClockIn; }
    public void setClockIn(final LocalDateTime dateClockInNew) { this.dateClockIn = dateClockInNew; }

    private LocalDateTime dateClockOut;
    public LocalDateTime getClockOut() { return this.dateClockOut; }
    public void setClockOut(final LocalDateTime dateClockOutNew) { this.dateClockOut = dateClockOutNew; }
}
