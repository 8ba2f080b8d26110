/*
 * Moshi adapter that converts between JSON strings and BigInteger. A non-numeric string makes
 * fromJson throw NumberFormatException.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigInteger

public class BigIntegerAdapter {
    @FromJson
    public fun fromJson(value: String): BigInteger = BigInteger(value)

    @ToJson
    public fun toJson(value: BigInteger): String = value.toString()
}
