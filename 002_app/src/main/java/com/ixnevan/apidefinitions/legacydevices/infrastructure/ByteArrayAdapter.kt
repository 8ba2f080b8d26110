/*
 * Moshi adapter that stores bytes as UTF-8 text rather than base64; bytes that are not valid UTF-8
 * are replaced when written.
 */
package com.ixnevan.apidefinitions.legacydevices.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Suppress("unused")
class ByteArrayAdapter {
    @FromJson
    fun fromJson(data: String): ByteArray = data.toByteArray(Charsets.UTF_8)

    @ToJson
    fun toJson(data: ByteArray): String = String(data, Charsets.UTF_8)
}
