/*
 * Serializable surcharge outcomes: not available, applied, not applied, or a query error on the
 * server or client side.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
enum class BackendSurchargeStatusDetailsDTO {

    NOT_AVAILABLE,

    APPLIED,

    NOT_APPLIED,

    ERROR_SURCHARGE_QUERY_SERVER,

    ERROR_SURCHARGE_QUERY_CLIENT
}
