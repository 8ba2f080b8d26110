package com.ixnevan.apidefinitions.manageddevices.infrastructure

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import com.squareup.moshi.ToJson as ToJsonAnnotation
import com.squareup.moshi.FromJson

/**
 * Accepts only yyyy-MM-dd; text carrying a time or offset makes parsing throw
 * DateTimeParseException.
 */
class LocalDateAdapter {
    /** Parses an ISO local date from its JSON string form **/
    @FromJson
    fun fromJson(value: String): LocalDate = LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)

    /** Formats the LocalDate as an ISO local date string for JSON **/
    @ToJsonAnnotation
    fun toJson(value: LocalDate): String = DateTimeFormatter.ISO_LOCAL_DATE.format(value)
}
