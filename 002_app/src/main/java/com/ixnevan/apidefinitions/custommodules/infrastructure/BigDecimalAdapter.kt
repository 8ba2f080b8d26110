/*
 * Moshi adapter that writes BigDecimal values as JSON strings and reads them back.
 */
package com.ixnevan.apidefinitions.custommodules.infrastructure

import java.math.BigDecimal

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class BigDecimalAdapter {
    @FromJson
    fun fromJson(value: kotlin.String): BigDecimal {
        return BigDecimal(value)
    }

    @ToJsonAnnotation
    fun toJson(value: BigDecimal): kotlin.String {
        // toPlainString avoids exponent notation, so 1E+3 is written as "1000".
        return value.toPlainString()
    }
}
