/*
 * Internal serializable alternative payment method: scheme, source and shopper account identifier,
 * none nullable or defaulted, so kotlinx.serialization rejects input missing any of them.
 */
package io.mpos.network.impl.schema.register

import io.mpos.network.impl.schema.paymentdetails.PaymentSchemeDTO
import io.mpos.network.impl.schema.paymentdetails.PaymentSourceDTO
import kotlinx.serialization.Serializable

@Serializable
internal data class AlternativePaymentMethodDTO(
    val scheme: PaymentSchemeDTO,
    val source: PaymentSourceDTO,
    val shopperAccountIdentifier: String
)
