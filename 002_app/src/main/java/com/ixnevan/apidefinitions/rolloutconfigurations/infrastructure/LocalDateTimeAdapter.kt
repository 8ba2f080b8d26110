/*
 * Moshi adapter for LocalDateTime in ISO form, with date and time joined by 'T' and no offset.
 * Fractional seconds are written only when they are nonzero, and input with an offset fails to
 * parse.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

public class LocalDateTimeAdapter {
    @FromJson
    public fun fromJson(value: String): LocalDateTime = LocalDateTime.parse(value,
            DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    @ToJson
    public fun toJson(value: LocalDateTime): String = DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value)
}
