package com.ixnevan.apidefinitions.chat.infrastructure

import com.squareup.moshi.Moshi
import retrofit2.Response

/**
 * Parses the error body of this response as [T] with the given serializer builder.
 */
inline fun <reified T : Any> Response<*>.getErrorResponse(serializerBuilder: Moshi.Builder = Serializer.moshiBuilder): T? =
    serializerBuilder.build().adapter(T::class.java).run {
        // Null when the response has no error body; otherwise the body text is handed to the
        // adapter for T.
        this@getErrorResponse.errorBody()?.string()?.let { fromJson(it) }
    }
