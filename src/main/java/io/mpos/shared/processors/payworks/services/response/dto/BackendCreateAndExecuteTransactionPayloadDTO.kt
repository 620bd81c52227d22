/*
 * Holds an optional transaction as a serializable response payload, which decodes to null when the
 * field is absent.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class BackendCreateAndExecuteTransactionPayloadDTO( var transaction : BackendRegisterAndExecuteTransactionDTO? = null )
