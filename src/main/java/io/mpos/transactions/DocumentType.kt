package io.mpos.transactions

/** Type of a travel document. */
enum class DocumentType {
    AIRLINE,
    BOTH_CAR_RENTAL_AND_AIRLINE,
    CAR_RENTAL,
    UNKNOWN
}
