/*
 * Converts between byte arrays and JSON strings for Moshi, encoding and decoding the bytes as
 * UTF-8 text in both directions; "héllo" gives six bytes.
 */
package com.ixnevan.apidefinitions.mobilewake.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ByteArrayAdapter {

    @FromJson
    fun fromJson(data: String): ByteArray {
        val byteArray = data.toByteArray(Charsets.UTF_8)
        return byteArray

    }

    @ToJson
    fun toJson(data: ByteArray): String {
        val string = String(data, Charsets.UTF_8)
        return string
    }
}
