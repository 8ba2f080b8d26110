package com.ixnevan.apidefinitions.wakeonlan.infrastructure

import shared.HttpResponse
import app.core.JsonAdapterRegistry

/**
 * The registry defaults to Serializer.moshiBuilder; pass another only to change the adapters.
 */
inline fun <reified T> HttpResponse<*>.getErrorResponse(serializerBuilder : JsonAdapterRegistry = Serializer.moshiBuilder): T? {
    TODO()
}
