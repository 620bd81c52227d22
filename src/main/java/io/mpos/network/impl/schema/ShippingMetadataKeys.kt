/*
 * Enumerates shipping-address metadata keys, each carrying a dotted "shipTo." wire name.
 */
package io.mpos.network.impl.schema

/**
 * Overriding rawValue lets these constants be used wherever a TransactionMetadataKey is expected.
 */
enum class ShippingMetadataKeys(override val rawValue: String) : TransactionMetadataKey {
	SHIP_TO_CITY("shipTo.city"),
	SHIP_TO_COMPANY("shipTo.company"),
	SHIP_TO_COUNTRY("shipTo.country"),
	SHIP_TO_FIRST_NAME("shipTo.firstName"),
	SHIP_TO_LAST_NAME("shipTo.lastName"),
	SHIP_TO_PHONE_NUMBER("shipTo.phoneNumber"),
	SHIP_TO_POSTAL_CODE("shipTo.postalCode"),
	SHIP_TO_STATE("shipTo.state"),
	SHIP_TO_STREET1("shipTo.street1"),
}
