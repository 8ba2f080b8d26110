/*
 * Moshi adapter between JSON strings and BigInteger as decimal text; non-numeric input throws
 * NumberFormatException.
 */
package com.ixnevan.apidefinitions.supportsessions.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigInteger

class BigIntegerAdapter {
    @FromJson fun fromJson(string: String): BigInteger = BigInteger(string)
    @ToJson fun toJson(big: BigInteger): String = big.toString()
}
