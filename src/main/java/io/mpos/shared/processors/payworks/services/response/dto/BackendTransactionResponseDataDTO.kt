/*
 * Holds the data section of a backend transaction response for kotlinx.serialization; each field
 * defaults to null, so absent keys decode without error.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import io.mpos.shared.serialization.DateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * validUntil needs DateSerializer because kotlinx.serialization has no built-in serializer for
 * java.util.Date.
 */
@Serializable
data class BackendTransactionResponseDataDTO(
    val identifier: String? = null,
    @Serializable(with = DateSerializer::class)
    val validUntil: Date? = null,
    val transaction: BackendTransactionDTO? = null,
    val dccOptions: BackendDccOptionsDTO? = null,
    val processingOptions: BackendProcessingOptionsDTO? = null,
    val whitelistReaders: List<BackendWhitelistReaderDTO>? = null
)
