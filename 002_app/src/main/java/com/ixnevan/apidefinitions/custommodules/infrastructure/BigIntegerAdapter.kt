package com.ixnevan.apidefinitions.custommodules.infrastructure

import java.math.BigInteger

import app.core.RuntimeMarker
import app.core.ToJsonAnnotation

class BigIntegerAdapter {
    @RuntimeMarker
    fun fromJson(value: kotlin.String): BigInteger {
        // A non-integer string such as "1.5" throws NumberFormatException.
        return BigInteger(value)
    }

    @ToJsonAnnotation
    fun toJson(value: BigInteger): kotlin.String {
        return value.toString()
    }
}
