/*
 * DCC option flags, each carrying its own name as value.
 */
package io.mpos.network.impl.schema.dcc

enum class DccOptionsDto(val value: String) {
    DCC_DIALOG_COUNTRY_FLAGS("DCC_DIALOG_COUNTRY_FLAGS"),
}
