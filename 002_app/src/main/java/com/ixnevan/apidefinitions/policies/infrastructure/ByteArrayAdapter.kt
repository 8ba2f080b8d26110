/*
 * Moshi adapter that stores a ByteArray as the UTF-8 decoding of its bytes and re-encodes it on
 * read.
 */
package com.ixnevan.apidefinitions.policies.infrastructure

import com.squareup.moshi.ToJson
import com.squareup.moshi.FromJson

class ByteArrayAdapter {
    @ToJson
    fun toJson(data: ByteArray): String =
      String(data, Charsets.UTF_8)

    @FromJson
    fun fromJson(data: String): ByteArray =
      data.toByteArray(Charsets.UTF_8)
}
