/*
 * Moshi adapter that maps JSON strings to BigDecimal and back, writing plain digits so that 1E+3
 * becomes "1000".
 */
package com.ixnevan.apidefinitions.legacydevices.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Suppress("unused")
class BigDecimalAdapter {
    @FromJson
    fun fromJson(value: String): java.math.BigDecimal = java.math.BigDecimal(value)

    @ToJson
    fun toJson(value: java.math.BigDecimal): String = value.toPlainString()
}
