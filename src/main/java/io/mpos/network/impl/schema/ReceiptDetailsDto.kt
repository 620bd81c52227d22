/*
 * Serializable receipt payload where the authorization code may be absent, defaulting to null, but
 * the EMV details are required.
 */
package io.mpos.network.impl.schema

import kotlinx.serialization.Serializable

@Serializable
internal data class ReceiptDetailsDto(
	val authorizationCode: String? = null,
	val emv: EmvDetailsDto,
)
