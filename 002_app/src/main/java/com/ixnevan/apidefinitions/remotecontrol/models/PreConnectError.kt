/*
 * Lists errors that can stop a connection before it starts, such as an invalid or own id or an
 * attempt already in progress, with wire strings and conversion helpers.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class PreConnectError(
    public val value: String
) {
    @Json(name = "InvalidId")
    InvalidId("InvalidId"),
    @Json(name = "OwnId")
    OwnId("OwnId"),
    @Json(name = "AlreadyConnecting")
    AlreadyConnecting("AlreadyConnecting"),
    @Json(name = "InternalError")
    InternalError("InternalError"),
    @Json(name = "ConnectionNotPossibleLanOnly")
    ConnectionNotPossibleLanOnly("ConnectionNotPossibleLanOnly"),
    @Json(name = "ConnectionNotAllowed")
    ConnectionNotAllowed("ConnectionNotAllowed");

    override fun toString() = value

    public companion object {
        /**
         * Only a PreConnectError yields a string; encode(null) and encode("InvalidId") both return
         * null, so callers must pass the constant.
         */
        public fun encode(data: Any?): String? = when (data) {
            is PreConnectError -> data.value
            else -> null
        }

        public fun decode(data: Any?): PreConnectError? = when {
            data == null -> null
            else -> values().firstOrNull { it == data || it.value.lowercase() == data.toString().lowercase() }
        }
    }
}
