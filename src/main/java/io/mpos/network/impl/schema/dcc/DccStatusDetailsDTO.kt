/*
 * DCC outcome codes in the network schema, mapped to same-named public values.
 */
package io.mpos.network.impl.schema.dcc

enum class DccStatusDetailsDTO {
    NOT_AVAILABLE,
    APPLIED,
    NOT_APPLIED,
    NOT_APPLIED_BY_SHOPPER,
    ERROR_DCC_QUERY_SERVER,
    ERROR_DCC_QUERY_CLIENT,
    NOT_APPLIED_SAME_CURRENCY,
}
