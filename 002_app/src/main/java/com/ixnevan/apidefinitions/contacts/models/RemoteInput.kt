/*
 * Enum of remote input modes in which each value string equals the constant's name and its @Json
 * name. Moshi's enum handling reads those names, while the companion's decode and encode convert
 * values by hand.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.JsonClass as AdapterConfig
import com.squareup.moshi.Json as FieldAlias

@AdapterConfig(generateAdapter = false)
enum class RemoteInput(val value: String) {
    @FieldAlias(name = "Inherit")
    Inherit("Inherit"),

    @FieldAlias(name = "EnableRemoteInput")
    EnableRemoteInput("EnableRemoteInput"),

    @FieldAlias(name = "DisableRemoteInput")
    DisableRemoteInput("DisableRemoteInput"),

    @FieldAlias(name = "DisableRemoteInputShowBlackScreen")
    DisableRemoteInputShowBlackScreen("DisableRemoteInputShowBlackScreen");

    override fun toString(): String {
        return value
    }
    companion object {
        fun decode(data: Any?): RemoteInput? {
            if(data != null) {
                val decoded = data.toString().lowercase()
                for (enmValue in RemoteInput.values()) {
                    // The input is compared only through its toString, so even a different enum
                    // works: RemoteInput.decode(Quality.Inherit) gives Inherit, since "inherit"
                    // matches. "disableremoteinput" gives DisableRemoteInput.
                    if (data === enmValue || enmValue.toString().lowercase() == decoded) { return enmValue }
                }
            }
            return null
        }

        /**
         * Non-RemoteInput arguments, including matching strings, give null.
         */
        fun encode(data: Any?): String? {
            return when(data) {
                is RemoteInput -> return data.toString()
                else -> null
            }
        }
    }
}
