package io.mpos.transactions

/** Overall outcome of a dynamic currency conversion. */
enum class DccStatus {
    APPLIED,
    NOT_APPLIED,
    ERROR,
    NOT_AVAILABLE;

    companion object {
        /** Groups the detailed outcomes into their overall status. */
        @JvmStatic
        fun fromStatusDetails(statusDetails: DccStatusDetails): DccStatus = when (statusDetails) {
            DccStatusDetails.APPLIED -> APPLIED
            DccStatusDetails.NOT_APPLIED, DccStatusDetails.NOT_APPLIED_BY_SHOPPER,
            DccStatusDetails.NOT_APPLIED_SAME_CURRENCY -> NOT_APPLIED
            DccStatusDetails.ERROR_DCC_QUERY_CLIENT, DccStatusDetails.ERROR_DCC_QUERY_SERVER -> ERROR
            DccStatusDetails.NOT_AVAILABLE -> NOT_AVAILABLE
        }
    }
}
