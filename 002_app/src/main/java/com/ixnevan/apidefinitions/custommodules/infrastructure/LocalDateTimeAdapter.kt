/*
 * Moshi adapter that converts LocalDateTime to and from ISO date-time strings without an offset.
 */
package com.ixnevan.apidefinitions.custommodules.infrastructure

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class LocalDateTimeAdapter {
    @FromJson
    fun fromJson(value: kotlin.String): LocalDateTime {
        // Input needs both a date and a time; a trailing offset makes parse throw.
        return LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }

    @ToJsonAnnotation
    fun toJson(value: LocalDateTime): kotlin.String {
        // Seconds are always written, and a fraction appears only when it is not zero.
        return DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value)
    }
}
