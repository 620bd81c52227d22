/*
 * Holds a void-finalize response, which carries a backend transaction and a reason text.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing JSON keys leave the fields null.
 */
@Serializable
data class BackendVoidFinalizeTransactionPayloadDTO (

	@SerialName("transaction")
	var transaction: BackendTransactionDTO? = null,

	@SerialName("reason")
	var reason: String? = null
)
