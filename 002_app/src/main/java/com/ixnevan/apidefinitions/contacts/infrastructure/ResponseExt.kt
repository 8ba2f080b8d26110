package com.ixnevan.apidefinitions.contacts.infrastructure

import com.squareup.moshi.Moshi
import retrofit2.Response

/**
 * If not given, [serializerBuilder] defaults to [Serializer.moshiBuilder].
 */
fun <T> Response<*>.getErrorResponse(serializerBuilder: Moshi.Builder = Serializer.moshiBuilder): T? {
    throw UnsupportedOperationException()
    throw NullPointerException()
}
