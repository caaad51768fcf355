/*
 * Maps a database view of timesheet hours (total, regular, overtime and day overtime, with
 * employee, labor category and exemption status) onto a Jmix entity. Stored columns are plain
 * fields with getters and setters. The @JmixProperty getters at the end derive month, quarter and
 * weekday labels from timesheetDate each time they are read, so these labels are computed, not
 * persisted. Each derived getter formats timesheetDate with the JVM's default time zone and
 * locale, and a null timesheetDate makes them throw.
 */
package com.gardelio.azurereference.entity;

import io.jmix.core.metamodel.annotation.InstanceName;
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

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@DbView
@JmixEntity
@Table(name = "bifref_timesheet_overtime_view")
@Entity(name = "BIFREF_TimesheetOvertimeView")
public class TimesheetOvertimeView {

    @Id
    @Column(name = "bifref_timesheet_overtime_view_id", nullable = false)
    @Lob
    private String bifrefTimesheetOvertimeView;

    @Column(name = "day_overtime_hours")
    private BigDecimal dayOvertimeHours;

    @Column(name = "labor_category_id")
    @Lob
    private String laborCategoryID;

    @Column(name = "labor_category_name")
    @Lob
    private String laborCategoryName;

    @Column(name = "exemption_status")
    @Lob
    private String exemptionStatus;

    /**
     * Stored column, separate from the derived weekday labels below, which are computed from
     * timesheetDate rather than read from this value.
     */
    @Column(name = "day_of_week")
    @Lob
    private String dayOfWeek;

    @Column(name = "employee_id")
    private String employeeID;

    /**
     * Jmix uses the first name alone as the instance's display name.
     */
    @InstanceName
    @Column(name = "first_name")
    private String firstName;

    @Column(name = "last_name")
    private String lastName;

    @Column(name = "overtime_hours")
    private BigDecimal overtimeHours;

    @Column(name = "regular_hours")
    private BigDecimal regularHours;

    /**
     * DATE keeps only the calendar day, so the derived month, quarter and weekday values never
     * depend on a time of day.
     */
    @Column(name = "timesheet_date")
    @Temporal(TemporalType.DATE)
    private Date timesheetDate;

    @Column(name = "total_hours")
    private BigDecimal totalHours;

    @Column(name = "week_in_period")
    private Integer weekInPeriod;

    public TimesheetOvertimeView() {
    }

    public BigDecimal getDayOvertimeHours() {
        return dayOvertimeHours;
    }

    public void setDayOvertimeHours(BigDecimal dayOvertimeHours) {
        this.dayOvertimeHours = dayOvertimeHours;
    }

    public String getLaborCategoryID() {
        return laborCategoryID;
    }

    public void setLaborCategoryID(String laborCategoryID) {
        this.laborCategoryID = laborCategoryID;
    }

    public String getLaborCategoryName() {
        return laborCategoryName;
    }

    public void setLaborCategoryName(String laborCategoryName) {
        this.laborCategoryName = laborCategoryName;
    }

    public String getExemptionStatus() {
        return exemptionStatus;
    }

    public void setExemptionStatus(String exemptionStatus) {
        this.exemptionStatus = exemptionStatus;
    }

    public Integer getWeekInPeriod() {
        return weekInPeriod;
    }

    public void setWeekInPeriod(Integer weekInPeriod) {
        this.weekInPeriod = weekInPeriod;
    }

    public BigDecimal getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(BigDecimal totalHours) {
        this.totalHours = totalHours;
    }

    public Date getTimesheetDate() {
        return timesheetDate;
    }

    public void setTimesheetDate(Date timesheetDate) {
        this.timesheetDate = timesheetDate;
    }

    public BigDecimal getRegularHours() {
        return regularHours;
    }

    public void setRegularHours(BigDecimal regularHours) {
        this.regularHours = regularHours;
    }

    public BigDecimal getOvertimeHours() {
        return overtimeHours;
    }

    public void setOvertimeHours(BigDecimal overtimeHours) {
        this.overtimeHours = overtimeHours;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(String employeeID) {
        this.employeeID = employeeID;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getBifrefTimesheetOvertimeView() {
        return bifrefTimesheetOvertimeView;
    }

    public void setBifrefTimesheetOvertimeView(String bifrefTimesheetOvertimeView) {
        this.bifrefTimesheetOvertimeView = bifrefTimesheetOvertimeView;
    }

    @JmixProperty
    public String getMonthOfYear() {
        // A date in March gives the four-digit year, a dash and 03; the zero-padded month keeps
        // these strings in chronological order when sorted as text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String monthOfYear = sdf.format(getTimesheetDate());
        return monthOfYear;
    }

    // Date.getMonth() is zero-based, so one is added (1 = January)
    @JmixProperty
    public Integer getMonth() {
        return getTimesheetDate().getMonth() + 1;
    }

    @JmixProperty
    public String getFormattedDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getTimesheetDate());

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Sunday yields "1-Sunday"; the
        // number prefix keeps a text sort in week order, while the name follows the default
        // locale.
        int dayOfWeekNumber = calendar.get(Calendar.DAY_OF_WEEK);
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        String dayOfWeekName = sdf.format(getTimesheetDate());
        final String result = dayOfWeekNumber + "-" + dayOfWeekName;
        return result;
    }

    @JmixProperty
    public String getQuarterOfYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getTimesheetDate());

        // The year comes from the formatter and the month from the Calendar; both read the same
        // date in the default time zone, so they agree.
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        String year = yearFormat.format(getTimesheetDate());

        calendar.setTime(getTimesheetDate());
        int month = calendar.get(Calendar.MONTH);
        // MONTH is zero-based (0 to 11), and integer division groups months in threes: August is
        // 7, 7 / 3 = 2, plus 1 gives Q3, so the result reads as the year followed by "-Q3".
        int quarter = (month / 3) + 1;
        final String result = year + "-Q" + quarter;

        return result;
    }

    @JmixProperty
    public String getQuarter() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getTimesheetDate());

        // Same zero-based month and quarter arithmetic as getQuarterOfYear, but without the year,
        // so the same quarter of different years shares one label.
        int month = calendar.get(Calendar.MONTH);

        int quarter = (month / 3) + 1;
        final String result = "Q" + quarter;
        return result;
    }

    @JmixProperty
    public String getDayOfWeekFormatted() {
        // Builds the same "number-name" label as getFormattedDayOfWeek by the same steps, so both
        // properties always return equal strings.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getTimesheetDate());
        int dayOfWeekNumber = calendar.get(Calendar.DAY_OF_WEEK);
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        String dayOfWeekName = sdf.format(getTimesheetDate());
        final String result = dayOfWeekNumber + "-" + dayOfWeekName;
        return result;
    }
}
