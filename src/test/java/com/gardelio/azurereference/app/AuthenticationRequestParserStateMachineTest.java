/*
 * Drives AuthenticationRequestParserStateMachine directly through its setters. Filling a row's
 * fields and then setting its total records one AuthenticationRequest and resets the per-row
 * state. A row whose employee is a "Total for" line records nothing. isOnCurrentLine treats
 * vertical positions less than 2 apart as the same line.
 */
package com.gardelio.azurereference.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import com.gardelio.azurereference.entity.AuthenticationRequest;
import org.junit.jupiter.api.Test;

/** The fee report's row state machine: a row's total builds one request; "Total for" rows are skipped. */
class AuthenticationRequestParserStateMachineTest {

    /**
     * JUnit creates a new test instance for each test method, so every test starts with a fresh
     * machine and no recorded requests.
     */
    private final AuthenticationRequestParserStateMachine machine = new AuthenticationRequestParserStateMachine();

    @Test
    void aRowTotalBuildsOneRequestAndClearsTheRow() {
        Date date = new Date(1709510400000L);
        machine.setCurrentEmployee("Doe, Jane");
        machine.setTransactionDate(date);
        machine.setCaseNumber("2024-00017");
        machine.setDocumentCount(3);
        machine.setCertificateCount(2);
        machine.setPaymentType(PaymentType.MoneyOrder);
        machine.setTransactionAmount(45.5f);
        // Setting the total last is what turns the filled-in row into a request.
        machine.setTotal(45.5f);

        assertEquals(1, machine.getAuthenticationRequests().size());
        AuthenticationRequest request = machine.getAuthenticationRequests().get(0);
        assertNotNull(request.getAuthenticationRequestID());
        assertEquals("2024-00017", request.getCaseNumber());
        assertEquals(3, request.getDocumentCount());
        assertEquals(2, request.getCertificateCount());
        assertEquals(date, request.getTransactionDate());
        assertEquals("Doe, Jane", request.getContractorName());
        // The MoneyOrder constant is stored on the request as the display text "Money Order".
        assertEquals("Money Order", request.getPaymentType());
        assertEquals(1, request.getVersion());

        // The per-row fields are cleared; the employee and date carry over to the next row.
        assertNull(machine.getCaseNumber());
        assertNull(machine.getPaymentType());
        assertEquals(0, machine.getDocumentCount());
        assertEquals(0, machine.getCertificateCount());
        assertEquals("Doe, Jane", machine.getCurrentEmployee());
        assertEquals(date, machine.getTransactionDate());
    }

    @Test
    void totalForRowsAreSkipped() {
        machine.setCurrentEmployee("Total for Doe, Jane");
        machine.setTotal(120f);   // no payment type either: recording it would throw

        assertTrue(machine.getAuthenticationRequests().isEmpty());
        // The total is still kept even though no request was made.
        assertEquals(120f, machine.getTotal());
    }

    @Test
    void positionsUnder2ApartAreOneLine() {
        machine.setVerticalDisplacement(100f);
        assertTrue(machine.isOnCurrentLine(101.5f));
        // 101.5 is 1.5 away from 100 and counts as the same line; 102 is exactly 2 away and does
        // not, so the bound is strict.
        assertFalse(machine.isOnCurrentLine(102f));
    }
}
