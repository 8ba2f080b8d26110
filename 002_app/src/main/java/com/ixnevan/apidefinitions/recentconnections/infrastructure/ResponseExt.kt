package com.ixnevan.apidefinitions.recentconnections.infrastructure

import com.squareup.moshi.Moshi
import retrofit2.Response

/**
 * Parses the error body of the response into [T].
 * @param serializerBuilder the serializer builder to parse with, [Serializer.moshiBuilder] by default
 */
inline fun <reified T : Any> Response<*>.getErrorResponse(serializerBuilder: Moshi.Builder = Serializer.moshiBuilder): T {
    val serializer = serializerBuilder.build()
    val parser = serializer.adapter(T::class.java)
    // Throws NullPointerException when there is no error body or the JSON parses to null.
    return parser.fromJson(errorBody()!!.string())!!
}
