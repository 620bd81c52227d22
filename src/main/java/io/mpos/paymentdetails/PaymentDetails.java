/*
 * Read-only view of a payment's scheme, source, customer verification and masked account number.
 */
package io.mpos.paymentdetails;

/** How a transaction was paid. */
public interface PaymentDetails {
    PaymentDetailsScheme getScheme();
    PaymentDetailsSource getSource();
    PaymentDetailsCustomerVerification getCustomerVerification();
    String getMaskedAccountNumber();
}
