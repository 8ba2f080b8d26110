package com.ixnevan.apidefinitions.remotecontrol.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson as ToJsonAnnotation
import java.math.BigDecimal

/**
 * This adapter will correctly parse BigDecimal from JSON without scientific notation.
 */
class BigDecimalAdapter {
    /**
     * Exponent notation is accepted; malformed text throws NumberFormatException.
     */
    @FromJson
    fun fromJson(value: String): BigDecimal {
        return BigDecimal(value)
    }

    /**
     * Never writes an exponent: a value parsed from "1.5E3" is written back as "1500".
     */
    @ToJsonAnnotation
    fun toJson(value: BigDecimal): String {
        return value.toPlainString()
    }
}
