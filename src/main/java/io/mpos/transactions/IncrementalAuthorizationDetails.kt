/*
 * A fun interface, so a lambda returning the list can implement it.
 */
package io.mpos.transactions

fun interface IncrementalAuthorizationDetails {
    fun getIncrementalAuthorizationTransactions(): List<IncrementalAuthorizationTransaction>
}
