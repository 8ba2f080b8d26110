/*
 * Maps OffsetDateTime values to and from JSON strings in ISO form, keeping the UTC offset.
 */
package com.ixnevan.apidefinitions.chat.infrastructure

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import com.squareup.moshi.FromJson as FromJsonAnnotation
import com.squareup.moshi.ToJson as ToJsonAnnotation

class OffsetDateTimeAdapter {
    @FromJsonAnnotation
    fun fromJson(value: String): OffsetDateTime {
        // Strings lacking an offset, unlike LocalDateTime input, throw DateTimeParseException.
        return OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    @ToJsonAnnotation
    fun toJson(value: OffsetDateTime): String {
        return value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
}
