/*
 * Moshi adapter that maps JSON strings to BigInteger and back; malformed digits throw
 * NumberFormatException.
 */
package com.ixnevan.apidefinitions.legacydevices.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Suppress("unused")
class BigIntegerAdapter {
    @FromJson
    fun fromJson(value: String): java.math.BigInteger = java.math.BigInteger(value)

    @ToJson
    fun toJson(value: java.math.BigInteger): String = value.toString()
}
