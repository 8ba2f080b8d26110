/*
 * Moshi converter that writes LocalDateTime values as ISO date-time strings without offset or
 * zone, and reads them back.
 */
package com.ixnevan.apidefinitions.policies.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

internal class LocalDateTimeAdapter {
    @ToJson
    fun toJson(value: LocalDateTime): String = DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value)

    /**
     * A trailing offset such as Z is left unparsed, so parse throws rather than dropping it.
     */
    @FromJson
    fun fromJson(value: String): LocalDateTime = LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
}
