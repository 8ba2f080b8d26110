package com.ixnevan.apidefinitions.remotecontrol.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * This adapter will correctly parse the date format from JSON to LocalDate
 */
class LocalDateAdapter {
    /**
     * Accepts only year-month-day. A time or offset suffix throws DateTimeParseException.
     */
    @FromJson
    fun fromJson(value: String): LocalDate {
        return LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
    }

    @ToJsonAnnotation
    fun toJson(value: LocalDate): String {
        return DateTimeFormatter.ISO_LOCAL_DATE.format(value)
    }
}
