/*
 * Moshi adapter mapping UUID values to and from the hyphenated string form; text that is not a
 * valid UUID throws IllegalArgumentException.
 */
package com.ixnevan.apidefinitions.mobilewake.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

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
