package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.JsonClass as AdapterSettings
import com.squareup.moshi.Json as FieldAlias
import java.util.Locale

// enum class that represents the allowed status for user
@AdapterSettings(generateAdapter = false)
enum class ContactOnlineStatus(val value: String) {
    @FieldAlias(name="Busy")
    Busy("Busy"),
    @FieldAlias(name="Offline")
    Offline("Offline"),
    @FieldAlias(name="Online")
    Online("Online"),
    @FieldAlias(name="Away")
    Away("Away"),
    @FieldAlias(name="Standby")
    Standby("Standby");

    // use enum class type as string
    override fun toString(): String {
        return value
    }
    companion object {
        // decode a value to the matching enum value, case-insensitively
        public fun decode(data: Any?):ContactOnlineStatus? {
            if (data != null) {
                var lowercased = data.toString().lowercase()
                for (type in ContactOnlineStatus.values()) {
                    // Matches an enum instance itself, or any value whose text equals a value
                    // ignoring case, so "online" gives Online.
                    if (data == type || type.toString().lowercase(Locale.ROOT) == lowercased ) {
                        return type
                    }
                }
            }
            // Null and unmatched input give null, never an exception.
            return null
        }

        // encode enum class type as string
        public fun encode(data: Any?): String? {
            // Only enum instances encode; a plain String such as "Busy" gives null.
            if (data is ContactOnlineStatus) {
                return data.toString()
            }
            return null
        }

    }
}
