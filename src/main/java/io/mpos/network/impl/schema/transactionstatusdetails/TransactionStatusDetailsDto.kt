/*
 * Serializable payload pairing a status details code with two description strings.
 */
package io.mpos.network.impl.schema.transactionstatusdetails

import kotlinx.serialization.Serializable

@Serializable
data class TransactionStatusDetailsDto(
    val code: TransactionStatusDetailsCodeDto,
    val description: String,
    val developerDescription: String,
)
