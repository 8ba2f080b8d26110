package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.JsonClass as AdapterSettings
import com.squareup.moshi.Json as FieldAlias
import java.util.Locale

// enum class that represents the notification type
@AdapterSettings(generateAdapter = false)
enum class NotificationType(val value: String) {
    @FieldAlias(name="NewMessage")
    NewMessage("NewMessage");

    // use enum class type as string
    override fun toString(): String {
        return value
    }
    companion object {
        // decode a value to the matching enum value, case-insensitively
        public fun decode(data: Any?):NotificationType? {
            if (data != null) {
                var lowercased = data.toString().lowercase()
                for (type in NotificationType.values()) {
                    // Accepts a NotificationType itself or text such as "newmessage", compared
                    // ignoring case.
                    if (data == type || type.toString().lowercase(Locale.ROOT) == lowercased ) {
                        return type
                    }
                }
            }
            // Null or unknown input yields null rather than throwing.
            return null
        }

        // encode enum class type as string
        public fun encode(data: Any?): String? {
            // Any other input, including the string "NewMessage", encodes to null.
            if (data is NotificationType) {
                return data.toString()
            }
            return null
        }

    }
}
