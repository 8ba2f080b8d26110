/*
 * Converts URIs to and from JSON strings; URI.create throws on malformed text.
 */
package com.ixnevan.apidefinitions.contacts.infrastructure

import java.net.URI
import com.squareup.moshi.ToJson as i38
import com.squareup.moshi.FromJson as iz2

class URIAdapter {
    @i38
    fun toJson(value: URI): kotlin.String = value.toString()

    @iz2
    fun fromJson(value: kotlin.String): URI = URI.create(value)
}
