/*
 * Moshi adapter that maps JSON strings to their UTF-8 bytes and back.
 */
package com.ixnevan.apidefinitions.recentconnections.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class ByteArrayAdapter {
    @FromJson
    fun fromJson(data: String): ByteArray {
        return data.toByteArray(Charsets.UTF_8)
    }

    @ToJsonAnnotation
    fun toJson(data: ByteArray): String {
        // Bytes that are not valid UTF-8 are replaced during decoding, so such arrays do not
        // round-trip unchanged.
        return data.toString(Charsets.UTF_8)
    }
}
