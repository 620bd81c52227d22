/*
 * Wraps any caller-supplied string as a TransactionMetadataKey, with equality decided by that raw
 * string.
 */
package io.mpos.network.impl.schema

data class IntegratorTransactionMetadataKey(override val rawValue: String): TransactionMetadataKey
