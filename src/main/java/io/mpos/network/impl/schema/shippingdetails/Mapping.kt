/*
 * Builds the public ShippingDetails from transaction metadata by looking up the nine ship-to keys,
 * or returns null when none of them is present.
 */
package io.mpos.network.impl.schema.shippingdetails

import io.mpos.network.impl.schema.ShippingMetadataKeys
import io.mpos.network.impl.schema.TransactionMetadataKey
import io.mpos.transactions.ShippingDetails

/**
 * Reads each shipping key once; keys missing from the map become null fields. Returns null when
 * none of the nine keys is in the map.
 */
internal fun Map<TransactionMetadataKey, String>.extractPublicApiShippingDetails(): ShippingDetails? {
    // A key missing from the map reads as null, and that null is what the matching field gets.
    val shipToCity = this[ShippingMetadataKeys.SHIP_TO_CITY]
    val shipToCompany = this[ShippingMetadataKeys.SHIP_TO_COMPANY]
    val shipToCountry = this[ShippingMetadataKeys.SHIP_TO_COUNTRY]
    val shipToFirstName = this[ShippingMetadataKeys.SHIP_TO_FIRST_NAME]
    val shipToLastName = this[ShippingMetadataKeys.SHIP_TO_LAST_NAME]
    val shipToPhoneNumber = this[ShippingMetadataKeys.SHIP_TO_PHONE_NUMBER]
    val shipToPostalCode = this[ShippingMetadataKeys.SHIP_TO_POSTAL_CODE]
    val shipToState = this[ShippingMetadataKeys.SHIP_TO_STATE]
    val shipToStreet1 = this[ShippingMetadataKeys.SHIP_TO_STREET1]

    // listOfNotNull drops absent keys, so an empty list means all nine are missing; a single
    // present key still yields an object.
    val missingAllValues = listOfNotNull(
        shipToCity,
        shipToCompany,
        shipToCountry,
        shipToFirstName,
        shipToLastName,
        shipToPhoneNumber,
        shipToPostalCode,
        shipToState,
        shipToStreet1
    ).isEmpty()

    return if (missingAllValues) {
        null
    } else {
        // Named arguments tie each key to its field regardless of parameter order.
        ShippingDetails(
            city = shipToCity,
            company = shipToCompany,
            country = shipToCountry,
            firstName = shipToFirstName,
            lastName = shipToLastName,
            phoneNumber = shipToPhoneNumber,
            postalCode = shipToPostalCode,
            state = shipToState,
            street1 = shipToStreet1
        )
    }
}
