/*
 * Moshi adapter for UUID. toJson writes the hyphenated form, and fromJson throws
 * IllegalArgumentException on malformed text.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

public class UUIDAdapter {
    @FromJson
    public fun fromJson(str: String): UUID = UUID.fromString(str)

    @ToJson
    public fun toJson(uuid: UUID): String = uuid.toString()
}
