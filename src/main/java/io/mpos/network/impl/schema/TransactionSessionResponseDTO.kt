/*
 * Decodes a transaction session response; every field defaults to null so partial payloads decode,
 * and receipts come from the "_embedded" key.
 */
package io.mpos.network.impl.schema

import io.mpos.network.impl.schema.error.ErrorDetailsDto
import io.mpos.network.impl.schema.receipt.EmbeddedReceiptsDto
import io.mpos.transactions.Transaction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TransactionSessionResponseDTO(val status: ResponseStatus? = null,
                                         val data: TransactionSessionDTO? = null,
                                         val error: ErrorDetailsDto? = null,
                                         @SerialName("_embedded") val embedded: EmbeddedReceiptsDto? = null) {

    fun toTransaction(): Transaction {
        // Throws IllegalStateException when data or its transaction is null; missing receipts pass
        // through as null.
        return (data?.transaction ?: throw IllegalStateException("Transaction data is missing"))
                .toPublicApiTransaction(embedded?.merchantReceipt, embedded?.customerReceipt)
    }

}
