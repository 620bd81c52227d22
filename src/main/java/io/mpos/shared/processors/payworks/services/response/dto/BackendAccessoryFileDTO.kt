/*
 * Serializable accessory file record with version, hash and signature strings plus binary data
 * decoded by MultiBufferDeserializer.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import io.mpos.shared.util.MultiBuffer
import io.mpos.shared.util.MultiBufferDeserializer
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys deserialize without error.
 */
@Serializable
data class BackendAccessoryFileDTO(
    var version: String? = null,
    var md5: String? = null,
    var sha256: String? = null,
    @Serializable(with = MultiBufferDeserializer::class)
    var data: MultiBuffer? = null,
    var signature: String? = null
)
