package com.ixnevan.apidefinitions.manageddevices.infrastructure

import app.core.JsonAdapterRegistry
import app.core.JsonMapper
import app.core.ServiceResponse

/**
 * Parses the error body of this response into [T] with a mapper created from [serializerBuilder].
 */
inline fun <reified T : Any> ServiceResponse<*>.getErrorResponse(serializerBuilder: JsonAdapterRegistry = Serializer.moshiBuilder): T? {
    // Returns null when there is no error body; a new mapper is built on every call.
    val errorBody = errorBody() ?: return null
    return JsonMapper(serializerBuilder)
        .adapter(T::class.java)
        .fromJson(errorBody.string())
}
