package com.ixnevan.apidefinitions.manageddevices.infrastructure

import java.math.BigInteger

import app.core.ToJsonAnnotation
import app.core.RuntimeMarker

/**
 * Round-trips decimal strings; fromJson throws NumberFormatException for non-numeric text.
 */
class BigIntegerAdapter {
    /** Creates a BigInteger from its JSON string form **/
    @RuntimeMarker
    fun fromJson(value: String): BigInteger = BigInteger(value)

    /** Writes the BigInteger as a string for JSON **/
    @ToJsonAnnotation
    fun toJson(value: BigInteger): String = value.toString()
}
