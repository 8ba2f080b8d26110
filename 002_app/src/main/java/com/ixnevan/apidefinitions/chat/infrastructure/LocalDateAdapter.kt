/*
 * Maps LocalDate values to and from JSON strings in the ISO yyyy-MM-dd form.
 */
package com.ixnevan.apidefinitions.chat.infrastructure

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import com.squareup.moshi.FromJson as FromJsonAnnotation
import com.squareup.moshi.ToJson as ToJsonAnnotation

class LocalDateAdapter {
    @FromJsonAnnotation
    fun fromJson(value: String): LocalDate {
        // Extra text such as a time part makes parse throw DateTimeParseException.
        return LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
    }

    @ToJsonAnnotation
    fun toJson(value: LocalDate): String {
        return value.format(DateTimeFormatter.ISO_LOCAL_DATE)
    }
}
