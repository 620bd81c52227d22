/*
 * Lists three lookup outcomes, keeping UNKNOWN separate from an explicit NOT_SUCCESSFUL result.
 */
package io.mpos.network.impl.schema.surcharge

internal enum class LookupStatusDTO {
    UNKNOWN,
    SUCCESSFUL,
    NOT_SUCCESSFUL
}
