/*
 * Moshi adapter for OffsetDateTime. The offset, such as Z or +hh:mm, is required on input and is
 * kept as given on output, with no conversion to UTC.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

public class OffsetDateTimeAdapter {
    @FromJson
    public fun fromJson(value: String): OffsetDateTime = OffsetDateTime.parse(value,
            DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    @ToJson
    public fun toJson(value: OffsetDateTime): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
}
