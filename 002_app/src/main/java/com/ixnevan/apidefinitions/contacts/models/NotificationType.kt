/*
 * Maps notification types to their wire strings: toString gives the stored value, decode accepts
 * an instance or matching text in any case, and encode returns text only for instances.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * NotificationType is an enum that represents the type of a notification.
 */
@JsonClass(generateAdapter = false)
enum class NotificationType(val value: String) {
    /**
     * Invitation to become a contact.
     */
    @Json(name = "ContactInvitation")
    ContactInvitation("ContactInvitation");

    override fun toString(): String {
        return value
    }

    companion object {
        fun decode(data: Any?): NotificationType? {
            data ?: return null

            val encoded = data.toString().lowercase()
            return NotificationType.values().find {
                // For example, "CONTACTINVITATION" decodes to ContactInvitation, and text that
                // matches no entry yields null.
                data == it || it.toString().lowercase() == encoded
            }
        }

        fun encode(data: Any?): String? {
            return if (data is NotificationType) data.toString() else null
        }
    }
}
