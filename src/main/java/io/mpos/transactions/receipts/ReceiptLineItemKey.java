package io.mpos.transactions.receipts;

/** Keys of the single, well-known lines of a receipt. */
public enum ReceiptLineItemKey {
    AMOUNT_AND_CURRENCY, CASHBACK_AMOUNT_AND_CURRENCY, DATE, DCC_CONVERSION_RATE,
    DCC_CONVERTED_AMOUNT_AND_CURRENCY, DCC_DISCLAIMER, DCC_MARKUP, IDENTIFIER, RECEIPT_TYPE,
    STATUS_TEXT, SUBJECT, SURCHARGE_AMOUNT_AND_CURRENCY, TIME, TRANSACTION_TYPE, UNKNOWN;

    /** Throws IllegalArgumentException for a key without a constant. */
    public static ReceiptLineItemKey from(String key) {
        return valueOf(key);
    }
}
