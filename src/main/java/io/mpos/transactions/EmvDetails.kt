/*
 * EMV details of a transaction, each held as a nullable String.
 */
package io.mpos.transactions

class EmvDetails(
    val authorizationResponseCode: String?,
    val applicationId: String?,
    val applicationLabel: String?,
    val terminalVerificationResult: String?,
    val transactionStatusInformation: String?,
)
