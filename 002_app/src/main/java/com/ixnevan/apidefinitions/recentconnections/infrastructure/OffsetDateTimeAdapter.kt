/*
 * Moshi adapter that reads and writes OffsetDateTime as ISO text that includes the offset.
 */
package com.ixnevan.apidefinitions.recentconnections.infrastructure

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class OffsetDateTimeAdapter {
    @FromJson
    fun fromJson(value: String): OffsetDateTime {
        // The text must end in an offset such as +02:00 or Z; without one, parsing throws
        // DateTimeParseException.
        return OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    @ToJsonAnnotation
    fun toJson(value: OffsetDateTime): String {
        // The value is written with its own offset and is not converted to UTC.
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
    }
}
