/*
 * Moshi adapter that reads and writes LocalDate as ISO year-month-day text, with no time or zone
 * part.
 */
package com.ixnevan.apidefinitions.mobilewake.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateAdapter {

    @FromJson
    fun fromJson(value: String): LocalDate {
        // Text not in that form throws DateTimeParseException.
        return LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
    }

    @ToJson
    fun toJson(value: LocalDate): String {
        val toJson = DateTimeFormatter.ISO_LOCAL_DATE.format(value)
        return toJson
    }
}
