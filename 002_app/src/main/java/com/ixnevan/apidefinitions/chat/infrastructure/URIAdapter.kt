package com.ixnevan.apidefinitions.chat.infrastructure

import java.net.URI
import lib.FromJsonAnnotation
import app.core.ToJsonAnnotation

class URIAdapter {
    @FromJsonAnnotation
    fun fromJson(uri: String): URI {
        // Throws IllegalArgumentException on a malformed URI.
        return URI.create(uri)
    }

    @ToJsonAnnotation
    fun toJson(uri: URI): String {
        return uri.toString()
    }
}
