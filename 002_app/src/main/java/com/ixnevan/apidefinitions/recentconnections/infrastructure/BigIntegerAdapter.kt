/*
 * Moshi adapter that maps JSON strings to BigInteger and back, as decimal digits.
 */
package com.ixnevan.apidefinitions.recentconnections.infrastructure

import java.math.BigInteger

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class BigIntegerAdapter {
    @FromJson
    fun fromJson(value: String): BigInteger {
        // Text that is not an optional sign followed by decimal digits, such as 12a, throws
        // NumberFormatException.
        return BigInteger(value)
    }

    @ToJsonAnnotation
    fun toJson(value: BigInteger): String {
        return value.toString()
    }
}
