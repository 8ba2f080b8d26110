/*
 * Converts between JSON strings and byte arrays by encoding text to UTF-8 bytes and decoding the
 * bytes back as UTF-8.
 */
package com.ixnevan.apidefinitions.account.infrastructure

import com.squareup.moshi.ToJson as i38
import com.squareup.moshi.FromJson as iz2

internal class ByteArrayAdapter {
    @iz2
    fun fromJson(data: String): ByteArray =
        data.toByteArray()

    @i38
    fun toJson(data: ByteArray): String =
        String(data)
}
