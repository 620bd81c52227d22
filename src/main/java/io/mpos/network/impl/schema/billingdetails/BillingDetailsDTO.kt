/*
 * Holds a customer's billing contact, identity and address details as a serializable transfer
 * object for the network schema package.
 */
package io.mpos.network.impl.schema.billingdetails

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input missing any key; an empty object
 * yields all nulls.
 */
@Serializable
internal data class BillingDetailsDTO(
    val city: String? = null,
    val comments: String? = null,
    val company: String? = null,
    val companyTaxID: String? = null,
    val country: String? = null,
    val customerID: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val hostname: String? = null,
    val ipAddress: String? = null,
    val lastName: String? = null,
    val middleName: String? = null,
    val personalID: String? = null,
    val phoneNumber: String? = null,
    val postalCode: String? = null,
    val state: String? = null,
    val street1: String? = null,
    val title: String? = null
)
