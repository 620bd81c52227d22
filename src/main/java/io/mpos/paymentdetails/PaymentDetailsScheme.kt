/*
 * Card and wallet schemes, listed alphabetically with UNKNOWN among them.
 * BackendPaymentDetailsSchemeDTO holds the same 26 names in another order, so only names, not
 * ordinals, line up.
 */
package io.mpos.paymentdetails

/** Card or wallet scheme of a payment. */
enum class PaymentDetailsScheme {
    ALIPAY,
    AMERICAN_EXPRESS,
    AMEX_COMMON_DEBIT,
    CARTES_BANCAIRES,
    CYBERSOURCE_TOKEN,
    DINERS,
    DISCOVER,
    DISCOVER_COMMON_DEBIT,
    EBT,
    EFTPOS,
    GH_LINK,
    INTERAC,
    JCB,
    MAESTRO,
    MASTERCARD,
    MASTERCARD_COMMON_DEBIT,
    MEEZA,
    UNION_PAY,
    UNION_PAY_COMMON_DEBIT,
    UNKNOWN,
    VALUE_LINK,
    VISA,
    VISA_COMMON_DEBIT,
    VISA_ELECTRON,
    VISA_INTERLINK,
    WECHAT_PAY
}
