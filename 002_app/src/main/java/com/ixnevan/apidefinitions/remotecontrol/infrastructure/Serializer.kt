package com.ixnevan.apidefinitions.remotecontrol.infrastructure

import app.core.AdapterFactorySwitch
import app.core.JsonAdapterRegistry
import app.core.LazyValue2
import app.core.ProviderSwitch
import app.core.ReadyValue
import app.core.Wrapper2

object Serializer {

    /**
     * Built once when the object is initialized; every Wrapper2 from createMoshi wraps this same
     * registry.
     */
    @JvmStatic
    val moshiBuilder = JsonAdapterRegistry().apply {
        scanAdapterMethods(OffsetDateTimeAdapter())
        scanAdapterMethods(LocalDateTimeAdapter())
        scanAdapterMethods(LocalDateAdapter())
        scanAdapterMethods(UUIDAdapter())
        scanAdapterMethods(ByteArrayAdapter())
        scanAdapterMethods(URIAdapter())
        // The factory is registered between the scanned adapters, so this order is kept.
        addFactory(AdapterFactorySwitch(3))
        scanAdapterMethods(BigDecimalAdapter())
        scanAdapterMethods(BigIntegerAdapter())
    }

    /**
     * The provider runs only on the first read of moshi.
     */
    private val moshiDelegate: ReadyValue = LazyValue2(ProviderSwitch(16))

    @JvmStatic
    fun createMoshi(): Wrapper2 = Wrapper2(moshiBuilder)

    @JvmStatic
    val moshi: Wrapper2
        get() = moshiDelegate.value as Wrapper2
}
