/*
 * Processing identifiers and a string timestamp, plus a non-null map of additional information.
 */
package io.mpos.transactions

interface ProcessingDetails {
    fun getSessionIdentifier(): String?
    fun getIdentifier(): String?
    fun getTimestamp(): String?
    fun getAdditionalInformation(): Map<String, Any?>
}
