/*
 * Contract for a transaction metadata key that exposes its string form as rawValue.
 */
package io.mpos.network.impl.schema

interface TransactionMetadataKey {
    val rawValue: String
}
