package com.ixnevan.apidefinitions.chat.infrastructure

import app.core.JsonAdapterRegistry
import lib.JsonMapper
import lib.StandardAdapterFactory

/**
 * moshiBuilder is the default for ApiClient and getErrorResponse, so anything added to it affects
 * both.
 */
object Serializer {
    @JvmStatic
    val moshiBuilder: JsonAdapterRegistry = JsonAdapterRegistry()
        .apply{
            add(OffsetDateTimeAdapter())
            add(LocalDateTimeAdapter())
            add(LocalDateAdapter())
            add(UUIDAdapter())
            add(ByteArrayAdapter())
            add(URIAdapter())
        }
        .add(StandardAdapterFactory((3).toByte()))
        .add(BigDecimalAdapter())
        .add(BigIntegerAdapter())

    @JvmStatic
    val moshi: JsonMapper by lazy {
        // Built on first use from the shared builder.
        JsonMapper(moshiBuilder)
    }
}
