/*
 * Moshi adapter that reads and writes LocalDate as ISO year-month-day text with no time or offset.
 */
package com.ixnevan.apidefinitions.recentconnections.infrastructure

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class LocalDateAdapter {
    @FromJson
    fun fromJson(value: String): LocalDate {
        // Text with a time or offset part is rejected with DateTimeParseException.
        return LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
    }

    @ToJsonAnnotation
    fun toJson(value: LocalDate): String {
        return DateTimeFormatter.ISO_LOCAL_DATE.format(value)
    }
}
