/*
 * Declares a generic extension on Retrofit responses whose Moshi builder defaults to the shared
 * one in Serializer.
 */
package com.ixnevan.apidefinitions.supportsessions.infrastructure

import com.squareup.moshi.Moshi
import retrofit2.Response as ih6

fun <T> ih6<*>.getErrorResponse(serializerBuilder: Moshi.Builder = Serializer.moshiBuilder): T =
    throw UnsupportedOperationException()
