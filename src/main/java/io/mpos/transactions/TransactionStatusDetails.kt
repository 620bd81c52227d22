/*
 * A status code with a description and a developer description.
 */
package io.mpos.transactions

interface TransactionStatusDetails {
    val code: TransactionStatusDetailsCodes
    val description: String
    val developerDescription: String
}
