/*
 * Moshi adapter for LocalDate in ISO yyyy-MM-dd form, used in both directions; text that does not
 * parse throws DateTimeParseException.
 */
package com.ixnevan.apidefinitions.legacydevices.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Suppress("unused")
class LocalDateAdapter {
    @FromJson
    fun fromJson(value: String): java.time.LocalDate = java.time.LocalDate.parse(value, java.time.format.DateTimeFormatter.ISO_LOCAL_DATE)

    @ToJson
    fun toJson(value: java.time.LocalDate): String = java.time.format.DateTimeFormatter.ISO_LOCAL_DATE.format(value)
}
