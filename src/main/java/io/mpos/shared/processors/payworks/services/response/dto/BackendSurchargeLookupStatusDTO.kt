/*
 * Lists the three serializable outcomes of a surcharge lookup.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
enum class BackendSurchargeLookupStatusDTO {
    UNKNOWN,
    SUCCESSFUL,
    NOT_SUCCESSFUL
}
