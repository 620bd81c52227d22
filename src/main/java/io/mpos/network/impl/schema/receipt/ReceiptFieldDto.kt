/*
 * Serializable receipt entry with a required key; its label and value may be null.
 */
package io.mpos.network.impl.schema.receipt

import kotlinx.serialization.Serializable

@Serializable
data class ReceiptFieldDto(
    val key: String,
    val label: String?,
    val value: String?
)
