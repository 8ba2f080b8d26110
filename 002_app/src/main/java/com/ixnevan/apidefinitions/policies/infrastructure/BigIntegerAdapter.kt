/*
 * Moshi adapter that writes BigInteger as its decimal string and parses it back; non-numeric text
 * makes toBigInteger throw.
 */
package com.ixnevan.apidefinitions.policies.infrastructure

import java.math.BigInteger

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BigIntegerAdapter {
    @ToJson
    fun toJson(value: BigInteger): String {
        return value.toString()
    }

    @FromJson
    fun fromJson(value: String): BigInteger {
        return value.toBigInteger()
    }
}
