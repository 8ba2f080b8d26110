/*
 * Moshi adapter that stores a JSON string's text as its UTF-8 bytes and decodes bytes back as
 * UTF-8 text, with no Base64 step.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

public class ByteArrayAdapter {
    @FromJson
    public fun fromJson(data: String): ByteArray = data.toByteArray(Charsets.UTF_8)

    @ToJson
    public fun toJson(data: ByteArray): String = data.toString(Charsets.UTF_8)
}
