/*
 * Spring bean holding four hour counts for a timecard period, each starting at zero, plus a
 * billable total derived from three of them.
 */
package com.gardelio.azurereference.app;

import org.springframework.stereotype.Component;

@Component("BIFREF_TimecardPeriodHours")
public class TimecardHours
{
    /**
     * Boxed Float, so the setters accept null; a null in any of the three summed fields makes
     * getTotalBillableHours throw NullPointerException on unboxing.
     */
    private Float floatRegularBillableHours = 0f;
    public Float getRegularBillableHours() { return this.floatRegularBillableHours; }
    public void setRegularBillableHours(final Float floatRegularBillableHoursNew) { this.floatRegularBillableHours = floatRegularBillableHoursNew; }

    private Float floatNoProfitHours = 0f;
    public Float getNoProfitHours() { return this.floatNoProfitHours; }
    public void setNoProfitHours(final Float floatNoProfitHoursNew) { this.floatNoProfitHours = floatNoProfitHoursNew; }

    private Float floatOvertimeHours = 0f;
    public Float getOvertimeHours() { return this.floatOvertimeHours; }
    public void setOvertimeHours(final Float floatOvertimeHoursNew) { this.floatOvertimeHours = floatOvertimeHoursNew; }

    private Float floatNonBillableHours = 0f;
    public Float getNonBillableHours() { return this.floatNonBillableHours; }
    public void setNonBillableHours(final Float floatNonBillableHoursNew) { this.floatNonBillableHours = floatNonBillableHoursNew; }

    /**
     * Non-billable hours are left out: 8 regular, 2 overtime, 1 no-profit and 3 non-billable give
     * 11.
     */
    public Float getTotalBillableHours() { return this.getRegularBillableHours() + this.getOvertimeHours() + this.getNoProfitHours(); }
}
