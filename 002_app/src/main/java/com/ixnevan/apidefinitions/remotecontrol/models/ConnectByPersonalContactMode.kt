/*
 * Lists the remote-control and file-transfer modes for personal contacts, each holding the string
 * used in JSON. decode and encode in the companion translate between arbitrary values and these
 * constants through that string.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.JsonClass as AdapterConfig
import com.squareup.moshi.Json as FieldAlias
import java.util.Locale

@AdapterConfig(generateAdapter = false)
enum class ConnectByPersonalContactMode(val value: String) {
    @FieldAlias(name = "RemoteControl")
    RemoteControl("RemoteControl"),
    @FieldAlias(name = "FileTransfer")
    FileTransfer("FileTransfer");

    override fun toString(): String = value

    companion object {
        /**
         * Lowercases both sides with Locale.ROOT, which keeps the match from changing with the
         * device locale, so "REMOTECONTROL" still finds RemoteControl; null or no match gives
         * null.
         */
        fun decode(data: Any?): ConnectByPersonalContactMode? {
            if (data != null) {
                val stringVal = data.toString().lowercase(Locale.ROOT)
                for (it in ConnectByPersonalContactMode.entries) {
                    if (data === it || it.toString().lowercase(Locale.ROOT) == stringVal
                    ) {
                        return it
                    }
                }
            }
            return null
        }

        /**
         * Returns the stored string for an instance of this enum and null for anything else.
         */
        fun encode(data: Any?): String? {
            if (data is ConnectByPersonalContactMode) {
                return data.toString()
            }
            return null
        }
    }
}
