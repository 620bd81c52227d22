/*
 * Serializable reader details; every field is nullable and defaults to null, so keys missing from
 * the input still decode.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendExecuteTransactionReaderDataDTO(
    var serialNumber: String? = null,
    var type: String? = null,
    var configuration: String? = null
)
