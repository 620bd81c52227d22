/*
 * Backend receipt line, decoded with kotlinx.serialization; any key missing from the payload
 * decodes as null.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendReceiptLineItemDTO(
    val key: String? = null,
    val label: String? = null,
    val value: String? = null
)
