/*
 * Serializable response wrapper whose data payload and status string both default to null when
 * absent.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class BackendWhitelistedAccessoriesServiceResponseDTO(
    val data: BackendWhitelistedAccessoriesDataDTO? = null,
    val status: String? = null,
)
