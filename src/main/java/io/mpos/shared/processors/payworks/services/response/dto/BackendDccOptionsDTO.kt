/*
 * Holds the payment schemes reported as supported for DCC, stored as an EnumSet and serialized
 * through a custom serializer.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import io.mpos.shared.serialization.PaymentDetailsSchemeEnumSetSerializer
import java.util.EnumSet
import kotlinx.serialization.Serializable

/**
 * A missing field decodes to an empty set.
 */
@Serializable
data class BackendDccOptionsDTO(
    @Serializable(with = PaymentDetailsSchemeEnumSetSerializer::class)
    val supportedSchemes: EnumSet<BackendPaymentDetailsSchemeDTO> = EnumSet.noneOf(BackendPaymentDetailsSchemeDTO::class.java)
)
