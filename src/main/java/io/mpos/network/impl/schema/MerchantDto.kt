/*
 * Serializable merchant record holding a name and a UUID identifier that UUIDSerializer converts.
 */
package io.mpos.network.impl.schema

import io.mpos.network.impl.serializers.UUIDSerializer
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class MerchantDto(
    @Serializable(with = UUIDSerializer::class)
    val identifier: UUID,
    val name: String,
)
