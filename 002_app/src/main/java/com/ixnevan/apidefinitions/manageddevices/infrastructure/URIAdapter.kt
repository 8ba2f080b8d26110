package com.ixnevan.apidefinitions.manageddevices.infrastructure

import java.net.URI

import com.squareup.moshi.ToJson as ToJsonAnnotation
import com.squareup.moshi.FromJson

/**
 * URI.create throws IllegalArgumentException, not URISyntaxException, on malformed text.
 */
class URIAdapter {
    /** Creates a URI from its JSON string form **/
    @FromJson
    fun fromJson(s: String): URI = URI.create(s)

    /** Writes the URI as a string for JSON **/
    @ToJsonAnnotation
    fun toJson(uri: URI): String = uri.toString()
}
