/*
 * Holds a tree of optional, kotlinx-serializable values with one nested class per group. The
 * top-level properties are mutable vars, and tracepoints grow in place through addTracepoint.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

/**
 * Every property has a null or empty-list default, so an instance can be built or decoded with any
 * subset of keys.
 */
@Serializable
data class BackendMetricsDTO(
    var reference: String? = null,

    var tracepoints: List<TracePoint> = ArrayList(),

    var accessory: Accessory? = null,

    var provider: Provider? = null,

    var transaction: Transaction? = null,

    var phone: String? = null,

    var statusDetails: String? = null,

    var status: String? = null,

    var sdkDetails: SdkDetails? = null,

    var memoryUsage: MemoryUsage? = null,

    var tipping: Tipping? = null
) {

    @Serializable
    data class Accessory (
        val serialNumber: String? = null,
        val type: String? = null,
        val identifier: String? = null,
        val connectionType: String? = null
    )

    @Serializable
    data class Provider(
        val mode: String? = null,
        val merchant: String? = null
    )

    @Serializable
    data class TracePoint (
        val c: String? = null,
        val a: String? = null,
        val t: String? = null,
        val e: String? = null,
        val i: String? = null
    )

    @Serializable
    data class Transaction (
        val identifier: String? = null,
        val session: String? = null
    )

    @Serializable
    data class SdkDetails (
        val featureToggles: List<String>? = null,
        val integrationType: String? = null
    )

    @Serializable
    data class MemoryUsage (
        val usedMemory: String? = null,
        val freeMemory: String? = null
    )

    /**
     * Unlike the other nested classes, neither property has a default, so kotlinx.serialization
     * needs both tippingType and parameters when decoding.
     */
    @Serializable
    data class Tipping(
        val tippingType: String,
        val parameters: TippingParametersDTO
    )

    /**
     * Adds by casting tracepoints to MutableList, so it relies on the list being mutable, as the
     * default ArrayList is.
     */
    fun addTracepoint(tracePoint: TracePoint) {
        (tracepoints as MutableList<TracePoint>).add(tracePoint)
    }
}
