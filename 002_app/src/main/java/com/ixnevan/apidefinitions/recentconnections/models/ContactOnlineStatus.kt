package com.ixnevan.apidefinitions.recentconnections.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the online status of a contact or connectable.
 */
@JsonClass(generateAdapter = false)
public enum class ContactOnlineStatus(val value: String) {
    /** The contact or connectable &quot;Busy&quot; status. */
    @Json(name = "Busy")
    Busy("Busy"),


    /** The contact or connectable &quot;Offline&quot; status. */
    @Json(name = "Offline")
    Offline("Offline"),


    /** The contact or connectable &quot;Online&quot; status. */
    @Json(name = "Online")
    Online("Online"),


    /** The contact or connectable &quot;Away&quot; status. */
    @Json(name = "Away")
    Away("Away"),


    /** The contact or connectable &quot;Standby&quot; status. */
    @Json(name = "Standby")
    Standby("Standby");

    /**
     * decode and encode both rely on toString returning the wire value.
     */
    override fun toString(): String = value
    companion object {

        fun decode(data: Any?): ContactOnlineStatus? = if (data != null) {
            val dataLoweredCase = data.toString().lowercase()
            ContactOnlineStatus.values().find {
                // Accepts either an enum instance or any value whose text matches a status value
                // ignoring case, so "online" decodes to Online; unmatched input yields null.
                data == it || it.toString().lowercase() == dataLoweredCase
            }
        } else {
            null
        }
        /**
         * Anything that is not a ContactOnlineStatus, including null, encodes to null.
         */
        fun encode(data: Any?): String? = if (data is ContactOnlineStatus) "$data" else null
    }
}
