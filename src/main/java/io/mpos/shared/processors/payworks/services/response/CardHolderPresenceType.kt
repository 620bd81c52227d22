/*
 * Two values separating mail-order from telephone-order cardholder presence.
 */
package io.mpos.shared.processors.payworks.services.response

enum class CardHolderPresenceType {
    MAIL_ORDER,
    TELEPHONE_ORDER
}
