package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * InitialScreen is an enum of possible options for the initial screen.
 */
@JsonClass(generateAdapter = false)
enum class InitialScreen(val value: String) {
    /** Inherit the initial screen. */
    @Json(name = "Inherit")
    Inherit("Inherit"),

    /** Primary monitor is the initial screen. */
    @Json(name = "PrimaryMonitor")
    PrimaryMonitor("PrimaryMonitor"),

    /** All monitors are the initial screen. */
    @Json(name = "AllMonitors")
    AllMonitors("AllMonitors"),

    /** Custom initial screen. */
    @Json(name = "Custom")
    Custom("Custom");

    /**
     * Returns the wire name, which both encode and decode rely on.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        fun decode(data: Any?): InitialScreen? {
            data ?: return null

            val encoded = data.toString().lowercase()
            return InitialScreen.values().find {
                // Accepts an InitialScreen itself or any value whose text matches a wire name
                // ignoring case, so "allmonitors" gives AllMonitors; unmatched input yields null.
                data == it || it.toString().lowercase() == encoded
            }
        }

        fun encode(data: Any?): String? {
            return if (data is InitialScreen) data.toString() else null
        }
    }
}
