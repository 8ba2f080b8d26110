/*
 * Maps token-type strings from the API to constants; Moshi uses the annotated names for JSON,
 * while the companion helpers convert loose values both ways through toString.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.JsonClass as eu3
import com.squareup.moshi.Json as vt3

/**
 * Enumeration of token types
 *
 * @param value API string representation.
 */
@eu3(generateAdapter = false)
enum class LoginTokenType(val value: kotlin.String) {
    @vt3(name = "Default")
    Default("Default"),

    @vt3(name = "API")
    API("API"),

    @vt3(name = "CustomModule")
    CustomModule("CustomModule"),

    @vt3(name = "DataMigration")
    DataMigration("DataMigration"),

    @vt3(name = "LocalAccount")
    LocalAccount("LocalAccount"),

    @vt3(name = "SSO")
    SSO("SSO"),

    ;
    companion object {
        /** Decode for serialization. */
        fun decode(data: kotlin.Any?): LoginTokenType? = data?.toString()?.lowercase()?.let { type ->
            LoginTokenType.values().firstOrNull {
                // Matches the constant itself or any casing of its value, so "sso" decodes to SSO;
                // null or unknown input gives null.
                data == it || it.toString().lowercase() == type
            }
        }
        /** Encode for serialization. */
        fun encode(data: kotlin.Any?): String? = (data as? LoginTokenType)?.toString()
    }
    /**
     * decode and encode both rely on this returning the API string.
     */
    override fun toString(): String = value
}
