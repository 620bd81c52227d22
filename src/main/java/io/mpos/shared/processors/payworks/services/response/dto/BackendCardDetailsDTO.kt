/*
 * Serializable holder for card data such as cardholder name, expiry, masked number and scheme.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input missing any field; missing expiry values
 * become 0.
 */
@Serializable
data class BackendCardDetailsDTO(
    val cardholderName: String? = null,
    val expiryMonth: Int = 0,
    val expiryYear: Int = 0,
    val fingerprint: String? = null,
    val maskedCardNumber: String? = null,
    val scheme: String? = null,
    val countryCodeNumber: String? = null,
)
