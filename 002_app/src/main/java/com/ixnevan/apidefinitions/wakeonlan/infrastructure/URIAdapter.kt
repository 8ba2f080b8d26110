/*
 * Maps java.net.URI to and from its JSON string form for Moshi.
 */
package com.ixnevan.apidefinitions.wakeonlan.infrastructure

import java.net.URI

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class URIAdapter {

    @FromJson
    fun fromJson(
        string: String
    ): URI {
        // URI.create throws IllegalArgumentException on a malformed string, so bad input fails
        // deserialization.
        return URI.create(string)
    }

    @ToJsonAnnotation
    fun toJson(
        uri: URI
    ): String {
        return uri.toString()
    }

}
