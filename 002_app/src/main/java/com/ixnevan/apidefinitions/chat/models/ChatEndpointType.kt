/*
 * Lists the kinds of chat endpoint, each with a JSON name equal to its string value, and converts
 * between these constants and strings. decode takes any object and returns the constant that
 * equals it or whose value matches its text, ignoring case. encode returns the value string for
 * constants of this enum and null for anything else.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Type of a chat endpoint.
 */
@JsonClass(generateAdapter = false)
enum class ChatEndpointType(public val value: String) {
    @Json(name = "Undefined")
    Undefined(value = "Undefined"),

    @Json(name = "Account")
    Account(value = "Account"),

    @Json(name = "Machine")
    Machine(value = "Machine"),

    @Json(name = "SessionCode")
    SessionCode(value = "SessionCode"),
    ;

    /**
     * Both decode and encode read the value through this method, so changing its result changes
     * what they accept and produce.
     */
    override fun toString(): String {
        return value
    }
    
    companion object {
        public fun decode(data: Any?): ChatEndpointType?  {
            var ret: ChatEndpointType? = null
            if (data != null) {
                // The input is lowercased once before the loop, so "machine" and "MACHINE" both
                // match Machine.
                val patched = data.toString().lowercase()
                for (item in ChatEndpointType.values()) {
                    // Match the instance itself or its value, ignoring case.
                    if (data == item || item.toString().lowercase() == patched) {
                        ret = item
                        break
                    }
                }
            }       
            // Null input or text that matches no value gives null, not Undefined.
            return ret
        }

        public fun encode(data: Any?): String?  {
            var ret: String? = null
            if (data is ChatEndpointType) {
                ret = data.toString()
            }
            return ret
        }
    }
}
