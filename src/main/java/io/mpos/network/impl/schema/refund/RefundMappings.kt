/*
 * Converts a RefundDetailsDto into the public RefundDetails interface by mapping each enum and
 * nested transaction onto its public counterpart. All values are computed once up front and
 * captured by anonymous objects, so getters do no further conversion work.
 */
package io.mpos.network.impl.schema.refund

import io.mpos.network.impl.schema.asPublicApiCode
import io.mpos.network.impl.schema.toPublicApiTransactionStatus
import io.mpos.network.impl.schema.toPublicApiTransactionType
import io.mpos.network.impl.schema.transactionstatusdetails.toPublicApiTransactionStatusDetails
import io.mpos.transactions.RefundDetails
import io.mpos.transactions.RefundDetailsProcess
import io.mpos.transactions.RefundDetailsStatus
import io.mpos.transactions.RefundTransaction
import io.mpos.transactions.TransactionStatus
import io.mpos.transactions.TransactionStatusDetails
import io.mpos.transactions.TransactionType
import io.mpos.transactions.TransactionTypeDetailsCode
import java.util.EnumSet

/**
 * Public entry point; it only forwards to the private helper, so all conversion rules live there.
 */
fun RefundDetailsDto.mapToPublicApi(): RefundDetails {
    return mapToPublicApiInternal()
}

@JvmName("mapToPublicApiInternal")
private fun RefundDetailsDto.mapToPublicApiInternal(): RefundDetails {
    val process = this.process.map { it.toRefundDetailsProcess() }
    // EnumSet.copyOf rejects an empty plain collection because it cannot infer the enum type, so
    // an empty list takes noneOf with the class given explicitly.
    val processEnumSet = if (process.isEmpty()) {
        EnumSet.noneOf(RefundDetailsProcess::class.java)
    } else {
        // Duplicates collapse here: a process list of SAME_CARD, SAME_CARD, ANY_CARD yields a
        // two-member set.
        EnumSet.copyOf(process)
    }
    val refundStatus = this.status.toRefundDetailsStatus()
    // Ordered oldest first by created; sortedBy is stable, so entries with equal created keep
    // their input order.
    val transactions = this.refundTransactions
            .sortedBy { it.created }
            .map { it.toRefundTransaction() }
    // Getters return the values built above, so repeated calls yield the same set and list
    // instances.
    return object : RefundDetails {
        override fun getProcess() = processEnumSet
        override fun getStatus() = refundStatus
        override fun getRefundTransactions() = transactions
    }
}

/**
 * The when is exhaustive over the enum, so adding a RefundStatusDto constant without a branch here
 * stops compilation.
 */
private fun RefundStatusDto.toRefundDetailsStatus(): RefundDetailsStatus {
    return when (this) {
        RefundStatusDto.NON_REFUNDABLE -> RefundDetailsStatus.NON_REFUNDABLE
        RefundStatusDto.REFUNDABLE_PARTIAL_AND_FULL -> RefundDetailsStatus.REFUNDABLE_PARTIAL_AND_FULL
        RefundStatusDto.REFUNDABLE_FULL_ONLY -> RefundDetailsStatus.REFUNDABLE_FULL_ONLY
        RefundStatusDto.REFUNDED -> RefundDetailsStatus.REFUNDED
    }
}

private fun RefundableProcessTypeDto.toRefundDetailsProcess(): RefundDetailsProcess {
    return when (this) {
        RefundableProcessTypeDto.ANY_CARD -> RefundDetailsProcess.ANY_CARD
        RefundableProcessTypeDto.WITHOUT_CARD -> RefundDetailsProcess.WITHOUT_CARD
        RefundableProcessTypeDto.SAME_CARD -> RefundDetailsProcess.SAME_CARD
    }
}

private fun RefundTransactionDto.toRefundTransaction(): RefundTransaction {
    return toRefundTransactionInternal()
}

@JvmName("toRefundTransactionInternal")
private fun RefundTransactionDto.toRefundTransactionInternal(): RefundTransaction {
    // These conversions run eagerly, so a failure in any helper surfaces during mapping rather
    // than on a later getter call.
    val createdTimestamp = this.created.time
    val transactionType: TransactionType = this.type.toPublicApiTransactionType(this.typeDetails)
    val code: TransactionTypeDetailsCode = this.typeDetails.code.asPublicApiCode()
    val transactionStatus: TransactionStatus = this.status.toPublicApiTransactionStatus()
    val statusDetails: TransactionStatusDetails = this.statusDetails.toPublicApiTransactionStatusDetails()
    return object : RefundTransaction {
        // Identifier, amount and currency are read from the DTO on each call, with the identifier
        // turned into a string.
        override fun getIdentifier() = this@toRefundTransactionInternal.identifier.toString()
        override fun getCreatedTimestamp() = createdTimestamp
        override fun getAmount() = this@toRefundTransactionInternal.amount
        override fun getCurrency() = this@toRefundTransactionInternal.currency
        override fun getType() = transactionType
        override fun getCode() = code
        override fun getStatus() = transactionStatus
        override fun getStatusDetails() = statusDetails
    }
}
