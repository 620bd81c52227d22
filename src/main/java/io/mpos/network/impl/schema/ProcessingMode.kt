/*
 * Lists the two processing modes, POS_OFFLINE and POS_ONLINE, with no further data.
 */
package io.mpos.network.impl.schema

enum class ProcessingMode {
    POS_OFFLINE,
    POS_ONLINE
}
