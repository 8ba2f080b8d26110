/*
 * Moshi adapter that converts LocalDate to and from ISO local dates: year-month-day, with no time
 * and no offset.
 */
package com.ixnevan.apidefinitions.custommodules.infrastructure

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class LocalDateAdapter {
    @FromJson
    fun fromJson(value: kotlin.String): LocalDate {
        // Text that has a time part or invalid fields makes parsing throw DateTimeParseException.
        return LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
    }

    @ToJsonAnnotation
    fun toJson(value: LocalDate): kotlin.String {
        return DateTimeFormatter.ISO_LOCAL_DATE.format(value)
    }
}
