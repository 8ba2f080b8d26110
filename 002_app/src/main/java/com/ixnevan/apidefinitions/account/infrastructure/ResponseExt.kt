package com.ixnevan.apidefinitions.account.infrastructure

import app.core.ih6
import app.core.tx4
import app.core.wx4

/**
 * T::class.java drops type arguments, so T should be a non-generic class.
 */
inline fun <reified T> ih6<*>.getErrorResponse(
    serializerBuilder: tx4 = Serializer.moshiBuilder
): T {
    return errorBody()
        ?.string()
        ?.let {
            wx4(serializerBuilder)
                .adapter<T>(T::class.java)
                .fromJson(it)
        } ?: throw IllegalArgumentException("errorBody is missing")
}
