/*
 * Moshi adapter that reads and writes LocalDate as ISO year-month-day text. Input with a time or
 * an offset makes fromJson throw DateTimeParseException.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter

public class LocalDateAdapter {
    @FromJson
    public fun fromJson(value: String): LocalDate = LocalDate.parse(value,
            DateTimeFormatter.ISO_LOCAL_DATE)

    @ToJson
    public fun toJson(value: LocalDate): String = DateTimeFormatter.ISO_LOCAL_DATE.format(value)
}
