package com.ixnevan.apidefinitions.account.infrastructure

import app.core.i38
import app.core.iz2
import java.util.UUID

internal class UUIDAdapter {
    @iz2
    fun fromJson(s: String): UUID {
        // Text not in UUID form throws IllegalArgumentException; output is lowercase and
        // hyphenated.
        return UUID.fromString(s)
    }

    @i38
    fun toJson(uuid: UUID): String {
        return uuid.toString()
    }
}
