/*
 * Immutable key, label and value for one receipt line, plus one shared empty item keyed UNKNOWN.
 */
package io.mpos.transactions.receipts;

/** One labelled line of a receipt; a null value reads as an empty string. */
public class ReceiptLineItem {
    /**
     * Created once and returned by getNullReceiptLineItem, so every caller gets the same object.
     */
    private static final ReceiptLineItem NULL_RECEIPT_LINE_ITEM =
            new ReceiptLineItem(ReceiptLineItemKey.UNKNOWN, "", "");

    private final ReceiptLineItemKey key;
    private final String label;
    private final String value;

    public ReceiptLineItem(ReceiptLineItemKey key, String label, String value) {
        this.key = key;
        this.label = label;
        // Only the value is normalized: getValue never returns null, but getLabel can.
        this.value = value == null ? "" : value;
    }

    public static ReceiptLineItem getNullReceiptLineItem() {
        return NULL_RECEIPT_LINE_ITEM;
    }

    public ReceiptLineItemKey getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
