package io.mpos.transactions.parameters

/** Benefit category of an EBT transaction. */
enum class EbtCategory {
    FOOD
}
