package com.ixnevan.apidefinitions.remotecontrol.infrastructure

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object Serializer {

    /**
     * Built once when the object is initialized; every Moshi from createMoshi is built from this same
     * builder.
     */
    @JvmStatic
    val moshiBuilder = Moshi.Builder().apply {
        add(OffsetDateTimeAdapter())
        add(LocalDateTimeAdapter())
        add(LocalDateAdapter())
        add(UUIDAdapter())
        add(ByteArrayAdapter())
        add(URIAdapter())
        // The factory is registered between the scanned adapters, so this order is kept.
        add(KotlinJsonAdapterFactory())
        add(BigDecimalAdapter())
        add(BigIntegerAdapter())
    }

    /**
     * The provider runs only on the first read of moshi.
     */
    private val moshiDelegate: Lazy<Moshi> = lazy { createMoshi() }

    @JvmStatic
    fun createMoshi(): Moshi = moshiBuilder.build()

    @JvmStatic
    val moshi: Moshi
        get() = moshiDelegate.value
}
