/*
 * Moshi adapter treating byte arrays as UTF-8 text in JSON; when writing, invalid UTF-8 byte
 * sequences become replacement characters.
 */
package com.ixnevan.apidefinitions.contacts.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class ByteArrayAdapter {

    @FromJson
    fun fromJson(data: kotlin.String): ByteArray {
        return data.toByteArray(Charsets.UTF_8)
    }

    @ToJsonAnnotation
    fun toJson(data: ByteArray): kotlin.String? {
        return kotlin.text.String(data, Charsets.UTF_8)
    }
}
