/*
 * Moshi converter that writes OffsetDateTime values as ISO strings carrying their offset, and
 * reads them back.
 */
package com.ixnevan.apidefinitions.policies.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

internal class OffsetDateTimeAdapter {
    @ToJson
    fun toJson(value: OffsetDateTime): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)

    /**
     * Input must include an offset such as +02:00 or Z; text without one fails to parse.
     */
    @FromJson
    fun fromJson(value: String): OffsetDateTime = OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
