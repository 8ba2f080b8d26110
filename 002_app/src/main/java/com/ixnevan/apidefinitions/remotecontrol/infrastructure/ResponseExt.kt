package com.ixnevan.apidefinitions.remotecontrol.infrastructure

import com.squareup.moshi.Moshi
import retrofit2.Response

/**
 * Always throws, so it never returns a T.
 */
fun <T> Response<*>.getErrorResponse(serializerBuilder: Moshi.Builder = Serializer.moshiBuilder): T {
    throw NullPointerException()
}
