/*
 * Moshi adapter that carries BigDecimal as a JSON string; toPlainString avoids exponent notation,
 * so 1E+3 is written as "1000".
 */
package com.ixnevan.apidefinitions.policies.infrastructure

import java.math.BigDecimal

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BigDecimalAdapter {
    @ToJson
    fun toJson(value: BigDecimal): String {
        return value.toPlainString()
    }

    @FromJson
    fun fromJson(value: String): BigDecimal {
        return value.toBigDecimal()
    }
}
