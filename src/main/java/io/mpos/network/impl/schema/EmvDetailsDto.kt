/*
 * Defines a kotlinx-serializable holder for four optional EMV text fields, each set to null when
 * the input omits it.
 */
package io.mpos.network.impl.schema

import kotlinx.serialization.Serializable

@Serializable
internal data class EmvDetailsDto(
    val applicationID: String? = null,
    val applicationLabel: String? = null,
    val terminalVerificationResult: String? = null,
    val transactionStatusInformation: String? = null
)
