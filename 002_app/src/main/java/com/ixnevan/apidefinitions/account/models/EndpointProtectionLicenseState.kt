/*
 * Lists the states a license can report and converts them to and from text. Moshi maps JSON
 * strings to constants through each FieldAlias name, and generateAdapter = false means no
 * generated adapter is used.
 */
package com.ixnevan.apidefinitions.account.models

import java.util.Locale

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as FieldAlias

@JsonModel(generateAdapter = false)
public enum class EndpointProtectionLicenseState(val value: String) {
    @FieldAlias(name = "Invalid")
    Invalid ("Invalid"),
    @FieldAlias(name = "Active")
    Active ("Active"),
    @FieldAlias(name = "Suspended")
    Suspended ("Suspended"),
    @FieldAlias(name = "Cancelled")
    Cancelled ("Cancelled"),
    @FieldAlias(name = "Deactivated")
    Deactivated ("Deactivated");

    override fun toString(): String {
        return value
    }

    companion object{
        /**
         * Returns the constant itself, or the one whose text matches ignoring case, so "ACTIVE"
         * gives Active. Null or unmatched input gives null rather than throwing.
         */
        fun decode(data: Any?): EndpointProtectionLicenseState? {
            if (data != null) {
                val dataString = data.toString().lowercase()
                values().forEach {
                    if(data === it || it.toString().lowercase(Locale.ROOT) == dataString)
                        return it
                }
            }
            return null
        }

        /**
         * Anything that is not a constant of this enum, including its own string form, encodes to
         * null.
         */
        fun encode(data: Any?): String? {
            if(data is EndpointProtectionLicenseState)
                return data.toString()
            return null
        }
    }
}
