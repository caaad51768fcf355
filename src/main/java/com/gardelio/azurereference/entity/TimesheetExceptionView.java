/*
 * Maps rows of the bifref_timesheet_exception_view database view to a Jmix entity that holds
 * per-employee hour figures, an exception type and comments for one timesheet date. The stored
 * columns have plain accessors. The @JmixProperty getters derive month, quarter and weekday labels
 * from timesheetDate each time they are read, so that date must be set before any of them is
 * called. getFormComments turns the semicolons in the comments into line breaks for display.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.metamodel.annotation.JmixEntity;
import io.jmix.core.metamodel.annotation.JmixProperty;
import io.jmix.data.DbView;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Lob;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;
import jakarta.persistence.Transient;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Database view of all timesheet exceptions
 */

@DbView
@JmixEntity
@Table(name = "bifref_timesheet_exception_view")
@Entity(name = "BIFREF_TimesheetExceptionView")
public class TimesheetExceptionView {
    /**
     * Text primary key of the view row, read and written through getBifrefTimesheetExceptionView
     * and its setter.
     */
    @Id
    @Column(name = "bifref_timesheet_exception_view_id", nullable = false)
    @Lob
    private String bifrefTimesheetExceptionView;

    @Column(name = "clock_in_clock_out_hours")
    private BigDecimal clockInClockOutHours;

    @Lob
    @Column(name = "comments")
    private String comments;

    @Lob
    @Column(name = "day_of_week")
    private String dayOfWeek;

    @Lob
    @Column(name = "exception_type")
    private String exceptionType;

    @Column(name = "detailed_billable")
    private BigDecimal detailedBillable;

    @Column(name = "detailed_non_billable")
    private BigDecimal detailedNonBillable;

    @Lob
    @Column(name = "employee_id")
    private String employeeID;

    @Lob
    @Column(name = "employee_name")
    private String employeeName;

    /**
     * Only the date part is mapped, and every derived label below is computed from this value.
     */
    @Column(name = "timesheet_date")
    @Temporal(TemporalType.DATE)
    private Date timesheetDate;

    public String getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }


    public String getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(String employeeID) {
        this.employeeID = employeeID;
    }


    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }


    public BigDecimal getClockInClockOutHours() {
        return clockInClockOutHours;
    }

    public void setClockInClockOutHours(BigDecimal clockInClockOutHours) {
        this.clockInClockOutHours = clockInClockOutHours;
    }

    public BigDecimal getDetailedNonBillable() {
        return detailedNonBillable;
    }

    public void setDetailedNonBillable(BigDecimal detailedNonBillable) {
        this.detailedNonBillable = detailedNonBillable;
    }

    public void setTimesheetDate(Date detailDate) {
        this.timesheetDate = detailDate;
    }
    public Date getTimesheetDate() {
        return timesheetDate;
    }

    public BigDecimal getDetailedBillable() {
        return detailedBillable;
    }

    public void setDetailedBillable(BigDecimal detailedBillable) {
        this.detailedBillable = detailedBillable;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getComments() {
        return comments;
    }

    @JmixProperty
    @Transient
    public String getFormComments() {
        if (this.getComments() != null) {

            return this.getComments().replaceAll(";", "\n");
        }
        return "";
    }


    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getBifrefTimesheetExceptionView() {
        return bifrefTimesheetExceptionView;
    }

    public void setBifrefTimesheetExceptionView(String bifrefTimesheetOvertimeView) {
        this.bifrefTimesheetExceptionView = bifrefTimesheetOvertimeView;
    }

    @JmixProperty
    public String getMonthOfYear() {

        // The pattern gives a sortable year-month key, such as the four-digit year followed by
        // "-03" for a March date. The formatter uses the JVM default time zone and locale, and the
        // call fails when timesheetDate is null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String stringMonthOfYear = simpleDateFormat.format(this.getTimesheetDate());


        return stringMonthOfYear;

    }


    @JmixProperty
    public Integer getMonth() {

        // Date.getMonth() is zero-based, so one is added to give 1 for January and 12 for
        // December. This throws NullPointerException when timesheetDate is null, as do all
        // derived properties below.
        return this.getTimesheetDate().getMonth() + 1;

    }


    /**
     * The result joins the Calendar weekday number to the full weekday name, giving "2-Monday" for
     * a Monday, so the labels sort Sunday first. The name depends on the default locale.
     */
    @JmixProperty
    public String getFormattedDayOfWeek()
    {   Calendar cal = Calendar.getInstance();
        // Calendar.DAY_OF_WEEK always numbers Sunday as 1, whatever the locale's first day of the
        // week is.
        cal.setTime(this.getTimesheetDate());

        // Get the day of the week as an integer (1 = Sunday, ..., 7 = Saturday)
        int dayOfWeekInt = cal.get(Calendar.DAY_OF_WEEK);

        // Get the full name of the day of the week
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");

        String dayOfWeek = sdf.format(this.getTimesheetDate());

        String stringDayOfWeek = dayOfWeekInt + "-" + dayOfWeek;

        return stringDayOfWeek;


    }


    @JmixProperty
    public String  getQuarterOfYear()
    {
        // The Calendar and the year formatter both use the default time zone, so the year and the
        // quarter agree for the same instant.
        Calendar cal = Calendar.getInstance();
        cal.setTime(this.getTimesheetDate());
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        String year = yearFormat.format(this.getTimesheetDate());

        // Get the quarter of the year (1, 2, 3, or 4)
        cal.setTime(this.getTimesheetDate());
        int month = cal.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based (0 to 11), and integer division groups months in threes.
        // May is 4, and 4/3 = 1 gives quarter 2. December is 11, and 11/3 = 3 gives quarter 4.
        int quarter = (month/3) + 1;
        // The result is the year joined to the quarter, such as the year followed by "-Q2", so
        // quarters of different years stay distinct.
        String formatted = year + "-" + "Q" + quarter;
        return formatted;

    }

    @JmixProperty
    public String  getQuarter() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(this.getTimesheetDate());
        int month = cal.get(Calendar.MONTH);
        // The same quarter arithmetic as getQuarterOfYear but without the year, so a given quarter
        // of every year shares one label.
        int quarter = (month / 3) + 1;
        String formatted =  "Q" + quarter;
        return formatted;

    }


    /**
     * Builds the same "number-name" string as getFormattedDayOfWeek, for example "7-Saturday",
     * from the same Calendar and formatter steps.
     */
    @JmixProperty
    public String  getDayOfWeekFormatted()
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(this.getTimesheetDate());

        // Get the day of the week as an integer (1 = Sunday, ..., 7 = Saturday)
        int dayOfWeekInt = cal.get(Calendar.DAY_OF_WEEK);

        // Get the full name of the day of the week
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");

        String stringDayOfWeek = sdf.format(this.getTimesheetDate());

        String stringDayOfWeekFormatted = dayOfWeekInt + "-" + stringDayOfWeek;

        return stringDayOfWeekFormatted;

    }



}
