/*
 * Pairs an optional verification type string with an optional signature; both decode to null when
 * missing.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendCustomerVerificationDTO(
    var type : String? = null,
    var signature: BackendCustomerVerificationSignatureDTO? = null
)
