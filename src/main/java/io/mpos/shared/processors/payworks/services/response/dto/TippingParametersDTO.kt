/*
 * Holds tipping settings as a kotlinx.serialization data class whose fields can all be absent, so
 * decoding accepts input carrying any subset of them. The class has no logic of its own; whatever
 * code reads an instance has to handle null in each field.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import com.visa.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so kotlinx.serialization treats it as optional and leaves it
 * null when its key is missing. Every BigDecimal property is routed through BigDecimalSerializer,
 * since the library has no built-in serializer for BigDecimal. The properties are mutable vars, so
 * an instance can be changed after decoding.
 */
@Serializable
data class TippingParametersDTO (
    var showTotalAmountConfirmationScreen: Boolean? = null,
    var zeroAmountDefaultsToTransactionAmount: Boolean? = null,
    var showAddTipConfirmationScreen: Boolean? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var suggestedTipAmount: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var suggestedTipPercentage: BigDecimal? = null,
    var decimalDigits: Int? = null,
    var fractionDigits: Int? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var maxTipAmount: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var maxTipPercentage: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var minPercentage: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var maxPercentage: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var fixedPercentage: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var percentage1: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var percentage2: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var percentage3: BigDecimal? = null
)
