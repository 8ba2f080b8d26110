/*
 * Holds the one Moshi.Builder that ApiClient and getErrorResponse start from, with this package's
 * adapters registered, plus a Moshi built from it on first use.
 */
package com.ixnevan.apidefinitions.account.infrastructure

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object Serializer {
    @JvmStatic
    val moshiBuilder: Moshi.Builder =
        Moshi.Builder().apply {
            add(OffsetDateTimeAdapter())
            add(LocalDateTimeAdapter())
            add(LocalDateAdapter())
            add(UUIDAdapter())
            add(ByteArrayAdapter())
            add(URIAdapter())
            // addLast keeps the reflective factory behind every add, including the two below, so
            // the BigDecimal and BigInteger adapters take precedence.
            addLast(KotlinJsonAdapterFactory())
            add(BigDecimalAdapter())
            add(BigIntegerAdapter())
        }

    @JvmStatic
    val moshi: Moshi by lazy {
        moshiBuilder.build()
    }
}
