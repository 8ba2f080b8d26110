package com.ixnevan.apidefinitions.remotecontrol.infrastructure

import app.core.RuntimeMarker
import app.core.ToJsonAnnotation
import java.util.UUID

class UUIDAdapter {

    /**
     * Emits the 36-character hyphenated form.
     */
    @ToJsonAnnotation
    fun toJson(out: UUID): String = out.toString()

    @RuntimeMarker
    fun fromJson(value: String): UUID = UUID.fromString(value)
}
