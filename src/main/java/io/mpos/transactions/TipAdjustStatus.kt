package io.mpos.transactions

/** Whether the tip of a transaction can still be adjusted. */
enum class TipAdjustStatus {
    ADJUSTABLE,
    ADJUSTED,
    NOT_ADJUSTABLE
}
