package com.ixnevan.apidefinitions.contacts.infrastructure

import app.core.BuilderUtils
import app.core.HttpResponse
import app.core.JsonAdapterRegistry

/**
 * If not given, [serializerBuilder] defaults to [Serializer.moshiBuilder].
 */
fun <T> HttpResponse<*>.getErrorResponse(serializerBuilder: JsonAdapterRegistry = Serializer.moshiBuilder): T? {
    BuilderUtils.throwUnsupported(this, serializerBuilder, serializerBuilder)
    throw NullPointerException()
}
