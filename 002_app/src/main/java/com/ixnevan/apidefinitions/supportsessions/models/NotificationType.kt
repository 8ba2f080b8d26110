/*
 * Lists the notification kinds, each tied to the string used for it in JSON, with helpers that
 * turn loose values into constants and back.
 */
package com.ixnevan.apidefinitions.supportsessions.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = false,
)
enum class NotificationType(
    val value: String,
) {
    @Json(name = "SupportSessionOnline")
    SupportSessionOnline("SupportSessionOnline"),
    @Json(name = "SupportSessionCreated")
    SupportSessionCreated("SupportSessionCreated"),
    @Json(name = "SupportSessionAssigned")
    SupportSessionAssigned("SupportSessionAssigned"),
    @Json(name = "UnassignedSupportSessionOnline")
    UnassignedSupportSessionOnline("UnassignedSupportSessionOnline"),
;

    /**
     * Returns the wire string, which decode compares against.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Returns null for null input and for any value with no matching constant.
         */
        fun decode(data: Any?): NotificationType? {
            if (data == null) return null
            val searchable = data.toString().lowercase()
            // Passes a constant through by identity; otherwise it matches text case-insensitively,
            // so "supportsessionassigned" yields SupportSessionAssigned.
            return NotificationType.values().find { data === it || it.toString().lowercase() == searchable }
        }

        /**
         * Any value that is not a NotificationType, including a matching string, gives null.
         */
        fun encode(data: Any?): String? {
            return if (data is NotificationType) data.toString() else null
        }
    }
}
