/*
 * Enumerates the five presence states a contact can report, each with its JSON wire value, with
 * lenient decoding from arbitrary objects and encoding back to strings.
 */
package com.ixnevan.apidefinitions.contacts.models

import java.util.Locale
import com.squareup.moshi.JsonClass as eu3
import com.squareup.moshi.Json as vt3

@eu3(generateAdapter = false)
enum class ContactOnlineStatus(val value: kotlin.String) {

    @vt3(name = "Busy") Busy("Busy"),

    @vt3(name = "Offline") Offline("Offline"),

    @vt3(name = "Online") Online("Online"),

    @vt3(name = "Away") Away("Away"),

    @vt3(name = "Standby") Standby("Standby");

    /**
     * Returns the wire value instead of the constant name.
     */
    override fun toString(): kotlin.String = value

    companion object {

        fun decode(data: kotlin.Any?): ContactOnlineStatus? {

            if (data != null) {

                // The input's toString is lowercased with the root locale and compared with each
                // lowercased wire value, so "online" decodes to Online; a ContactOnlineStatus
                // passed in matches itself directly.
                val dataString = data.toString().lowercase(java.util.Locale.ROOT)
                return ContactOnlineStatus.values().firstOrNull { value ->
                    data == value ||
                            value.toString().lowercase(Locale.ROOT) == dataString
                }

            }

            return null

        }

        fun encode(data: kotlin.Any?): kotlin.String? {

            // Other inputs encode to null.
            if (data is ContactOnlineStatus) {
                return data.toString()
            }

            return null

        }

    }

}
