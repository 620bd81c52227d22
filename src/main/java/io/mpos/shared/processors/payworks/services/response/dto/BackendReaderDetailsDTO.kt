/*
 * Serializable holder for a reader's serial and hardware revision, where each field defaults to
 * null when missing.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendReaderDetailsDTO(
    val serialNo: String? = null,
    val hardwareRevision: String? = null
)
