package com.ixnevan.apidefinitions.recentconnections.infrastructure

import app.core.JsonAdapterRegistry
import app.core.ServiceResponse
import app.core.Wrapper2

/**
 * Parses the error body of the response into [T].
 * @param serializerBuilder the serializer builder to parse with, [Serializer.moshiBuilder] by default
 */
inline fun <reified T : Any> ServiceResponse<*>.getErrorResponse(serializerBuilder: JsonAdapterRegistry = Serializer.moshiBuilder): T {
    val serializer = Wrapper2(serializerBuilder)
    val parser = serializer.adapter(T::class.java)
    // Throws NullPointerException when there is no error body or the JSON parses to null.
    return parser.fromJson(errorBody()!!.string())!!
}
