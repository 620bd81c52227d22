/*
 * Translates transaction status detail codes in both directions between the network DTO type and
 * the public TransactionStatusDetailsCodes type, one constant at a time. The first extension
 * function turns a received DTO code into its public counterpart and its return type is non-null.
 * The second turns a public code, which may be null, back into a DTO code, and returns null for
 * UNKNOWN or null. The two `when` tables list the same pairs in the same order, so a change to one
 * table needs the matching change in the other to keep the round trip intact. Neither function
 * holds state, so calls can come in any order.
 */
package io.mpos.network.impl.schema.transactionstatusdetails

import io.mpos.transactions.TransactionStatusDetailsCodes

/**
 * Reads the receiver DTO constant and returns the public constant on the matching branch; nothing
 * else is consulted. The receiver type is non-null, so a caller holding a nullable DTO has to
 * handle null first, for example with a safe call. The `when` is the expression body and has no
 * else branch, so it must cover every value of the DTO type for the file to compile. Adding a DTO
 * constant without a branch here is therefore a build error, not a silent fallback. No branch here
 * produces TransactionStatusDetailsCodes.UNKNOWN.
 */
fun TransactionStatusDetailsCodeDto.toPublicApiTransactionStatusDetailCode(): TransactionStatusDetailsCodes = when (this) {
    // Most branches pair constants of the same name, and the few that rename are noted where they
    // occur. Same-named pairs still have to be written out, because the two types are separate and
    // this table is what connects them. Example: DTO APPROVED matches its branch below and returns
    // public APPROVED.
    TransactionStatusDetailsCodeDto.INITIALIZED_LOCALLY -> TransactionStatusDetailsCodes.INITIALIZED_LOCALLY
    // Renamed pair: the DTO name lacks the AT_ infix that the public name carries. The reverse
    // table maps INITIALIZED_AT_SERVER back to INITIALIZED_SERVER, so DTO INITIALIZED_SERVER comes
    // back unchanged after a trip out and back. The processor case on the next line has the same
    // AT_ difference.
    TransactionStatusDetailsCodeDto.INITIALIZED_SERVER -> TransactionStatusDetailsCodes.INITIALIZED_AT_SERVER
    TransactionStatusDetailsCodeDto.INITIALIZED_PROCESSOR -> TransactionStatusDetailsCodes.INITIALIZED_AT_PROCESSOR
    // Renamed pair with different wording on each side: DTO INITIALIZED_TRANSACTION_REPLACED
    // becomes public INITIALIZED_WITH_REPLACEMENT. A search for one name across both layers will
    // not find the other, so both spellings need updating together if either changes.
    TransactionStatusDetailsCodeDto.INITIALIZED_TRANSACTION_REPLACED -> TransactionStatusDetailsCodes.INITIALIZED_WITH_REPLACEMENT
    TransactionStatusDetailsCodeDto.INITIALIZED_TRANSACTION_REQUEST_PIN -> TransactionStatusDetailsCodes.INITIALIZED_TRANSACTION_REQUEST_PIN
    // Same name on both sides. The DECLINED_PROCESSOR_ constant with the same tail further down is
    // a separate constant with its own branch, so the INITIALIZED_ and DECLINED_ forms stay
    // distinct after mapping.
    TransactionStatusDetailsCodeDto.INITIALIZED_TRANSACTION_REQUEST_CUSTOMER_DEVICE_AUTHORIZATION_WITH_CVM_LIMIT_ZERO -> TransactionStatusDetailsCodes.INITIALIZED_TRANSACTION_REQUEST_CUSTOMER_DEVICE_AUTHORIZATION_WITH_CVM_LIMIT_ZERO
    TransactionStatusDetailsCodeDto.INITIALIZED_ADDITIONAL_OFFER_AVAILABLE -> TransactionStatusDetailsCodes.INITIALIZED_ADDITIONAL_OFFER_AVAILABLE
    TransactionStatusDetailsCodeDto.PENDING_WAITING_FOR_EXECUTION -> TransactionStatusDetailsCodes.PENDING_WAITING_FOR_EXECUTION
    TransactionStatusDetailsCodeDto.PENDING_WAITING_FOR_PROCESSOR -> TransactionStatusDetailsCodes.PENDING_WAITING_FOR_PROCESSOR
    // Renamed pair: DTO WAITING_FOR_FINALIZATION becomes public AWAITING_FINALIZATION. The two
    // PENDING_WAITING_FOR_ branches above keep their names unchanged. The reverse table undoes
    // this rename, so a trip out and back lands on PENDING_WAITING_FOR_FINALIZATION again.
    TransactionStatusDetailsCodeDto.PENDING_WAITING_FOR_FINALIZATION -> TransactionStatusDetailsCodes.PENDING_AWAITING_FINALIZATION
    // Kept apart from ERROR_TRANSACTION_PENDING_MANUAL_REVIEW further down. Both mention manual
    // review, but each maps only to its own same-named public constant, so one status prefix never
    // turns into the other.
    TransactionStatusDetailsCodeDto.PENDING_MANUAL_REVIEW_REQUIRED -> TransactionStatusDetailsCodes.PENDING_MANUAL_REVIEW_REQUIRED
    TransactionStatusDetailsCodeDto.PENDING_RETRYING_DUE_TO_PROCESSING_ERROR -> TransactionStatusDetailsCodes.PENDING_RETRYING_DUE_TO_PROCESSING_ERROR
    TransactionStatusDetailsCodeDto.PENDING_RETRYING_DUE_TO_DECLINE -> TransactionStatusDetailsCodes.PENDING_RETRYING_DUE_TO_DECLINE
    TransactionStatusDetailsCodeDto.APPROVED -> TransactionStatusDetailsCodes.APPROVED
    // Partial approval has its own public constant rather than folding into APPROVED. Callers that
    // compare only against APPROVED will not match a partially approved result.
    TransactionStatusDetailsCodeDto.APPROVED_PARTIALLY -> TransactionStatusDetailsCodes.APPROVED_PARTIALLY
    TransactionStatusDetailsCodeDto.ACCEPTED_WAITING_FOR_SUBMISSION -> TransactionStatusDetailsCodes.ACCEPTED_WAITING_FOR_SUBMISSION
    TransactionStatusDetailsCodeDto.DECLINED_CARD_OR_TERMINAL_DECLINED -> TransactionStatusDetailsCodes.DECLINED_CARD_OR_TERMINAL_DECLINED
    // DECLINED_PROCESSOR and ERROR_PROCESSOR, mapped further down, are separate constants on both
    // sides. The mapping keeps the DECLINED_ or ERROR_ prefix of its input, so a processor decline
    // never becomes a processor error, and a processor error never becomes a decline.
    TransactionStatusDetailsCodeDto.DECLINED_PROCESSOR -> TransactionStatusDetailsCodes.DECLINED_PROCESSOR
    TransactionStatusDetailsCodeDto.DECLINED_INVALID_CARD_FOR_CASHBACK -> TransactionStatusDetailsCodes.DECLINED_INVALID_CARD_FOR_CASHBACK
    TransactionStatusDetailsCodeDto.DECLINED_INVALID_TERMINAL_SOFTWARE -> TransactionStatusDetailsCodes.DECLINED_INVALID_TERMINAL_SOFTWARE
    // Renamed pair: the DTO abbreviates CONFIG while the public name spells out CONFIGURATION. It
    // is distinct from DECLINED_INVALID_CONFIGURATION and ERROR_PROCESSOR_INVALID_CONFIGURATION
    // below, which have their own branches. Merging any of them would change what callers receive.
    TransactionStatusDetailsCodeDto.DECLINED_INVALID_TERMINAL_CONFIG -> TransactionStatusDetailsCodes.DECLINED_INVALID_TERMINAL_CONFIGURATION
    TransactionStatusDetailsCodeDto.DECLINED_INVALID_TERMINAL -> TransactionStatusDetailsCodes.DECLINED_INVALID_TERMINAL
    // Renamed pair: public DECLINED_INVALID_SESSION_EXPIRED adds INVALID_ to DTO
    // DECLINED_SESSION_EXPIRED. The ERROR_SESSION_TIMEOUT branch further down is a separate
    // constant and keeps its own mapping.
    TransactionStatusDetailsCodeDto.DECLINED_SESSION_EXPIRED -> TransactionStatusDetailsCodes.DECLINED_INVALID_SESSION_EXPIRED
    TransactionStatusDetailsCodeDto.DECLINED_INACTIVE_PROCESSING_PATH -> TransactionStatusDetailsCodes.DECLINED_INACTIVE_PROCESSING_PATH
    TransactionStatusDetailsCodeDto.DECLINED_PARTIAL_APPROVAL_OR_VERBAL_AUTHORIZATION_REQUIRED -> TransactionStatusDetailsCodes.DECLINED_PARTIAL_APPROVAL_OR_VERBAL_AUTHORIZATION_REQUIRED
    TransactionStatusDetailsCodeDto.DECLINED_PIN_WRONG -> TransactionStatusDetailsCodes.DECLINED_PIN_WRONG
    TransactionStatusDetailsCodeDto.DECLINED_PIN_WRONG_TOO_OFTEN -> TransactionStatusDetailsCodes.DECLINED_PIN_WRONG_TOO_OFTEN
    // There are two expiry declines: this one and DECLINED_PROCESSOR_CARD_EXPIRED further down.
    // Each maps to its own public constant, so the difference survives the conversion in both
    // directions.
    TransactionStatusDetailsCodeDto.DECLINED_CARD_EXPIRED -> TransactionStatusDetailsCodes.DECLINED_CARD_EXPIRED
    // DECLINED_CARD_INVALID_SCHEME and DECLINED_INVALID_SCHEME further down are different
    // constants with separate branches. If both pointed at one public value, the reverse table
    // could return only one of them, and the other would not come back unchanged.
    TransactionStatusDetailsCodeDto.DECLINED_CARD_INVALID_SCHEME -> TransactionStatusDetailsCodes.DECLINED_CARD_INVALID_SCHEME
    TransactionStatusDetailsCodeDto.DECLINED_CARD_INVALID_PAN -> TransactionStatusDetailsCodes.DECLINED_CARD_INVALID_PAN
    TransactionStatusDetailsCodeDto.DECLINED_CARD_STOLEN -> TransactionStatusDetailsCodes.DECLINED_CARD_STOLEN
    TransactionStatusDetailsCodeDto.DECLINED_CARD_USE_ORIGINAL -> TransactionStatusDetailsCodes.DECLINED_CARD_USE_ORIGINAL
    TransactionStatusDetailsCodeDto.DECLINED_PROCESSOR_EXCEEDS_WITHDRAWAL_COUNT_LIMIT -> TransactionStatusDetailsCodes.DECLINED_PROCESSOR_EXCEEDS_WITHDRAWAL_COUNT_LIMIT
    TransactionStatusDetailsCodeDto.DECLINED_PROCESSOR_PIN_ENTRY_NECESSARY -> TransactionStatusDetailsCodes.DECLINED_PROCESSOR_PIN_ENTRY_NECESSARY
    TransactionStatusDetailsCodeDto.DECLINED_PROCESSOR_REQUEST_CUSTOMER_DEVICE_AUTHORIZATION_WITH_CVM_LIMIT_ZERO -> TransactionStatusDetailsCodes.DECLINED_PROCESSOR_REQUEST_CUSTOMER_DEVICE_AUTHORIZATION_WITH_CVM_LIMIT_ZERO
    // This decline is separate from the two ERROR_PROCESSOR_FAILED_INCONSISTENT_STATE_ branches
    // below, which split into UNRESOLVED and RESOLVED. All three map to their own public
    // constants.
    TransactionStatusDetailsCodeDto.DECLINED_PROCESSOR_INCONSISTENT_STATE -> TransactionStatusDetailsCodes.DECLINED_PROCESSOR_INCONSISTENT_STATE
    TransactionStatusDetailsCodeDto.DECLINED_PROCESSOR_UNCAPTURED_CHARGES_NOT_SUPPORTED -> TransactionStatusDetailsCodes.DECLINED_PROCESSOR_UNCAPTURED_CHARGES_NOT_SUPPORTED
    TransactionStatusDetailsCodeDto.DECLINED_TOO_MANY_TAPS -> TransactionStatusDetailsCodes.DECLINED_TOO_MANY_TAPS
    // Malformed requests appear three times: this DECLINED_ form, plus the ERROR_PROCESSOR_ and
    // ERROR_SERVER_ forms below. Each maps one to one, so the public code still tells which of the
    // three was received.
    TransactionStatusDetailsCodeDto.DECLINED_MALFORMED_REQUEST -> TransactionStatusDetailsCodes.DECLINED_MALFORMED_REQUEST
    TransactionStatusDetailsCodeDto.DECLINED_MANIPULATION_SUSPECTED -> TransactionStatusDetailsCodes.DECLINED_MANIPULATION_SUSPECTED
    TransactionStatusDetailsCodeDto.DECLINED_CARD_BLOCKED -> TransactionStatusDetailsCodes.DECLINED_CARD_BLOCKED
    TransactionStatusDetailsCodeDto.DECLINED_INSUFFICIENT_FUNDS -> TransactionStatusDetailsCodes.DECLINED_INSUFFICIENT_FUNDS
    TransactionStatusDetailsCodeDto.DECLINED_TRANSACTION_FREQUENCY_EXCEEDED -> TransactionStatusDetailsCodes.DECLINED_TRANSACTION_FREQUENCY_EXCEEDED
    TransactionStatusDetailsCodeDto.DECLINED_CARD_LOST -> TransactionStatusDetailsCodes.DECLINED_CARD_LOST
    TransactionStatusDetailsCodeDto.DECLINED_INVALID_SCHEME -> TransactionStatusDetailsCodes.DECLINED_INVALID_SCHEME
    TransactionStatusDetailsCodeDto.DECLINED_INVALID_AMOUNT -> TransactionStatusDetailsCodes.DECLINED_INVALID_AMOUNT
    TransactionStatusDetailsCodeDto.DECLINED_INVALID_CURRENCY -> TransactionStatusDetailsCodes.DECLINED_INVALID_CURRENCY
    TransactionStatusDetailsCodeDto.DECLINED_INVALID_CONFIGURATION -> TransactionStatusDetailsCodes.DECLINED_INVALID_CONFIGURATION
    TransactionStatusDetailsCodeDto.DECLINED_DUPLICATE_TRANSACTION -> TransactionStatusDetailsCodes.DECLINED_DUPLICATE_TRANSACTION
    TransactionStatusDetailsCodeDto.DECLINED_INVALID_PAYMENT_CODE -> TransactionStatusDetailsCodes.DECLINED_INVALID_PAYMENT_CODE
    TransactionStatusDetailsCodeDto.DECLINED_INVALID_WORKFLOW -> TransactionStatusDetailsCodes.DECLINED_INVALID_WORKFLOW
    TransactionStatusDetailsCodeDto.DECLINED_PROCESSOR_CARD_EXPIRED -> TransactionStatusDetailsCodes.DECLINED_PROCESSOR_CARD_EXPIRED
    TransactionStatusDetailsCodeDto.DECLINED_PROCESSOR_REFUND_NOT_POSSIBLE -> TransactionStatusDetailsCodes.DECLINED_PROCESSOR_REFUND_NOT_POSSIBLE
    TransactionStatusDetailsCodeDto.DECLINED_PROCESSOR_TEMPORARILY_BLACKLISTED -> TransactionStatusDetailsCodes.DECLINED_PROCESSOR_TEMPORARILY_BLACKLISTED
    TransactionStatusDetailsCodeDto.DECLINED_AMOUNT_EXCEEDS_LIMIT -> TransactionStatusDetailsCodes.DECLINED_AMOUNT_EXCEEDS_LIMIT
    TransactionStatusDetailsCodeDto.DECLINED_MERCHANT_REJECTED -> TransactionStatusDetailsCodes.DECLINED_MERCHANT_REJECTED
    TransactionStatusDetailsCodeDto.DECLINED_FRAUD -> TransactionStatusDetailsCodes.DECLINED_FRAUD
    TransactionStatusDetailsCodeDto.DECLINED_INVALID_CVN -> TransactionStatusDetailsCodes.DECLINED_INVALID_CVN
    TransactionStatusDetailsCodeDto.DECLINED_CARD_ALREADY_ACTIVE -> TransactionStatusDetailsCodes.DECLINED_CARD_ALREADY_ACTIVE
    TransactionStatusDetailsCodeDto.DECLINED_INVALID_CLERK -> TransactionStatusDetailsCodes.DECLINED_INVALID_CLERK
    TransactionStatusDetailsCodeDto.DECLINED_RELOAD_LIMIT_EXCEEDED -> TransactionStatusDetailsCodes.DECLINED_RELOAD_LIMIT_EXCEEDED
    TransactionStatusDetailsCodeDto.DECLINED_VERIFICATION_FAILED -> TransactionStatusDetailsCodes.DECLINED_VERIFICATION_FAILED
    // The 1ST_GEN_AC and 2ND_GEN_AC declines, and the 1ST_GEN_AC_EXPIRED_APPLICATION one further
    // down, are separate constants from the plain DECLINED_CARD_OR_TERMINAL_DECLINED. None of them
    // collapses into another here.
    TransactionStatusDetailsCodeDto.DECLINED_CARD_OR_TERMINAL_DECLINED_1ST_GEN_AC -> TransactionStatusDetailsCodes.DECLINED_CARD_OR_TERMINAL_DECLINED_1ST_GEN_AC
    TransactionStatusDetailsCodeDto.DECLINED_CARD_OR_TERMINAL_DECLINED_2ND_GEN_AC -> TransactionStatusDetailsCodes.DECLINED_CARD_OR_TERMINAL_DECLINED_2ND_GEN_AC
    TransactionStatusDetailsCodeDto.DECLINED_FORBIDDEN_CARD_CAPTURE_CARD -> TransactionStatusDetailsCodes.DECLINED_FORBIDDEN_CARD_CAPTURE_CARD
    TransactionStatusDetailsCodeDto.DECLINED_AUTHORIZATION_PROCESSOR_MALFUNCTION -> TransactionStatusDetailsCodes.DECLINED_AUTHORIZATION_PROCESSOR_MALFUNCTION
    TransactionStatusDetailsCodeDto.DECLINED_AUTHORIZATION_PROCESSOR_TIMEOUT -> TransactionStatusDetailsCodes.DECLINED_AUTHORIZATION_PROCESSOR_TIMEOUT
    TransactionStatusDetailsCodeDto.DECLINED_CARD_MAGSTRIPE_SERVICE_CODE_RISK_CHECK_FAILED -> TransactionStatusDetailsCodes.DECLINED_CARD_MAGSTRIPE_SERVICE_CODE_RISK_CHECK_FAILED
    TransactionStatusDetailsCodeDto.DECLINED_CARD_MAGSTRIPE_SERVICE_CODE_RISK_CHECK_FAILED_USE_CHIP -> TransactionStatusDetailsCodes.DECLINED_CARD_MAGSTRIPE_SERVICE_CODE_RISK_CHECK_FAILED_USE_CHIP
    TransactionStatusDetailsCodeDto.DECLINED_FORBIDDEN_APPLICATION -> TransactionStatusDetailsCodes.DECLINED_FORBIDDEN_APPLICATION
    TransactionStatusDetailsCodeDto.DECLINED_CARD_INVALID_START_DATE_MAGSTRIPE -> TransactionStatusDetailsCodes.DECLINED_CARD_INVALID_START_DATE_MAGSTRIPE
    TransactionStatusDetailsCodeDto.DECLINED_CARD_INVALID_START_DATE_ICC -> TransactionStatusDetailsCodes.DECLINED_CARD_INVALID_START_DATE_ICC
    TransactionStatusDetailsCodeDto.DECLINED_CARD_OR_TERMINAL_DECLINED_1ST_GEN_AC_EXPIRED_APPLICATION -> TransactionStatusDetailsCodes.DECLINED_CARD_OR_TERMINAL_DECLINED_1ST_GEN_AC_EXPIRED_APPLICATION
    TransactionStatusDetailsCodeDto.DECLINED_CARD_EMPTY_TRACK_DATA_MAGSTRIPE -> TransactionStatusDetailsCodes.DECLINED_CARD_EMPTY_TRACK_DATA_MAGSTRIPE
    // The ABORTED_ branches keep their names. Across every branch in this table, the public value
    // starts with the same leading word as its DTO input (INITIALIZED, PENDING, APPROVED,
    // ACCEPTED, DECLINED, ABORTED or ERROR), even where the rest of the name is changed.
    TransactionStatusDetailsCodeDto.ABORTED_MERCHANT_ABORTED -> TransactionStatusDetailsCodes.ABORTED_MERCHANT_ABORTED
    TransactionStatusDetailsCodeDto.ABORTED_PIN_ENTRY_TIMED_OUT -> TransactionStatusDetailsCodes.ABORTED_PIN_ENTRY_TIMED_OUT
    TransactionStatusDetailsCodeDto.ABORTED_PRESENT_CARD_TIMED_OUT -> TransactionStatusDetailsCodes.ABORTED_PRESENT_CARD_TIMED_OUT
    TransactionStatusDetailsCodeDto.ABORTED_MERCHANT_MANUALLY_REVERTED -> TransactionStatusDetailsCodes.ABORTED_MERCHANT_MANUALLY_REVERTED
    TransactionStatusDetailsCodeDto.ABORTED_SHOPPER_REMOVED_CARD -> TransactionStatusDetailsCodes.ABORTED_SHOPPER_REMOVED_CARD
    TransactionStatusDetailsCodeDto.ABORTED_SHOPPER_ABORTED -> TransactionStatusDetailsCodes.ABORTED_SHOPPER_ABORTED
    // Start of five renamed pairs. The DTO puts PROCESSOR right after ERROR_, while the public
    // name moves it after the qualifier, for example ERROR_PROCESSOR_INVALID_FORMAT to
    // ERROR_INVALID_PROCESSOR_FORMAT. The ERROR_PROCESSOR_ branches after these five keep
    // identical names, so the swap applies only to FORMAT, STATUS, MISSING_SESSION,
    // INVALID_SESSION and NONCE.
    TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_INVALID_FORMAT -> TransactionStatusDetailsCodes.ERROR_INVALID_PROCESSOR_FORMAT
    TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_INVALID_STATUS -> TransactionStatusDetailsCodes.ERROR_INVALID_PROCESSOR_STATUS
    // In this branch the moved word is MISSING rather than INVALID:
    // ERROR_PROCESSOR_MISSING_SESSION becomes ERROR_MISSING_PROCESSOR_SESSION.
    TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_MISSING_SESSION -> TransactionStatusDetailsCodes.ERROR_MISSING_PROCESSOR_SESSION
    TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_INVALID_SESSION -> TransactionStatusDetailsCodes.ERROR_INVALID_PROCESSOR_SESSION
    TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_INVALID_NONCE -> TransactionStatusDetailsCodes.ERROR_INVALID_PROCESSOR_NONCE
    // Plain ERROR_PROCESSOR, with no suffix, is its own constant. The more specific
    // ERROR_PROCESSOR_ codes around it are not folded into it, so the public code keeps whatever
    // detail the DTO carried.
    TransactionStatusDetailsCodeDto.ERROR_PROCESSOR -> TransactionStatusDetailsCodes.ERROR_PROCESSOR
    TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_CONNECTION_ERROR -> TransactionStatusDetailsCodes.ERROR_PROCESSOR_CONNECTION_ERROR
    TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_FAILED_INCONSISTENT_STATE_UNRESOLVED -> TransactionStatusDetailsCodes.ERROR_PROCESSOR_FAILED_INCONSISTENT_STATE_UNRESOLVED
    TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_FAILED_INCONSISTENT_STATE_RESOLVED -> TransactionStatusDetailsCodes.ERROR_PROCESSOR_FAILED_INCONSISTENT_STATE_RESOLVED
    TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_PAYMENT_DETAILS_EXTRACTION_FAILED -> TransactionStatusDetailsCodes.ERROR_PROCESSOR_PAYMENT_DETAILS_EXTRACTION_FAILED
    TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_INVALID_PAYMENT_DETAILS -> TransactionStatusDetailsCodes.ERROR_PROCESSOR_INVALID_PAYMENT_DETAILS
    TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_INVALID_CONFIGURATION -> TransactionStatusDetailsCodes.ERROR_PROCESSOR_INVALID_CONFIGURATION
    TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_MALFORMED_REQUEST -> TransactionStatusDetailsCodes.ERROR_PROCESSOR_MALFORMED_REQUEST
    TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_TRANSACTION_ALREADY_IN_PROGRESS -> TransactionStatusDetailsCodes.ERROR_PROCESSOR_TRANSACTION_ALREADY_IN_PROGRESS
    TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_CONNECTION_NO_RESPONSE -> TransactionStatusDetailsCodes.ERROR_PROCESSOR_CONNECTION_NO_RESPONSE
    // The three ERROR_TERMINAL_ branches and the ERROR_SERVER_ branches after them keep identical
    // names on both sides, in both tables.
    TransactionStatusDetailsCodeDto.ERROR_TERMINAL_ERROR -> TransactionStatusDetailsCodes.ERROR_TERMINAL_ERROR
    TransactionStatusDetailsCodeDto.ERROR_TERMINAL_TIMEOUT -> TransactionStatusDetailsCodes.ERROR_TERMINAL_TIMEOUT
    TransactionStatusDetailsCodeDto.ERROR_TERMINAL_BATTERY_LOW -> TransactionStatusDetailsCodes.ERROR_TERMINAL_BATTERY_LOW
    TransactionStatusDetailsCodeDto.ERROR_SERVER_INVALID_RESPONSE -> TransactionStatusDetailsCodes.ERROR_SERVER_INVALID_RESPONSE
    TransactionStatusDetailsCodeDto.ERROR_SERVER_UNAVAILABLE -> TransactionStatusDetailsCodes.ERROR_SERVER_UNAVAILABLE
    TransactionStatusDetailsCodeDto.ERROR_SERVER_TIMEOUT -> TransactionStatusDetailsCodes.ERROR_SERVER_TIMEOUT
    TransactionStatusDetailsCodeDto.ERROR_SERVER_AUTHENTICATION_FAILED -> TransactionStatusDetailsCodes.ERROR_SERVER_AUTHENTICATION_FAILED
    TransactionStatusDetailsCodeDto.ERROR_SERVER_PINNING_FAILED -> TransactionStatusDetailsCodes.ERROR_SERVER_PINNING_FAILED
    TransactionStatusDetailsCodeDto.ERROR_SERVER_ACCESSORY_DEACTIVATED -> TransactionStatusDetailsCodes.ERROR_SERVER_ACCESSORY_DEACTIVATED
    TransactionStatusDetailsCodeDto.ERROR_SERVER_ACCESSORY_NOT_ASSIGNED_TO_MERCHANT -> TransactionStatusDetailsCodes.ERROR_SERVER_ACCESSORY_NOT_ASSIGNED_TO_MERCHANT
    TransactionStatusDetailsCodeDto.ERROR_SERVER_MALFORMED_REQUEST -> TransactionStatusDetailsCodes.ERROR_SERVER_MALFORMED_REQUEST
    TransactionStatusDetailsCodeDto.ERROR_SERVER_INVALID_TRANSACTION_TYPE -> TransactionStatusDetailsCodes.ERROR_SERVER_INVALID_TRANSACTION_TYPE
    TransactionStatusDetailsCodeDto.ERROR_SERVER_INVALID_TRANSACTION_STATUS -> TransactionStatusDetailsCodes.ERROR_SERVER_INVALID_TRANSACTION_STATUS
    TransactionStatusDetailsCodeDto.ERROR_SERVER_INVALID_REFUND_AMOUNT -> TransactionStatusDetailsCodes.ERROR_SERVER_INVALID_REFUND_AMOUNT
    TransactionStatusDetailsCodeDto.ERROR_SERVER_INVALID_TRANSACTION -> TransactionStatusDetailsCodes.ERROR_SERVER_INVALID_TRANSACTION
    TransactionStatusDetailsCodeDto.ERROR_TRANSACTION_PENDING_MANUAL_REVIEW -> TransactionStatusDetailsCodes.ERROR_TRANSACTION_PENDING_MANUAL_REVIEW
    TransactionStatusDetailsCodeDto.ERROR_TRANSACTION_UNABLE_TO_PERSIST -> TransactionStatusDetailsCodes.ERROR_TRANSACTION_UNABLE_TO_PERSIST
    TransactionStatusDetailsCodeDto.ERROR_SESSION_TIMEOUT -> TransactionStatusDetailsCodes.ERROR_SESSION_TIMEOUT
    TransactionStatusDetailsCodeDto.ERROR_APPROVED_OFFLINE -> TransactionStatusDetailsCodes.ERROR_APPROVED_OFFLINE
    TransactionStatusDetailsCodeDto.ERROR_SDK_INTERNAL_ERROR -> TransactionStatusDetailsCodes.ERROR_SDK_INTERNAL_ERROR
    TransactionStatusDetailsCodeDto.ERROR_INVALID_CUSTOMER_SIGNATURE -> TransactionStatusDetailsCodes.ERROR_INVALID_CUSTOMER_SIGNATURE
    TransactionStatusDetailsCodeDto.ERROR_CARD_INVALID_CARD -> TransactionStatusDetailsCodes.ERROR_CARD_INVALID_CARD
    TransactionStatusDetailsCodeDto.ERROR_AVS_UNAVAILABLE -> TransactionStatusDetailsCodes.ERROR_AVS_UNAVAILABLE
    // The ERROR_AUTOREVERSAL_ branches are not contiguous, because ERROR_CARD_UNSUPPORTED_CARD
    // sits between them. Order does not affect the result, since each branch matches exactly one
    // constant. The reverse table follows the same order, which makes the two lists easy to
    // compare line by line.
    TransactionStatusDetailsCodeDto.ERROR_AUTOREVERSAL_INCONCLUSIVE -> TransactionStatusDetailsCodes.ERROR_AUTOREVERSAL_INCONCLUSIVE
    TransactionStatusDetailsCodeDto.ERROR_AUTOREVERSAL_ERROR -> TransactionStatusDetailsCodes.ERROR_AUTOREVERSAL_ERROR
    TransactionStatusDetailsCodeDto.ERROR_AUTOREVERSAL_LOGOUT -> TransactionStatusDetailsCodes.ERROR_AUTOREVERSAL_LOGOUT
    TransactionStatusDetailsCodeDto.ERROR_CARD_UNSUPPORTED_CARD -> TransactionStatusDetailsCodes.ERROR_CARD_UNSUPPORTED_CARD
    TransactionStatusDetailsCodeDto.ERROR_AUTOREVERSAL_APPLIED -> TransactionStatusDetailsCodes.ERROR_AUTOREVERSAL_APPLIED
    TransactionStatusDetailsCodeDto.ERROR_AUTOREVERSAL_DECLINED -> TransactionStatusDetailsCodes.ERROR_AUTOREVERSAL_DECLINED
    TransactionStatusDetailsCodeDto.ERROR_AUTOREVERSAL_CONNECTOR_ERROR -> TransactionStatusDetailsCodes.ERROR_AUTOREVERSAL_CONNECTOR_ERROR
    // Last DTO constant handled. If a constant were listed twice on the left of this `when`, its
    // later branch would be unreachable. If two DTO constants pointed at one public constant, the
    // reverse table could return only one of them. Each pair here therefore stays one to one.
    TransactionStatusDetailsCodeDto.ERROR_ACCOUNT_VERIFICATION_NOT_SUPPORTED_BY_CARD -> TransactionStatusDetailsCodes.ERROR_ACCOUNT_VERIFICATION_NOT_SUPPORTED_BY_CARD
}

/**
 * Reverse of the function above: it returns the DTO constant paired with the receiver, or null.
 * The receiver type is nullable, so it can be called directly on a nullable value without a safe
 * call, and the nullable result lets callers leave a DTO code unset. The `when` has no else
 * branch, so it must cover every public constant as well as null. Adding a public constant without
 * a branch here stops the file compiling.
 */
fun TransactionStatusDetailsCodes?.toTransactionStatusDetailsCodeDto(): TransactionStatusDetailsCodeDto? = when (this) {
    // UNKNOWN has no DTO counterpart and is treated the same as null. Example: DTO APPROVED goes
    // to public APPROVED and back to DTO APPROVED, but public UNKNOWN becomes null here, and that
    // null cannot be passed to the function above without a null check. So UNKNOWN is not restored
    // on the way back. Because the function above never produces UNKNOWN, this loss affects only
    // public codes that did not come from a DTO.
    TransactionStatusDetailsCodes.UNKNOWN, null -> null
    TransactionStatusDetailsCodes.INITIALIZED_LOCALLY -> TransactionStatusDetailsCodeDto.INITIALIZED_LOCALLY
    // Inverse of the AT_ rename: INITIALIZED_AT_SERVER goes to INITIALIZED_SERVER, and the next
    // line does the same for the processor case.
    TransactionStatusDetailsCodes.INITIALIZED_AT_SERVER -> TransactionStatusDetailsCodeDto.INITIALIZED_SERVER
    TransactionStatusDetailsCodes.INITIALIZED_AT_PROCESSOR -> TransactionStatusDetailsCodeDto.INITIALIZED_PROCESSOR
    // Inverse of the REPLACED rename. This line and its partner in the first table must name the
    // same two constants for the round trip to hold.
    TransactionStatusDetailsCodes.INITIALIZED_WITH_REPLACEMENT -> TransactionStatusDetailsCodeDto.INITIALIZED_TRANSACTION_REPLACED
    TransactionStatusDetailsCodes.INITIALIZED_TRANSACTION_REQUEST_PIN -> TransactionStatusDetailsCodeDto.INITIALIZED_TRANSACTION_REQUEST_PIN
    TransactionStatusDetailsCodes.INITIALIZED_TRANSACTION_REQUEST_CUSTOMER_DEVICE_AUTHORIZATION_WITH_CVM_LIMIT_ZERO -> TransactionStatusDetailsCodeDto.INITIALIZED_TRANSACTION_REQUEST_CUSTOMER_DEVICE_AUTHORIZATION_WITH_CVM_LIMIT_ZERO
    TransactionStatusDetailsCodes.INITIALIZED_ADDITIONAL_OFFER_AVAILABLE -> TransactionStatusDetailsCodeDto.INITIALIZED_ADDITIONAL_OFFER_AVAILABLE
    TransactionStatusDetailsCodes.PENDING_WAITING_FOR_EXECUTION -> TransactionStatusDetailsCodeDto.PENDING_WAITING_FOR_EXECUTION
    TransactionStatusDetailsCodes.PENDING_WAITING_FOR_PROCESSOR -> TransactionStatusDetailsCodeDto.PENDING_WAITING_FOR_PROCESSOR
    // Inverse of the finalization rename: the public AWAITING_ form goes back to the DTO
    // WAITING_FOR_ form.
    TransactionStatusDetailsCodes.PENDING_AWAITING_FINALIZATION -> TransactionStatusDetailsCodeDto.PENDING_WAITING_FOR_FINALIZATION
    TransactionStatusDetailsCodes.PENDING_MANUAL_REVIEW_REQUIRED -> TransactionStatusDetailsCodeDto.PENDING_MANUAL_REVIEW_REQUIRED
    TransactionStatusDetailsCodes.PENDING_RETRYING_DUE_TO_PROCESSING_ERROR -> TransactionStatusDetailsCodeDto.PENDING_RETRYING_DUE_TO_PROCESSING_ERROR
    TransactionStatusDetailsCodes.PENDING_RETRYING_DUE_TO_DECLINE -> TransactionStatusDetailsCodeDto.PENDING_RETRYING_DUE_TO_DECLINE
    TransactionStatusDetailsCodes.APPROVED -> TransactionStatusDetailsCodeDto.APPROVED
    // APPROVED and APPROVED_PARTIALLY go to separate DTO constants, matching the split in the
    // first table, so partial approval is not reported to the network layer as full approval.
    TransactionStatusDetailsCodes.APPROVED_PARTIALLY -> TransactionStatusDetailsCodeDto.APPROVED_PARTIALLY
    TransactionStatusDetailsCodes.ACCEPTED_WAITING_FOR_SUBMISSION -> TransactionStatusDetailsCodeDto.ACCEPTED_WAITING_FOR_SUBMISSION
    TransactionStatusDetailsCodes.DECLINED_CARD_OR_TERMINAL_DECLINED -> TransactionStatusDetailsCodeDto.DECLINED_CARD_OR_TERMINAL_DECLINED
    TransactionStatusDetailsCodes.DECLINED_PROCESSOR -> TransactionStatusDetailsCodeDto.DECLINED_PROCESSOR
    TransactionStatusDetailsCodes.DECLINED_INVALID_CARD_FOR_CASHBACK -> TransactionStatusDetailsCodeDto.DECLINED_INVALID_CARD_FOR_CASHBACK
    TransactionStatusDetailsCodes.DECLINED_INVALID_TERMINAL_SOFTWARE -> TransactionStatusDetailsCodeDto.DECLINED_INVALID_TERMINAL_SOFTWARE
    // Inverse of the CONFIG rename: the public CONFIGURATION spelling goes back to the abbreviated
    // DTO name DECLINED_INVALID_TERMINAL_CONFIG.
    TransactionStatusDetailsCodes.DECLINED_INVALID_TERMINAL_CONFIGURATION -> TransactionStatusDetailsCodeDto.DECLINED_INVALID_TERMINAL_CONFIG
    TransactionStatusDetailsCodes.DECLINED_INVALID_TERMINAL -> TransactionStatusDetailsCodeDto.DECLINED_INVALID_TERMINAL
    // Inverse of the session rename: public DECLINED_INVALID_SESSION_EXPIRED drops INVALID_ and
    // becomes DTO DECLINED_SESSION_EXPIRED.
    TransactionStatusDetailsCodes.DECLINED_INVALID_SESSION_EXPIRED -> TransactionStatusDetailsCodeDto.DECLINED_SESSION_EXPIRED
    TransactionStatusDetailsCodes.DECLINED_INACTIVE_PROCESSING_PATH -> TransactionStatusDetailsCodeDto.DECLINED_INACTIVE_PROCESSING_PATH
    TransactionStatusDetailsCodes.DECLINED_PARTIAL_APPROVAL_OR_VERBAL_AUTHORIZATION_REQUIRED -> TransactionStatusDetailsCodeDto.DECLINED_PARTIAL_APPROVAL_OR_VERBAL_AUTHORIZATION_REQUIRED
    TransactionStatusDetailsCodes.DECLINED_PIN_WRONG -> TransactionStatusDetailsCodeDto.DECLINED_PIN_WRONG
    TransactionStatusDetailsCodes.DECLINED_PIN_WRONG_TOO_OFTEN -> TransactionStatusDetailsCodeDto.DECLINED_PIN_WRONG_TOO_OFTEN
    TransactionStatusDetailsCodes.DECLINED_CARD_EXPIRED -> TransactionStatusDetailsCodeDto.DECLINED_CARD_EXPIRED
    TransactionStatusDetailsCodes.DECLINED_CARD_INVALID_SCHEME -> TransactionStatusDetailsCodeDto.DECLINED_CARD_INVALID_SCHEME
    TransactionStatusDetailsCodes.DECLINED_CARD_INVALID_PAN -> TransactionStatusDetailsCodeDto.DECLINED_CARD_INVALID_PAN
    TransactionStatusDetailsCodes.DECLINED_CARD_STOLEN -> TransactionStatusDetailsCodeDto.DECLINED_CARD_STOLEN
    TransactionStatusDetailsCodes.DECLINED_CARD_USE_ORIGINAL -> TransactionStatusDetailsCodeDto.DECLINED_CARD_USE_ORIGINAL
    TransactionStatusDetailsCodes.DECLINED_PROCESSOR_EXCEEDS_WITHDRAWAL_COUNT_LIMIT -> TransactionStatusDetailsCodeDto.DECLINED_PROCESSOR_EXCEEDS_WITHDRAWAL_COUNT_LIMIT
    TransactionStatusDetailsCodes.DECLINED_PROCESSOR_PIN_ENTRY_NECESSARY -> TransactionStatusDetailsCodeDto.DECLINED_PROCESSOR_PIN_ENTRY_NECESSARY
    TransactionStatusDetailsCodes.DECLINED_PROCESSOR_REQUEST_CUSTOMER_DEVICE_AUTHORIZATION_WITH_CVM_LIMIT_ZERO -> TransactionStatusDetailsCodeDto.DECLINED_PROCESSOR_REQUEST_CUSTOMER_DEVICE_AUTHORIZATION_WITH_CVM_LIMIT_ZERO
    TransactionStatusDetailsCodes.DECLINED_PROCESSOR_INCONSISTENT_STATE -> TransactionStatusDetailsCodeDto.DECLINED_PROCESSOR_INCONSISTENT_STATE
    TransactionStatusDetailsCodes.DECLINED_PROCESSOR_UNCAPTURED_CHARGES_NOT_SUPPORTED -> TransactionStatusDetailsCodeDto.DECLINED_PROCESSOR_UNCAPTURED_CHARGES_NOT_SUPPORTED
    TransactionStatusDetailsCodes.DECLINED_TOO_MANY_TAPS -> TransactionStatusDetailsCodeDto.DECLINED_TOO_MANY_TAPS
    TransactionStatusDetailsCodes.DECLINED_MALFORMED_REQUEST -> TransactionStatusDetailsCodeDto.DECLINED_MALFORMED_REQUEST
    TransactionStatusDetailsCodes.DECLINED_MANIPULATION_SUSPECTED -> TransactionStatusDetailsCodeDto.DECLINED_MANIPULATION_SUSPECTED
    TransactionStatusDetailsCodes.DECLINED_CARD_BLOCKED -> TransactionStatusDetailsCodeDto.DECLINED_CARD_BLOCKED
    TransactionStatusDetailsCodes.DECLINED_INSUFFICIENT_FUNDS -> TransactionStatusDetailsCodeDto.DECLINED_INSUFFICIENT_FUNDS
    TransactionStatusDetailsCodes.DECLINED_TRANSACTION_FREQUENCY_EXCEEDED -> TransactionStatusDetailsCodeDto.DECLINED_TRANSACTION_FREQUENCY_EXCEEDED
    TransactionStatusDetailsCodes.DECLINED_CARD_LOST -> TransactionStatusDetailsCodeDto.DECLINED_CARD_LOST
    // DECLINED_INVALID_SCHEME goes to its own DTO constant, separate from
    // DECLINED_CARD_INVALID_SCHEME above, matching the split in the first table.
    TransactionStatusDetailsCodes.DECLINED_INVALID_SCHEME -> TransactionStatusDetailsCodeDto.DECLINED_INVALID_SCHEME
    TransactionStatusDetailsCodes.DECLINED_INVALID_AMOUNT -> TransactionStatusDetailsCodeDto.DECLINED_INVALID_AMOUNT
    TransactionStatusDetailsCodes.DECLINED_INVALID_CURRENCY -> TransactionStatusDetailsCodeDto.DECLINED_INVALID_CURRENCY
    TransactionStatusDetailsCodes.DECLINED_INVALID_CONFIGURATION -> TransactionStatusDetailsCodeDto.DECLINED_INVALID_CONFIGURATION
    TransactionStatusDetailsCodes.DECLINED_DUPLICATE_TRANSACTION -> TransactionStatusDetailsCodeDto.DECLINED_DUPLICATE_TRANSACTION
    TransactionStatusDetailsCodes.DECLINED_INVALID_PAYMENT_CODE -> TransactionStatusDetailsCodeDto.DECLINED_INVALID_PAYMENT_CODE
    TransactionStatusDetailsCodes.DECLINED_INVALID_WORKFLOW -> TransactionStatusDetailsCodeDto.DECLINED_INVALID_WORKFLOW
    // Kept separate from DECLINED_CARD_EXPIRED above. Both names end in CARD_EXPIRED but differ in
    // the PROCESSOR_ part, and each returns its own DTO constant.
    TransactionStatusDetailsCodes.DECLINED_PROCESSOR_CARD_EXPIRED -> TransactionStatusDetailsCodeDto.DECLINED_PROCESSOR_CARD_EXPIRED
    TransactionStatusDetailsCodes.DECLINED_PROCESSOR_REFUND_NOT_POSSIBLE -> TransactionStatusDetailsCodeDto.DECLINED_PROCESSOR_REFUND_NOT_POSSIBLE
    TransactionStatusDetailsCodes.DECLINED_PROCESSOR_TEMPORARILY_BLACKLISTED -> TransactionStatusDetailsCodeDto.DECLINED_PROCESSOR_TEMPORARILY_BLACKLISTED
    TransactionStatusDetailsCodes.DECLINED_AMOUNT_EXCEEDS_LIMIT -> TransactionStatusDetailsCodeDto.DECLINED_AMOUNT_EXCEEDS_LIMIT
    TransactionStatusDetailsCodes.DECLINED_MERCHANT_REJECTED -> TransactionStatusDetailsCodeDto.DECLINED_MERCHANT_REJECTED
    TransactionStatusDetailsCodes.DECLINED_FRAUD -> TransactionStatusDetailsCodeDto.DECLINED_FRAUD
    TransactionStatusDetailsCodes.DECLINED_INVALID_CVN -> TransactionStatusDetailsCodeDto.DECLINED_INVALID_CVN
    TransactionStatusDetailsCodes.DECLINED_CARD_ALREADY_ACTIVE -> TransactionStatusDetailsCodeDto.DECLINED_CARD_ALREADY_ACTIVE
    TransactionStatusDetailsCodes.DECLINED_INVALID_CLERK -> TransactionStatusDetailsCodeDto.DECLINED_INVALID_CLERK
    TransactionStatusDetailsCodes.DECLINED_RELOAD_LIMIT_EXCEEDED -> TransactionStatusDetailsCodeDto.DECLINED_RELOAD_LIMIT_EXCEEDED
    TransactionStatusDetailsCodes.DECLINED_VERIFICATION_FAILED -> TransactionStatusDetailsCodeDto.DECLINED_VERIFICATION_FAILED
    TransactionStatusDetailsCodes.DECLINED_CARD_OR_TERMINAL_DECLINED_1ST_GEN_AC -> TransactionStatusDetailsCodeDto.DECLINED_CARD_OR_TERMINAL_DECLINED_1ST_GEN_AC
    TransactionStatusDetailsCodes.DECLINED_CARD_OR_TERMINAL_DECLINED_2ND_GEN_AC -> TransactionStatusDetailsCodeDto.DECLINED_CARD_OR_TERMINAL_DECLINED_2ND_GEN_AC
    TransactionStatusDetailsCodes.DECLINED_FORBIDDEN_CARD_CAPTURE_CARD -> TransactionStatusDetailsCodeDto.DECLINED_FORBIDDEN_CARD_CAPTURE_CARD
    TransactionStatusDetailsCodes.DECLINED_AUTHORIZATION_PROCESSOR_MALFUNCTION -> TransactionStatusDetailsCodeDto.DECLINED_AUTHORIZATION_PROCESSOR_MALFUNCTION
    TransactionStatusDetailsCodes.DECLINED_AUTHORIZATION_PROCESSOR_TIMEOUT -> TransactionStatusDetailsCodeDto.DECLINED_AUTHORIZATION_PROCESSOR_TIMEOUT
    TransactionStatusDetailsCodes.DECLINED_CARD_MAGSTRIPE_SERVICE_CODE_RISK_CHECK_FAILED -> TransactionStatusDetailsCodeDto.DECLINED_CARD_MAGSTRIPE_SERVICE_CODE_RISK_CHECK_FAILED
    TransactionStatusDetailsCodes.DECLINED_CARD_MAGSTRIPE_SERVICE_CODE_RISK_CHECK_FAILED_USE_CHIP -> TransactionStatusDetailsCodeDto.DECLINED_CARD_MAGSTRIPE_SERVICE_CODE_RISK_CHECK_FAILED_USE_CHIP
    TransactionStatusDetailsCodes.DECLINED_FORBIDDEN_APPLICATION -> TransactionStatusDetailsCodeDto.DECLINED_FORBIDDEN_APPLICATION
    TransactionStatusDetailsCodes.DECLINED_CARD_INVALID_START_DATE_MAGSTRIPE -> TransactionStatusDetailsCodeDto.DECLINED_CARD_INVALID_START_DATE_MAGSTRIPE
    TransactionStatusDetailsCodes.DECLINED_CARD_INVALID_START_DATE_ICC -> TransactionStatusDetailsCodeDto.DECLINED_CARD_INVALID_START_DATE_ICC
    TransactionStatusDetailsCodes.DECLINED_CARD_OR_TERMINAL_DECLINED_1ST_GEN_AC_EXPIRED_APPLICATION -> TransactionStatusDetailsCodeDto.DECLINED_CARD_OR_TERMINAL_DECLINED_1ST_GEN_AC_EXPIRED_APPLICATION
    TransactionStatusDetailsCodes.DECLINED_CARD_EMPTY_TRACK_DATA_MAGSTRIPE -> TransactionStatusDetailsCodeDto.DECLINED_CARD_EMPTY_TRACK_DATA_MAGSTRIPE
    TransactionStatusDetailsCodes.ABORTED_MERCHANT_ABORTED -> TransactionStatusDetailsCodeDto.ABORTED_MERCHANT_ABORTED
    TransactionStatusDetailsCodes.ABORTED_PIN_ENTRY_TIMED_OUT -> TransactionStatusDetailsCodeDto.ABORTED_PIN_ENTRY_TIMED_OUT
    TransactionStatusDetailsCodes.ABORTED_PRESENT_CARD_TIMED_OUT -> TransactionStatusDetailsCodeDto.ABORTED_PRESENT_CARD_TIMED_OUT
    TransactionStatusDetailsCodes.ABORTED_MERCHANT_MANUALLY_REVERTED -> TransactionStatusDetailsCodeDto.ABORTED_MERCHANT_MANUALLY_REVERTED
    TransactionStatusDetailsCodes.ABORTED_SHOPPER_REMOVED_CARD -> TransactionStatusDetailsCodeDto.ABORTED_SHOPPER_REMOVED_CARD
    TransactionStatusDetailsCodes.ABORTED_SHOPPER_ABORTED -> TransactionStatusDetailsCodeDto.ABORTED_SHOPPER_ABORTED
    // Start of the five reverse word-order swaps: public ERROR_INVALID_PROCESSOR_FORMAT goes back
    // to DTO ERROR_PROCESSOR_INVALID_FORMAT. The next four branches move PROCESSOR back next to
    // ERROR_ in the same way.
    TransactionStatusDetailsCodes.ERROR_INVALID_PROCESSOR_FORMAT -> TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_INVALID_FORMAT
    TransactionStatusDetailsCodes.ERROR_INVALID_PROCESSOR_STATUS -> TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_INVALID_STATUS
    TransactionStatusDetailsCodes.ERROR_MISSING_PROCESSOR_SESSION -> TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_MISSING_SESSION
    TransactionStatusDetailsCodes.ERROR_INVALID_PROCESSOR_SESSION -> TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_INVALID_SESSION
    TransactionStatusDetailsCodes.ERROR_INVALID_PROCESSOR_NONCE -> TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_INVALID_NONCE
    TransactionStatusDetailsCodes.ERROR_PROCESSOR -> TransactionStatusDetailsCodeDto.ERROR_PROCESSOR
    TransactionStatusDetailsCodes.ERROR_PROCESSOR_CONNECTION_ERROR -> TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_CONNECTION_ERROR
    TransactionStatusDetailsCodes.ERROR_PROCESSOR_FAILED_INCONSISTENT_STATE_UNRESOLVED -> TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_FAILED_INCONSISTENT_STATE_UNRESOLVED
    TransactionStatusDetailsCodes.ERROR_PROCESSOR_FAILED_INCONSISTENT_STATE_RESOLVED -> TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_FAILED_INCONSISTENT_STATE_RESOLVED
    TransactionStatusDetailsCodes.ERROR_PROCESSOR_PAYMENT_DETAILS_EXTRACTION_FAILED -> TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_PAYMENT_DETAILS_EXTRACTION_FAILED
    TransactionStatusDetailsCodes.ERROR_PROCESSOR_INVALID_PAYMENT_DETAILS -> TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_INVALID_PAYMENT_DETAILS
    TransactionStatusDetailsCodes.ERROR_PROCESSOR_INVALID_CONFIGURATION -> TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_INVALID_CONFIGURATION
    TransactionStatusDetailsCodes.ERROR_PROCESSOR_MALFORMED_REQUEST -> TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_MALFORMED_REQUEST
    TransactionStatusDetailsCodes.ERROR_PROCESSOR_TRANSACTION_ALREADY_IN_PROGRESS -> TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_TRANSACTION_ALREADY_IN_PROGRESS
    TransactionStatusDetailsCodes.ERROR_PROCESSOR_CONNECTION_NO_RESPONSE -> TransactionStatusDetailsCodeDto.ERROR_PROCESSOR_CONNECTION_NO_RESPONSE
    TransactionStatusDetailsCodes.ERROR_TERMINAL_ERROR -> TransactionStatusDetailsCodeDto.ERROR_TERMINAL_ERROR
    TransactionStatusDetailsCodes.ERROR_TERMINAL_TIMEOUT -> TransactionStatusDetailsCodeDto.ERROR_TERMINAL_TIMEOUT
    TransactionStatusDetailsCodes.ERROR_TERMINAL_BATTERY_LOW -> TransactionStatusDetailsCodeDto.ERROR_TERMINAL_BATTERY_LOW
    TransactionStatusDetailsCodes.ERROR_SERVER_INVALID_RESPONSE -> TransactionStatusDetailsCodeDto.ERROR_SERVER_INVALID_RESPONSE
    TransactionStatusDetailsCodes.ERROR_SERVER_UNAVAILABLE -> TransactionStatusDetailsCodeDto.ERROR_SERVER_UNAVAILABLE
    TransactionStatusDetailsCodes.ERROR_SERVER_TIMEOUT -> TransactionStatusDetailsCodeDto.ERROR_SERVER_TIMEOUT
    TransactionStatusDetailsCodes.ERROR_SERVER_AUTHENTICATION_FAILED -> TransactionStatusDetailsCodeDto.ERROR_SERVER_AUTHENTICATION_FAILED
    TransactionStatusDetailsCodes.ERROR_SERVER_PINNING_FAILED -> TransactionStatusDetailsCodeDto.ERROR_SERVER_PINNING_FAILED
    TransactionStatusDetailsCodes.ERROR_SERVER_ACCESSORY_DEACTIVATED -> TransactionStatusDetailsCodeDto.ERROR_SERVER_ACCESSORY_DEACTIVATED
    TransactionStatusDetailsCodes.ERROR_SERVER_ACCESSORY_NOT_ASSIGNED_TO_MERCHANT -> TransactionStatusDetailsCodeDto.ERROR_SERVER_ACCESSORY_NOT_ASSIGNED_TO_MERCHANT
    TransactionStatusDetailsCodes.ERROR_SERVER_MALFORMED_REQUEST -> TransactionStatusDetailsCodeDto.ERROR_SERVER_MALFORMED_REQUEST
    TransactionStatusDetailsCodes.ERROR_SERVER_INVALID_TRANSACTION_TYPE -> TransactionStatusDetailsCodeDto.ERROR_SERVER_INVALID_TRANSACTION_TYPE
    TransactionStatusDetailsCodes.ERROR_SERVER_INVALID_TRANSACTION_STATUS -> TransactionStatusDetailsCodeDto.ERROR_SERVER_INVALID_TRANSACTION_STATUS
    TransactionStatusDetailsCodes.ERROR_SERVER_INVALID_REFUND_AMOUNT -> TransactionStatusDetailsCodeDto.ERROR_SERVER_INVALID_REFUND_AMOUNT
    TransactionStatusDetailsCodes.ERROR_SERVER_INVALID_TRANSACTION -> TransactionStatusDetailsCodeDto.ERROR_SERVER_INVALID_TRANSACTION
    // Public ERROR_TRANSACTION_PENDING_MANUAL_REVIEW maps to the DTO ERROR_ constant, not to DTO
    // PENDING_MANUAL_REVIEW_REQUIRED, matching the split kept in the first table.
    TransactionStatusDetailsCodes.ERROR_TRANSACTION_PENDING_MANUAL_REVIEW -> TransactionStatusDetailsCodeDto.ERROR_TRANSACTION_PENDING_MANUAL_REVIEW
    TransactionStatusDetailsCodes.ERROR_TRANSACTION_UNABLE_TO_PERSIST -> TransactionStatusDetailsCodeDto.ERROR_TRANSACTION_UNABLE_TO_PERSIST
    TransactionStatusDetailsCodes.ERROR_SESSION_TIMEOUT -> TransactionStatusDetailsCodeDto.ERROR_SESSION_TIMEOUT
    TransactionStatusDetailsCodes.ERROR_APPROVED_OFFLINE -> TransactionStatusDetailsCodeDto.ERROR_APPROVED_OFFLINE
    TransactionStatusDetailsCodes.ERROR_SDK_INTERNAL_ERROR -> TransactionStatusDetailsCodeDto.ERROR_SDK_INTERNAL_ERROR
    TransactionStatusDetailsCodes.ERROR_INVALID_CUSTOMER_SIGNATURE -> TransactionStatusDetailsCodeDto.ERROR_INVALID_CUSTOMER_SIGNATURE
    TransactionStatusDetailsCodes.ERROR_CARD_INVALID_CARD -> TransactionStatusDetailsCodeDto.ERROR_CARD_INVALID_CARD
    TransactionStatusDetailsCodes.ERROR_AVS_UNAVAILABLE -> TransactionStatusDetailsCodeDto.ERROR_AVS_UNAVAILABLE
    TransactionStatusDetailsCodes.ERROR_AUTOREVERSAL_INCONCLUSIVE -> TransactionStatusDetailsCodeDto.ERROR_AUTOREVERSAL_INCONCLUSIVE
    TransactionStatusDetailsCodes.ERROR_AUTOREVERSAL_ERROR -> TransactionStatusDetailsCodeDto.ERROR_AUTOREVERSAL_ERROR
    TransactionStatusDetailsCodes.ERROR_AUTOREVERSAL_LOGOUT -> TransactionStatusDetailsCodeDto.ERROR_AUTOREVERSAL_LOGOUT
    TransactionStatusDetailsCodes.ERROR_CARD_UNSUPPORTED_CARD -> TransactionStatusDetailsCodeDto.ERROR_CARD_UNSUPPORTED_CARD
    TransactionStatusDetailsCodes.ERROR_AUTOREVERSAL_APPLIED -> TransactionStatusDetailsCodeDto.ERROR_AUTOREVERSAL_APPLIED
    TransactionStatusDetailsCodes.ERROR_AUTOREVERSAL_DECLINED -> TransactionStatusDetailsCodeDto.ERROR_AUTOREVERSAL_DECLINED
    TransactionStatusDetailsCodes.ERROR_AUTOREVERSAL_CONNECTOR_ERROR -> TransactionStatusDetailsCodeDto.ERROR_AUTOREVERSAL_CONNECTOR_ERROR
    // Last public constant handled. Together with the UNKNOWN and null branch at the top of this
    // table, these branches make the `when` exhaustive. Removing a branch, or adding a public
    // constant without one, stops the file compiling.
    TransactionStatusDetailsCodes.ERROR_ACCOUNT_VERIFICATION_NOT_SUPPORTED_BY_CARD -> TransactionStatusDetailsCodeDto.ERROR_ACCOUNT_VERIFICATION_NOT_SUPPORTED_BY_CARD
}
