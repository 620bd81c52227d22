/*
 * One page of queried transactions, together with the paging counts returned with it.
 */
package io.mpos.network.api.response

import io.mpos.transactions.Transaction

internal data class TransactionsPage(
    val size: Int,
    val totalElements: Int,
    val totalPages: Int,
    val number: Int,
    val transactions: List<Transaction>,
)
