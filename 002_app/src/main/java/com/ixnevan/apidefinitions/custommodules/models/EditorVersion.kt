/*
 * Enum of two editor versions whose value, JSON name and toString text are identical, so decode
 * and encode convert between constant and string both ways.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class EditorVersion constructor(val value: String) {
    @Json(name = "Classic")
    Classic(value = "Classic"),
    @Json(name = "TVOne")
    TVOne(value = "TVOne");

    override fun toString(): String = value
    
    companion object {

        // Accepts the constant itself or its value, compared case-insensitively.
        fun decode(data: Any?) : EditorVersion? {
            if (data != null) {
                val value = data.toString().lowercase()
                values().forEach {
                    if (data === it || value == it.toString().lowercase())
                        return it
                }
            }
            return null
        }

        /**
         * Returns null for anything not an EditorVersion, including a matching string;
         * encode(TVOne) gives "TVOne".
         */
        fun encode(data: Any?): String? {
            if (data is EditorVersion)
                return data.toString()
            return null
        }

    }
}
