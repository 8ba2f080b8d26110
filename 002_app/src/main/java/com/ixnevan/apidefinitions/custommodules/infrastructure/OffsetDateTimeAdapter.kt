/*
 * Moshi adapter that converts OffsetDateTime to and from ISO date-time strings that carry an
 * offset.
 */
package com.ixnevan.apidefinitions.custommodules.infrastructure

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class OffsetDateTimeAdapter {
    @FromJson
    fun fromJson(value: kotlin.String): OffsetDateTime {
        // Input must end with an offset such as Z or +02:00; without one, parse throws.
        return OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    @ToJsonAnnotation
    fun toJson(value: OffsetDateTime): kotlin.String {
        // The offset is written as stored, so a +02:00 value is not shifted to UTC.
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
    }
}
