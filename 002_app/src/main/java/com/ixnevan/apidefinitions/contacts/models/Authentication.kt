/*
 * Enumerates authentication modes, each carrying its JSON wire value, and offers lenient decoding
 * from any object plus encoding back to the wire string.
 */
package com.ixnevan.apidefinitions.contacts.models

import java.util.Locale
import com.squareup.moshi.JsonClass as eu3
import com.squareup.moshi.Json as vt3

@eu3(generateAdapter = false)
enum class Authentication(val value: kotlin.String) {

    @vt3(name = "Inherit") Inherit("Inherit"),

    @vt3(name = "TeamViewer") TeamViewer("TeamViewer"),

    @vt3(name = "Windows") Windows("Windows");

    /**
     * Returns the wire value instead of the constant name.
     */
    override fun toString(): kotlin.String = value

    companion object {

        fun decode(data: kotlin.Any?): Authentication? {

            if (data != null) {

                // Matching is case-insensitive on the wire value, so "windows" or "WINDOWS" both
                // decode to Windows; unknown text yields null rather than throwing.
                val dataString = data.toString().lowercase(java.util.Locale.ROOT)
                return Authentication.values().firstOrNull { value ->
                    data == value ||
                            value.toString().lowercase(Locale.ROOT) == dataString
                }

            }

            return null

        }

        fun encode(data: kotlin.Any?): kotlin.String? {

            // Anything but an Authentication encodes to null.
            if (data is Authentication) {
                return data.toString()
            }

            return null

        }

    }

}
