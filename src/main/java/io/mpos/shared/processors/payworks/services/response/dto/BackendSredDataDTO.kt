package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

/**
 * SRED encrypted data of a transaction and the key serial number it was encrypted under. Both
 * default to null, so absent keys still decode.
 */
@Serializable
data class BackendSredDataDTO(
    var data: String? = null,
    var ksn: String? = null
)
