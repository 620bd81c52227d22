/*
 * Lists a transaction's tip adjustment states: adjustable, not adjustable, or already adjusted.
 */
package io.mpos.network.impl.schema.transactiondetails

internal enum class TipAdjustStatusDto {
    ADJUSTABLE,
    NOT_ADJUSTABLE,
    ADJUSTED
}
