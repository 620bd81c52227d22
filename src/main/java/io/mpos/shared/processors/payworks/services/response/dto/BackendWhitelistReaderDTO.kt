/*
 * Maps a backend reader whitelist entry to an identifier, status, model and a nested details
 * object.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields stay null when the JSON leaves them out.
 */
@Serializable
data class BackendWhitelistReaderDTO (

	@SerialName("identifier")
	var identifier: String? = null,

	@SerialName("status")
	var status: String? = null,

	@SerialName("model")
	var model: String? = null,

	@SerialName("details")
	var details: BackendWhitelistReaderDetailsDTO? = null
)
