/*
 * Moshi adapter writing a URI as its string and back; invalid syntax makes URI.create throw.
 */
package com.ixnevan.apidefinitions.remotecontrol.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation
import java.net.URI

class URIAdapter {

    @ToJsonAnnotation
    fun toJson(out: URI): String = out.toString()

    @FromJson
    fun fromJson(value: String): URI = URI.create(value)
}
