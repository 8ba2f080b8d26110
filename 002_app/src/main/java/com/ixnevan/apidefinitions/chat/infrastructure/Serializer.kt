/*
 * Holds the shared Moshi.Builder that ApiClient and getErrorResponse use by default, plus a Moshi
 * built from it lazily.
 */
package com.ixnevan.apidefinitions.chat.infrastructure

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object Serializer {
    @JvmStatic
    val moshiBuilder: Moshi.Builder = Moshi.Builder()
        .apply{
            // Added ahead of KotlinJsonAdapterFactory, so Moshi tries these adapters first.
            add(OffsetDateTimeAdapter())
            add(LocalDateTimeAdapter())
            add(LocalDateAdapter())
            add(UUIDAdapter())
            add(ByteArrayAdapter())
            add(URIAdapter())
        }
        .add(KotlinJsonAdapterFactory())
        .add(BigDecimalAdapter())
        .add(BigIntegerAdapter())

    @JvmStatic
    val moshi: Moshi by lazy {
        moshiBuilder.build()
    }
}
