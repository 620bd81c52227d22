/*
 * Serializable pair of an encrypted data string and its ksn.
 */
package io.mpos.network.impl.schema.surcharge

import kotlinx.serialization.Serializable

@Serializable
data class SurchargeEncryptedDataDto(val data: String, val ksn: String)
