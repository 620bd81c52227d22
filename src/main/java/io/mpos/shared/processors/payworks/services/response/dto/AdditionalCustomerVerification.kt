/*
 * Serializable enum whose single value names signature as extra customer verification.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
enum class AdditionalCustomerVerification {
    SIGNATURE;
}
