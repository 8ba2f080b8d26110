/*
 * Enum of two update operations whose string value serves as the JSON name and the toString
 * result, with companion helpers converting loose values to and from constants.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class UpdateOperation(val value: String) {
    @Json(name = "Set")
    Set("Set"),

    @Json(name = "Remove")
    Remove("Remove");

    override fun toString(): String = value
    companion object {
        // Matches the constant itself or its value, ignoring case.
        fun decode(data: Any?): UpdateOperation? = if (data == null) {
            null
        } else {
            enumValues<UpdateOperation>().firstOrNull {
                data === it || data.toString()
                    .lowercase() == it.toString().lowercase()
            }
        }

        /**
         * Only real constants encode; a plain string such as "Set" yields null.
         */
        fun encode(data: Any?): String? = if (data is UpdateOperation) {
            data.toString()
        } else {
            null
        }
    }
}
