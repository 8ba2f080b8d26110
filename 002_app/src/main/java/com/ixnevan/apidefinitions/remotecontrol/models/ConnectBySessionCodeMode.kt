/*
 * Lists the two modes for a session-code connection, plain RemoteControl and RemoteControlWinAuth,
 * each holding its JSON string. decode and encode in the companion map raw values to these
 * constants and back.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.JsonClass as AdapterConfig
import com.squareup.moshi.Json as FieldAlias
import java.util.Locale

@AdapterConfig(generateAdapter = false)
enum class ConnectBySessionCodeMode(val value: String) {
    @FieldAlias(name = "RemoteControl")
    RemoteControl("RemoteControl"),
    @FieldAlias(name = "RemoteControlWinAuth")
    RemoteControlWinAuth("RemoteControlWinAuth");

    override fun toString(): String = value

    companion object {
        /**
         * The string comparison ignores case, so "remotecontrolwinauth" returns
         * RemoteControlWinAuth; an identical instance also matches, and null or unknown text
         * returns null.
         */
        fun decode(data: Any?): ConnectBySessionCodeMode? {
            if (data != null) {
                val stringVal = data.toString().lowercase(Locale.ROOT)
                for (it in ConnectBySessionCodeMode.entries) {
                    if (data === it || it.toString().lowercase(Locale.ROOT) == stringVal
                    ) {
                        return it
                    }
                }
            }
            return null
        }

        fun encode(data: Any?): String? {
            // Returns the mode's string only when given a ConnectBySessionCodeMode; any other
            // input, null included, yields null.
            if (data is ConnectBySessionCodeMode) {
                return data.toString()
            }
            return null
        }
    }
}
