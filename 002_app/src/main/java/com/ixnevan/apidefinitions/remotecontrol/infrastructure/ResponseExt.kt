package com.ixnevan.apidefinitions.remotecontrol.infrastructure

import app.core.BuilderUtils
import app.core.JsonAdapterRegistry
import app.core.Owner2

/**
 * Checks the arguments and then always throws, so it never returns a T.
 */
fun <T> Owner2<*>.getErrorResponse(serializerBuilder: JsonAdapterRegistry = Serializer.moshiBuilder): T {
    BuilderUtils.checkResponseArguments(this, serializerBuilder, serializerBuilder)
    throw NullPointerException()
}
