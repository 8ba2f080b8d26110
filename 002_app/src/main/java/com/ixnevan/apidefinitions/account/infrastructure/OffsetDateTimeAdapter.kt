/*
 * Converts OffsetDateTime to and from ISO text that must carry an offset such as Z or +02:00. Text
 * without one is rejected, and output keeps the value's own offset.
 */
package com.ixnevan.apidefinitions.account.infrastructure

import com.squareup.moshi.ToJson as i38
import com.squareup.moshi.FromJson as iz2
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

internal class OffsetDateTimeAdapter {
    @iz2
    fun fromJson(value: String):
        OffsetDateTime =
        OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    @i38
    fun toJson(value: OffsetDateTime): String =
        DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
}
