package io.mpos.network.impl.schema

/**
 * Transaction workflow kinds, one per payment channel described on its constant.
 */
internal enum class TransactionWorkflowDto {
	/** Card present transaction - Contact, Contactless, Magstripe */
	POS,

	/** PAN Entry (Card Not Present transaction) */
	MOTO,

	/** Alternative Payment Method transaction. */
	ALTERNATIVE_PAYMENT_METHOD,

	/** Gift Card transaction */
	GIFT_CARD,

	/** Electronic Benefit Transfer (EBT) transaction */
	EBT,
}
