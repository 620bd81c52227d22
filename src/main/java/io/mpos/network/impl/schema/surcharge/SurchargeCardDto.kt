/*
 * Bundles card details with nested encrypted-data and reader objects for serialization.
 */
package io.mpos.network.impl.schema.surcharge

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every field is present.
 */
@Serializable
internal data class SurchargeCardDto(
    val paymentScheme: String,
    val mode: String,
    val maskedAccountNumber: String,
    val sred: SurchargeEncryptedDataDto,
    val reader: SurchargeReaderDataDto,
)
