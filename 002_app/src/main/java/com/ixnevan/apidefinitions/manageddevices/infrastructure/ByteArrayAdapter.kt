package com.ixnevan.apidefinitions.manageddevices.infrastructure

import com.squareup.moshi.ToJson as ToJsonAnnotation
import com.squareup.moshi.FromJson

/**
 * Treats bytes as UTF-8 text rather than Base64, so arbitrary binary data may not round-trip.
 */
class ByteArrayAdapter {
    /** Encodes the JSON string value into a ByteArray **/
    @FromJson
    fun fromJson(data: String): ByteArray = data.toByteArray(Charsets.UTF_8)

    /** Decodes the ByteArray into a string for JSON **/
    @ToJsonAnnotation
    fun toJson(data: ByteArray): String = String(data, Charsets.UTF_8)
}
