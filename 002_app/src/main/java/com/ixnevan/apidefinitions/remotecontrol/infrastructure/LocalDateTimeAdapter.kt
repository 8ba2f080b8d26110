package com.ixnevan.apidefinitions.remotecontrol.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * This adapter will correctly parse the date/time format from JSON to LocalDateTime
 */
class LocalDateTimeAdapter {
    /**
     * Input must carry no zone or offset; a trailing "Z" throws DateTimeParseException.
     */
    @FromJson
    fun fromJson(value: String): LocalDateTime {
        return LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }

    /**
     * Seconds are always written; fractional seconds only when non-zero.
     */
    @ToJsonAnnotation
    fun toJson(value: LocalDateTime): String {
        return DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value)
    }
}
