/*
 * Enumerates capture sources, keeping magstripe and manual fallback cases as distinct values.
 */
package io.mpos.network.impl.schema.paymentdetails

internal enum class PaymentSourceDTO {
    ICC,
    MAGSTRIPE,
    MAGSTRIPE_AS_FALLBACK,
    MANUAL,
    MANUAL_AS_FALLBACK,
    NFC_ICC,
    NFC_MAGSTRIPE,
    QR_CODE,
    BARCODE,
    SOUNDWAVE
}
