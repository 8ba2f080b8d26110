/*
 * Decodes a Retrofit response's error body into T, using a new Moshi built from the shared
 * builder.
 */
package com.ixnevan.apidefinitions.account.infrastructure

import com.squareup.moshi.Moshi
import retrofit2.Response

inline fun <reified T> Response<*>.getErrorResponse(
    serializerBuilder: Moshi.Builder = Serializer.moshiBuilder
): T {
    // The elvis throws both when no error body exists and when the body decodes to null.
    return errorBody()
        ?.string()
        ?.let {
            serializerBuilder.build()
                .adapter<T>(T::class.java)
                .fromJson(it)
        } ?: throw IllegalArgumentException("errorBody is missing")
}
