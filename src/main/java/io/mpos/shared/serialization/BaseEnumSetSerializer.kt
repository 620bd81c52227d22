package io.mpos.shared.serialization

import java.util.EnumSet
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

open class BaseEnumSetSerializer<EnumType : Enum<EnumType>>(enumSerializer: KSerializer<EnumType>): KSerializer<EnumSet<EnumType>> {
    private val delegateSerializer = SetSerializer(enumSerializer)
    override val descriptor = delegateSerializer.descriptor

    override fun deserialize(decoder: Decoder): EnumSet<EnumType> {
        // EnumSet.copyOf throws IllegalArgumentException when given an empty set that is not an
        // EnumSet, so an empty array fails to decode.
        return EnumSet.copyOf(delegateSerializer.deserialize(decoder))
    }

    override fun serialize(encoder: Encoder, value: EnumSet<EnumType>) {
        delegateSerializer.serialize(encoder, value)
    }
}
