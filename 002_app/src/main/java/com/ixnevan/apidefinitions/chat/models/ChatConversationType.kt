package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Possible chat conversation types.
 */
@JsonClass(generateAdapter = false)
enum class ChatConversationType(val value: String) {
    /**
     * One-on-one chat.
     */
    @Json(name = "OneOnOne")
    OneOnOne("OneOnOne"),

    /**
     * Group chat.
     */
    @Json(name = "Group")
    Group("Group"),

    /**
     * Group chat with shared history.
     */
    @Json(name = "GroupWithSharedHistory")
    GroupWithSharedHistory("GroupWithSharedHistory");

    /**
     * encode and decode both go through this string, so changing it changes the JSON form.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Reconstruct a ChatConversationType from a JSON value.
         *
         * @param data The JSON value used to reconstruct the ChatConversationType.
         * @return Instance of ChatConversationType, or null if none matches.
         */
        fun decode(data: Any?): ChatConversationType? {
            // Null input never matches and falls through to return null.
            if (data != null) {
                // Locale.ROOT keeps the lowercasing independent of the device locale.
                val jsonString = data.toString().lowercase(java.util.Locale.ROOT)

                for (it in values()) {
                    // An existing enum instance matches directly; anything else matches by its
                    // string form against the wire value.
                    if (data == it || it.toString().lowercase(java.util.Locale.ROOT) == jsonString) {
                        return it
                    }
                }
            }
            return null
        }

        /**
         * Encode a ChatConversationType as its string value.
         *
         * @param data the parameter object to be encoded.
         * @return String value of a ChatConversationType, or null if data is not one.
         */
        fun encode(data: Any?): String? {
            // Any other input, including a plain string, encodes to null.
            if (data is ChatConversationType)
                return data.toString()

            return null
        }
    }
}
