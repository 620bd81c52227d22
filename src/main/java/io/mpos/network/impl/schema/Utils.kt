package io.mpos.network.impl.schema

import io.mpos.network.impl.schema.receipt.ReceiptOptions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.EnumSet
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.serialization.json.Json

internal fun Map<TransactionMetadataKey, String>.asRawMetadata(): Map<String, String> =
	this.map { it.key.rawValue to it.value }.toMap()

/**
 * EnumSet.copyOf throws on an empty collection that is not itself an EnumSet, because it cannot
 * infer the enum type.
 */
internal inline fun <reified E : Enum<E>> Collection<E>.toEnumSet(): EnumSet<E> {
	// The reified type supplies the class for the empty case.
	if (isEmpty()) {
		return EnumSet.noneOf(E::class.java)
	}
	return EnumSet.copyOf(this)
}

/**
 * String form of the UUID with all dashes removed.
 */
internal fun UUID.toStringWithoutDashes() = this.toString().replace("-", "")


/**
 * Formats the date in UTC using the backend format without a timezone designator.
 */
internal fun Date.formatWithBackendNoTimezoneFormat(): String {
	// SimpleDateFormat is not thread-safe, so each call builds its own.
	val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
	dateFormat.timeZone = TimeZone.getTimeZone("UTC")
	return dateFormat.format(this)
}

/**
 * A locale with language "en" and country "US" gives "en-US"; one without a country gives just
 * "en".
 */
internal fun Locale.formatLocaleForApi(): String {
	return if (country.isNotEmpty()) {
		"$language-$country"
	} else {
		language
	}
}

/*
* Encodes the receipt options as JSON for both receipts
* */
internal fun Locale.asReceiptOptions(): List<String> {
	val customerLocale = this.formatLocaleForApi()
	val merchantLocale = Locale.getDefault().formatLocaleForApi()
	val customerTimeZone = TimeZone.getDefault().id

	// Each entry is the receipt name followed directly by the same JSON object.
	val encodedOptions = Json {}.encodeToString(ReceiptOptions.serializer(), ReceiptOptions(customerLocale, merchantLocale, customerTimeZone))
	//merchant and customer options are identical
	return listOf("merchantReceipt$encodedOptions", "customerReceipt$encodedOptions")
}
