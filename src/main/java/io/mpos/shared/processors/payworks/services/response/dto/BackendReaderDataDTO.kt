/*
 * Serializable holder for a reader's serial number and type, where absent fields decode as null.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendReaderDataDTO (
    val serialNumber: String? = null,
    val type: String? = null

)
