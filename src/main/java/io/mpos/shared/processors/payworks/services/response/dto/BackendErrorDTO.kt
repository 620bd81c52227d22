/*
 * Describes a backend error reply as a status and nested error details; every field defaults to
 * null, so decoding still succeeds when a key is absent.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import io.mpos.shared.serialization.IntegerStringSerializer
import kotlinx.serialization.Serializable

@Serializable
data class BackendErrorDTO (
    val status: String? = null,
    var error: Error? = null,
) {
    /**
     * Error code goes through IntegerStringSerializer instead of the default String serializer.
     */
    @Serializable
    data class Error (
        var errorDescription: String? = null,
        val errorOrigin: String? = null,
        var errorDeveloperDescription: String? = null,
        @Serializable(with = IntegerStringSerializer::class)
        var errorCode: String? = null
    )
}
