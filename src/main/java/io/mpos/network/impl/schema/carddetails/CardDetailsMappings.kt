/*
 * Exposes a decoded card-details record through the CardDetails interface, using an anonymous
 * object that reads the record on each getter call. Track data and the full card number are always
 * null.
 */
package io.mpos.network.impl.schema.carddetails

import io.mpos.paymentdetails.PaymentDetailsScheme
import io.mpos.transactions.CardDetails

fun CardDetailsDto.toApiCardDetails(): CardDetails = toApiCardDetailsInternal(this)

private fun toApiCardDetailsInternal(cardDetailsDto: CardDetailsDto): CardDetails {
    return object : CardDetails {
        override fun getCardHolderName(): String? {
            return cardDetailsDto.cardholderName
        }

        override fun getExpiryMonth(): Int {
            return cardDetailsDto.expiryMonth
        }

        override fun getExpiryYear(): Int {
            return cardDetailsDto.expiryYear
        }

        override fun getFingerprint(): String? {
            return cardDetailsDto.fingerprint
        }

        override fun getMaskedCardNumber(): String? {
            return cardDetailsDto.maskedCardNumber
        }

        override fun getScheme(): PaymentDetailsScheme? {
            // A null scheme stays null rather than becoming UNKNOWN; only non-null names go
            // through the conversion.
            return cardDetailsDto.scheme?.asPublicApiPaymentScheme()
        }

        /**
         * The record holds no track data, so all three track getters return null.
         */
        override fun getTrack1(): String? {
            return null
        }

        override fun getTrack2(): String? {
            return null
        }

        override fun getTrack3(): String? {
            return null
        }

        override fun getCardNumber(): String? {
            return null
        }

        override fun getCountryCodeNumeric(): String? {
            return cardDetailsDto.countryCodeNumber
        }
    }
}

private fun String.asPublicApiPaymentScheme(): PaymentDetailsScheme {
    return try {
        // valueOf needs an exact, case-sensitive constant name, so a lowercase name such as "visa"
        // also falls through to UNKNOWN.
        PaymentDetailsScheme.valueOf(this)
    } catch (e: Exception) {
        // Scheme names without a matching constant map to UNKNOWN
        PaymentDetailsScheme.UNKNOWN
    }
}
