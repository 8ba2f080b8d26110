package com.ixnevan.apidefinitions.remotecontrol.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation
import java.math.BigInteger

/**
 * This adapter will correctly parse BigInteger from JSON without scientific notation.
 */
class BigIntegerAdapter {
    /**
     * Only plain integers parse; "12.0" or "1E3" throw NumberFormatException.
     */
    @FromJson
    fun fromJson(value: String): BigInteger {
        return value.toBigInteger()
    }

    @ToJsonAnnotation
    fun toJson(value: BigInteger): String {
        return value.toString()
    }
}
