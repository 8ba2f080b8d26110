package com.ixnevan.apidefinitions.custommodules.infrastructure

import com.squareup.moshi.Moshi
import retrofit2.Response

/**
 * Defaults to the shared Serializer registry. The body returns no value, so it must throw.
 */
fun <T> Response<*>.getErrorResponse(serializerBuilder: Moshi.Builder = com.ixnevan.apidefinitions.custommodules.infrastructure.Serializer.moshiBuilder): T {
    throw UnsupportedOperationException()
}
