package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

/**
 * Result of each verification check. Each check defaults to null, so missing JSON keys still
 * decode.
 */
@Serializable
data class BackendTransactionVerificationResultsDTO(
    val avsZipCode: BackendTransactionVerificationResultDTO? = null,
    val avsStreet: BackendTransactionVerificationResultDTO? = null,
    val cvv: BackendTransactionVerificationResultDTO? = null
)
