/*
 * Moshi adapter converting OffsetDateTime to and from ISO-8601 strings that must carry an offset;
 * text lacking one throws DateTimeParseException, and a zero offset is written as Z.
 */
package com.ixnevan.apidefinitions.contacts.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeAdapter {

    @FromJson
    fun fromJson(value: kotlin.String): java.time.OffsetDateTime {
        return OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    @ToJsonAnnotation
    fun toJson(value: java.time.OffsetDateTime): kotlin.String {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
    }
}
