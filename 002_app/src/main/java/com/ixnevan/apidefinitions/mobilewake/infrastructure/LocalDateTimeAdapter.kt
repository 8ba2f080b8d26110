/*
 * Moshi adapter that reads and writes LocalDateTime as ISO date-and-time text, without an offset
 * or zone.
 */
package com.ixnevan.apidefinitions.mobilewake.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeAdapter {

    @FromJson
    fun fromJson(value: String): LocalDateTime {
        // The whole string must match, so input ending in an offset such as Z is rejected with
        // DateTimeParseException.
        return LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }

    @ToJson
    fun toJson(value: LocalDateTime): String {
        val toJson = DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value)
        return toJson
    }
}
