/*
 * Moshi adapter for UUID as its standard hyphenated string; malformed text throws
 * IllegalArgumentException.
 */
package com.ixnevan.apidefinitions.legacydevices.infrastructure

import java.util.UUID
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Suppress("unused")
class UUIDAdapter {
    @FromJson
    fun fromJson(s: String): UUID {
        return UUID.fromString(s)
    }

    @ToJson
    fun toJson(uuid: UUID): String {
        return uuid.toString()
    }
}
