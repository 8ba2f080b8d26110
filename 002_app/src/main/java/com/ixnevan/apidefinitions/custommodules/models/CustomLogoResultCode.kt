package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as FieldAlias
import com.squareup.moshi.JsonClass as JsonClassOptions

/**
 * Result code of a custom logo creation.
 *
 * @param value the serialized name of the code
 */
@JsonClassOptions(generateAdapter = false)
enum class CustomLogoResultCode(val `value`: kotlin.String) {
    @FieldAlias(name = "Success")
    Success("Success"),
    @FieldAlias(name = "FileTooBig")
    FileTooBig("FileTooBig");

    /**
     * Returns the serialized value, which decode and encode both rely on.
     */
    override fun toString(): kotlin.String = value

    companion object {
        // Matches either the enum constant itself or its name, ignoring case
        fun decode(data: kotlin.Any?): CustomLogoResultCode? = data?.let {
            // For example "filetoobig" and "FILETOOBIG" both decode to FileTooBig; unknown text
            // gives null.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { code ->
                it == code || code.toString().lowercase() == normalizedData
            }
        }

        /**
         * Anything that is not a CustomLogoResultCode, including null, encodes to null.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is CustomLogoResultCode) "$data" else null
    }
}
