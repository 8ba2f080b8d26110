/*
 * Enumerates session types with their JSON strings, and its companion converts values to and from
 * those strings.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SessionType constructor(
    val value: String
) {
    @Json(name = "AssistAR")
    AssistAR("AssistAR"),
    @Json(name = "Undefined")
    Undefined("Undefined"),
    ;

    override fun toString(): String = value

    companion object  {
        fun encode(data: Any?): String? = when (data) {
            is SessionType -> data.toString()
            else -> null
        }

        fun decode(data: Any?): SessionType? {
            data ?: return null

            val dataString = data.toString().lowercase()
            // The input's toString is compared case-insensitively, so "assistar" gives AssistAR,
            // and an unmatched string gives null.
            return values().firstOrNull { (data == it || it.toString().lowercase() == dataString) }
        }
    }
}
