/*
 * Registers the custom type adapters on one shared Moshi builder and lazily builds a single Moshi
 * instance from it on first access.
 */
package com.ixnevan.apidefinitions.contacts.infrastructure

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object Serializer {
    @JvmStatic
    val moshiBuilder = Moshi.Builder().apply {
        this.add(OffsetDateTimeAdapter())
        this.add(LocalDateTimeAdapter())
        this.add(LocalDateAdapter())
        this.add(UUIDAdapter())
        this.add(ByteArrayAdapter())
        this.add(URIAdapter())
        // addLast keeps the reflective Kotlin factory behind every adapter added with add,
        // including the two added after it.
        this.addLast(
            KotlinJsonAdapterFactory()
        )
        this.add(BigDecimalAdapter())
        this.add(BigIntegerAdapter())
    }

    @JvmStatic
    val moshi : Moshi by lazy {
        moshiBuilder.build()
    }
}
