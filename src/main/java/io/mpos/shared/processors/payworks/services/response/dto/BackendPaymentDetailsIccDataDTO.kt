package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

/**
 * Chip application that was used: its identifier (AID) and label. Both default to null, so absent
 * keys still decode.
 */
@Serializable
data class BackendPaymentDetailsIccDataDTO(
    var applicationIdentifier: String? = null,
    var applicationLabel: String? = null
)
