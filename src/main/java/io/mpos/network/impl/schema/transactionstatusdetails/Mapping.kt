/*
 * Converts between the SDK's public transaction types and the network schema DTOs, in both
 * directions. Status details coming from the network are wrapped for the public API, while
 * transaction types, payment sources and payment schemes go out as DTO values. Each `when` has no
 * `else` branch, so a new enum constant makes it non-exhaustive and the build fails until the new
 * constant is mapped here. Sources and schemes that are UNKNOWN have no DTO counterpart and throw
 * instead of mapping.
 */
package io.mpos.network.impl.schema.transactionstatusdetails

import io.mpos.network.impl.schema.TransactionTypeDto
import io.mpos.network.impl.schema.paymentdetails.PaymentSchemeDTO
import io.mpos.network.impl.schema.paymentdetails.PaymentSourceDTO
import io.mpos.paymentdetails.PaymentDetailsScheme
import io.mpos.paymentdetails.PaymentDetailsSource
import io.mpos.transactions.TransactionStatusDetails
import io.mpos.transactions.TransactionStatusDetailsCodes
import io.mpos.transactions.parameters.TransactionParameters

/**
 * Hands the receiver to the private helper below, which builds the public object.
 */
internal fun TransactionStatusDetailsDto.toPublicApiTransactionStatusDetails(): TransactionStatusDetails
        = toPublicApiTransactionStatusDetailsInternal(this@toPublicApiTransactionStatusDetails)

/**
 * Several public transaction types share a single DTO type, so this mapping cannot be reversed
 * without losing information.
 */
internal fun TransactionParameters.Type.toTransactionTypeDto(): TransactionTypeDto {
    return when(this) {
        // Incremental authorization, capture and tip adjust are all sent as CHARGE. A TIP_ADJUST
        // therefore becomes TransactionTypeDto.CHARGE, and the DTO alone cannot tell it apart from
        // a plain charge.
        TransactionParameters.Type.CHARGE, TransactionParameters.Type.INCREMENTAL_AUTHORIZATION,
        TransactionParameters.Type.CAPTURE, TransactionParameters.Type.TIP_ADJUST ->
            TransactionTypeDto.CHARGE

        TransactionParameters.Type.REFUND -> TransactionTypeDto.REFUND
        TransactionParameters.Type.ACTIVATION -> TransactionTypeDto.ACTIVATION
        TransactionParameters.Type.BALANCE_INQUIRY -> TransactionTypeDto.BALANCE_INQUIRY
        TransactionParameters.Type.CASHOUT -> TransactionTypeDto.CASHOUT
        TransactionParameters.Type.VERIFICATION -> TransactionTypeDto.VERIFICATION
    }
}

/**
 * Maps each card entry source one-to-one onto its wire name. Callers must rule out UNKNOWN first,
 * because that case throws IllegalStateException rather than returning a value.
 */
internal fun PaymentDetailsSource.toSourceDto(): PaymentSourceDTO {
    return when(this){
        PaymentDetailsSource.ICC -> PaymentSourceDTO.ICC
        PaymentDetailsSource.MAGNETIC_STRIPE -> PaymentSourceDTO.MAGSTRIPE
        PaymentDetailsSource.MAGNETIC_STRIPE_FALLBACK -> PaymentSourceDTO.MAGSTRIPE_AS_FALLBACK
        PaymentDetailsSource.MANUAL -> PaymentSourceDTO.MANUAL
        PaymentDetailsSource.NFC_ICC -> PaymentSourceDTO.NFC_ICC
        PaymentDetailsSource.NFC_MAGSTRIPE -> PaymentSourceDTO.NFC_MAGSTRIPE
        PaymentDetailsSource.BARCODE -> PaymentSourceDTO.BARCODE
        PaymentDetailsSource.QR_CODE -> PaymentSourceDTO.QR_CODE
        PaymentDetailsSource.UNKNOWN -> throw IllegalStateException("A payment source of UNKNOWN cannot be mapped to PaymentSourceDTO")
    }
}

/**
 * Maps each scheme to the DTO constant of the same name. UNKNOWN is the only case that does not
 * map.
 */
internal fun PaymentDetailsScheme.toSchemeDto(): PaymentSchemeDTO {
    return when(this) {
        PaymentDetailsScheme.AMERICAN_EXPRESS -> PaymentSchemeDTO.AMERICAN_EXPRESS
        PaymentDetailsScheme.AMEX_COMMON_DEBIT -> PaymentSchemeDTO.AMEX_COMMON_DEBIT
        PaymentDetailsScheme.DINERS -> PaymentSchemeDTO.DINERS
        PaymentDetailsScheme.DISCOVER -> PaymentSchemeDTO.DISCOVER
        PaymentDetailsScheme.JCB -> PaymentSchemeDTO.JCB
        PaymentDetailsScheme.MAESTRO -> PaymentSchemeDTO.MAESTRO
        PaymentDetailsScheme.MASTERCARD -> PaymentSchemeDTO.MASTERCARD
        PaymentDetailsScheme.UNION_PAY -> PaymentSchemeDTO.UNION_PAY
        PaymentDetailsScheme.UNION_PAY_COMMON_DEBIT -> PaymentSchemeDTO.UNION_PAY_COMMON_DEBIT
        PaymentDetailsScheme.VISA -> PaymentSchemeDTO.VISA
        PaymentDetailsScheme.VISA_ELECTRON -> PaymentSchemeDTO.VISA_ELECTRON
        PaymentDetailsScheme.VISA_INTERLINK -> PaymentSchemeDTO.VISA_INTERLINK
        PaymentDetailsScheme.DISCOVER_COMMON_DEBIT -> PaymentSchemeDTO.DISCOVER_COMMON_DEBIT
        PaymentDetailsScheme.MASTERCARD_COMMON_DEBIT -> PaymentSchemeDTO.MASTERCARD_COMMON_DEBIT
        PaymentDetailsScheme.VISA_COMMON_DEBIT -> PaymentSchemeDTO.VISA_COMMON_DEBIT
        PaymentDetailsScheme.GH_LINK -> PaymentSchemeDTO.GH_LINK
        PaymentDetailsScheme.ALIPAY -> PaymentSchemeDTO.ALIPAY
        PaymentDetailsScheme.CYBERSOURCE_TOKEN -> PaymentSchemeDTO.CYBERSOURCE_TOKEN
        PaymentDetailsScheme.VALUE_LINK -> PaymentSchemeDTO.VALUE_LINK
        PaymentDetailsScheme.CARTES_BANCAIRES -> PaymentSchemeDTO.CARTES_BANCAIRES
        PaymentDetailsScheme.WECHAT_PAY -> PaymentSchemeDTO.WECHAT_PAY
        PaymentDetailsScheme.INTERAC -> PaymentSchemeDTO.INTERAC
        PaymentDetailsScheme.EBT -> PaymentSchemeDTO.EBT
        PaymentDetailsScheme.MEEZA -> PaymentSchemeDTO.MEEZA
        PaymentDetailsScheme.EFTPOS -> PaymentSchemeDTO.EFTPOS
        // An UNKNOWN scheme throws IllegalStateException, so a caller holding unidentified card
        // data must handle that before asking for a DTO.
        PaymentDetailsScheme.UNKNOWN -> throw IllegalStateException("A payment scheme of UNKNOWN cannot be mapped to PaymentSchemeDTO")

    }
}

/**
 * The code is converted only once, when the object is built, and that result is captured. The
 * description and developer description getters read from `dto` on each access instead of copying
 * the values.
 */
private fun toPublicApiTransactionStatusDetailsInternal(dto: TransactionStatusDetailsDto): TransactionStatusDetails {
    val statusCode = dto.code.toPublicApiTransactionStatusDetailCode()
    return object : TransactionStatusDetails {
        // Returns the value converted at construction, so reading `code` repeatedly does not
        // repeat the conversion.
        override val code: TransactionStatusDetailsCodes get() = statusCode
        override val description get() = dto.description
        override val developerDescription get() = dto.developerDescription
    }
}
