/*
 * Reads the error body of a failed response as text and parses it into T with a newly built Moshi;
 * it returns null when there is no error body.
 */
package com.ixnevan.apidefinitions.legacydevices.infrastructure

import com.squareup.moshi.Moshi
import retrofit2.Response

inline fun <reified T: Any?> Response<*>.getErrorResponse(serializerBuilder: Moshi.Builder = Serializer.moshiBuilder): T? =
    errorBody()?.string()?.let { serializerBuilder.build().adapter(T::class.java).fromJson(it) }
