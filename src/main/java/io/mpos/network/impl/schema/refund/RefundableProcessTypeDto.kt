/*
 * Names the three process types a refund can be classed under.
 */
package io.mpos.network.impl.schema.refund

enum class RefundableProcessTypeDto {
    ANY_CARD,
    WITHOUT_CARD,
    SAME_CARD
}
