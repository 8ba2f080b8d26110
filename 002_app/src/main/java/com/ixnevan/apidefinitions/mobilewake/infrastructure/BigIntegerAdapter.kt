/*
 * Maps BigInteger values to and from decimal JSON strings for Moshi, so integers beyond the Long
 * range keep every digit.
 */
package com.ixnevan.apidefinitions.mobilewake.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigInteger

class BigIntegerAdapter {

    @FromJson
    fun fromJson(value: String): BigInteger {
        // Text that is not a valid integer throws NumberFormatException.
        return BigInteger(value)
    }

    @ToJson
    fun toJson(value: BigInteger): String {
        val string = value.toString()
        return string
    }
}
