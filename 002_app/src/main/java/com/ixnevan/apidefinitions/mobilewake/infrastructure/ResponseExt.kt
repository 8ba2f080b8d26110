/*
 * Decodes a failed Retrofit response's error body into a type the caller chooses, building a new
 * Moshi on each call.
 */
package com.ixnevan.apidefinitions.mobilewake.infrastructure

import com.squareup.moshi.Moshi
import retrofit2.Response

/**
 * Transform a [Response.errorBody] to an object of type [T]
 */
inline fun <reified T> Response<*>.getErrorResponse(serializerBuilder: Moshi.Builder = Serializer.moshiBuilder): T {
    val raw = errorBody()

    // A response without an error body throws NullPointerException here.
    val toJson = serializerBuilder.build().adapter(T::class.java).fromJson(raw!!.source())

    // An error body that is the JSON literal null ends with IllegalStateException.
    return checkNotNull(toJson) { "Expression 'toJson' must not be null" }
}
