/*
 * Maps LocalDateTime values to and from JSON strings in ISO form without an offset or zone.
 */
package com.ixnevan.apidefinitions.chat.infrastructure

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import com.squareup.moshi.FromJson as FromJsonAnnotation
import com.squareup.moshi.ToJson as ToJsonAnnotation

class LocalDateTimeAdapter {
    @FromJsonAnnotation
    fun fromJson(value: String): LocalDateTime {
        // Strings with an offset such as +02:00 fail to parse here.
        return LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }

    @ToJsonAnnotation
    fun toJson(value: LocalDateTime): String {
        return value.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }
}
