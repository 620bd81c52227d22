/*
 * Holds clearing details decoded by kotlinx.serialization, with the completed timestamp turned
 * into a Date by SimpleDateTimeSerializer.
 */
package io.mpos.network.impl.schema.clearingdetails

import io.mpos.network.impl.serializers.SimpleDateTimeSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Only institute must appear in the input; every other field falls back to null when it is absent.
 */
@Serializable
internal data class ClearingDetailsDto(
    val institute: String,
    val transactionIdentifier: String? = null,
    val originalTransactionIdentifier: String? = null,
    val authorizationCode: String? = null,
    @Serializable(with = SimpleDateTimeSerializer::class)
    val completed: Date? = null,
    val merchantId: String? = null,
    val terminalId: String? = null,
    val statusText: String? = null
)
