/*
 * Converts URI to and from JSON strings. URI.create throws IllegalArgumentException on text that
 * is not a valid URI.
 */
package com.ixnevan.apidefinitions.account.infrastructure

import com.squareup.moshi.ToJson as i38
import com.squareup.moshi.FromJson as iz2
import java.net.URI

internal class URIAdapter {
    @iz2
    fun fromJson(s: String): URI {
        return URI.create(s)
    }

    @i38
    fun toJson(uri: URI): String {
        return uri.toString()
    }
}
