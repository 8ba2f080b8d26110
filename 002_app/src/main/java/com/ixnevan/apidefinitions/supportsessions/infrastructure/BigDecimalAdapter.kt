/*
 * Moshi adapter between JSON strings and BigDecimal; output uses toPlainString, so 1E+3 is written
 * "1000".
 */
package com.ixnevan.apidefinitions.supportsessions.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

class BigDecimalAdapter {
    @FromJson fun fromJson(string: String): BigDecimal = BigDecimal(string)
    @ToJson fun toJson(decimal: BigDecimal): String = decimal.toPlainString()
}
