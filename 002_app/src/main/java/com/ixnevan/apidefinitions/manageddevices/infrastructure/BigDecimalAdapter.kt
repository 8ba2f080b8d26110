package com.ixnevan.apidefinitions.manageddevices.infrastructure

import java.math.BigDecimal

import com.squareup.moshi.ToJson as ToJsonAnnotation
import com.squareup.moshi.FromJson

/**
 * Uses toPlainString so output never has exponent form: 1E+3 is written as 1000.
 */
class BigDecimalAdapter {
    /** Creates a BigDecimal from its JSON string form **/
    @FromJson
    fun fromJson(value: String): BigDecimal = BigDecimal(value)

    /** Writes the BigDecimal as a plain string for JSON **/
    @ToJsonAnnotation
    fun toJson(value: BigDecimal): String = value.toPlainString()
}
