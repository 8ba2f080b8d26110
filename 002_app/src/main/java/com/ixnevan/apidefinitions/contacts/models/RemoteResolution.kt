/*
 * Enum of remote resolution settings in which each value string equals the constant's name and its
 * @Json name. Moshi's enum handling reads those names, while decode and encode in the companion
 * convert by hand.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.JsonClass as AdapterConfig
import com.squareup.moshi.Json as FieldAlias

@AdapterConfig(generateAdapter = false)
enum class RemoteResolution(val value: String) {
    @FieldAlias(name = "Inherit")
    Inherit("Inherit"),

    @FieldAlias(name = "DontChange")
    DontChange("DontChange"),

    @FieldAlias(name = "BestFit")
    BestFit("BestFit"),

    @FieldAlias(name = "Custom")
    Custom("Custom"),

    @FieldAlias(name = "Invalid")
    Invalid("Invalid");

    override fun toString(): String {
        return value
    }
    companion object {
        fun decode(data: Any?): RemoteResolution? {
            if(data != null) {
                val decoded = data.toString().lowercase()
                for (enmValue in RemoteResolution.values()) {
                    // The match ignores case, so "BESTFIT" or "bestfit" gives BestFit. Invalid is
                    // an ordinary constant here: "invalid" decodes to it, while unknown text and
                    // null give null.
                    if (data === enmValue || enmValue.toString().lowercase() == decoded) { return enmValue }
                }
            }
            return null
        }

        /**
         * Returns value only for a RemoteResolution; other types, including strings, give null.
         */
        fun encode(data: Any?): String? {
            return when(data) {
                is RemoteResolution -> return data.toString()
                else -> null
            }
        }
    }
}
