/*
 * Converts a deserialized PaymentDetailsDto into the public PaymentDetails interface.
 * mapToPublicApi delegates to a private builder. The builder translates scheme, source and
 * verification type once through three lookup functions, then wraps the results in an anonymous
 * object whose getters return those fixed values. Several wire values collapse onto one public
 * value, so the mapping cannot be reversed. A null scheme, source or verification type comes
 * through as null, while an unrecognised verification string becomes UNKNOWN.
 */
package io.mpos.network.impl.schema.paymentdetails

import io.mpos.paymentdetails.PaymentDetails
import io.mpos.paymentdetails.PaymentDetailsCustomerVerification
import io.mpos.paymentdetails.PaymentDetailsScheme
import io.mpos.paymentdetails.PaymentDetailsSource

internal fun PaymentDetailsDto.mapToPublicApi(): PaymentDetails {
    return this.mapToPublicApiInternal()
}

private fun PaymentDetailsDto.mapToPublicApiInternal(): PaymentDetails {

    val paymentScheme = scheme?.let { toPaymentDetailsScheme(it) }
    val paymentSource = source?.let { source -> toPaymentDetailsSource(source) }
    // customerVerification itself is required, but its type may be null; in that case
    // getCustomerVerification returns null rather than UNKNOWN.
    val paymentCustomerVerification = customerVerification.type?.let{ verification -> toPaymentDetailsCustomerVerification(verification)}

    // All values are computed before the object is built, so each getter returns the same result
    // on every call and does not translate again.
    return object : PaymentDetails {
        override fun getScheme(): PaymentDetailsScheme? {
            return paymentScheme
        }

        override fun getSource(): PaymentDetailsSource? {
            return paymentSource
        }

        override fun getCustomerVerification(): PaymentDetailsCustomerVerification? {
            return paymentCustomerVerification
        }

        /**
         * Returns maskedAccount as received; it is null when the field was absent, because the DTO
         * defaults it to null.
         */
        override fun getMaskedAccountNumber(): String? {
            return maskedAccount
        }
    }
}

/**
 * This when is used as an expression with no else branch, so it must cover every PaymentSchemeDTO
 * constant. Adding a constant breaks compilation until it is mapped here.
 */
private fun toPaymentDetailsScheme(scheme: PaymentSchemeDTO) = when (scheme) {
    PaymentSchemeDTO.VISA -> PaymentDetailsScheme.VISA
    PaymentSchemeDTO.VISA_ELECTRON -> PaymentDetailsScheme.VISA_ELECTRON
    PaymentSchemeDTO.VISA_INTERLINK -> PaymentDetailsScheme.VISA_INTERLINK
    PaymentSchemeDTO.VISA_COMMON_DEBIT -> PaymentDetailsScheme.VISA_COMMON_DEBIT
    // V_PAY is reported as VISA_ELECTRON.
    PaymentSchemeDTO.V_PAY -> PaymentDetailsScheme.VISA_ELECTRON
    PaymentSchemeDTO.MASTERCARD -> PaymentDetailsScheme.MASTERCARD
    PaymentSchemeDTO.MAESTRO -> PaymentDetailsScheme.MAESTRO
    PaymentSchemeDTO.MASTERCARD_COMMON_DEBIT -> PaymentDetailsScheme.MASTERCARD_COMMON_DEBIT
    PaymentSchemeDTO.JCB -> PaymentDetailsScheme.JCB
    PaymentSchemeDTO.DINERS -> PaymentDetailsScheme.DINERS
    PaymentSchemeDTO.DISCOVER -> PaymentDetailsScheme.DISCOVER
    PaymentSchemeDTO.DISCOVER_COMMON_DEBIT -> PaymentDetailsScheme.DISCOVER_COMMON_DEBIT
    // GIROCARD here and ELV on the next line are both reported as MAESTRO.
    PaymentSchemeDTO.GIROCARD -> PaymentDetailsScheme.MAESTRO
    PaymentSchemeDTO.ELV -> PaymentDetailsScheme.MAESTRO
    PaymentSchemeDTO.AMERICAN_EXPRESS -> PaymentDetailsScheme.AMERICAN_EXPRESS
    PaymentSchemeDTO.AMEX_COMMON_DEBIT -> PaymentDetailsScheme.AMEX_COMMON_DEBIT
    PaymentSchemeDTO.UNION_PAY -> PaymentDetailsScheme.UNION_PAY
    PaymentSchemeDTO.UNION_PAY_COMMON_DEBIT -> PaymentDetailsScheme.UNION_PAY_COMMON_DEBIT
    PaymentSchemeDTO.GH_LINK -> PaymentDetailsScheme.GH_LINK
    PaymentSchemeDTO.CARTES_BANCAIRES -> PaymentDetailsScheme.CARTES_BANCAIRES
    PaymentSchemeDTO.ALIPAY -> PaymentDetailsScheme.ALIPAY
    PaymentSchemeDTO.WECHAT_PAY -> PaymentDetailsScheme.WECHAT_PAY
    PaymentSchemeDTO.CYBERSOURCE_TOKEN -> PaymentDetailsScheme.CYBERSOURCE_TOKEN
    PaymentSchemeDTO.VALUE_LINK -> PaymentDetailsScheme.VALUE_LINK
    PaymentSchemeDTO.INTERAC -> PaymentDetailsScheme.INTERAC
    PaymentSchemeDTO.EBT -> PaymentDetailsScheme.EBT
    PaymentSchemeDTO.MEEZA -> PaymentDetailsScheme.MEEZA
    PaymentSchemeDTO.EFTPOS -> PaymentDetailsScheme.EFTPOS
}

/**
 * Like the scheme lookup, this when has no else branch, so every PaymentSourceDTO constant must
 * have a branch for the code to compile.
 */
private fun toPaymentDetailsSource(source: PaymentSourceDTO) = when (source) {
    PaymentSourceDTO.ICC -> PaymentDetailsSource.ICC
    PaymentSourceDTO.MAGSTRIPE -> PaymentDetailsSource.MAGNETIC_STRIPE
    PaymentSourceDTO.MAGSTRIPE_AS_FALLBACK -> PaymentDetailsSource.MAGNETIC_STRIPE_FALLBACK
    PaymentSourceDTO.MANUAL -> PaymentDetailsSource.MANUAL
    // The fallback flag is dropped for manual entry, unlike magstripe, which keeps a separate
    // MAGNETIC_STRIPE_FALLBACK value.
    PaymentSourceDTO.MANUAL_AS_FALLBACK -> PaymentDetailsSource.MANUAL
    PaymentSourceDTO.NFC_ICC -> PaymentDetailsSource.NFC_ICC
    PaymentSourceDTO.NFC_MAGSTRIPE -> PaymentDetailsSource.NFC_MAGSTRIPE
    PaymentSourceDTO.QR_CODE -> PaymentDetailsSource.QR_CODE
    PaymentSourceDTO.BARCODE -> PaymentDetailsSource.BARCODE
    // SOUNDWAVE is reported as UNKNOWN.
    PaymentSourceDTO.SOUNDWAVE -> PaymentDetailsSource.UNKNOWN
}

/**
 * Matching is case-insensitive because the input is upper-cased first, so "pin_online" yields PIN.
 */
private fun toPaymentDetailsCustomerVerification(verification: String): PaymentDetailsCustomerVerification {
    // Offline plaintext, offline enciphered and online PIN variants all fold into PIN, and their
    // signature combinations fold into PIN_AND_SIGNATURE. Any string not listed gives UNKNOWN.
    return when (verification.uppercase()) {
        "PIN_OFFLINE_ENCIPHERED_AND_SIGNATURE",
        "PIN_AND_SIGNATURE" -> PaymentDetailsCustomerVerification.PIN_AND_SIGNATURE
        "PIN_OFFLINE_ENCIPHERED" -> PaymentDetailsCustomerVerification.PIN
        "SIGNATURE" -> PaymentDetailsCustomerVerification.SIGNATURE
        "PIN" -> PaymentDetailsCustomerVerification.PIN
        "NONE" -> PaymentDetailsCustomerVerification.NONE
        "PIN_OFFLINE_PLAINTEXT" -> PaymentDetailsCustomerVerification.PIN
        "PIN_OFFLINE_PLAINTEXT_AND_SIGNATURE" -> PaymentDetailsCustomerVerification.PIN_AND_SIGNATURE
        "CUSTOMER_DEVICE" -> PaymentDetailsCustomerVerification.CUSTOMER_DEVICE
        "PIN_ONLINE" -> PaymentDetailsCustomerVerification.PIN
        else -> PaymentDetailsCustomerVerification.UNKNOWN
    }
}
