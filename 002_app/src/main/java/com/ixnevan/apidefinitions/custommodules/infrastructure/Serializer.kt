package com.ixnevan.apidefinitions.custommodules.infrastructure

import app.core.ByteFactory
import app.core.JsonAdapterRegistry
import app.core.Wrapper2

public object Serializer {
    /**
     * Built once when Serializer is first touched. Any caller using the default registry shares
     * these adapters.
     */
    @JvmStatic
    public val moshiBuilder: JsonAdapterRegistry = JsonAdapterRegistry().apply {
        scanAdapterMethods(OffsetDateTimeAdapter())
        scanAdapterMethods(LocalDateTimeAdapter())
        scanAdapterMethods(LocalDateAdapter())
        scanAdapterMethods(UUIDAdapter())
        scanAdapterMethods(ByteArrayAdapter())
        scanAdapterMethods(URIAdapter())
        add(ByteFactory())
        scanAdapterMethods(BigDecimalAdapter())
        scanAdapterMethods(BigIntegerAdapter())
    }

    /**
     * Created lazily on first access to moshi, then reused.
     */
    @JvmStatic
    public val moshi: Wrapper2 by lazy {
        Wrapper2(moshiBuilder)
    }
}
