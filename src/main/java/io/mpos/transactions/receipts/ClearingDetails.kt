/*
 * Only institute is non-null; identifiers, completion date, codes, merchant and terminal IDs and
 * status text may each be null.
 */
package io.mpos.transactions.receipts

import java.util.Date

/** Clearing information of a transaction. */
interface ClearingDetails {
    val institute: String
    val transactionIdentifier: String?
    val originalTransactionIdentifier: String?
    val completed: Date?
    val authorizationCode: String?
    val merchantId: String?
    val terminalId: String?
    val statusText: String?
}
