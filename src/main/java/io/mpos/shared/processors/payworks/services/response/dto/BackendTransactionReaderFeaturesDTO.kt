package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

/**
 * Names of the reader features the backend enables for this transaction. Defaults to null, so a
 * response without the key still decodes.
 */
@Serializable
data class BackendTransactionReaderFeaturesDTO(
    val enabledFeatures: List<String>? = null
)
