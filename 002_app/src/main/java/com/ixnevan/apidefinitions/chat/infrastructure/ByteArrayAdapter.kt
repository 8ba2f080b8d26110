/*
 * Maps byte arrays to and from JSON strings by treating the bytes as UTF-8 text.
 */
package com.ixnevan.apidefinitions.chat.infrastructure

import com.squareup.moshi.FromJson as FromJsonAnnotation
import com.squareup.moshi.ToJson as ToJsonAnnotation

class ByteArrayAdapter {
    @FromJsonAnnotation
    fun fromJson(data: String): ByteArray {
        return data.toByteArray(Charsets.UTF_8)
    }

    @ToJsonAnnotation
    fun toJson(data: ByteArray): String {
        // Invalid UTF-8 bytes become replacement characters here.
        return String(data, Charsets.UTF_8)
    }
}
