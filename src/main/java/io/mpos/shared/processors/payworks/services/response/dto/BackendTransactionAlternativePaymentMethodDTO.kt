/*
 * Holds an alternative payment method's scheme, source and shopper account identifier.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding accepts input that lacks any of these keys.
 */
@Serializable
data class BackendTransactionAlternativePaymentMethodDTO (
    var scheme: BackendPaymentDetailsSchemeDTO? = null,
    var source: BackendPaymentDetailsSourceDTO? = null,
    var shopperAccountIdentifier: String? = null
)
