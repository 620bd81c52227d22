/*
 * Serializable SDK and device descriptor whose four string fields are all required, since none has
 * a default.
 */
package io.mpos.network.impl.schema

import kotlinx.serialization.Serializable

@Serializable
internal data class SdkDetailsDto(
	val sdkVersion: String,
	val osVersion: String,
	val deviceOs: String,
	val clientId: String
)
