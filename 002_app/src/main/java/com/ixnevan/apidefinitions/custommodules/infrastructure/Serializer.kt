/*
 * Keeps one shared Moshi builder preloaded with adapters for dates, UUIDs, byte arrays, URIs,
 * Kotlin classes and big numbers, plus a Moshi built from it.
 */
package com.ixnevan.apidefinitions.custommodules.infrastructure

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

public object Serializer {
    @JvmStatic
    public val moshiBuilder: Moshi.Builder = Moshi.Builder().apply {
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

    /**
     * Built once on first access, so only adapters added to moshiBuilder before then are included.
     */
    @JvmStatic
    public val moshi: Moshi by lazy {
        moshiBuilder.build()
    }
}
