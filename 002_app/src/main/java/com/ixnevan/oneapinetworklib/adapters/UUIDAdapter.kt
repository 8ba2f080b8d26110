/*
 * Moshi adapter storing a UUID as its text form; UUID.fromString throws IllegalArgumentException
 * on malformed input.
 */
package com.ixnevan.oneapinetworklib.adapters

import java.util.UUID
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class UUIDAdapter {

    @ToJson
    fun toJson(uuid: UUID): String {
        return uuid.toString()
    }

    @FromJson
    fun fromJson(uuid: String): UUID {
        return UUID.fromString(uuid)
    }
}
