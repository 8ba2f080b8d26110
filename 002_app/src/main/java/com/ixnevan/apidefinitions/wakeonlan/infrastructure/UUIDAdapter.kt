/*
 * Maps java.util.UUID to and from its hyphenated string form for Moshi.
 */
package com.ixnevan.apidefinitions.wakeonlan.infrastructure

import java.util.UUID

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class UUIDAdapter {

    @FromJson
    fun fromJson(
        string: String
    ): UUID {
        // UUID.fromString throws IllegalArgumentException when the text is not a valid UUID.
        return UUID.fromString(string)
    }

    @ToJsonAnnotation
    fun toJson(
        uuid: UUID
    ): String {
        return uuid.toString()
    }

}
