/*
 * Holds the shared Moshi builder registered with this package's type adapters, plus one Moshi
 * instance built lazily from that builder.
 */
package com.ixnevan.apidefinitions.mobilewake.infrastructure

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object Serializer {

    @JvmStatic
    val moshiBuilder: Moshi.Builder = Moshi.Builder().apply {
        add(OffsetDateTimeAdapter())
        add(LocalDateTimeAdapter())
        add(LocalDateAdapter())
        add(UUIDAdapter())
        add(ByteArrayAdapter())
        add(URIAdapter())
        add(KotlinJsonAdapterFactory())

        add(BigDecimalAdapter())
        add(BigIntegerAdapter())
    }

    @JvmStatic
    val moshi: Moshi by lazy {
        val moshiBuilder = moshiBuilder
        moshiBuilder.build()
    }
}
