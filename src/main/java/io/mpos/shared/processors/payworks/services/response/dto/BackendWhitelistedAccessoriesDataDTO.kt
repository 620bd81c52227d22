/*
 * Serializable container for optional processing options and whitelisted reader entries; fields
 * missing from the input take their null defaults.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendWhitelistedAccessoriesDataDTO (
    val processingOptions: BackendProcessingOptionsDTO? = null,
    val whitelistReaders: List<BackendWhitelistReaderDTO>? = null
)
