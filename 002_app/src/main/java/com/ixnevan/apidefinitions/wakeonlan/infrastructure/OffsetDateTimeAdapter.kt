/*
 * Converts OffsetDateTime values to and from JSON strings for Moshi, using the ISO offset
 * date-time format, so the offset from UTC survives a round trip.
 */
package com.ixnevan.apidefinitions.wakeonlan.infrastructure

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class OffsetDateTimeAdapter {

    @ToJsonAnnotation
    fun toJson(
        value: OffsetDateTime
    ): String {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
    }

    @FromJson
    fun fromJson(
        value: String
    ): OffsetDateTime {
        // A string without an offset fails with DateTimeParseException.
        return OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

}
