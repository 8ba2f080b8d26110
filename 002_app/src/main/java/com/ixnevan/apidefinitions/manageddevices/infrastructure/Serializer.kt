/*
 * Keeps one shared Moshi builder with the app's type adapters and Kotlin reflection support, plus
 * a Moshi built from it on first access.
 */
package com.ixnevan.apidefinitions.manageddevices.infrastructure

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object Serializer {
    @JvmStatic
    val moshiBuilder: Moshi.Builder =
        run {
            val builder = Moshi.Builder()

            builder.add(OffsetDateTimeAdapter())
            builder.add(LocalDateTimeAdapter())
            builder.add(LocalDateAdapter())
            builder.add(UUIDAdapter())
            builder.add(ByteArrayAdapter())
            builder.add(URIAdapter())
            builder.add(KotlinJsonAdapterFactory())
            builder.add(BigDecimalAdapter())
            builder.add(BigIntegerAdapter())
            builder
        }

    @Suppress("unused")
    @JvmStatic
    val moshi: Moshi by lazy {
        moshiBuilder.build()
    }
}
