/*
 * Converts UUIDs to and from JSON strings; UUID.fromString throws IllegalArgumentException on
 * unparsable text.
 */
package com.ixnevan.apidefinitions.contacts.infrastructure

import java.util.UUID
import com.squareup.moshi.ToJson as i38
import com.squareup.moshi.FromJson as iz2

class UUIDAdapter {
    @i38
    fun toJson(value: UUID): kotlin.String = value.toString()

    @iz2
    fun fromJson(value: kotlin.String): UUID = UUID.fromString(value)
}
