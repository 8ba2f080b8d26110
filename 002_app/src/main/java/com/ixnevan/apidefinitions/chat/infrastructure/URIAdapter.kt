/*
 * Maps URI values to and from JSON strings.
 */
package com.ixnevan.apidefinitions.chat.infrastructure

import java.net.URI
import com.squareup.moshi.FromJson as FromJsonAnnotation
import com.squareup.moshi.ToJson as ToJsonAnnotation

class URIAdapter {
    @FromJsonAnnotation
    fun fromJson(uri: String): URI {
        // URI.create throws IllegalArgumentException on malformed text, such as a space.
        return URI.create(uri)
    }

    @ToJsonAnnotation
    fun toJson(uri: URI): String {
        return uri.toString()
    }
}
