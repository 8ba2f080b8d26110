package com.ixnevan.apidefinitions.manageddevices.infrastructure

import java.util.UUID

import com.squareup.moshi.ToJson as ToJsonAnnotation
import com.squareup.moshi.FromJson

/**
 * fromJson throws IllegalArgumentException for text not in UUID form; output is lowercase and
 * hyphenated.
 */
class UUIDAdapter {
    /** Creates a UUID from its JSON string form **/
    @FromJson
    fun fromJson(s: String): UUID = UUID.fromString(s)

    /** Writes the UUID as a string for JSON **/
    @ToJsonAnnotation
    fun toJson(uuid: UUID): String = uuid.toString()
}
