/*
 * Maps BigInteger values to and from decimal strings for Moshi.
 */
package com.ixnevan.apidefinitions.chat.infrastructure

import java.math.BigInteger
import com.squareup.moshi.FromJson as FromJsonAnnotation
import com.squareup.moshi.ToJson as ToJsonAnnotation

class BigIntegerAdapter {
    @FromJsonAnnotation
    fun fromJson(value: String): BigInteger {
        // Parses base ten; text such as "1.5" throws NumberFormatException.
        return BigInteger(value)
    }

    @ToJsonAnnotation
    fun toJson(value: BigInteger): String {
        return value.toString()
    }
}
