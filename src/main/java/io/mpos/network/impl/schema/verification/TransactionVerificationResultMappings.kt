/*
 * Converts a verification results DTO into the public TransactionVerificationResults interface.
 * The extension delegates to a private function. That function maps each of the three nullable
 * fields once, then returns an anonymous object whose getters hand back those precomputed values.
 */
package io.mpos.network.impl.schema.verification

import io.mpos.transactions.TransactionVerificationResult
import io.mpos.transactions.TransactionVerificationResults

internal fun TransactionVerificationResultsDTO.toPublicApiTransactionVerificationResults(): TransactionVerificationResults =
    toPublicApiTransactionVerificationResults(this)

// Renamed on the JVM so it does not clash with the extension above
@JvmName("toPublicApiTransactionVerificationResultsInternal")
private fun toPublicApiTransactionVerificationResults(dto: TransactionVerificationResultsDTO): TransactionVerificationResults {
    // A null DTO field stays null rather than becoming UNKNOWN, because the safe call skips the
    // mapping.
    val avsZipCodeResult = dto.avsZipCode?.asPublicApiTransactionVerificationResult()
    val avsStreetResult = dto.avsStreet?.asPublicApiTransactionVerificationResult()
    val cvvResult = dto.cvv?.asPublicApiTransactionVerificationResult()

    // Getters return values captured when this object is created, so later changes to the DTO are
    // not reflected.
    return object : TransactionVerificationResults {
        override fun getAvsZipCodeResult() = avsZipCodeResult
        override fun getAvsStreetResult() = avsStreetResult
        override fun getCvvResult() = cvvResult
    }
}

private fun TransactionVerificationResultDTO.asPublicApiTransactionVerificationResult(): TransactionVerificationResult{
    // This is an exhaustive when with no else branch, so adding a DTO constant fails compilation
    // until it is mapped here.
    return when (this){
        TransactionVerificationResultDTO.UNKNOWN -> TransactionVerificationResult.UNKNOWN
        TransactionVerificationResultDTO.PASSED -> TransactionVerificationResult.PASSED
        TransactionVerificationResultDTO.NOT_PASSED -> TransactionVerificationResult.NOT_PASSED
        TransactionVerificationResultDTO.NOT_CHECKED -> TransactionVerificationResult.NOT_CHECKED
        TransactionVerificationResultDTO.NOT_AVAILABLE -> TransactionVerificationResult.NOT_AVAILABLE
    }
}
