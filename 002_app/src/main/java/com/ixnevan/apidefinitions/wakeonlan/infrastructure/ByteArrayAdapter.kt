/*
 * Moshi adapter mapping a JSON string to its UTF-8 bytes and decoding bytes back as UTF-8.
 */
package com.ixnevan.apidefinitions.wakeonlan.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ByteArrayAdapter {
    @FromJson
    fun fromJson(data: String): ByteArray {
        return data.toByteArray(Charsets.UTF_8)
    }

    @ToJson
    fun toJson(data: ByteArray): String {
        return String(data, Charsets.UTF_8)
    }
}
