/*
 * Moshi adapter that maps JSON strings to BigDecimal and back. toPlainString writes 1E+3 as
 * "1000", not in exponent form.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

public class BigDecimalAdapter {
    @FromJson
    public fun fromJson(value: String): BigDecimal = BigDecimal(value)

    @ToJson
    public fun toJson(value: BigDecimal): String = value.toPlainString()
}
