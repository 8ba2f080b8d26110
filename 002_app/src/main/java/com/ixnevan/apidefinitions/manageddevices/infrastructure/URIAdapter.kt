package com.ixnevan.apidefinitions.manageddevices.infrastructure

import java.net.URI

import app.core.ToJsonAnnotation
import app.core.RuntimeMarker

/**
 * URI.create throws IllegalArgumentException, not URISyntaxException, on malformed text.
 */
class URIAdapter {
    /** Creates a URI from its JSON string form **/
    @RuntimeMarker
    fun fromJson(s: String): URI = URI.create(s)

    /** Writes the URI as a string for JSON **/
    @ToJsonAnnotation
    fun toJson(uri: URI): String = uri.toString()
}
