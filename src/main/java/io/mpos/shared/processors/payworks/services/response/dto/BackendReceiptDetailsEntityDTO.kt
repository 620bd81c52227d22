/*
 * Four optional EMV receipt strings, decoded as the emv value of BackendReceiptDetailsDTO; missing
 * keys stay null.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendReceiptDetailsEntityDTO(
    var transactionStatusInformation: String? = null,
    var terminalVerificationResult: String? = null,
    var applicationID: String? = null,
    var applicationLabel: String? = null
)
