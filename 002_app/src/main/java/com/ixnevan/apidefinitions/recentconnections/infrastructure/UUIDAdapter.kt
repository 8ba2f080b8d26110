/*
 * Moshi adapter that maps JSON strings to UUID and back.
 */
package com.ixnevan.apidefinitions.recentconnections.infrastructure

import java.util.UUID

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class UUIDAdapter {
    @FromJson
    fun fromJson(value: String): UUID {
        // Expects the hyphenated five-group form; other text throws IllegalArgumentException.
        return UUID.fromString(value)
    }

    @ToJsonAnnotation
    fun toJson(uuid: UUID): String {
        // The hex digits are written in lowercase.
        return uuid.toString()
    }
}
