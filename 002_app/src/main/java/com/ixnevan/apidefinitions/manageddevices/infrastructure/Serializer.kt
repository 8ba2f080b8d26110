package com.ixnevan.apidefinitions.manageddevices.infrastructure

import app.core.JsonAdapterFactory
import app.core.JsonAdapterRegistry
import app.core.JsonMapper

object Serializer {
    /**
     * Default registry for ApiClient and getErrorResponse, so adapters registered here apply to
     * every request and error body using defaults.
     */
    @JvmStatic
    val moshiBuilder: JsonAdapterRegistry =
        run {
            val builder = JsonAdapterRegistry()

            builder.scanAdapterMethods(OffsetDateTimeAdapter())
            builder.scanAdapterMethods(LocalDateTimeAdapter())
            builder.scanAdapterMethods(LocalDateAdapter())
            builder.scanAdapterMethods(UUIDAdapter())
            builder.scanAdapterMethods(ByteArrayAdapter())
            builder.scanAdapterMethods(URIAdapter())
            builder.addFactory(JsonAdapterFactory(3))
            builder.scanAdapterMethods(BigDecimalAdapter())
            builder.scanAdapterMethods(BigIntegerAdapter())
            builder
        }

    @Suppress("unused")
    @JvmStatic
    val moshi: JsonMapper by lazy {
        JsonMapper(moshiBuilder)
    }
}
