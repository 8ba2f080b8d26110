package com.ixnevan.apidefinitions.custommodules.infrastructure

import app.core.BuilderUtils
import app.core.HttpResponse
import app.core.JsonAdapterRegistry

/**
 * Defaults to the shared Serializer registry. The body returns no value, so throwUnsupported must
 * return Nothing.
 */
fun <T> HttpResponse<*>.getErrorResponse(serializerBuilder: JsonAdapterRegistry = com.ixnevan.apidefinitions.custommodules.infrastructure.Serializer.moshiBuilder): T {
    BuilderUtils.throwUnsupported(this, serializerBuilder, serializerBuilder)
}
