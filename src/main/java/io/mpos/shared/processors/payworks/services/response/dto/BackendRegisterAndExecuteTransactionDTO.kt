package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

/**
 * Registers a transaction and executes it in one request: the registration and the execution data
 * side by side. Both default to null, so either part may be absent.
 */
@Serializable
internal data class BackendRegisterAndExecuteTransactionDTO(
    var registration: BackendTransactionRegistrationDTO? = null,
    var execution: BackendExecuteTransactionPayloadDTO? = null
)
