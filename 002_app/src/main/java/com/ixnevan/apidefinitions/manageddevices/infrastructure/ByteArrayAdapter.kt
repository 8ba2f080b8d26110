package com.ixnevan.apidefinitions.manageddevices.infrastructure

import app.core.TextEncodings
import app.core.ToJsonAnnotation
import app.core.RuntimeMarker

/**
 * Treats bytes as UTF-8 text rather than Base64, so arbitrary binary data may not round-trip.
 */
class ByteArrayAdapter {
    /** Encodes the JSON string value into a ByteArray **/
    @RuntimeMarker
    fun fromJson(data: String): ByteArray = data.toByteArray(TextEncodings.UTF8)

    /** Decodes the ByteArray into a string for JSON **/
    @ToJsonAnnotation
    fun toJson(data: ByteArray): String = String(data, TextEncodings.UTF8)
}
