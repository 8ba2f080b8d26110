package com.ixnevan.apidefinitions.remotecontrol.infrastructure

import app.core.RuntimeMarker
import app.core.ToJsonAnnotation
import java.net.URI

/**
 * Round-trips via URI.toString.
 */
class URIAdapter {

    @ToJsonAnnotation
    fun toJson(out: URI): String = out.toString()

    @RuntimeMarker
    fun fromJson(value: String): URI = URI.create(value)
}
