/*
 * Serializable record of a payment's scheme, source, customer verification and masked card data,
 * which mapToPublicApi converts to the public PaymentDetails.
 */
package io.mpos.network.impl.schema.paymentdetails

import kotlinx.serialization.Serializable

@Serializable
internal data class PaymentDetailsDto(
    val scheme: PaymentSchemeDTO?,
    val source: PaymentSourceDTO?,
    val customerVerification: CustomerVerificationDto,
    val maskedAccount: String? = null,
    val maskedTrack2: String? = null
)
