package io.mpos.transactions

/** Ship-to address from the "shipTo.*" metadata keys. */
class ShippingDetails(
    val city: String?,
    val company: String?,
    val country: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val postalCode: String?,
    val state: String?,
    val street1: String?,
)
