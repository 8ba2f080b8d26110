/*
 * Converts LocalDateTime values to and from JSON strings for Moshi, using the ISO local date-time
 * format, which carries no offset or zone.
 */
package com.ixnevan.apidefinitions.wakeonlan.infrastructure

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class LocalDateTimeAdapter {

    @ToJsonAnnotation
    fun toJson(
        value: LocalDateTime
    ): String {
        return DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value)
    }

    @FromJson
    fun fromJson(
        value: String
    ): LocalDateTime {
        // Parsing throws DateTimeParseException when the text does not match, for example when it
        // carries an offset.
        return LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }

}
