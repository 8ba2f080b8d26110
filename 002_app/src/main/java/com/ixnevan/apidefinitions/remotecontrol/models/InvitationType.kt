/*
 * Names the two kinds of invitation, remote control or meeting, with their wire strings and
 * helpers to convert to and from them.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class InvitationType(
    public val value: String
) {
    @Json(name = "RemoteControl")
    RemoteControl("RemoteControl"),
    @Json(name = "Meeting")
    Meeting("Meeting");

    override fun toString() = value

    public companion object {
        /**
         * Yields null for any input that is not an InvitationType, such as a plain string.
         */
        public fun encode(data: Any?): String? = when (data) {
            is InvitationType -> data.value
            else -> null
        }

        public fun decode(data: Any?): InvitationType? = when {
            data == null -> null
            else -> values().firstOrNull { it == data || it.value.lowercase() == data.toString().lowercase() }
        }
    }
}
