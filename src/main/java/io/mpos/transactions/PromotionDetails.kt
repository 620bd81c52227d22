/*
 * Promotion code pair of a car rental, both nullable.
 */
package io.mpos.transactions

class PromotionDetails(
    val code: String?,
    val additionalCode: String?,
)
