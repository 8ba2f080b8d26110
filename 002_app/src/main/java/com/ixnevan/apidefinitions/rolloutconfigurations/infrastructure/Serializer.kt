/*
 * Holds one shared Moshi.Builder with adapters for dates, UUID, bytes, URI, big numbers and Kotlin
 * classes. ApiClient and getErrorResponse use this builder by default. Adapters added to the
 * builder after moshi is first used do not reach that instance.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.infrastructure

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

public object Serializer {
    @JvmStatic
    public val moshiBuilder: Moshi.Builder = createMoshiBuilder()

    private fun createMoshiBuilder(): Moshi.Builder = Moshi.Builder().also {
        it.add(OffsetDateTimeAdapter())
        it.add(LocalDateTimeAdapter())
        it.add(LocalDateAdapter())
        it.add(UUIDAdapter())
        it.add(ByteArrayAdapter())
        it.add(URIAdapter())
        it.add(KotlinJsonAdapterFactory())
        it.add(BigDecimalAdapter())
        it.add(BigIntegerAdapter())
    }

    @JvmStatic
    public val moshi: Moshi by lazy { this.createMoshi() }

    private fun createMoshi(): Moshi = this.moshiBuilder.let { builder -> builder.build() }
}
