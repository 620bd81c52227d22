/*
 * Enumerates the payment schemes used by this schema package, with separate COMMON_DEBIT constants
 * for several brands.
 */
package io.mpos.network.impl.schema.paymentdetails

/**
 * Internal, so only code in this module can reference it.
 */
internal enum class PaymentSchemeDTO {
    VISA,
    VISA_ELECTRON,
    VISA_INTERLINK,
    VISA_COMMON_DEBIT,
    V_PAY,
    MASTERCARD,
    MAESTRO,
    MASTERCARD_COMMON_DEBIT,
    JCB,
    DINERS,
    DISCOVER,
    DISCOVER_COMMON_DEBIT,
    GIROCARD,
    ELV,
    AMERICAN_EXPRESS,
    AMEX_COMMON_DEBIT,
    UNION_PAY,
    UNION_PAY_COMMON_DEBIT,
    GH_LINK,
    CARTES_BANCAIRES,
    ALIPAY,
    WECHAT_PAY,
    CYBERSOURCE_TOKEN,
    VALUE_LINK,
    INTERAC,
    EBT,
    MEEZA,
    EFTPOS
}
