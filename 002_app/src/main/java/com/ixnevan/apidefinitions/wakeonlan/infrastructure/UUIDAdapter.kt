package com.ixnevan.apidefinitions.wakeonlan.infrastructure

import java.util.UUID

import app.core.RuntimeMarker
import app.core.ToJsonAnnotation

class UUIDAdapter {

    @RuntimeMarker
    fun fromJson(
        string: String
    ): UUID {
        // UUID.fromString throws IllegalArgumentException on malformed text; an empty string is
        // rejected.
        return UUID.fromString(string)
    }

    @ToJsonAnnotation
    fun toJson(
        uuid: UUID
    ): String {
        return uuid.toString()
    }

}
