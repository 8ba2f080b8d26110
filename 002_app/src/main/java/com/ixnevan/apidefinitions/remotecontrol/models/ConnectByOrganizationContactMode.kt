/*
 * Lists the two modes for connecting to an organization contact, each holding the exact string
 * used in JSON. toString returns that string, and the companion decode and encode convert between
 * loose values and these constants.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.JsonClass as AdapterConfig
import com.squareup.moshi.Json as FieldAlias
import java.util.Locale

@AdapterConfig(generateAdapter = false)
enum class ConnectByOrganizationContactMode(val value: String) {
    @FieldAlias(name = "RemoteControl")
    RemoteControl("RemoteControl"),
    @FieldAlias(name = "FileTransfer")
    FileTransfer("FileTransfer");

    override fun toString(): String = value

    companion object {
        /**
         * Accepts either an instance itself or any value whose toString matches a mode's string
         * ignoring case, so "filetransfer" gives FileTransfer; null or unmatched input returns
         * null.
         */
        fun decode(data: Any?): ConnectByOrganizationContactMode? {
            if (data != null) {
                val stringVal = data.toString().lowercase(Locale.ROOT)
                for (it in ConnectByOrganizationContactMode.entries) {
                    if (data === it || it.toString().lowercase(Locale.ROOT) == stringVal
                    ) {
                        return it
                    }
                }
            }
            return null
        }

        /**
         * Only instances of this enum give their string here; any other value, including null,
         * gives null.
         */
        fun encode(data: Any?): String? {
            if (data is ConnectByOrganizationContactMode) {
                return data.toString()
            }
            return null
        }
    }
}
