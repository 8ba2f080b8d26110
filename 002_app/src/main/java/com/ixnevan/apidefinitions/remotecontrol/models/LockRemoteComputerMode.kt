/*
 * Enumerates when the remote computer is locked: always, never or automatically, each with its
 * wire string and conversion helpers.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class LockRemoteComputerMode(
    public val value: String
) {
    @Json(name = "Always")
    Always("Always"),
    @Json(name = "Never")
    Never("Never"),
    @Json(name = "Automatically")
    Automatically("Automatically");

    override fun toString() = value

    public companion object {
        public fun encode(data: Any?): String? = when (data) {
            is LockRemoteComputerMode -> data.value
            else -> null
        }

        /**
         * Matching is case-insensitive and uses Kotlin's locale-independent lowercase, so "ALWAYS"
         * and "always" both give Always on any device locale.
         */
        public fun decode(data: Any?): LockRemoteComputerMode? = when {
            data == null -> null
            else -> values().firstOrNull { it == data || it.value.lowercase() == data.toString().lowercase() }
        }
    }
}
