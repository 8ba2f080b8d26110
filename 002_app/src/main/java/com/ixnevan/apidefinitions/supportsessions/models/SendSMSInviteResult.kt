/*
 * Lists the outcomes of sending an SMS invitation, each tied to its JSON string, with helpers that
 * map loose values to constants and constants back to strings.
 */
package com.ixnevan.apidefinitions.supportsessions.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Possible results when sending a support session invitation by SMS.
 *
 * Values: Success,SendFailed,LicenseRequired,HardLimitReached,SoftLimitReached,InvalidNumberFormat
 */
@JsonClass(
    generateAdapter = false,
)
enum class SendSMSInviteResult(
    val value: String,
) {
    @Json(name = "Success")
    Success("Success"),
    @Json(name = "SendFailed")
    SendFailed("SendFailed"),
    @Json(name = "LicenseRequired")
    LicenseRequired("LicenseRequired"),
    @Json(name = "HardLimitReached")
    HardLimitReached("HardLimitReached"),
    @Json(name = "SoftLimitReached")
    SoftLimitReached("SoftLimitReached"),
    @Json(name = "InvalidNumberFormat")
    InvalidNumberFormat("InvalidNumberFormat"),
;

    /**
     * Returns the wire string, which decode lowercases and compares against.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Null, or text that matches no constant, yields null.
         */
        fun decode(data: Any?): SendSMSInviteResult? {
            if (data == null) return null
            val searchable = data.toString().lowercase()
            // A constant passes through by identity; otherwise text matches ignoring case, so
            // "invalidnumberformat" resolves to InvalidNumberFormat and "Invalid" matches nothing.
            return SendSMSInviteResult.values().find { data === it || it.toString().lowercase() == searchable }
        }

        /**
         * Only SendSMSInviteResult instances are encoded; any other input, even its wire string,
         * gives null.
         */
        fun encode(data: Any?): String? {
            return if (data is SendSMSInviteResult) data.toString() else null
        }
    }
}
