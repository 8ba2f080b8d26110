/*
 * Moshi adapter mapping BigInteger to and from JSON strings; parsing throws NumberFormatException
 * on non-integer text such as 1.5.
 */
package com.ixnevan.apidefinitions.contacts.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class BigIntegerAdapter {
    @FromJson
    fun fromJson(value: kotlin.String): java.math.BigInteger {
        return value.toBigInteger()
    }

    @ToJsonAnnotation
    fun toJson(value: java.math.BigInteger): kotlin.String {
        return value.toString()
    }
}
