/*
 * Serializable reader record; `type` is nullable but has no default, so input must still include
 * it.
 */
package io.mpos.network.impl.schema.surcharge

import kotlinx.serialization.Serializable

@Serializable
data class SurchargeReaderDataDto internal constructor(
    val serialNumber: String,
    val type: String?
)
