/*
 * Gives the three states a ReaderDto status holds, each encoded by name.
 */
package io.mpos.network.impl.schema.reader

enum class ReaderState {
    INACTIVE,
    ACTIVE,
    DEACTIVATED
}
