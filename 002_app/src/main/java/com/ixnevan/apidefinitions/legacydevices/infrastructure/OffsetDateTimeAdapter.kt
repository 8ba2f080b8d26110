/*
 * Moshi adapter for OffsetDateTime in ISO form; reads require an offset such as Z or +02:00, and
 * writes keep the value's own offset.
 */
package com.ixnevan.apidefinitions.legacydevices.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Suppress("unused")
class OffsetDateTimeAdapter {
    @FromJson
    fun fromJson(value: String): java.time.OffsetDateTime = java.time.OffsetDateTime.parse(value, java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    @ToJson
    fun toJson(value: java.time.OffsetDateTime): String = java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
}
