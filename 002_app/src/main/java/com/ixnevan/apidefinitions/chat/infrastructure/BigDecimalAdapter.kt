/*
 * Maps BigDecimal values to and from JSON strings for Moshi.
 */
package com.ixnevan.apidefinitions.chat.infrastructure

import java.math.BigDecimal
import com.squareup.moshi.FromJson as FromJsonAnnotation
import com.squareup.moshi.ToJson as ToJsonAnnotation

class BigDecimalAdapter {
    @FromJsonAnnotation
    fun fromJson(value: String): BigDecimal {
        return BigDecimal(value)
    }

    @ToJsonAnnotation
    fun toJson(value: BigDecimal): String {
        // Writes without exponent form, so 1E+3 becomes "1000".
        return value.toPlainString()
    }
}
