/*
 * Maps UUID values to and from JSON strings in their standard hyphenated form.
 */
package com.ixnevan.apidefinitions.chat.infrastructure

import java.util.UUID
import com.squareup.moshi.FromJson as FromJsonAnnotation
import com.squareup.moshi.ToJson as ToJsonAnnotation

class UUIDAdapter {
    @FromJsonAnnotation
    fun fromJson(uuid: String): UUID {
        // Text that is not a UUID throws IllegalArgumentException.
        return UUID.fromString(uuid)
    }

    @ToJsonAnnotation
    fun toJson(uuid: UUID): String {
        return uuid.toString()
    }
}
