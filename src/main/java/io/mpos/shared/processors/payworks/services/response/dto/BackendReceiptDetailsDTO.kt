/*
 * Serializable receipt details: an optional nested EMV entity plus an authorization code, each
 * left null when its key is absent.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendReceiptDetailsDTO(
    var emv: BackendReceiptDetailsEntityDTO? = null,
    var authorizationCode: String? = null
)
