/*
 * Moshi adapter that maps JSON strings to java.net.URI and back through its string form.
 */
package com.ixnevan.apidefinitions.recentconnections.infrastructure

import java.net.URI

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class URIAdapter {
    @FromJson
    fun fromJson(value: String): URI {
        // Text with invalid URI syntax throws IllegalArgumentException.
        return URI.create(value)
    }

    @ToJsonAnnotation
    fun toJson(uri: URI): String {
        return uri.toString()
    }
}
