/*
 * Maps BigDecimal values to and from JSON strings for Moshi without losing precision.
 */
package com.ixnevan.apidefinitions.mobilewake.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

class BigDecimalAdapter {

    @FromJson
    fun fromJson(value: String): BigDecimal {
        return BigDecimal(value)
    }

    @ToJson
    fun toJson(value: BigDecimal): String {
        // The plain form avoids exponents, so 1E+3 is written as 1000.
        val plainString = value.toPlainString()
        return plainString
    }
}
