/*
 * Moshi adapter carrying BigInteger as decimal text; fromJson throws NumberFormatException on
 * non-numeric input.
 */
package com.ixnevan.apidefinitions.wakeonlan.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigInteger

class BigIntegerAdapter {
    @FromJson 
    fun fromJson(value: String): BigInteger {
        return BigInteger(value)
    }

    @ToJson 
    fun toJson(value: BigInteger): String {
        return value.toString()
    }
}
