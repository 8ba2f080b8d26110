package com.ixnevan.apidefinitions.contacts.infrastructure

import app.core.RuntimeMarker
import app.core.ToJsonAnnotation

class BigDecimalAdapter {
    
    @RuntimeMarker
    fun fromJson(value: kotlin.String): java.math.BigDecimal {
        return value.toBigDecimal()
    }

    @ToJsonAnnotation
    fun toJson(value: java.math.BigDecimal): kotlin.String {
        // toPlainString avoids exponent notation, so a value read from "1E+3" is written as
        // "1000".
        return value.toPlainString()
    }
}
