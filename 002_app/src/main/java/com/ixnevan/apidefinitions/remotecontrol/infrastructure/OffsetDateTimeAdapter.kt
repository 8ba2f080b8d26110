/*
 * Moshi adapter that writes and reads OffsetDateTime as ISO offset date-time strings, keeping the
 * UTC offset in the text.
 */
package com.ixnevan.apidefinitions.remotecontrol.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeAdapter {

    @ToJsonAnnotation
    fun toJson(out: OffsetDateTime): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(out)

    /**
     * Malformed text makes parse throw.
     */
    @FromJson
    fun fromJson(value: String): OffsetDateTime = OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
