package com.gardelio.azurereference.app;

/**
 * The PaymentType enumeration
 * shows all possible methods of payment.
 * The enum includes the name of the payment type.
 *
 */

enum PaymentType {
    /**
     * The display names differ from the constant names for MoneyOrder and CreditCard. Use
     * getPaymentTypeName for display text.
     */
    Cash("Cash"),
    Check("Check"),
    MoneyOrder("Money Order"),
    CreditCard("Credit Card");

    private String stringPaymentTypeName;

    public String getPaymentTypeName() {
        return stringPaymentTypeName;
    }
    public void setPaymentTypeName(String stringPaymentTypeNameNew) {
        this.stringPaymentTypeName = stringPaymentTypeNameNew;
    }

    // Enum constructor
    PaymentType(String stringPaymentTypeNameNew){
        setPaymentTypeName(stringPaymentTypeNameNew);
    }
}
