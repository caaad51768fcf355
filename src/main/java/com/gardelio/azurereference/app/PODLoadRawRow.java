/*
 * Holds one row of POD source data as received, keeping every value except the row number as a
 * String, including times, counts and sign-in or sign-out entries. Nothing in this class parses,
 * trims or checks those values, so a malformed time or count can be stored here and any conversion
 * must happen where the row is used. The getters and setters keep the type prefix in their names,
 * for example getStringDepartment and getIntegerSourceRowNumber, so the bean property names differ
 * from those in PODLoadExceptionDetail. That difference matters for any framework or mapping that
 * binds rows by property name.
 */
package com.gardelio.azurereference.app;

/**
 *  The PODLoadRawRow class represents the information for each POD raw row.
 */

public class PODLoadRawRow {

    /**
     * The row number is an Integer rather than an int, so a row built without one keeps null
     * instead of a misleading 0.
     */
    private Integer integerSourceRowNumber;
    private String stringDepartment;
    private String stringProcessStep;
    private String stringDocumentType;
    private String stringBoxNumber;
    /**
     * The start and completed times are raw text in whatever format the source used, so ordering
     * or comparing them requires parsing them first.
     */
    private String stringStartBoxTime;
    private String stringCompletedTime;
    /**
     * The bundle amount and page count are kept as text, so a blank or non-numeric value can be
     * stored and reported later instead of failing when it is set.
     */
    private String stringBundleAmount;
    private String stringPageCount;
    /**
     * The regular sign-in, overtime sign-in and sign-out are separate fields, so a row can carry
     * any combination of them, including none.
     */
    private String stringSignInRegular;
    private String stringSignInOT;
    private String stringSignOut;
    private String stringComments;
    /**
     * The created-by, user name and team member fields are stored independently, and nothing here
     * reconciles them if they name different people.
     */
    private String stringCreatedBy;
    private String stringUserName;
    private String stringCreated;
    private String stringModified;
    /**
     * The source system ID is stored as an opaque string.
     */
    private String stringSourceSystemID;
    private String stringTeamMember;
    public Integer getIntegerSourceRowNumber() {
        return integerSourceRowNumber;
    }
    public void setIntegerSourceRowNumber(Integer integerSourceRowNumber) {
        this.integerSourceRowNumber = integerSourceRowNumber;
    }
    public String getStringDepartment() {
        return stringDepartment;
    }
    public void setStringDepartment(String stringDepartment) {
        this.stringDepartment = stringDepartment;
    }
    public String getStringProcessStep() {
        return stringProcessStep;
    }
    public void setStringProcessStep(String stringProcessStep) {
        this.stringProcessStep = stringProcessStep;
    }
    public String getStringDocumentType() {
        return stringDocumentType;
    }
    public void setStringDocumentType(String stringDocumentType) {
        this.stringDocumentType = stringDocumentType;
    }
    public String getStringBoxNumber() {
        return stringBoxNumber;
    }
    public void setStringBoxNumber(String stringBoxNumber) {
        this.stringBoxNumber = stringBoxNumber;
    }
    public String getStringStartBoxTime() {
        return stringStartBoxTime;
    }
    public void setStringStartBoxTime(String stringStartBoxTime) {
        this.stringStartBoxTime = stringStartBoxTime;
    }
    public String getStringCompletedTime() {
        return stringCompletedTime;
    }
    public void setStringCompletedTime(String stringCompletedTime) {
        this.stringCompletedTime = stringCompletedTime;
    }
    public String getStringBundleAmount() {
        return stringBundleAmount;
    }
    public void setStringBundleAmount(String stringBundleAmount) {
        this.stringBundleAmount = stringBundleAmount;
    }
    public String getStringPageCount() {
        return stringPageCount;
    }
    public void setStringPageCount(String stringPageCount) {
        this.stringPageCount = stringPageCount;
    }
    public String getStringSignInRegular() {
        return stringSignInRegular;
    }
    public void setStringSignInRegular(String stringSignInRegular) {
        this.stringSignInRegular = stringSignInRegular;
    }
    public String getStringSignInOT() {
        return stringSignInOT;
    }
    public void setStringSignInOT(String stringSignInOT) {
        this.stringSignInOT = stringSignInOT;
    }
    public String getStringSignOut() {
        return stringSignOut;
    }
    public void setStringSignOut(String stringSignOut) {
        this.stringSignOut = stringSignOut;
    }
    public String getStringComments() {
        return stringComments;
    }
    public void setStringComments(String stringComments) {
        this.stringComments = stringComments;
    }
    public String getStringCreatedBy() {
        return stringCreatedBy;
    }
    public void setStringCreatedBy(String stringCreatedBy) {
        this.stringCreatedBy = stringCreatedBy;
    }
    public String getStringUserName() {
        return stringUserName;
    }
    public void setStringUserName(String stringUserName) {
        this.stringUserName = stringUserName;
    }
    public String getStringCreated() {
        return stringCreated;
    }
    public void setStringCreated(String stringCreated) {
        this.stringCreated = stringCreated;
    }
    public String getStringModified() {
        return stringModified;
    }
    public void setStringModified(String stringModified) {
        this.stringModified = stringModified;
    }
    public String getStringSourceSystemID() {
        return stringSourceSystemID;
    }
    public void setStringSourceSystemID(String stringSourceSystemID) {
        this.stringSourceSystemID = stringSourceSystemID;
    }
    public String getStringTeamMember() {
        return stringTeamMember;
    }
    public void setStringTeamMember(String stringTeamMember) {
        this.stringTeamMember = stringTeamMember;
    }
}
