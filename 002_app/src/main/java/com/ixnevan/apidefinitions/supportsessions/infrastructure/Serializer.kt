package com.ixnevan.apidefinitions.supportsessions.infrastructure

import com.squareup.moshi.Moshi
import app.core.sw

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
            add(sw(3.toByte()))
            add(BigDecimalAdapter())
            add(BigIntegerAdapter())
        }

    /**
     * Built once from moshiBuilder on first access, then reused.
     */
    @JvmStatic
    val moshi: Moshi by lazy { moshiBuilder.build() }
}
