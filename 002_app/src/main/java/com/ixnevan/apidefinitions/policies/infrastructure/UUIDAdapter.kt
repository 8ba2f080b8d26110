package com.ixnevan.apidefinitions.policies.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

/**
 * Custom adapter for serializing a field of type [UUID] into a JSON string field,
 * and vice versa.
 */
internal class UUIDAdapter {

    @ToJson
    fun toJson(uuid: UUID) = uuid.toString()

    @FromJson
    fun fromJson(s: String): UUID {
        // Malformed UUID text throws IllegalArgumentException.
        return UUID.fromString(s)
    }
}
