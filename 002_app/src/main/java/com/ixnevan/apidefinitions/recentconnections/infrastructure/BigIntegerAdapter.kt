package com.ixnevan.apidefinitions.recentconnections.infrastructure

import java.math.BigInteger

import app.core.RuntimeMarker
import app.core.ToJsonAnnotation

class BigIntegerAdapter {
    @RuntimeMarker
    fun fromJson(value: String): BigInteger {
        // Accepts an optional leading sign. Non-numeric text throws NumberFormatException.
        return BigInteger(value)
    }

    @ToJsonAnnotation
    fun toJson(value: BigInteger): String {
        return value.toString()
    }
}
