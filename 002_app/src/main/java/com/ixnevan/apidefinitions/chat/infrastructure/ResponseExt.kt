package com.ixnevan.apidefinitions.chat.infrastructure

import app.core.JsonAdapterRegistry
import lib.JsonMapper
import lib.ServiceResponse

/**
 * Parses the error body of this response as [T] with the given serializer builder.
 */
inline fun <reified T : Any> ServiceResponse<*>.getErrorResponse(serializerBuilder: JsonAdapterRegistry = Serializer.moshiBuilder): T? =
    JsonMapper(serializerBuilder).adapter(T::class.java).run {
        // Null when the response has no error body; otherwise the body text is handed to the
        // adapter for T.
        this@getErrorResponse.errBody?.string()?.let { fromJson(it) }
    }
