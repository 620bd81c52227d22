/*
 * Serializable holder of one code refining a transaction's type, such as refunds split by
 * clearing.
 */
package io.mpos.network.impl.schema

import kotlinx.serialization.Serializable

@Serializable
data class TransactionTypeDetailsDto(val code: Code) {
    enum class Code {
        REFUND_BEFORE_CLEARING,
        REFUND_AFTER_CLEARING,
        PARTIAL_CAPTURE,
        INCREMENTAL_AUTHORIZATION
    }
}
