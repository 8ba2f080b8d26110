/*
 * Converts UUID to and from its hyphenated text form. UUID.fromString throws
 * IllegalArgumentException on malformed input.
 */
package com.ixnevan.apidefinitions.account.infrastructure

import com.squareup.moshi.ToJson as i38
import com.squareup.moshi.FromJson as iz2
import java.util.UUID

internal class UUIDAdapter {
    @iz2
    fun fromJson(s: String): UUID {
        return UUID.fromString(s)
    }

    @i38
    fun toJson(uuid: UUID): String {
        return uuid.toString()
    }
}
