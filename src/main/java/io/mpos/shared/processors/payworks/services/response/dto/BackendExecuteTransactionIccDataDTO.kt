package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

/**
 * EMV data read from the chip, as hex-encoded TLV. Defaults to null, so a payload without the key
 * still decodes.
 */
@Serializable
data class BackendExecuteTransactionIccDataDTO(
    var tlv: String? = null
)
