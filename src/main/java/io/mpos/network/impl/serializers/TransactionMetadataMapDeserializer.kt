/*
 * Turns a map of raw string keys and values into a map keyed by TransactionMetadataKey, and turns
 * it back again. When decoding, a null map becomes an empty map and any entry with a null key or a
 * null value is dropped. Each remaining key is matched against the rawValue of the known key
 * enums, and a key that matches none of them is wrapped in IntegratorTransactionMetadataKey. When
 * encoding, each key is written back as its rawValue, so the key text survives a decode and encode
 * round trip.
 */
package io.mpos.network.impl.serializers

import io.mpos.network.impl.schema.AirlineMetadataKeys
import io.mpos.network.impl.schema.AncillaryMetadataKeys
import io.mpos.network.impl.schema.AutoRentalMetadataKeys
import io.mpos.network.impl.schema.BillingMetadataKeys
import io.mpos.network.impl.schema.IntegratorTransactionMetadataKey
import io.mpos.network.impl.schema.LodgingMetadataKeys
import io.mpos.network.impl.schema.MddMetadataKeys
import io.mpos.network.impl.schema.ShippingMetadataKeys
import io.mpos.network.impl.schema.TransactionMetadataKey
import io.mpos.network.impl.schema.TransactionMetadataKeys

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class TransactionMetadataMapDeserializer : KSerializer<Map<TransactionMetadataKey, String>> {
    // Delegate for the raw map with nullable keys, values and map itself
    private val delegateSerializer: KSerializer<Map<String?, String?>?> = 
        MapSerializer(String.serializer().nullable, String.serializer().nullable).nullable

    /**
     * The order of these lists matters: the first list with a matching rawValue wins, so a raw
     * string found in two enums resolves to the earlier one.
     */
    private val allEnumEntries: List<List<TransactionMetadataKey>> = listOf(
        TransactionMetadataKeys.entries,
        AirlineMetadataKeys.entries,
        AncillaryMetadataKeys.entries,
        AutoRentalMetadataKeys.entries,
        BillingMetadataKeys.entries,
        LodgingMetadataKeys.entries,
        MddMetadataKeys.entries,
        ShippingMetadataKeys.entries
    )

    /**
     * Reusing the delegate's descriptor tells the format to expect a nullable map of nullable
     * strings.
     */
    override val descriptor: SerialDescriptor = delegateSerializer.descriptor

    override fun deserialize(decoder: Decoder): Map<TransactionMetadataKey, String> {
        val nullableMap = delegateSerializer.deserialize(decoder)
        if (nullableMap == null) return emptyMap()

        return nullableMap.entries.mapNotNull { (rawKey, value) ->
            if (rawKey == null || value == null) return@mapNotNull null
            parseMetadataKey(rawKey) to value
        }.toMap()
    }

    private fun parseMetadataKey(key: String): TransactionMetadataKey {
        return allEnumEntries.firstNotNullOfOrNull { enumList -> enumList.find { it.rawValue == key } }
            ?: IntegratorTransactionMetadataKey(key)
    }

    override fun serialize(encoder: Encoder, value: Map<TransactionMetadataKey, String>) {
        // Through associate, if two keys share a rawValue, the later entry overwrites the earlier
        // one.
        val nullableMap: Map<String?, String?> = value.entries.associate { (key, entryValue) ->
            key.rawValue to entryValue
        }
        delegateSerializer.serialize(encoder, nullableMap)
    }
}
