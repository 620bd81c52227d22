package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

/**
 * Payment schemes as the backend sends them; constant names are the wire strings. Serializable
 * so that PaymentDetailsSchemeEnumSetSerializer can use the generated serializer().
 */
@Serializable
enum class BackendPaymentDetailsSchemeDTO {
    UNKNOWN,
    AMERICAN_EXPRESS,
    AMEX_COMMON_DEBIT,
    DINERS,
    DISCOVER,
    JCB,
    MAESTRO,
    MASTERCARD,
    UNION_PAY,
    UNION_PAY_COMMON_DEBIT,
    VISA,
    VISA_ELECTRON,
    VISA_INTERLINK,
    DISCOVER_COMMON_DEBIT,
    MASTERCARD_COMMON_DEBIT,
    VISA_COMMON_DEBIT,
    GH_LINK,
    ALIPAY,
    CYBERSOURCE_TOKEN,
    VALUE_LINK,
    CARTES_BANCAIRES,
    WECHAT_PAY,
    INTERAC,
    EBT,
    MEEZA,
    EFTPOS
}
