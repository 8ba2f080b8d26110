/*
 * A Moshi adapter pair that reads and writes BigDecimal as a JSON string. toPlainString writes
 * 1E+3 as 1000.
 */
package com.ixnevan.apidefinitions.account.infrastructure

import com.squareup.moshi.ToJson as i38
import com.squareup.moshi.FromJson as iz2
import java.math.BigDecimal

internal class BigDecimalAdapter {
    @iz2
    fun fromJson(value: String):
        BigDecimal =
        value.toBigDecimal()

    @i38
    fun toJson(value: BigDecimal): String =
        value.toPlainString()
}
