/*
 * Serializable pairing of an identifier string with one transaction.
 */
package io.mpos.network.impl.schema

import kotlinx.serialization.Serializable

@Serializable
internal data class TransactionSessionDTO(
    val identifier: String,
    val transaction: TransactionDto
)
