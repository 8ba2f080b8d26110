/*
 * Moshi adapter that reads and writes OffsetDateTime as ISO date-time text that carries its UTC
 * offset, such as Z or +02:00.
 */
package com.ixnevan.apidefinitions.mobilewake.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeAdapter {

    @FromJson
    fun fromJson(value: String): OffsetDateTime {
        // Text lacking an offset throws DateTimeParseException.
        return OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    @ToJson
    fun toJson(value: OffsetDateTime): String {
        val toJson = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
        return toJson
    }
}
