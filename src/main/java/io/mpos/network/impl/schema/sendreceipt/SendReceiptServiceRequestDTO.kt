/*
 * Serializable request body carrying one non-null email address for sending a receipt.
 */
package io.mpos.network.impl.schema.sendreceipt

import kotlinx.serialization.Serializable

@Serializable
internal data class SendReceiptServiceRequestDTO(
    val emailAddress: String,
)
