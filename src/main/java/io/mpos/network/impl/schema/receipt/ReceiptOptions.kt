/*
 * Serializable receipt options whose three string fields are all required and non-null.
 */
package io.mpos.network.impl.schema.receipt

import kotlinx.serialization.Serializable

@Serializable
data class ReceiptOptions(
    val locale: String,
    val region: String,
    val timezone: String
)
