package com.ixnevan.apidefinitions.contacts.infrastructure

import app.core.sw
import app.core.tx4
import app.core.wx4

object Serializer {
    @JvmStatic
    val moshiBuilder = tx4().apply {
        this.a(OffsetDateTimeAdapter())
        this.a(LocalDateTimeAdapter())
        this.a(LocalDateAdapter())
        this.a(UUIDAdapter())
        this.a(ByteArrayAdapter())
        this.a(URIAdapter())
        this.b(
            sw(3.toByte())
        )
        this.a(BigDecimalAdapter())
        this.a(BigIntegerAdapter())
    }

    /**
     * Created once, on the first read, and the same instance is returned on every later read.
     */
    @JvmStatic
    val moshi : wx4 by lazy {
        wx4(moshiBuilder)
    }
}
