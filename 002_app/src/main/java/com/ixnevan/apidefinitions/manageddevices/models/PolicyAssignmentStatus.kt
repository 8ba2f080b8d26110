package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Two states only; decode returns null for anything else, so callers must handle a third, absent
 * outcome.
 */
@JsonClass(generateAdapter = false)
enum class PolicyAssignmentStatus(val value: String) {
    @Json(name = "Assigned") Assigned("Assigned"),
    @Json(name = "Unassigned") Unassigned("Unassigned");

    /**
    * Returns [value] instead of the enum constant name.
    */
    override fun toString(): String {
        // Overriding keeps encode output equal to the @Json name.
        return value
    }

    companion object {
        /**
        * Convert the provided [data] into the enum value [PolicyAssignmentStatus].
        *
        * @param data The data to convert to a [PolicyAssignmentStatus].
        * @return The [PolicyAssignmentStatus] value, or null if it can't be converted.
        */
        fun decode(data: Any?): PolicyAssignmentStatus? {
            // "assigned" and "unassigned" are compared as whole strings, so one never matches the
            // other despite the shared suffix.
            data?.let {
                val dataString = it.toString().lowercase(Locale.ROOT)
                return values().find { value ->
                    it == value || value.toString().lowercase(Locale.ROOT) == dataString
                }
            }
            return null
        }

        /**
        * Convert the provided [data] into the associated String.
        *
        * @param data The [PolicyAssignmentStatus] enum to encode.
        * @return The String associated with the [data], or null.
        */
        fun encode(data: Any?): String? {
            return when (data) {
                is PolicyAssignmentStatus -> data.toString()
                else -> null
            }
        }
    }
}
