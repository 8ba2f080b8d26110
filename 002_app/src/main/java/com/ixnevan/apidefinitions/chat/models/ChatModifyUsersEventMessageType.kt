/*
 * Names the two membership changes, each holding the wire string that toString returns; encode and
 * decode convert between constants and strings by hand.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.JsonClass as AdapterGeneration
import com.squareup.moshi.Json as FieldAlias

/**
 * The type of message to add or remove a user.
 */
@AdapterGeneration(generateAdapter = false)
enum class ChatModifyUsersEventMessageType(val value : String) {
    @FieldAlias(name = "Add")
    Add("Add"),

    @FieldAlias(name = "Remove")
    Remove("Remove");

    override fun toString(): String {
        return value
    }

    companion object {

        /**
         * Anything that is not this enum, null included, encodes to null.
         */
        fun encode(data: Any?) : String? = when(data) {
            is ChatModifyUsersEventMessageType -> data.toString()
            else -> null
        }

        // Matches either the constant itself or its value, ignoring case
        fun decode(data: Any?) : ChatModifyUsersEventMessageType? {
            if(data != null){
                val dataString = data.toString().lowercase()
                values().forEach {
                    // Equality catches the constant itself; otherwise the lowercased text must
                    // match, so "ADD" returns Add.
                    if(data == it || it.toString().lowercase() == dataString) {
                        return it
                    }
                }
            }
            // Null and unmatched input both yield null instead of throwing.
            return null
        }
    }
}
