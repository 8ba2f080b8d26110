/*
 * Moshi adapter that maps JSON strings to BigDecimal and back.
 */
package com.ixnevan.apidefinitions.recentconnections.infrastructure

import java.math.BigDecimal

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class BigDecimalAdapter {
    @FromJson
    fun fromJson(value: String): BigDecimal {
        return BigDecimal(value)
    }

    @ToJsonAnnotation
    fun toJson(value: BigDecimal): String {
        // toPlainString avoids exponent notation, so a value parsed from 1E+3 is written back as
        // 1000.
        return value.toPlainString()
    }
}
