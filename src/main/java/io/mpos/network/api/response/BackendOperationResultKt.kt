/*
 * Exposes the data of a successful Transaction result under the name transaction.
 */
package io.mpos.network.api.response

import io.mpos.transactions.Transaction

internal val BackendOperationResult.Success<Transaction>.transaction: Transaction
    get() = successData
