/*
 * Serializable request body for reverting a transaction, carrying an optional status-details
 * reason code that may be null.
 */
package io.mpos.network.impl.schema.revert

import io.mpos.network.impl.schema.transactionstatusdetails.TransactionStatusDetailsCodeDto
import kotlinx.serialization.Serializable

@Serializable
internal data class RevertTransactionRequestDTO(
    val reason: TransactionStatusDetailsCodeDto?,
)
