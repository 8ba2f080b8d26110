/*
 * Maps UUID values to and from JSON strings for Moshi.
 */
package com.ixnevan.apidefinitions.custommodules.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation
import java.util.UUID

/**
 * A UUID adapter for Moshi
 */
class UUIDAdapter {
    /**
     * Text not in UUID form makes UUID.fromString throw IllegalArgumentException.
     */
    @FromJson
    fun fromJson(s: String): UUID = UUID.fromString(s)

    @ToJsonAnnotation
    fun toJson(uuid: UUID): String = uuid.toString()
}
