/*
 * Serializable holder for a signature's image and type strings, both defaulting to null.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendCustomerVerificationSignatureDTO(

    var image: String? = null,

    var type: String? = null
)
