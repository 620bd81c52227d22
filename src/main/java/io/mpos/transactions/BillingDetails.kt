package io.mpos.transactions

/** Bill-to details from the "billTo.*" metadata keys; built positionally. */
class BillingDetails(
    val city: String?,
    val comments: String?,
    val company: String?,
    val companyTaxId: String?,
    val country: String?,
    val customerId: String?,
    val email: String?,
    val firstName: String?,
    val hostname: String?,
    val ipAddress: String?,
    val lastName: String?,
    val middleName: String?,
    val personalId: String?,
    val phoneNumber: String?,
    val postalCode: String?,
    val state: String?,
    val street1: String?,
    val title: String?,
)
