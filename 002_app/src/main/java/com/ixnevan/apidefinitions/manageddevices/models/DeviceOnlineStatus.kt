/*
 * Lists the device online states and converts them to and from their exact JSON strings through an
 * encode and decode pair.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import java.util.Locale

import com.squareup.moshi.JsonClass as eu3
import com.squareup.moshi.Json as vt3

@eu3(generateAdapter = false)
enum class DeviceOnlineStatus(val value: String) {
    @vt3(name = "Online") Online("Online"),
    @vt3(name = "Sleeping") Sleeping("Sleeping"),
    @vt3(name = "Offline") Offline("Offline");
    override fun toString() = this.value
    companion object {
        /**
         * Only a DeviceOnlineStatus instance encodes; the plain string "Online" fails the cast and
         * yields null.
         */
        fun encode(data: Any?): String? = (data as? DeviceOnlineStatus)?.toString()
        fun decode(data: Any?): DeviceOnlineStatus? {
            if (data != null) {
                val escaped = data.toString().lowercase(Locale.ROOT)
                for (it in DeviceOnlineStatus.values()) {
                    if (data === it || it.toString().lowercase(Locale.ROOT) == escaped) {
                        return it
                    }
                }
            }
            return null
        }
    }
}
