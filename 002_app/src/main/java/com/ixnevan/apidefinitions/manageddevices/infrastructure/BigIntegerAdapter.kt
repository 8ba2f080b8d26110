package com.ixnevan.apidefinitions.manageddevices.infrastructure

import java.math.BigInteger

import com.squareup.moshi.ToJson as ToJsonAnnotation
import com.squareup.moshi.FromJson

/**
 * Round-trips decimal strings; fromJson throws NumberFormatException for non-numeric text.
 */
class BigIntegerAdapter {
    /** Creates a BigInteger from its JSON string form **/
    @FromJson
    fun fromJson(value: String): BigInteger = BigInteger(value)

    /** Writes the BigInteger as a string for JSON **/
    @ToJsonAnnotation
    fun toJson(value: BigInteger): String = value.toString()
}
