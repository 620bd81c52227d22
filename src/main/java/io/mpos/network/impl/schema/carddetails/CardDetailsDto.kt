/*
 * Serializable card-details record; each property has a default, so fields missing from the input
 * decode to null or zero.
 */
package io.mpos.network.impl.schema.carddetails

import kotlinx.serialization.Serializable

@Serializable
data class CardDetailsDto(
    val cardholderName: String? = null,
    val expiryMonth: Int = 0,
    val expiryYear: Int = 0,
    val fingerprint: String? = null,
    val maskedCardNumber: String? = null,
    val scheme: String? = null,
    val countryCodeNumber: String? = null,
)
