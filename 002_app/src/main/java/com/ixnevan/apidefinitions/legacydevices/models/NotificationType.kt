/*
 * Enumerates notification kinds; SharedGroupInvitation is the only constant. It is serialized and
 * printed as its exact name.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class NotificationType(val value: String) {

    @Json(name = "SharedGroupInvitation")
    SharedGroupInvitation("SharedGroupInvitation");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Input whose text lowercases to "sharedgroupinvitation", or the constant itself, decodes
         * to SharedGroupInvitation. Any other text, or null, gives null.
         */
        fun decode(data: Any?): NotificationType? {
            if (data != null) {
                val dataStr = data.toString().lowercase()
                for (valEnum in NotificationType.entries) {
                    if (data === valEnum || valEnum.toString().lowercase(Locale.ROOT) == dataStr) return valEnum
                }
            }
            return null
        }

        fun encode(data: Any?): String? {
            // Gives null for anything that is not a NotificationType, rather than throwing.
            return (data as? NotificationType)?.toString()
        }
    }
}
