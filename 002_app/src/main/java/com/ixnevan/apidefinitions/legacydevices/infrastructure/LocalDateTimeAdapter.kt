/*
 * Moshi adapter for LocalDateTime in ISO form, where seconds and fractions are optional on read
 * and any offset or zone is rejected.
 */
package com.ixnevan.apidefinitions.legacydevices.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Suppress("unused")
class LocalDateTimeAdapter {
    @FromJson
    fun fromJson(value: String): java.time.LocalDateTime = java.time.LocalDateTime.parse(value, java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    @ToJson
    fun toJson(value: java.time.LocalDateTime): String = java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value)
}
