/*
 * Moshi adapter treating byte arrays as UTF-8 text, so the string "hé" maps to three bytes.
 */
package com.ixnevan.apidefinitions.supportsessions.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ByteArrayAdapter {
    @FromJson fun fromJson(str: String): ByteArray = str.toByteArray(Charsets.UTF_8)
    @ToJson fun toJson(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)
}
