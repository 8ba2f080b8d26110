/*
 * Recipient readiness states; toString returns the wire string that decode and encode rely on.
 */
package com.ixnevan.apidefinitions.supportsessions.models

import com.squareup.moshi.JsonClass as AdapterConfig
import com.squareup.moshi.Json as FieldAlias
import java.util.Locale

@AdapterConfig(generateAdapter = false)
enum class SupportSessionRecipientStatus (val value: String) {

    @FieldAlias(name = "NotReady")
    NotReady("NotReady"),

    @FieldAlias(name = "Ready")
    Ready("Ready"),

    ;

    override fun toString(): String {
        return value
    }

    companion object {
        // Matches either the same instance or a case-insensitive match on the wire value.
        fun decode(data: Any?) = data?.let {
            // For example "READY" and "ready" both give Ready, an unknown string gives null, and
            // null input returns null without any lookup.
            it.toString().lowercase(Locale.ROOT).let { raw ->
                values().find { value -> it == value || value.toString().lowercase(Locale.ROOT) == raw }
            }
        }

        /**
         * Anything other than this enum, including null, encodes to null; Ready encodes to
         * "Ready".
         */
        fun encode(data: Any?) = (data as? SupportSessionRecipientStatus)?.toString()
    }
}
