package com.ixnevan.apidefinitions.wakeonlan.infrastructure

import shared.AdapterFactory
import app.core.JsonAdapterRegistry
import shared.JsonMapper

object Serializer {

    @JvmStatic
    val moshiBuilder: JsonAdapterRegistry = JsonAdapterRegistry().apply {
        add(OffsetDateTimeAdapter())
        add(LocalDateTimeAdapter())
        add(LocalDateAdapter())
        add(UUIDAdapter())
        add(ByteArrayAdapter())
        add(URIAdapter())
        addFactory(AdapterFactory(3.toByte()))
        add(BigDecimalAdapter())
        add(BigIntegerAdapter())
    }

    /**
     * Built lazily on first access from the registry above.
     */
    @JvmStatic
    val moshi: JsonMapper by lazy { JsonMapper(moshiBuilder) }

}
