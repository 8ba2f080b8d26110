/*
 * Moshi adapter writing a UUID as its string and back; malformed text makes UUID.fromString throw.
 */
package com.ixnevan.apidefinitions.remotecontrol.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation
import java.util.UUID

class UUIDAdapter {

    @ToJsonAnnotation
    fun toJson(out: UUID): String = out.toString()

    @FromJson
    fun fromJson(value: String): UUID = UUID.fromString(value)
}
