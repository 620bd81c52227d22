package io.mpos.transactions

/** Ways a transaction can be refunded. */
enum class RefundDetailsProcess {
    ANY_CARD,
    SAME_CARD,
    WITHOUT_CARD
}
