package com.ixnevan.apidefinitions.policies.infrastructure

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Entries added with add() are consulted before those added with addLast(), so the BigDecimal and
 * BigInteger adapters still win over the reflective Kotlin factory even though they are registered
 * after it.
 */
internal object Serializer {
    /**
     * Provides a ready configured moshi builder for this SDK.
     */
    @JvmStatic
    val moshiBuilder: Moshi.Builder = Moshi.Builder()
            .add(OffsetDateTimeAdapter())
            .add(LocalDateTimeAdapter())
            .add(LocalDateAdapter())
            .add(UUIDAdapter())
            .add(ByteArrayAdapter())
            .add(URIAdapter())
    .addLast(KotlinJsonAdapterFactory())
    .add(BigDecimalAdapter())
    .add(BigIntegerAdapter())

    /**
     * Provides a ready configured moshi for this SDK.
     */
    @JvmStatic
    val moshi: Moshi by lazy {
        moshiBuilder.build()
    }
}
