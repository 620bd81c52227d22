/*
 * Lists the states a transaction can report, from initialized to error.
 */
package io.mpos.network.impl.schema

enum class TransactionStatusDto {
    INITIALIZED,
    PENDING,
    APPROVED,
    DECLINED,
    ABORTED,
    ERROR
}
