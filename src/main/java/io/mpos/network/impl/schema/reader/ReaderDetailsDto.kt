/*
 * Serializable reader details; all three fields are required, with no default values.
 */
package io.mpos.network.impl.schema.reader

import kotlinx.serialization.Serializable

@Serializable
data class ReaderDetailsDto(
    val serialNo: String,
    val hardwareRevision: String,
    val terminalIds: Map<String, String>
)
