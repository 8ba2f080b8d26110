/*
 * Moshi adapter converting LocalDateTime to and from ISO-8601 date-time strings without offset;
 * parsing rejects a trailing offset or Z, and writing omits the fraction when nanoseconds are
 * zero.
 */
package com.ixnevan.apidefinitions.contacts.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeAdapter {

    @FromJson
    fun fromJson(value: kotlin.String): java.time.LocalDateTime {
        return LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }

    @ToJsonAnnotation
    fun toJson(value: java.time.LocalDateTime): kotlin.String {
        return DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value)
    }
}
