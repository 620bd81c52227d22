/*
 * Serializes an EnumSet as a plain set of enum values, delegating both directions to a set
 * serializer built from the given element serializer. On decode it copies the result back into an
 * EnumSet of the given class.
 */
package io.mpos.shared.serialization

import java.util.EnumSet
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

open class BaseEnumSetSerializer<EnumType : Enum<EnumType>>(enumSerializer: KSerializer<EnumType>, private val enumClass: Class<EnumType>): KSerializer<EnumSet<EnumType>> {
    private val delegateSerializer = SetSerializer(enumSerializer)
    override val descriptor = delegateSerializer.descriptor

    override fun deserialize(decoder: Decoder): EnumSet<EnumType> {
        val set = delegateSerializer.deserialize(decoder)
        // EnumSet.copyOf cannot infer the enum type from an empty collection and throws, so the
        // class token builds the empty set instead.
        return if (set.isEmpty()) EnumSet.noneOf(enumClass) else EnumSet.copyOf(set)
    }

    override fun serialize(encoder: Encoder, value: EnumSet<EnumType>) {
        delegateSerializer.serialize(encoder, value)
    }
}
