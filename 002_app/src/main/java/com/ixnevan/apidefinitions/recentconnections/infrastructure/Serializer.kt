package com.ixnevan.apidefinitions.recentconnections.infrastructure

import app.core.GenericAdapterFactory
import app.core.JsonAdapterRegistry
import app.core.Wrapper2

object Serializer {
    @JvmStatic
    val moshiBuilder: JsonAdapterRegistry = JsonAdapterRegistry().apply {
        scanAdapterMethods(OffsetDateTimeAdapter())
        scanAdapterMethods(LocalDateTimeAdapter())
        scanAdapterMethods(LocalDateAdapter())
        scanAdapterMethods(UUIDAdapter())
        scanAdapterMethods(ByteArrayAdapter())
        scanAdapterMethods(URIAdapter())
        addFactory(GenericAdapterFactory())
        scanAdapterMethods(BigDecimalAdapter())
        scanAdapterMethods(BigIntegerAdapter())
    }

    @JvmStatic
    val moshi : Wrapper2 by lazy {
        Wrapper2(moshiBuilder)
    }
}
