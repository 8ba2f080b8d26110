/*
 * Moshi adapter reading BigDecimal from JSON strings and writing plain notation, so 1E+3 becomes
 * "1000".
 */
package com.ixnevan.apidefinitions.wakeonlan.infrastructure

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
        return value.toPlainString()
    }
}
