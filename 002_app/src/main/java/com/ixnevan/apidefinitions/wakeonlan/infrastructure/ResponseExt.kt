/*
 * Generic extension on any Retrofit Response that returns a nullable T, using the shared Moshi
 * builder by default.
 */
package com.ixnevan.apidefinitions.wakeonlan.infrastructure

import com.squareup.moshi.Moshi
import retrofit2.Response

inline fun <reified T> Response<*>.getErrorResponse(serializerBuilder : Moshi.Builder = Serializer.moshiBuilder): T? {
    TODO()
}
