/*
 * Moshi adapter mapping BigDecimal to and from JSON strings; output uses toPlainString, so 1E+3 is
 * written as 1000.
 */
package com.ixnevan.apidefinitions.contacts.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation

class BigDecimalAdapter {
    
    @FromJson
    fun fromJson(value: kotlin.String): java.math.BigDecimal {
        return value.toBigDecimal()
    }

    @ToJsonAnnotation
    fun toJson(value: java.math.BigDecimal): kotlin.String {
        return value.toPlainString()
    }
}
