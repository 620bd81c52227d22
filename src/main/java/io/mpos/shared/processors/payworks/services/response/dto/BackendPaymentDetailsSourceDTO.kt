package io.mpos.shared.processors.payworks.services.response.dto

/**
 * How the payment details were read; constant names are the wire strings.
 */
enum class BackendPaymentDetailsSourceDTO {
    UNKNOWN,
    ICC,
    MAGNETIC_STRIPE,
    MAGNETIC_STRIPE_FALLBACK,
    MANUAL,
    NFC_ICC,
    NFC_MAGSTRIPE,
    BARCODE,
    QR_CODE
}
