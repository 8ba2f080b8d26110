package com.ixnevan.apidefinitions.recentconnections.infrastructure

import app.core.RuntimeMarker
import app.core.TextEncodings
import app.core.ToJsonAnnotation

class ByteArrayAdapter {
    @RuntimeMarker
    fun fromJson(data: String): ByteArray {
        // Takes the UTF-8 bytes of the string text, so "hé" gives three bytes.
        return data.toByteArray(TextEncodings.UTF8)
    }

    @ToJsonAnnotation
    fun toJson(data: ByteArray): String {
        return data.toString(TextEncodings.UTF8)
    }
}
