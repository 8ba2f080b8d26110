/*
 * Moshi adapter that carries BigInteger values as decimal JSON strings.
 */
package com.ixnevan.apidefinitions.custommodules.infrastructure

import java.math.BigInteger

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class BigIntegerAdapter {
    @FromJson
    fun fromJson(value: kotlin.String): BigInteger {
        // A string that is not a number makes the constructor throw NumberFormatException.
        return BigInteger(value)
    }

    @ToJsonAnnotation
    fun toJson(value: BigInteger): kotlin.String {
        return value.toString()
    }
}
