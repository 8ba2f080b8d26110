/*
 * Moshi converter that writes LocalDate values as ISO yyyy-MM-dd strings and reads them back.
 */
package com.ixnevan.apidefinitions.policies.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class LocalDateAdapter {
    @ToJson
    fun toJson(value: LocalDate): String = DateTimeFormatter.ISO_LOCAL_DATE.format(value)

    /**
     * Text not in that exact form makes parse throw DateTimeParseException.
     */
    @FromJson
    fun fromJson(value: String): LocalDate = LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
}
