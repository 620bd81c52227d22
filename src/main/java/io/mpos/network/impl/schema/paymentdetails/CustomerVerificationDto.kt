/*
 * Serializable holder for a customer verification type; a missing field decodes as null.
 */
package io.mpos.network.impl.schema.paymentdetails

import kotlinx.serialization.Serializable

@Serializable
data class CustomerVerificationDto(
    val type: String? = null
)
