/*
 * Refund states of the DTO schema, each mapped one to one onto RefundDetailsStatus.
 */
package io.mpos.network.impl.schema.refund

enum class RefundStatusDto  {
    NON_REFUNDABLE,
    REFUNDABLE_PARTIAL_AND_FULL,
    REFUNDABLE_FULL_ONLY,
    REFUNDED
}
