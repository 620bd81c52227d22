/*
 * Decodes the backend transaction services response; every field defaults to null so absent keys
 * still decode, and the JSON key _embedded fills embedded.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BackendTransactionServicesResponseDTO(
        val status: String? = null,
        val data: BackendTransactionResponseDataDTO? = null,
        @SerialName("_embedded") val embedded: BackendTransactionResponseEmbeddedDTO? = null,
        val workflow: BackendTransactionWorkflowTypeDTO? = null
)
