/*
 * Groups the optional AVS zip code, AVS street and CVV verification results into one serializable
 * object.
 */
package io.mpos.network.impl.schema.verification

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a key missing from decoded input leaves that result null.
 */
@Serializable
internal data class TransactionVerificationResultsDTO(
    val avsZipCode: TransactionVerificationResultDTO? = null,
    val avsStreet: TransactionVerificationResultDTO? = null,
    val cvv: TransactionVerificationResultDTO? = null
)
