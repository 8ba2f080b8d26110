package com.ixnevan.apidefinitions.recentconnections.infrastructure

import java.util.UUID

import app.core.RuntimeMarker
import app.core.ToJsonAnnotation

class UUIDAdapter {
    @RuntimeMarker
    fun fromJson(value: String): UUID {
        // Throws IllegalArgumentException when the text is not a hyphenated UUID.
        return UUID.fromString(value)
    }

    @ToJsonAnnotation
    fun toJson(uuid: UUID): String {
        return uuid.toString()
    }
}
