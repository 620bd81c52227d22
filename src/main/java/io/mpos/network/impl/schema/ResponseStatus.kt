/*
 * Decodes the wire status strings "ok" and "error" into two enum constants.
 */
package io.mpos.network.impl.schema

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class ResponseStatus {
	@SerialName("ok") SUCCESS,

	@SerialName("error") ERROR
}
