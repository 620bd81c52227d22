package io.mpos.paymentdetails

/** How the customer verified a payment. */
enum class PaymentDetailsCustomerVerification {
    CUSTOMER_DEVICE,
    NONE,
    PIN,
    PIN_AND_SIGNATURE,
    SIGNATURE,
    UNKNOWN
}
