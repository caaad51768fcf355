/*
 * Holds the 18 POD exception rule IDs as named string constants so that code can refer to a rule
 * by name instead of a literal such as "podexc001". The values must match the IDs in
 * PODExceptionRuleCatalog exactly, because the two are kept in step only by hand.
 */
package com.gardelio.azurereference.app;

/**
 *  The PODExceptionRuleCodes is a static class with public members containing the exception ids for the POD exception rules.
 */

public final class PODExceptionRuleCodes {
    /**
     * The private constructor, together with the final class, means the class is never
     * instantiated or subclassed and serves only as a holder of constants.
     */
    private PODExceptionRuleCodes() {}

    /**
     * The IDs follow the pattern "podexc" plus a three-digit, zero-padded number, in the same
     * order as the catalog list.
     */
    public static final String STRING_EXCEPTION_ID_NO_SIGN_IN = "podexc001";
    public static final String STRING_EXCEPTION_ID_NO_SIGN_OUT = "podexc002";
    public static final String STRING_EXCEPTION_ID_MULTIPLE_SIGN_INS = "podexc003";
    public static final String STRING_EXCEPTION_ID_MULTIPLE_SIGN_OUTS = "podexc004";
    public static final String STRING_EXCEPTION_ID_MULTIPLE_OT_SIGN_INS = "podexc005";
    public static final String STRING_EXCEPTION_ID_SIGN_IN_FOR_OT_WITH_NO_OT = "podexc006";
    public static final String STRING_EXCEPTION_ID_NO_SIGN_IN_AND_NO_SIGN_OUT = "podexc007";
    public static final String STRING_EXCEPTION_ID_WRONG_SIGN_IN_SIGN_OUT = "podexc008";
    /**
     * From this constant on, the rules concern boxes rather than sign-in and sign-out events.
     */
    public static final String STRING_EXCEPTION_ID_SAME_BOX_DIFFERENT_DEPARTMENT = "podexc009";
    public static final String STRING_EXCEPTION_ID_SAME_BOX_DIFFERENT_DOCUMENT_TYPE = "podexc010";
    public static final String STRING_EXCEPTION_ID_SAME_BOX_SAME_DOCUMENT_TYPE_INCORRECT_PAGE_COUNT = "podexc011";
    public static final String STRING_EXCEPTION_ID_SAME_BOX_SAME_DOCUMENT_TYPE_INCORRECT_BUNDLE_COUNT = "podexc012";
    public static final String STRING_EXCEPTION_ID_UNREALISTIC_PROCESSING_TIME = "podexc013";
    public static final String STRING_EXCEPTION_ID_SAME_BOX_NUMBER_MISSING_PROCESS_STEPS = "podexc014";
    public static final String STRING_EXCEPTION_ID_DUPLICATE_BOX_ROW = "podexc015";
    public static final String STRING_EXCEPTION_ID_MULTIPLE_BOXES_OPEN_BY_SINGLE_PERSON = "podexc016";
    public static final String STRING_EXCEPTION_ID_BOX_INPROCESS_TOO_LONG = "podexc017";
    public static final String STRING_EXCEPTION_ID_LONG_QUEUE_TIME = "podexc018";



}
