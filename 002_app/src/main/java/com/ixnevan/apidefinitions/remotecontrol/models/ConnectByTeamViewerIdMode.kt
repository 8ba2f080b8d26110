/*
 * Defines the modes a connect-by-id request can ask for, each keeping its exact wire string in
 * value, plus helpers that convert between constants and those strings.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class ConnectByTeamViewerIdMode(
    public val value: String
) {
    @Json(name = "RemoteControl")
    RemoteControl("RemoteControl"),
    @Json(name = "FileTransfer")
    FileTransfer("FileTransfer"),
    @Json(name = "VPN")
    VPN("VPN");

    override fun toString() = value

    public companion object {
        /**
         * Returns value only for a constant of this enum; any other input, even the string "VPN",
         * gives null.
         */
        public fun encode(data: Any?): String? = when (data) {
            is ConnectByTeamViewerIdMode -> data.value
            else -> null
        }

        public fun decode(data: Any?): ConnectByTeamViewerIdMode? = when {
            data == null -> null
            else -> values().firstOrNull { it == data || it.value.lowercase() == data.toString().lowercase() }
        }
    }
}
