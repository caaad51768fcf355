/*
 * Holds the details of one exception found while loading POD data: where it occurred, which rule
 * it matched, the identifying fields of the offending record, an error message and the raw input
 * line. It is a plain mutable bean with no validation, and every field stays null, or 0 for the
 * line number, until its setter is called. Instances are collected into the list carried by
 * PODLoadResult. The getters drop the type prefix from the field names, so the bean properties are
 * lineNumber, recordType, exceptionID and so on.
 */
package com.gardelio.azurereference.app;

/**
 *  The PODLoadExceptionDetail class represents the information for a POD exception.
 */

public class PODLoadExceptionDetail {

    /**
     * A primitive int defaults to 0, so a detail whose line number was never set cannot be told
     * apart from one set to 0.
     */
    private int intLineNumber;
    private String stringRecordType;
    /**
     * The ID is not checked against PODExceptionRuleCodes, and it is set separately from the name
     * below, so the two can disagree if a caller sets them inconsistently.
     */
    private String stringExceptionID;
    private String stringExceptionName;
    private String stringWorkTrackingNumber;
    private String stringDepartment;
    private String stringDocumentType;
    private String stringProcessStep;
    private String stringBoxNumber;
    private String stringTeamMember;
    /**
     * The message is free text and is not tied to the exception ID or the rule's catalog
     * description.
     */
    private String stringErrorMessage;
    /**
     * This is set independently of the other fields and only records a class name, not a thrown
     * object.
     */
    private String stringExceptionClassName;
    /**
     * The input line is stored exactly as passed in, without trimming or parsing.
     */
    private String stringRawLine;

    public int getLineNumber() {
        return intLineNumber;
    }
    public void setLineNumber(int intLineNumber) {
        this.intLineNumber = intLineNumber;
    }
    public String getRecordType() {
        return stringRecordType;
    }
    public void setRecordType(String stringRecordType) {
        this.stringRecordType = stringRecordType;
    }
    public String getExceptionID() {
        return stringExceptionID;
    }
    public void setExceptionID(String stringExceptionID) {
        this.stringExceptionID = stringExceptionID;
    }
    public String getExceptionName() {
        return stringExceptionName;
    }
    public void setExceptionName(String stringExceptionName) {
        this.stringExceptionName = stringExceptionName;
    }
    public String getWorkTrackingNumber() {
        return stringWorkTrackingNumber;
    }
    public void setWorkTrackingNumber(String stringWorkTrackingNumber) {
        this.stringWorkTrackingNumber = stringWorkTrackingNumber;
    }
    public String getDepartment() {
        return stringDepartment;
    }
    public void setDepartment(String stringDepartment) {
        this.stringDepartment = stringDepartment;
    }
    public String getDocumentType() {
        return stringDocumentType;
    }
    public void setDocumentType(String stringDocumentType) {
        this.stringDocumentType = stringDocumentType;
    }
    public String getProcessStep() {
        return stringProcessStep;
    }
    public void setProcessStep(String stringProcessStep) {
        this.stringProcessStep = stringProcessStep;
    }
    public String getBoxNumber() {
        return stringBoxNumber;
    }
    public void setBoxNumber(String stringBoxNumber) {
        this.stringBoxNumber = stringBoxNumber;
    }
    public String getTeamMember() {
        return stringTeamMember;
    }
    public void setTeamMember(String stringTeamMember) {
        this.stringTeamMember = stringTeamMember;
    }
    public String getErrorMessage() {
        return stringErrorMessage;
    }
    public void setErrorMessage(String stringErrorMessage) {
        this.stringErrorMessage = stringErrorMessage;
    }
    public String getExceptionClassName() {
        return stringExceptionClassName;
    }
    public void setExceptionClassName(String stringExceptionClassName) {
        this.stringExceptionClassName = stringExceptionClassName;
    }
    public String getRawLine() {
        return stringRawLine;
    }
    public void setRawLine(String stringRawLine) {
        this.stringRawLine = stringRawLine;
    }
}
