/*
 * Parses the error body of a Retrofit response into T with Moshi. Returns null when there is no
 * error body or the body is empty. The body can be read only once, so call this at most once per
 * response.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.infrastructure

import com.squareup.moshi.Moshi
import retrofit2.Response

public inline fun <reified T> Response<*>.getErrorResponse(serializerBuilder: Moshi.Builder =
Serializer.moshiBuilder): T? = run {
    val parser = serializerBuilder.build().adapter(T::class.java)
    this.errorBody()?.string()?.let { errorBody ->
        errorBody.takeIf { it.isNotEmpty() }?.let { notEmptyErrorBody ->
            parser.fromJson(notEmptyErrorBody)
        }
    }
}
