package com.ixnevan.apidefinitions.manageddevices.infrastructure

import com.squareup.moshi.Moshi
import retrofit2.Response

/**
 * Parses the error body of this response into [T] with a mapper created from [serializerBuilder].
 */
inline fun <reified T : Any> Response<*>.getErrorResponse(serializerBuilder: Moshi.Builder = Serializer.moshiBuilder): T? {
    // Returns null when there is no error body; a new mapper is built on every call.
    val errorBody = errorBody() ?: return null
    return serializerBuilder.build()
        .adapter(T::class.java)
        .fromJson(errorBody.string())
}
