package com.ixnevan.apidefinitions.policies.infrastructure

import com.squareup.moshi.Moshi
import retrofit2.Response

/**
 * Retrieves the error response for a particular [T] input object; the conversion from the error body into [T]
 * is handled using the [Serializer] internal SDK serializer.
 *
 * @param serializerBuilder The [Moshi.Builder] object to be used for decoding the error response.
 * @return An error of type [T], or `null` if the response has no error body.
 */
internal inline fun <reified T> Response<*>.getErrorResponse(serializerBuilder: Moshi.Builder = Serializer.moshiBuilder): T? {
    // T must be reified so its Java class is known at runtime; a new Moshi is built on every call.
    val adapter = serializerBuilder.build().adapter(T::class.java)
    // Reading the error body consumes it, so it can be decoded only once per response; a missing
    // body gives null before any decoding.
    val body = errorBody()?.string() ?: return null
    return adapter.fromJson(body)
}
