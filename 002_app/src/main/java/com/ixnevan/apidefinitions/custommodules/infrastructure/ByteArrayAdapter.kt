/*
 * Moshi adapter that maps byte arrays to and from JSON strings.
 */
package com.ixnevan.apidefinitions.custommodules.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class ByteArrayAdapter {
    @FromJson
    fun fromJson(data: kotlin.String): ByteArray {
        // The string's UTF-8 bytes are taken as they are, so "é" becomes two bytes.
        return data.toByteArray(Charsets.UTF_8)
    }

    @ToJsonAnnotation
    fun toJson(data: ByteArray): kotlin.String {
        return data.toString(Charsets.UTF_8)
    }
}
