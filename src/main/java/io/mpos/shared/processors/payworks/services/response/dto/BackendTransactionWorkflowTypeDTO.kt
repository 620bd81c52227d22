package io.mpos.shared.processors.payworks.services.response.dto

/**
 * Transaction workflow types; constant names are the wire strings.
 */
enum class BackendTransactionWorkflowTypeDTO {
    UNKNOWN,
    POS,
    MOTO,
    ALTERNATIVE_PAYMENT_METHOD,
    GIFT_CARD,
    PAY_BY_LINK,
    EBT
}
