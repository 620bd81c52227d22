/*
 * Translates enum values between the backend response DTO types and the client transaction and
 * payment-details enums, with one extension function per type and direction. Each function is a
 * when over the receiver's constants with no else branch, and it pairs each constant with the
 * constant of the same name on the other side. Because of that, the file stops compiling when a
 * receiver enum gains a constant that has no branch here. Every receiver is nullable: most
 * functions turn null into an UNKNOWN or NOT_AVAILABLE constant, the two workflow-type functions
 * keep null as null, and the two EnumSet functions return an empty set. The functions share no
 * state, so they can be called in any order.
 */
package io.mpos.shared.mapper

import io.mpos.paymentdetails.PaymentDetailsScheme
import io.mpos.paymentdetails.PaymentDetailsSource
import io.mpos.shared.processors.payworks.services.response.dto.BackendCurrencyDTO
import io.mpos.shared.processors.payworks.services.response.dto.BackendDccLookupStatusDTO
import io.mpos.shared.processors.payworks.services.response.dto.BackendDccOptions
import io.mpos.shared.processors.payworks.services.response.dto.BackendDccStatusDetailsDTO
import io.mpos.shared.processors.payworks.services.response.dto.BackendPaymentDetailsSchemeDTO
import io.mpos.shared.processors.payworks.services.response.dto.BackendPaymentDetailsSourceDTO
import io.mpos.shared.processors.payworks.services.response.dto.BackendSurchargeLookupStatusDTO
import io.mpos.shared.processors.payworks.services.response.dto.BackendSurchargeStatusDetailsDTO
import io.mpos.shared.processors.payworks.services.response.dto.BackendTransactionVerificationResultDTO
import io.mpos.shared.processors.payworks.services.response.dto.BackendTransactionWorkflowTypeDTO
import io.mpos.transactions.Currency
import io.mpos.transactions.DccLookupStatus
import io.mpos.transactions.DccOptions
import io.mpos.transactions.DccStatusDetails
import io.mpos.transactions.SurchargeLookupStatus
import io.mpos.transactions.SurchargeStatusDetails
import io.mpos.transactions.TransactionVerificationResult
import io.mpos.transactions.TransactionWorkflowType

import java.util.EnumSet

/**
 * Builds a new client DccOptions set from the backend set and only reads the input. A null set and
 * an empty set both give an empty EnumSet rather than null, so callers never need a null check on
 * the result.
 */
fun EnumSet<BackendDccOptions>?.toDccOptions(): EnumSet<DccOptions> {
    // The empty check has to come before copyOf. EnumSet.copyOf on a Collection that is not itself
    // an EnumSet, such as the List that map produces below, throws IllegalArgumentException when
    // the collection is empty, because it has no element from which to learn the enum type.
    return if (this.isNullOrEmpty()) {
        EnumSet.noneOf(DccOptions::class.java)
    } else {
        // map produces a List of client constants, and copyOf turns it back into an EnumSet. Any
        // duplicates collapse, and iteration follows the client enum's declaration order. Example:
        // a set holding DCC_DIALOG_COUNTRY_FLAGS maps to a one-element list and becomes a
        // one-element DccOptions set.
        EnumSet.copyOf(this.map {
            when (it) {
                // The when is exhaustive with this single branch, so the backend option enum has
                // exactly this one constant. Adding another constant there breaks compilation here
                // until the new constant is mapped.
                BackendDccOptions.DCC_DIALOG_COUNTRY_FLAGS -> io.mpos.transactions.DccOptions.DCC_DIALOG_COUNTRY_FLAGS
            }
        })
    }
}

/**
 * The return type is inferred as non-null DccStatusDetails, because every branch, the null branch
 * included, yields a constant.
 */
fun BackendDccStatusDetailsDTO?.toDccStatusDetails() =
    when (this) {
        // A missing backend value is reported as NOT_AVAILABLE, exactly like an explicit
        // NOT_AVAILABLE, so callers cannot tell an absent field from a reported one.
        null -> DccStatusDetails.NOT_AVAILABLE
        BackendDccStatusDetailsDTO.NOT_AVAILABLE -> DccStatusDetails.NOT_AVAILABLE
        BackendDccStatusDetailsDTO.ERROR_DCC_QUERY_CLIENT -> DccStatusDetails.ERROR_DCC_QUERY_CLIENT
        BackendDccStatusDetailsDTO.ERROR_DCC_QUERY_SERVER -> DccStatusDetails.ERROR_DCC_QUERY_SERVER
        BackendDccStatusDetailsDTO.NOT_APPLIED_BY_SHOPPER -> DccStatusDetails.NOT_APPLIED_BY_SHOPPER
        BackendDccStatusDetailsDTO.NOT_APPLIED_SAME_CURRENCY -> DccStatusDetails.NOT_APPLIED_SAME_CURRENCY
        BackendDccStatusDetailsDTO.NOT_APPLIED -> DccStatusDetails.NOT_APPLIED
        BackendDccStatusDetailsDTO.APPLIED -> DccStatusDetails.APPLIED
    }

/**
 * This is the inverse of toDccStatusDetails. The branches appear in a different order, but each
 * one pairs the same two names, so any non-null value survives a round trip through both functions
 * unchanged.
 */
fun DccStatusDetails?.toBackendDccStatusDetailsDTO() =
    when (this) {
        // Null again becomes NOT_AVAILABLE, so null does not survive a round trip. Example: null
        // maps here to the DTO's NOT_AVAILABLE, and toDccStatusDetails then maps that to the
        // client's NOT_AVAILABLE, not back to null.
        null -> BackendDccStatusDetailsDTO.NOT_AVAILABLE
        DccStatusDetails.NOT_AVAILABLE -> BackendDccStatusDetailsDTO.NOT_AVAILABLE
        DccStatusDetails.APPLIED -> BackendDccStatusDetailsDTO.APPLIED
        DccStatusDetails.NOT_APPLIED -> BackendDccStatusDetailsDTO.NOT_APPLIED
        DccStatusDetails.NOT_APPLIED_BY_SHOPPER -> BackendDccStatusDetailsDTO.NOT_APPLIED_BY_SHOPPER
        DccStatusDetails.ERROR_DCC_QUERY_SERVER -> BackendDccStatusDetailsDTO.ERROR_DCC_QUERY_SERVER
        DccStatusDetails.ERROR_DCC_QUERY_CLIENT -> BackendDccStatusDetailsDTO.ERROR_DCC_QUERY_CLIENT
        DccStatusDetails.NOT_APPLIED_SAME_CURRENCY -> BackendDccStatusDetailsDTO.NOT_APPLIED_SAME_CURRENCY
    }


/**
 * This maps a backend currency to the client Currency by identical constant name.
 */
fun BackendCurrencyDTO?.toCurrency(): Currency {
    // The when is exhaustive over the backend currency enum. A backend constant without a branch
    // fails compilation, while a client Currency constant with no backend counterpart is simply
    // never returned by this function.
    return when(this) {
        // A missing currency is reported as UNKNOWN and cannot be told apart from a backend
        // UNKNOWN. The result is therefore always non-null, so callers can read currency-dependent
        // data without a null check.
        null -> Currency.UNKNOWN
        BackendCurrencyDTO.UNKNOWN -> Currency.UNKNOWN
        BackendCurrencyDTO.AED -> Currency.AED
        BackendCurrencyDTO.AFN -> Currency.AFN
        BackendCurrencyDTO.ALL -> Currency.ALL
        BackendCurrencyDTO.AMD -> Currency.AMD
        BackendCurrencyDTO.AOA -> Currency.AOA
        BackendCurrencyDTO.ARS -> Currency.ARS
        BackendCurrencyDTO.AUD -> Currency.AUD
        BackendCurrencyDTO.AWG -> Currency.AWG
        BackendCurrencyDTO.AZN -> Currency.AZN
        BackendCurrencyDTO.BAM -> Currency.BAM
        BackendCurrencyDTO.BBD -> Currency.BBD
        BackendCurrencyDTO.BDT -> Currency.BDT
        BackendCurrencyDTO.BGN -> Currency.BGN
        BackendCurrencyDTO.BHD -> Currency.BHD
        BackendCurrencyDTO.BIF -> Currency.BIF
        BackendCurrencyDTO.BMD -> Currency.BMD
        BackendCurrencyDTO.BND -> Currency.BND
        BackendCurrencyDTO.BOB -> Currency.BOB
        BackendCurrencyDTO.BRL -> Currency.BRL
        BackendCurrencyDTO.BSD -> Currency.BSD
        BackendCurrencyDTO.BTN -> Currency.BTN
        BackendCurrencyDTO.BWP -> Currency.BWP
        BackendCurrencyDTO.BYN -> Currency.BYN
        BackendCurrencyDTO.BZD -> Currency.BZD
        BackendCurrencyDTO.CAD -> Currency.CAD
        BackendCurrencyDTO.CDF -> Currency.CDF
        BackendCurrencyDTO.CHF -> Currency.CHF
        BackendCurrencyDTO.CLP -> Currency.CLP
        BackendCurrencyDTO.CNY -> Currency.CNY
        BackendCurrencyDTO.COP -> Currency.COP
        BackendCurrencyDTO.CRC -> Currency.CRC
        BackendCurrencyDTO.CUC -> Currency.CUC
        BackendCurrencyDTO.CUP -> Currency.CUP
        BackendCurrencyDTO.CVE -> Currency.CVE
        BackendCurrencyDTO.CZK -> Currency.CZK
        BackendCurrencyDTO.DJF -> Currency.DJF
        BackendCurrencyDTO.DKK -> Currency.DKK
        BackendCurrencyDTO.DOP -> Currency.DOP
        BackendCurrencyDTO.DZD -> Currency.DZD
        BackendCurrencyDTO.EGP -> Currency.EGP
        BackendCurrencyDTO.ERN -> Currency.ERN
        BackendCurrencyDTO.ETB -> Currency.ETB
        BackendCurrencyDTO.EUR -> Currency.EUR
        BackendCurrencyDTO.FJD -> Currency.FJD
        BackendCurrencyDTO.FKP -> Currency.FKP
        BackendCurrencyDTO.GBP -> Currency.GBP
        BackendCurrencyDTO.GEL -> Currency.GEL
        BackendCurrencyDTO.GHS -> Currency.GHS
        BackendCurrencyDTO.GIP -> Currency.GIP
        BackendCurrencyDTO.GMD -> Currency.GMD
        BackendCurrencyDTO.GNF -> Currency.GNF
        BackendCurrencyDTO.GTQ -> Currency.GTQ
        BackendCurrencyDTO.GYD -> Currency.GYD
        BackendCurrencyDTO.HKD -> Currency.HKD
        BackendCurrencyDTO.HNL -> Currency.HNL
        BackendCurrencyDTO.HRK -> Currency.HRK
        BackendCurrencyDTO.HTG -> Currency.HTG
        BackendCurrencyDTO.HUF -> Currency.HUF
        BackendCurrencyDTO.IDR -> Currency.IDR
        BackendCurrencyDTO.ILS -> Currency.ILS
        BackendCurrencyDTO.INR -> Currency.INR
        BackendCurrencyDTO.IQD -> Currency.IQD
        BackendCurrencyDTO.IRR -> Currency.IRR
        BackendCurrencyDTO.ISK -> Currency.ISK
        BackendCurrencyDTO.JMD -> Currency.JMD
        BackendCurrencyDTO.JOD -> Currency.JOD
        BackendCurrencyDTO.JPY -> Currency.JPY
        BackendCurrencyDTO.KES -> Currency.KES
        BackendCurrencyDTO.KGS -> Currency.KGS
        BackendCurrencyDTO.KHR -> Currency.KHR
        BackendCurrencyDTO.KMF -> Currency.KMF
        BackendCurrencyDTO.KPW -> Currency.KPW
        BackendCurrencyDTO.KRW -> Currency.KRW
        BackendCurrencyDTO.KWD -> Currency.KWD
        BackendCurrencyDTO.KYD -> Currency.KYD
        BackendCurrencyDTO.KZT -> Currency.KZT
        BackendCurrencyDTO.LAK -> Currency.LAK
        BackendCurrencyDTO.LBP -> Currency.LBP
        BackendCurrencyDTO.LKR -> Currency.LKR
        BackendCurrencyDTO.LRD -> Currency.LRD
        BackendCurrencyDTO.LSL -> Currency.LSL
        BackendCurrencyDTO.LYD -> Currency.LYD
        BackendCurrencyDTO.MAD -> Currency.MAD
        BackendCurrencyDTO.MDL -> Currency.MDL
        BackendCurrencyDTO.MGA -> Currency.MGA
        BackendCurrencyDTO.MKD -> Currency.MKD
        BackendCurrencyDTO.MMK -> Currency.MMK
        BackendCurrencyDTO.MNT -> Currency.MNT
        BackendCurrencyDTO.MOP -> Currency.MOP
        BackendCurrencyDTO.MUR -> Currency.MUR
        BackendCurrencyDTO.MVR -> Currency.MVR
        BackendCurrencyDTO.MWK -> Currency.MWK
        BackendCurrencyDTO.MXN -> Currency.MXN
        BackendCurrencyDTO.MYR -> Currency.MYR
        BackendCurrencyDTO.MZN -> Currency.MZN
        BackendCurrencyDTO.NAD -> Currency.NAD
        BackendCurrencyDTO.NGN -> Currency.NGN
        BackendCurrencyDTO.NIO -> Currency.NIO
        BackendCurrencyDTO.NOK -> Currency.NOK
        BackendCurrencyDTO.NPR -> Currency.NPR
        BackendCurrencyDTO.NZD -> Currency.NZD
        BackendCurrencyDTO.OMR -> Currency.OMR
        BackendCurrencyDTO.PAB -> Currency.PAB
        BackendCurrencyDTO.PEN -> Currency.PEN
        BackendCurrencyDTO.PGK -> Currency.PGK
        BackendCurrencyDTO.PHP -> Currency.PHP
        BackendCurrencyDTO.PKR -> Currency.PKR
        BackendCurrencyDTO.PLN -> Currency.PLN
        BackendCurrencyDTO.PYG -> Currency.PYG
        BackendCurrencyDTO.QAR -> Currency.QAR
        BackendCurrencyDTO.RON -> Currency.RON
        BackendCurrencyDTO.RSD -> Currency.RSD
        BackendCurrencyDTO.RUB -> Currency.RUB
        BackendCurrencyDTO.RWF -> Currency.RWF
        BackendCurrencyDTO.SAR -> Currency.SAR
        BackendCurrencyDTO.SBD -> Currency.SBD
        BackendCurrencyDTO.SCR -> Currency.SCR
        BackendCurrencyDTO.SDG -> Currency.SDG
        BackendCurrencyDTO.SEK -> Currency.SEK
        BackendCurrencyDTO.SGD -> Currency.SGD
        BackendCurrencyDTO.SHP -> Currency.SHP
        BackendCurrencyDTO.SLL -> Currency.SLL
        BackendCurrencyDTO.SOS -> Currency.SOS
        BackendCurrencyDTO.SRD -> Currency.SRD
        BackendCurrencyDTO.SVC -> Currency.SVC
        BackendCurrencyDTO.SYP -> Currency.SYP
        BackendCurrencyDTO.SZL -> Currency.SZL
        BackendCurrencyDTO.THB -> Currency.THB
        BackendCurrencyDTO.TJS -> Currency.TJS
        BackendCurrencyDTO.TMT -> Currency.TMT
        BackendCurrencyDTO.TND -> Currency.TND
        BackendCurrencyDTO.TOP -> Currency.TOP
        BackendCurrencyDTO.TRY -> Currency.TRY
        BackendCurrencyDTO.TTD -> Currency.TTD
        BackendCurrencyDTO.TWD -> Currency.TWD
        BackendCurrencyDTO.TZS -> Currency.TZS
        BackendCurrencyDTO.UAH -> Currency.UAH
        BackendCurrencyDTO.UGX -> Currency.UGX
        BackendCurrencyDTO.USD -> Currency.USD
        BackendCurrencyDTO.UYU -> Currency.UYU
        BackendCurrencyDTO.UZS -> Currency.UZS
        BackendCurrencyDTO.VND -> Currency.VND
        BackendCurrencyDTO.VUV -> Currency.VUV
        BackendCurrencyDTO.WST -> Currency.WST
        BackendCurrencyDTO.XAF -> Currency.XAF
        BackendCurrencyDTO.XCD -> Currency.XCD
        BackendCurrencyDTO.XCG -> Currency.XCG
        BackendCurrencyDTO.XOF -> Currency.XOF
        BackendCurrencyDTO.XPF -> Currency.XPF
        BackendCurrencyDTO.YER -> Currency.YER
        BackendCurrencyDTO.ZAR -> Currency.ZAR
        BackendCurrencyDTO.ZMW -> Currency.ZMW
    }
}

/**
 * Null maps to UNKNOWN. SAME_CURRENCY passes through as its own outcome instead of being folded
 * into SUCCESSFUL or NOT_SUCCESSFUL, so callers can still tell a lookup that found nothing to
 * convert apart from a failed one.
 */
fun BackendDccLookupStatusDTO?.toDccLookupStatus(): DccLookupStatus {
    return when(this) {
        null -> DccLookupStatus.UNKNOWN
        BackendDccLookupStatusDTO.UNKNOWN -> DccLookupStatus.UNKNOWN
        BackendDccLookupStatusDTO.SUCCESSFUL -> DccLookupStatus.SUCCESSFUL
        BackendDccLookupStatusDTO.SAME_CURRENCY -> DccLookupStatus.SAME_CURRENCY
        BackendDccLookupStatusDTO.NOT_SUCCESSFUL -> DccLookupStatus.NOT_SUCCESSFUL
    }
}

/**
 * Null maps to UNKNOWN, the same as an explicit UNKNOWN. NOT_CHECKED and NOT_AVAILABLE stay as
 * separate client constants, so "verification was skipped" and "no result could be obtained"
 * remain distinguishable.
 */
fun BackendTransactionVerificationResultDTO?.toTransactionVerificationResult(): TransactionVerificationResult {
    return when (this) {
        null -> TransactionVerificationResult.UNKNOWN
        BackendTransactionVerificationResultDTO.UNKNOWN -> TransactionVerificationResult.UNKNOWN
        BackendTransactionVerificationResultDTO.PASSED -> TransactionVerificationResult.PASSED
        BackendTransactionVerificationResultDTO.NOT_PASSED -> TransactionVerificationResult.NOT_PASSED
        BackendTransactionVerificationResultDTO.NOT_CHECKED -> TransactionVerificationResult.NOT_CHECKED
        BackendTransactionVerificationResultDTO.NOT_AVAILABLE -> TransactionVerificationResult.NOT_AVAILABLE
    }
}

/**
 * Unlike the status mappers, this function keeps null as null, which is why the return type is
 * nullable. A client object without a workflow type therefore gives a DTO field that stays unset
 * instead of being sent as UNKNOWN.
 */
fun TransactionWorkflowType?.toBackendTransactionWorkflowTypeDTO(): BackendTransactionWorkflowTypeDTO? {
    return when (this) {
        null -> null
        // UNKNOWN is a real constant and is sent as UNKNOWN, which is different from the null
        // returned for a missing value.
        TransactionWorkflowType.UNKNOWN -> BackendTransactionWorkflowTypeDTO.UNKNOWN
        TransactionWorkflowType.POS -> BackendTransactionWorkflowTypeDTO.POS
        TransactionWorkflowType.MOTO -> BackendTransactionWorkflowTypeDTO.MOTO
        TransactionWorkflowType.ALTERNATIVE_PAYMENT_METHOD -> BackendTransactionWorkflowTypeDTO.ALTERNATIVE_PAYMENT_METHOD
        TransactionWorkflowType.GIFT_CARD -> BackendTransactionWorkflowTypeDTO.GIFT_CARD
        TransactionWorkflowType.PAY_BY_LINK -> BackendTransactionWorkflowTypeDTO.PAY_BY_LINK
        TransactionWorkflowType.EBT -> BackendTransactionWorkflowTypeDTO.EBT
    }
}

/**
 * This is the mirror of toBackendTransactionWorkflowTypeDTO, so every value, null included,
 * survives a round trip unchanged. Example: EBT maps to the DTO's EBT, and that maps back to the
 * client's EBT. Callers see a deprecation warning from the annotation.
 */
@Deprecated("Temporarily not internal, later when we move DtoConversionHelper into this module this will not be needed")
fun BackendTransactionWorkflowTypeDTO?.toTransactionWorkflowType(): TransactionWorkflowType? {
    return when (this) {
        null -> null
        BackendTransactionWorkflowTypeDTO.UNKNOWN -> TransactionWorkflowType.UNKNOWN
        BackendTransactionWorkflowTypeDTO.POS -> TransactionWorkflowType.POS
        BackendTransactionWorkflowTypeDTO.MOTO -> TransactionWorkflowType.MOTO
        BackendTransactionWorkflowTypeDTO.ALTERNATIVE_PAYMENT_METHOD -> TransactionWorkflowType.ALTERNATIVE_PAYMENT_METHOD
        BackendTransactionWorkflowTypeDTO.GIFT_CARD -> TransactionWorkflowType.GIFT_CARD
        BackendTransactionWorkflowTypeDTO.PAY_BY_LINK -> TransactionWorkflowType.PAY_BY_LINK
        BackendTransactionWorkflowTypeDTO.EBT -> TransactionWorkflowType.EBT
    }
}

/**
 * Maps an outgoing card scheme and always gives a non-null DTO value: a null scheme is sent as
 * UNKNOWN. Each client scheme goes to the backend constant of the same name, including the
 * COMMON_DEBIT variants, which stay separate from their base schemes.
 */
fun PaymentDetailsScheme?.toBackendPaymentDetailsSchemeDTO(): BackendPaymentDetailsSchemeDTO {
    // If PaymentDetailsScheme gains a constant, this when stops compiling until the constant is
    // mapped. The backend DTO enum must therefore contain a constant named after every client
    // scheme.
    return when(this) {
        null -> BackendPaymentDetailsSchemeDTO.UNKNOWN
        PaymentDetailsScheme.UNKNOWN -> BackendPaymentDetailsSchemeDTO.UNKNOWN
        PaymentDetailsScheme.AMERICAN_EXPRESS -> BackendPaymentDetailsSchemeDTO.AMERICAN_EXPRESS
        PaymentDetailsScheme.AMEX_COMMON_DEBIT -> BackendPaymentDetailsSchemeDTO.AMEX_COMMON_DEBIT
        PaymentDetailsScheme.DINERS -> BackendPaymentDetailsSchemeDTO.DINERS
        PaymentDetailsScheme.DISCOVER -> BackendPaymentDetailsSchemeDTO.DISCOVER
        PaymentDetailsScheme.JCB -> BackendPaymentDetailsSchemeDTO.JCB
        PaymentDetailsScheme.MAESTRO -> BackendPaymentDetailsSchemeDTO.MAESTRO
        PaymentDetailsScheme.MASTERCARD -> BackendPaymentDetailsSchemeDTO.MASTERCARD
        PaymentDetailsScheme.UNION_PAY -> BackendPaymentDetailsSchemeDTO.UNION_PAY
        PaymentDetailsScheme.UNION_PAY_COMMON_DEBIT -> BackendPaymentDetailsSchemeDTO.UNION_PAY_COMMON_DEBIT
        PaymentDetailsScheme.VISA -> BackendPaymentDetailsSchemeDTO.VISA
        PaymentDetailsScheme.VISA_ELECTRON -> BackendPaymentDetailsSchemeDTO.VISA_ELECTRON
        PaymentDetailsScheme.VISA_INTERLINK -> BackendPaymentDetailsSchemeDTO.VISA_INTERLINK
        PaymentDetailsScheme.DISCOVER_COMMON_DEBIT -> BackendPaymentDetailsSchemeDTO.DISCOVER_COMMON_DEBIT
        PaymentDetailsScheme.MASTERCARD_COMMON_DEBIT -> BackendPaymentDetailsSchemeDTO.MASTERCARD_COMMON_DEBIT
        PaymentDetailsScheme.VISA_COMMON_DEBIT -> BackendPaymentDetailsSchemeDTO.VISA_COMMON_DEBIT
        PaymentDetailsScheme.GH_LINK -> BackendPaymentDetailsSchemeDTO.GH_LINK
        PaymentDetailsScheme.ALIPAY -> BackendPaymentDetailsSchemeDTO.ALIPAY
        PaymentDetailsScheme.CYBERSOURCE_TOKEN -> BackendPaymentDetailsSchemeDTO.CYBERSOURCE_TOKEN
        PaymentDetailsScheme.VALUE_LINK -> BackendPaymentDetailsSchemeDTO.VALUE_LINK
        PaymentDetailsScheme.CARTES_BANCAIRES -> BackendPaymentDetailsSchemeDTO.CARTES_BANCAIRES
        PaymentDetailsScheme.WECHAT_PAY -> BackendPaymentDetailsSchemeDTO.WECHAT_PAY
        PaymentDetailsScheme.INTERAC -> BackendPaymentDetailsSchemeDTO.INTERAC
        PaymentDetailsScheme.EBT -> BackendPaymentDetailsSchemeDTO.EBT
        PaymentDetailsScheme.MEEZA -> BackendPaymentDetailsSchemeDTO.MEEZA
        PaymentDetailsScheme.EFTPOS -> BackendPaymentDetailsSchemeDTO.EFTPOS
    }
}

/**
 * The incoming counterpart for whole scheme sets works the same way as toDccOptions. Null or empty
 * gives an empty set; otherwise each element is mapped by name and the results are collected into
 * a new EnumSet that does not share storage with the receiver.
 */
fun EnumSet<BackendPaymentDetailsSchemeDTO>?.toPaymentDetailsScheme(): EnumSet<PaymentDetailsScheme> {
    // This is the same guard as in toDccOptions: copyOf would throw on the empty List that map
    // returns for an empty input.
    return if (this.isNullOrEmpty()) {
        EnumSet.noneOf(PaymentDetailsScheme::class.java)
    } else {
        // Example: a backend set holding VISA and UNKNOWN maps to a two-element list and becomes a
        // PaymentDetailsScheme set with both constants. UNKNOWN is kept as a member rather than
        // dropped, so callers that only want real schemes have to filter it out themselves.
        EnumSet.copyOf(this.map {
            when (it) {
                BackendPaymentDetailsSchemeDTO.UNKNOWN -> PaymentDetailsScheme.UNKNOWN
                BackendPaymentDetailsSchemeDTO.AMERICAN_EXPRESS -> PaymentDetailsScheme.AMERICAN_EXPRESS
                BackendPaymentDetailsSchemeDTO.AMEX_COMMON_DEBIT -> PaymentDetailsScheme.AMEX_COMMON_DEBIT
                BackendPaymentDetailsSchemeDTO.DINERS -> PaymentDetailsScheme.DINERS
                BackendPaymentDetailsSchemeDTO.DISCOVER -> PaymentDetailsScheme.DISCOVER
                BackendPaymentDetailsSchemeDTO.JCB -> PaymentDetailsScheme.JCB
                BackendPaymentDetailsSchemeDTO.MAESTRO -> PaymentDetailsScheme.MAESTRO
                BackendPaymentDetailsSchemeDTO.MASTERCARD -> PaymentDetailsScheme.MASTERCARD
                BackendPaymentDetailsSchemeDTO.UNION_PAY -> PaymentDetailsScheme.UNION_PAY
                BackendPaymentDetailsSchemeDTO.UNION_PAY_COMMON_DEBIT -> PaymentDetailsScheme.UNION_PAY_COMMON_DEBIT
                BackendPaymentDetailsSchemeDTO.VISA -> PaymentDetailsScheme.VISA
                BackendPaymentDetailsSchemeDTO.VISA_ELECTRON -> PaymentDetailsScheme.VISA_ELECTRON
                BackendPaymentDetailsSchemeDTO.VISA_INTERLINK -> PaymentDetailsScheme.VISA_INTERLINK
                BackendPaymentDetailsSchemeDTO.DISCOVER_COMMON_DEBIT -> PaymentDetailsScheme.DISCOVER_COMMON_DEBIT
                BackendPaymentDetailsSchemeDTO.MASTERCARD_COMMON_DEBIT -> PaymentDetailsScheme.MASTERCARD_COMMON_DEBIT
                BackendPaymentDetailsSchemeDTO.VISA_COMMON_DEBIT -> PaymentDetailsScheme.VISA_COMMON_DEBIT
                BackendPaymentDetailsSchemeDTO.GH_LINK -> PaymentDetailsScheme.GH_LINK
                BackendPaymentDetailsSchemeDTO.ALIPAY -> PaymentDetailsScheme.ALIPAY
                BackendPaymentDetailsSchemeDTO.CYBERSOURCE_TOKEN -> PaymentDetailsScheme.CYBERSOURCE_TOKEN
                BackendPaymentDetailsSchemeDTO.VALUE_LINK -> PaymentDetailsScheme.VALUE_LINK
                BackendPaymentDetailsSchemeDTO.CARTES_BANCAIRES -> PaymentDetailsScheme.CARTES_BANCAIRES
                BackendPaymentDetailsSchemeDTO.WECHAT_PAY -> PaymentDetailsScheme.WECHAT_PAY
                BackendPaymentDetailsSchemeDTO.INTERAC -> PaymentDetailsScheme.INTERAC
                BackendPaymentDetailsSchemeDTO.EBT -> PaymentDetailsScheme.EBT
                BackendPaymentDetailsSchemeDTO.MEEZA -> PaymentDetailsScheme.MEEZA
                BackendPaymentDetailsSchemeDTO.EFTPOS -> PaymentDetailsScheme.EFTPOS
            }
        })
    }
}

/**
 * Null is sent as UNKNOWN, so the DTO always carries a source. Every other source maps to the
 * constant of the same name; for example, MAGNETIC_STRIPE_FALLBACK stays separate from
 * MAGNETIC_STRIPE, and NFC_ICC stays separate from ICC.
 */
fun PaymentDetailsSource?.toBackendPaymentDetailsSourceDTO(): BackendPaymentDetailsSourceDTO {
    return when(this) {
        null -> BackendPaymentDetailsSourceDTO.UNKNOWN
        PaymentDetailsSource.UNKNOWN -> BackendPaymentDetailsSourceDTO.UNKNOWN
        PaymentDetailsSource.ICC -> BackendPaymentDetailsSourceDTO.ICC
        PaymentDetailsSource.MAGNETIC_STRIPE -> BackendPaymentDetailsSourceDTO.MAGNETIC_STRIPE
        PaymentDetailsSource.MAGNETIC_STRIPE_FALLBACK -> BackendPaymentDetailsSourceDTO.MAGNETIC_STRIPE_FALLBACK
        PaymentDetailsSource.MANUAL -> BackendPaymentDetailsSourceDTO.MANUAL
        PaymentDetailsSource.NFC_ICC -> BackendPaymentDetailsSourceDTO.NFC_ICC
        PaymentDetailsSource.NFC_MAGSTRIPE -> BackendPaymentDetailsSourceDTO.NFC_MAGSTRIPE
        PaymentDetailsSource.BARCODE -> BackendPaymentDetailsSourceDTO.BARCODE
        PaymentDetailsSource.QR_CODE -> BackendPaymentDetailsSourceDTO.QR_CODE
    }
}

/**
 * This has the same shape as toDccStatusDetails but fewer states, because there is no
 * shopper-declined or same-currency case. Null becomes NOT_AVAILABLE, so the result is non-null,
 * and a missing field looks the same as an explicit NOT_AVAILABLE.
 */
fun BackendSurchargeStatusDetailsDTO?.toSurchargeStatusDetails() : SurchargeStatusDetails {
    return when (this) {
        null -> SurchargeStatusDetails.NOT_AVAILABLE
        BackendSurchargeStatusDetailsDTO.NOT_AVAILABLE -> SurchargeStatusDetails.NOT_AVAILABLE
        BackendSurchargeStatusDetailsDTO.ERROR_SURCHARGE_QUERY_CLIENT -> SurchargeStatusDetails.ERROR_SURCHARGE_QUERY_CLIENT
        BackendSurchargeStatusDetailsDTO.ERROR_SURCHARGE_QUERY_SERVER -> SurchargeStatusDetails.ERROR_SURCHARGE_QUERY_SERVER
        BackendSurchargeStatusDetailsDTO.NOT_APPLIED -> SurchargeStatusDetails.NOT_APPLIED
        BackendSurchargeStatusDetailsDTO.APPLIED -> SurchargeStatusDetails.APPLIED
    }
}

/**
 * This is the inverse of toSurchargeStatusDetails, and every non-null constant round-trips
 * unchanged. Null is sent as NOT_AVAILABLE, so a null client value comes back as NOT_AVAILABLE
 * rather than null after a round trip.
 */
fun SurchargeStatusDetails?.toBackendSurchargeStatusDetailsDTO() : BackendSurchargeStatusDetailsDTO {
    return when (this) {
        null -> BackendSurchargeStatusDetailsDTO.NOT_AVAILABLE
        SurchargeStatusDetails.NOT_AVAILABLE -> BackendSurchargeStatusDetailsDTO.NOT_AVAILABLE
        SurchargeStatusDetails.APPLIED -> BackendSurchargeStatusDetailsDTO.APPLIED
        SurchargeStatusDetails.NOT_APPLIED -> BackendSurchargeStatusDetailsDTO.NOT_APPLIED
        SurchargeStatusDetails.ERROR_SURCHARGE_QUERY_SERVER -> BackendSurchargeStatusDetailsDTO.ERROR_SURCHARGE_QUERY_SERVER
        SurchargeStatusDetails.ERROR_SURCHARGE_QUERY_CLIENT -> BackendSurchargeStatusDetailsDTO.ERROR_SURCHARGE_QUERY_CLIENT
    }
}

/**
 * Null and UNKNOWN both give UNKNOWN, and the result is non-null. Unlike the DCC lookup mapping,
 * there is no SAME_CURRENCY outcome: every backend lookup ends as SUCCESSFUL, NOT_SUCCESSFUL or
 * UNKNOWN.
 */
fun BackendSurchargeLookupStatusDTO?.toSurchargeLookupStatus() : SurchargeLookupStatus {
    return when (this) {
        null -> SurchargeLookupStatus.UNKNOWN
        BackendSurchargeLookupStatusDTO.UNKNOWN -> SurchargeLookupStatus.UNKNOWN
        BackendSurchargeLookupStatusDTO.SUCCESSFUL -> SurchargeLookupStatus.SUCCESSFUL
        BackendSurchargeLookupStatusDTO.NOT_SUCCESSFUL -> SurchargeLookupStatus.NOT_SUCCESSFUL
    }
}
