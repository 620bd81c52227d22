/*
 * Builds a ReceiptDto from JSON, maps it with asPublicApiReceipt and checks both the public
 * Receipt and its print() text. Every receipt starts from one base of keyed items and lists, and
 * each test adds its own members through receipt(extra).
 */
package io.mpos.network.impl.schema

import io.mpos.network.impl.schema.receipt.ReceiptDto
import io.mpos.network.impl.schema.receipt.asPublicApiReceipt
import io.mpos.transactions.receipts.ReceiptLineItemKey
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ReceiptMappingTest {

    /**
     * A null label or value renders through the template as the JSON literal null; text is spliced
     * without escaping.
     */
    private fun field(key: String, label: String?, value: String?) =
        """{ "key": "$key", "label": ${label?.let { "\"$it\"" }}, "value": ${value?.let { "\"$it\"" }} }"""

    /**
     * extra follows the comma after lines, so it must supply at least one member.
     */
    private fun receipt(extra: String) = testJson.decodeFromString(
        ReceiptDto.serializer(),
        """
        {
          "tipIncluded": false,
          "receiptType": ${field("RECEIPT_TYPE", "", "MERCHANT RECEIPT")},
          "transactionType": ${field("TRANSACTION_TYPE", "Type", "Sale")},
          "identifier": ${field("IDENTIFIER", "ID", "abc")},
          "date": ${field("DATE", "Date", "13.11.2025")},
          "time": ${field("TIME", "Time", "14:58")},
          "statusText": ${field("STATUS_TEXT", null, "APPROVED")},
          "subject": ${field("SUBJECT", "Subject", null)},
          "merchantDetails": [],
          "clearingDetails": [${field("TERMINAL_ID", "Terminal", "T1")}],
          "paymentDetails": [${field("AID", "AID", null)}],
          "lines": ["MERCHANT RECEIPT", "Sale"],
          $extra
        }
        """
    ).asPublicApiReceipt()

    @Test
    fun `receipt prints its keyed items in order with the signature line`() {
        val receipt = receipt(
            """
            "amountAndCurrency": ${field("AMOUNT_AND_CURRENCY", "Amount", "10.00 EUR")},
            "signatureLineRequired": true
            """
        )
        // Print order is fixed, not JSON order: the amount, given last, follows the identifier. A
        // blank label prints the value alone, as does the null label of APPROVED; the null subject
        // value prints as empty after "Subject:", and no AID line is expected.
        assertEquals(
            "MERCHANT RECEIPT\n" +
                "Type:\tSale\n" +
                "ID:\tabc\n" +
                "Amount:\t10.00 EUR\n" +
                "Date:\t13.11.2025\n" +
                "Time:\t14:58\n" +
                "APPROVED\n" +
                "Subject:\t\n" +
                "Terminal:\tT1\n" +
                "\nSIGNATURE: _________________\n",
            receipt.print()
        )
        assertEquals("10.00 EUR", receipt.amountAndCurrency!!.value)
        // TERMINAL_ID has no ReceiptLineItemKey constant, so the item gets UNKNOWN instead of
        // failing as ReceiptLineItemKey.from would.
        assertEquals(ReceiptLineItemKey.UNKNOWN, receipt.clearingDetails.single().key)
        // The null value reads back as the empty string through ReceiptLineItem.
        assertEquals("", receipt.paymentDetails.single().value)
        // Flags absent from the JSON map to false.
        assertFalse(receipt.isTipLineRequired)
        assertFalse(receipt.isCashbackIncluded)
    }

    @Test
    fun `cashback replaces the plain amount line and footers precede messages`() {
        val receipt = receipt(
            """
            "amountAndCurrency": ${field("AMOUNT_AND_CURRENCY", "Amount", "15.00 EUR")},
            "purchaseAmountAndCurrency": ${field("PURCHASE_AMOUNT", "Purchase", "10.00 EUR")},
            "cashbackAmountAndCurrency": ${field("CASHBACK_AMOUNT_AND_CURRENCY", "Cashback", "5.00 EUR")},
            "dccConversionRate": ${field("DCC_CONVERSION_RATE", "Rate", "1.1")},
            "tipLineRequired": true,
            "signatureLineRequired": false,
            "receiptFooters": [${field("FOOTER", "", "See you")}],
            "messages": [${field("MESSAGE", "", "Thank you")}]
            """
        )
        // With a cashback item present, amountAndCurrency is null even though the JSON gives one.
        assertNull(receipt.amountAndCurrency)
        assertTrue(receipt.isCashbackIncluded)
        assertFalse(receipt.isSurchargeIncluded)
        assertEquals("1.1", receipt.dccConversionRate!!.value)
        // Footers come before messages in receiptFooters.
        assertEquals(listOf("See you", "Thank you"), receipt.receiptFooters.map { it.value })
        val printed = receipt.print()
        // No signature line when signatureLineRequired is false, and the messages in
        // receiptFooters are not printed.
        assertFalse(printed.contains("SIGNATURE"))
        assertFalse(printed.contains("Thank you"))
        // tipLineRequired adds TIP and TOTAL lines, each followed by a line of a single space; the
        // printout is the assertion message, so a failure shows it.
        assertTrue(printed.endsWith("\nTIP   : ___________________\n \nTOTAL : ___________________\n "), printed)
    }
}
