package io.mpos.paymentdetails

/** How the payment details were read. */
enum class PaymentDetailsSource {
    BARCODE,
    ICC,
    MAGNETIC_STRIPE,
    MAGNETIC_STRIPE_FALLBACK,
    MANUAL,
    NFC_ICC,
    NFC_MAGSTRIPE,
    QR_CODE,
    UNKNOWN
}
