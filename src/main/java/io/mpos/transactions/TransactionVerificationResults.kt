/*
 * Nullable ZIP, street and CVV check results of a transaction.
 */
package io.mpos.transactions

interface TransactionVerificationResults {
    fun getAvsZipCodeResult(): TransactionVerificationResult?
    fun getAvsStreetResult(): TransactionVerificationResult?
    fun getCvvResult(): TransactionVerificationResult?
}
