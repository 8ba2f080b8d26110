/*
 * Moshi adapter that reads and writes LocalDateTime as ISO date and time text without an offset.
 */
package com.ixnevan.apidefinitions.recentconnections.infrastructure

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class LocalDateTimeAdapter {
    @FromJson
    fun fromJson(value: String): LocalDateTime {
        // A T must separate the date and time parts; seconds and fractions may be left out, and an
        // offset is rejected.
        return LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }

    @ToJsonAnnotation
    fun toJson(value: LocalDateTime): String {
        return DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value)
    }
}
