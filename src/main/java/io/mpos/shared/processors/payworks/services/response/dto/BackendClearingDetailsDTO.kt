package io.mpos.shared.processors.payworks.services.response.dto

import io.mpos.shared.serialization.DateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * The clearing details for a transaction.
 */
@Serializable
data class BackendClearingDetailsDTO(
    val institute: String? = null,
    val transactionIdentifier: String? = null,
    val originalTransactionIdentifier: String? = null,
    @Serializable(with = DateSerializer::class)
    val completed: Date? = null,
    val authorizationCode: String? = null,
    val merchantId: String? = null,
    val terminalId: String? = null,
    val statusText: String? = null)
