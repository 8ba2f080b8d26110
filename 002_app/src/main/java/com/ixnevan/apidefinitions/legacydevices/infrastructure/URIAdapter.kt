/*
 * Moshi adapter for java.net.URI as its string form; invalid syntax throws
 * IllegalArgumentException.
 */
package com.ixnevan.apidefinitions.legacydevices.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Suppress("unused")
class URIAdapter {
    @FromJson
    fun fromJson(s: String): java.net.URI {
        return java.net.URI.create(s)
    }

    @ToJson
    fun toJson(uri: java.net.URI): String {
        return uri.toString()
    }
}
