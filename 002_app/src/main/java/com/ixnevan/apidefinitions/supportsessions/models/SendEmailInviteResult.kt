/*
 * Lists the outcomes of sending an e-mail invitation, each tied to its JSON string, with helpers
 * that map loose values to constants and constants back to strings.
 */
package com.ixnevan.apidefinitions.supportsessions.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Possible results when sending a support session invitation by e-mail.
 *
 * Values: Success,CouldNotSend,RateLimitHit
 */
@JsonClass(
    generateAdapter = false,
)
enum class SendEmailInviteResult(
    val value: String,
) {
    @Json(name = "Success")
    Success("Success"),
    @Json(name = "CouldNotSend")
    CouldNotSend("CouldNotSend"),
    @Json(name = "RateLimitHit")
    RateLimitHit("RateLimitHit"),
;

    override fun toString(): String = value

    companion object {
        /**
         * Null, or text that matches no constant, yields null.
         */
        fun decode(data: Any?): SendEmailInviteResult? {
            if (data == null) return null
            val searchable = data.toString().lowercase()
            // The comparison ignores case, so "ratelimithit" and "RATELIMITHIT" both resolve to
            // RateLimitHit.
            return SendEmailInviteResult.values().find { data === it || it.toString().lowercase() == searchable }
        }

        /**
         * Only SendEmailInviteResult instances are encoded; other inputs give null.
         */
        fun encode(data: Any?): String? {
            return if (data is SendEmailInviteResult) data.toString() else null
        }
    }
}
