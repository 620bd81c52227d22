/*
 * Carries EBT details decoded from a backend response.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import io.mpos.transactions.parameters.EbtCategory
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization accepts payloads that omit any of these
 * keys.
 */
@Serializable
data class BackendEbtDataDTO (
    var voucher: Boolean = false,
    var balanceInquiry: Boolean = false,
    var category: EbtCategory = EbtCategory.FOOD,
    var voucherNumber: String? = null,
    var authorizationCode: String? = null,
)
