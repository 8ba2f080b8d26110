/*
 * Moshi adapter storing an OffsetDateTime as its ISO-8601 string; parsing a malformed string
 * throws DateTimeParseException instead of returning null.
 */
package com.ixnevan.oneapinetworklib.adapters

import java.time.OffsetDateTime
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class OffsetDateTimeAdapter {

    @ToJson
    fun toJson(offsetDateTime: OffsetDateTime): String {
        return offsetDateTime.toString()
    }

    @FromJson
    fun fromJson(json: String): OffsetDateTime {
        return OffsetDateTime.parse(json)
    }
}
