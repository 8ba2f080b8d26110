package com.ixnevan.apidefinitions.manageddevices.infrastructure

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

import com.squareup.moshi.ToJson as ToJsonAnnotation
import com.squareup.moshi.FromJson

/**
 * Input must carry an offset such as Z or +02:00; that offset is kept and written back unchanged.
 */
class OffsetDateTimeAdapter {
    /** Parses an ISO offset date-time from its JSON string form **/
    @FromJson
    fun fromJson(value: String): OffsetDateTime = OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    /** Formats the OffsetDateTime as an ISO offset date-time string for JSON **/
    @ToJsonAnnotation
    fun toJson(value: OffsetDateTime): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
}
