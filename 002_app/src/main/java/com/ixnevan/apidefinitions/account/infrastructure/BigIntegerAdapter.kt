/*
 * Converts BigInteger to and from a decimal JSON string. toBigInteger throws NumberFormatException
 * on non-numeric text.
 */
package com.ixnevan.apidefinitions.account.infrastructure

import com.squareup.moshi.ToJson as i38
import com.squareup.moshi.FromJson as iz2
import java.math.BigInteger

internal class BigIntegerAdapter {
    @iz2
    fun fromJson(value: String):
        BigInteger =
        value.toBigInteger()

    @i38
    fun toJson(value: BigInteger): String =
        value.toString()
}
