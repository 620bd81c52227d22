/*
 * Gives read access to a card's holder, expiry, scheme, tracks and numbers.
 */
package io.mpos.transactions

import io.mpos.paymentdetails.PaymentDetailsScheme

/**
 * Expiry month and year are plain Ints; every other getter may return null.
 */
interface CardDetails {
    fun getCardHolderName(): String?
    fun getExpiryMonth(): Int
    fun getExpiryYear(): Int
    fun getFingerprint(): String?
    fun getMaskedCardNumber(): String?
    fun getScheme(): PaymentDetailsScheme?
    fun getTrack1(): String?
    fun getTrack2(): String?
    fun getTrack3(): String?
    fun getCardNumber(): String?
    fun getCountryCodeNumeric(): String?
}
