/*
 * Holds the fields of the row currently being parsed (employee, date, case number, counts, payment
 * type and amount) together with the vertical position used to group text into lines. Callers set
 * the fields as text arrives, and setTotal closes the row: unless the employee name starts with
 * "Total for", it builds an AuthenticationRequest from the current fields and appends it to the
 * list, and then resetMachine clears the per-row fields. Employee, date, vertical position and
 * total survive the reset, so they carry over to the next row.
 */
package com.gardelio.azurereference.app;

import com.gardelio.azurereference.entity.AuthenticationRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

class AuthenticationRequestParserStateMachine {
    //records fields
    
    //Contractor name
    private String stringCurrentEmployee;
    
    //Date of transaction
    private Date dateOfTransaction = null;
    
    //case number
    private String stringCaseNumber = null;
    
    //Document Count
    private int intDocumentCount = 0;
    
    //CertificateCount
    private int intCertificateCount = 0;
    
    //PaymentType
    private PaymentType paymentType;
    
    //transaction amount
    private float floatTransactionAmount = 0;
    
    //vertical position of a row in relation to other rows
    private float floatVerticalDisplacement = 0;
   
    //Grand Total
    private float floatTotal = 0;
    
    /**
     * The type is only stored and returned here and does not affect any logic in this class.
     */
    private StateMachineType stateMachineType = null;
    
    /**
     * Rows accumulate here across every setTotal call; nothing in this class clears the list, and
     * the getter returns the live list.
     */
    private List<AuthenticationRequest> listOfAuthenticationRequest = new ArrayList<>();

    public List<AuthenticationRequest> getAuthenticationRequests(){
        return listOfAuthenticationRequest;
    }
    
    
    public void setStateMachineType(StateMachineType stateMachineTypeNew){
        stateMachineType = stateMachineTypeNew;
    }
    
    public StateMachineType getStateMachineType(){
        return stateMachineType;
    }

    public void setCurrentEmployee(String stringCurrentEmployeeNew) {
        stringCurrentEmployee = stringCurrentEmployeeNew;
    }

    public String getCurrentEmployee() {
        return stringCurrentEmployee;
    }

    public void setTransactionAmount(float floatTransactionAmountNew) {
        floatTransactionAmount = floatTransactionAmountNew;
    }

    public float getTransactionAmount() {
        return floatTransactionAmount;
    }

    public void setTransactionDate(Date dateOfTransactionNew) {
        dateOfTransaction = dateOfTransactionNew;
    }
    
    public Date getTransactionDate(){
        return dateOfTransaction;
    }

    public void setPaymentType(PaymentType paymentTypeNew) {
        paymentType = paymentTypeNew;
    }
    
    public PaymentType getPaymentType() {
        return paymentType;
    }
    
    public String getCaseNumber() {
        return stringCaseNumber;
    }

    public void setCaseNumber(String stringCaseNumberNew) {
        stringCaseNumber = stringCaseNumberNew;
    }

    /**
     * Employee, transaction date, total and vertical displacement are deliberately left untouched,
     * so a following row inherits them.
     */
    public void resetMachine() {
        this.setPaymentType(null);
        this.setTransactionAmount(0);
        this.setCertificateCount(0);
        this.setDocumentCount(0);
        this.setCaseNumber(null);
    }

    public void setDocumentCount(int intDocumentCountNew) {
        intDocumentCount = intDocumentCountNew;
    }
    
    public int getDocumentCount(){
        return intDocumentCount;
    }

    public void setCertificateCount(int intCertificateCountNew) {
        intCertificateCount = intCertificateCountNew;
    }
    
    public int getCertificateCount(){
        return intCertificateCount;
    }

    public void setTotal(float floatTotalNew) {
        floatTotal = floatTotalNew;
        
        // The current employee must be set before setTotal is called. Summary rows whose name
        // begins with "Total for" only update the total and add no request.
        if(!this.getCurrentEmployee().startsWith("Total for")){
            AuthenticationRequest authenticationRequest = this.getAuthenticationRequest();
            System.out.println(authenticationRequest);
            this.getAuthenticationRequests().add(authenticationRequest);
        }
        // The reset runs whether or not a request was added, so a summary row also clears the row
        // fields.
        this.resetMachine();
        
    }

    public float getTotal(){
        return floatTotal;
    }

    public float getVerticalDisplacement() {
        return floatVerticalDisplacement;
    }

    public void setVerticalDisplacement(float floatVerticalDisplacement) {
        this.floatVerticalDisplacement = floatVerticalDisplacement;
    }

    public boolean isOnCurrentLine(float floatVerticalDisplacementNew){
        //If the vertical displacement values are less than 2 pixels apart,
        //they are treated as being in the same line
        float floatVerticalDifference = Math.abs(this.getVerticalDisplacement() - floatVerticalDisplacementNew);
        // Example: with a current position of 100.0, a new value of 101.5 differs by 1.5 and
        // counts as the same line, while 102.0 differs by 2 and starts a new line.
        if(floatVerticalDifference < 2) {
            return true;
        }
        return false;
    }
    
    public AuthenticationRequest getAuthenticationRequest(){
        
        AuthenticationRequest authenticationRequest = new AuthenticationRequest();
        // Each call generates a new random id, so two calls for the same row produce distinct
        // requests.
        authenticationRequest.setAuthenticationRequestID(UUID.randomUUID());
        authenticationRequest.setCaseNumber(this.getCaseNumber());
        authenticationRequest.setCertificateCount(this.getCertificateCount());
        authenticationRequest.setDocumentCount(this.getDocumentCount());
        authenticationRequest.setTransactionDate(this.getTransactionDate());
        authenticationRequest.setContractorName(this.getCurrentEmployee());
        // The payment type must be set before this runs; because resetMachine clears it, each row
        // needs its own payment type before setTotal.
        authenticationRequest.setPaymentType(this.getPaymentType().getPaymentTypeName());
        authenticationRequest.setVersion(1);
        return authenticationRequest;
    }

    public AuthenticationRequestParserStateMachine() {
        this.setTransactionDate(null);
    }

}
