/*
 * Tracks the counters of a POD load (total lines, lines processed, lines loaded and errors)
 * together with a finished flag, and derives a completion ratio and a formatted percentage from
 * them. The setters do not check that the counters are consistent with one another, so the derived
 * values guard against a zero total and against processed lines exceeding the total.
 */
package com.gardelio.azurereference.app;

/**
 *  The PODLoadProgress class represents the progress of the POD load operation.
 */

public class PODLoadProgress {
    private int intTotalLineCount;
    private int intTotalLinesProcessed;
    private int intTotalLinesLoaded;
    private int intTotalErrors;
    private boolean booleanFinished;
    public int getTotalLineCount() {
        return intTotalLineCount;
    }
    public void setTotalLineCount(int intTotalLineCount) {
        this.intTotalLineCount = intTotalLineCount;
    }
    public int getTotalLinesProcessed() {
        return intTotalLinesProcessed;
    }
    public void setTotalLinesProcessed(int intTotalLinesProcessed) {
        this.intTotalLinesProcessed = intTotalLinesProcessed;
    }
    public int getTotalLinesLoaded() {
        return intTotalLinesLoaded;
    }
    public void setTotalLinesLoaded(int intTotalLinesLoaded) {
        this.intTotalLinesLoaded = intTotalLinesLoaded;
    }
    public int getTotalErrors() {
        return intTotalErrors;
    }
    public void setTotalErrors(int intTotalErrors) {
        this.intTotalErrors = intTotalErrors;
    }
    public boolean isFinished() {
        return booleanFinished;
    }
    public void setFinished(boolean booleanFinished) {
        this.booleanFinished = booleanFinished;
    }
    /**
     * A total of zero or less returns 0.0 instead of dividing by zero, and Math.min caps the
     * result at 1.0 when processed lines exceed the total; for example, 45 of 200 gives 0.225, and
     * 250 of 200 gives 1.0.
     */
    public double getPercentCompleteRatio() {
        if (intTotalLineCount <= 0) {
            return 0.0;
        }
        return Math.min(1.0, (double) intTotalLinesProcessed / intTotalLineCount);
    }
    /**
     * The format "%06.2f" zero-pads to six characters with two decimals, so 0.225 becomes
     * "022.50%", 1.0 becomes "100.00%" and 0.0 becomes "000.00%".
     */
    public String getPercentCompleteFormatted() {
        return String.format("%06.2f%%", getPercentCompleteRatio() * 100.0);
    }
}
