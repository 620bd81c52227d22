/*
 * Serializable paging metadata: page size, element and page totals, and the current page number.
 */
package io.mpos.network.impl.schema

import kotlinx.serialization.Serializable

@Serializable
data class PageDto(
    val size: Int,
    val totalElements: Int,
    val totalPages: Int,
    val number: Int,
)
