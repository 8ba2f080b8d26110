/*
 * Moshi adapter for java.net.URI. URI.create throws IllegalArgumentException on malformed text.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.URI

public class URIAdapter {
    @FromJson
    public fun fromJson(str: String): URI = URI.create(str)

    @ToJson
    public fun toJson(uri: URI): String = uri.toString()
}
