package com.ixnevan.apidefinitions.recentconnections.infrastructure

import java.net.URI

import app.core.RuntimeMarker
import app.core.ToJsonAnnotation

class URIAdapter {
    @RuntimeMarker
    fun fromJson(value: String): URI {
        // Malformed text throws IllegalArgumentException rather than a checked exception.
        return URI.create(value)
    }

    @ToJsonAnnotation
    fun toJson(uri: URI): String {
        return uri.toString()
    }
}
