package com.ixnevan.apidefinitions.manageddevices.infrastructure

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import com.squareup.moshi.ToJson as ToJsonAnnotation
import com.squareup.moshi.FromJson

/**
 * Expects a date-time without offset; a trailing Z or +01:00 makes parsing throw, and no zone is
 * written.
 */
class LocalDateTimeAdapter {
    /** Parses an ISO local date-time from its JSON string form **/
    @FromJson
    fun fromJson(value: String): LocalDateTime = LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    /** Formats the LocalDateTime as an ISO local date-time string for JSON **/
    @ToJsonAnnotation
    fun toJson(value: LocalDateTime): String = DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value)
}
