package com.ixnevan.apidefinitions.account.infrastructure

import app.core.sw
import app.core.tx4
import app.core.wx4

object Serializer {
    @JvmStatic
    val moshiBuilder: tx4 =
        tx4().apply {
            a(OffsetDateTimeAdapter())
            a(LocalDateTimeAdapter())
            a(LocalDateAdapter())
            a(UUIDAdapter())
            a(ByteArrayAdapter())
            a(URIAdapter())
            b(sw(3.toByte()))
            a(BigDecimalAdapter())
            a(BigIntegerAdapter())
        }

    @JvmStatic
    val moshi: wx4 by lazy {
        wx4(moshiBuilder)
    }
}
