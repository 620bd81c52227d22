/*
 * Checks the custom serializers for dates, UUIDs and transaction metadata maps by encoding and
 * decoding JSON text against known values. Each test builds its own serializer. The only shared
 * state is the JVM default time zone, which the first test changes and restores in a finally
 * block.
 */
package io.mpos.network.impl.serializers

import io.mpos.network.impl.schema.AirlineMetadataKeys
import io.mpos.network.impl.schema.IntegratorTransactionMetadataKey
import io.mpos.network.impl.schema.LodgingMetadataKeys
import io.mpos.network.impl.schema.MddMetadataKeys
import io.mpos.network.impl.schema.TransactionMetadataKeys
import java.time.Instant
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import kotlinx.serialization.json.Json
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class SerializersTest {

    private val instant = Date.from(Instant.parse("2025-11-13T13:58:00Z"))

    @Test
    fun `simple date time is written and read in UTC whatever the default zone`() {
        val defaultZone = TimeZone.getDefault()
        // Under GMT-07:00, any use of the default zone would show up as 06:58:00 instead of
        // 13:58:00. The finally block restores the old default so later tests are unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-07:00"))
        try {
            val serializer = SimpleDateTimeSerializer()
            assertEquals("\"2025-11-13 13:58:00\"", Json.encodeToString(serializer, instant))
            assertEquals(instant, Json.decodeFromString(serializer, "\"2025-11-13 13:58:00\""))
        } finally {
            TimeZone.setDefault(defaultZone)
        }
    }

    @Test
    fun `date with time zone keeps the offset of the text`() {
        val serializer = DateWithTimeZoneSerializer()
        // 15:58:00 at +02:00 is 13:58:00 UTC. The zone keeps a raw offset of 2 × 3,600,000 =
        // 7,200,000 ms.
        val plusTwo = Json.decodeFromString(serializer, "\"2025-11-13T15:58:00+02:00\"")
        assertEquals(instant, plusTwo.date)
        assertEquals(2 * 3_600_000, plusTwo.timeZone.rawOffset)
        // Encoding writes back the text's local time and offset rather than converting to UTC. A
        // zero offset is written as Z.
        assertEquals("\"2025-11-13T15:58:00+02:00\"", Json.encodeToString(serializer, plusTwo))

        val utc = Json.decodeFromString(serializer, "\"2025-11-13T13:58:00Z\"")
        assertEquals(instant, utc.date)
        assertEquals(0, utc.timeZone.rawOffset)
        assertEquals("\"2025-11-13T13:58:00Z\"", Json.encodeToString(serializer, utc))
    }

    @Test
    fun `uuids are read with or without hyphens and written in each serializer's form`() {
        val uuid = UUID.fromString("5b6370a5-0fb7-470a-8c2a-bccc98d3c6aa")
        // Both serializers read both the 32-digit and the hyphenated form. They differ only in
        // what they write.
        for (serializer in listOf(UUIDSerializer(), UUIDNoHyphenSerializer())) {
            assertEquals(uuid, Json.decodeFromString(serializer, "\"5b6370a50fb7470a8c2abccc98d3c6aa\""))
            assertEquals(uuid, Json.decodeFromString(serializer, "\"5b6370a5-0fb7-470a-8c2a-bccc98d3c6aa\""))
        }
        assertEquals("\"5b6370a5-0fb7-470a-8c2a-bccc98d3c6aa\"", Json.encodeToString(UUIDSerializer(), uuid))
        assertEquals("\"5b6370a50fb7470a8c2abccc98d3c6aa\"", Json.encodeToString(UUIDNoHyphenSerializer(), uuid))
    }

    @Test
    fun `metadata keys become known enum keys or integrator keys`() {
        val serializer = TransactionMetadataMapDeserializer()
        val map = Json.decodeFromString(
            serializer,
            """{"salesOrganizationId":"S-1","airline.agentCode":"AG","lodging.duration":"3","mdd.field1":"m1","shopKey":"v","dropped":null}"""
        )
        // Known names become their enum keys, and any other name becomes an
        // IntegratorTransactionMetadataKey with the same text. The member whose value is null is
        // left out, and a JSON null gives an empty map.
        assertEquals(
            mapOf(
                TransactionMetadataKeys.SALES_ORG_ID to "S-1",
                AirlineMetadataKeys.AIRLINE_AGENT_CODE to "AG",
                LodgingMetadataKeys.DURATION to "3",
                MddMetadataKeys.MDD_FIELD1 to "m1",
                IntegratorTransactionMetadataKey("shopKey") to "v",
            ),
            map
        )
        assertTrue(Json.decodeFromString(serializer, "null").isEmpty())
        assertEquals(
            """{"salesOrganizationId":"S-1","shopKey":"v"}""",
            Json.encodeToString(serializer, mapOf(TransactionMetadataKeys.SALES_ORG_ID to "S-1", IntegratorTransactionMetadataKey("shopKey") to "v"))
        )
    }
}
