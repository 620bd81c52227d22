package io.mpos.network.impl.schema.shippingdetails

import kotlinx.serialization.Serializable

/**
 * Every field is optional with a null default, so decoding accepts missing keys. The names follow
 * the shipTo.* metadata keys.
 */
@Serializable
internal data class ShippingDetailsDTO(
    val city: String? = null,
    val company: String? = null,
    val country: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val postalCode: String? = null,
    val state: String? = null,
    val street1: String? = null
)
