package io.mpos.network.impl.schema.mdddetails

import kotlinx.serialization.Serializable

/**
 * Every field is optional with a null default, so decoding accepts missing keys. The names follow
 * the mdd.field1 to mdd.field20 metadata keys.
 */
@Serializable
internal data class MddDetailsDTO(
    val field1: String? = null,
    val field2: String? = null,
    val field3: String? = null,
    val field4: String? = null,
    val field5: String? = null,
    val field6: String? = null,
    val field7: String? = null,
    val field8: String? = null,
    val field9: String? = null,
    val field10: String? = null,
    val field11: String? = null,
    val field12: String? = null,
    val field13: String? = null,
    val field14: String? = null,
    val field15: String? = null,
    val field16: String? = null,
    val field17: String? = null,
    val field18: String? = null,
    val field19: String? = null,
    val field20: String? = null
)
