/*
 * Moshi adapter converting LocalDate to and from ISO-8601 year-month-day strings; parsing throws
 * DateTimeParseException on any other shape, including text carrying a time or offset.
 */
package com.ixnevan.apidefinitions.contacts.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateAdapter {
    @FromJson
    fun fromJson(value: kotlin.String): java.time.LocalDate {
        return LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
    }

    @ToJsonAnnotation
    fun toJson(value: java.time.LocalDate): kotlin.String {
        return DateTimeFormatter.ISO_LOCAL_DATE.format(value)
    }
}
