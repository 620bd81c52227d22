package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

/**
 * An encrypted block sent with a card (SRED, PIN or MAC): the encrypted data and the key serial
 * number it was encrypted under. Both default to null, so absent keys still decode.
 */
@Serializable
data class BackendExecuteTransactionEncryptedDataDTO(
    var data: String? = null,
    var ksn: String? = null
)
