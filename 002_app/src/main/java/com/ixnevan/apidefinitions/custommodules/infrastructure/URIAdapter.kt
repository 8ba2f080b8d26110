/*
 * Maps URI values to and from JSON strings for Moshi.
 */
package com.ixnevan.apidefinitions.custommodules.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation
import java.net.URI

/**
 * A URI adapter for Moshi
 */
class URIAdapter {
    /**
     * Malformed text makes URI.create throw IllegalArgumentException, failing the parse.
     */
    @FromJson
    fun fromJson(s: String): URI = URI.create(s)

    @ToJsonAnnotation
    fun toJson(uri: URI): String = uri.toString()
}
