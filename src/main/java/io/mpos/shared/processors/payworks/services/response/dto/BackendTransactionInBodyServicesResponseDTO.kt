package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent JSON keys decode as null, and the JSON key
 * "_embedded" fills embedded.
 */
@Serializable
data class BackendTransactionInBodyServicesResponseDTO(
    var status : String? = null,
    var data : BackendTransactionDTO? = null,
    @SerialName(value = "_embedded")
    var embedded : BackendTransactionResponseEmbeddedDTO? = null
)
