/*
 * Moshi converter between URI values and their string form.
 */
package com.ixnevan.apidefinitions.policies.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.URI

internal class URIAdapter {

    @ToJson
    fun toJson(uri: URI) = uri.toString()

    /**
     * URI.create throws IllegalArgumentException on malformed syntax.
     */
    @FromJson
    fun fromJson(s: String): URI {
        return URI.create(s)
    }
}
