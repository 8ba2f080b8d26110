/*
 * Enum of invitation-sending outcomes whose JSON name, value and toString are the same string for
 * each constant; decode and encode convert loosely typed values to and from constants.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.models

import com.squareup.moshi.JsonClass as AdapterConfig
import com.squareup.moshi.Json as FieldAlias
import java.util.Locale

@AdapterConfig(generateAdapter = false)
enum class OnboardingDevicesSendEmailInvitationsResult(
    val value: String,
) {
    @FieldAlias(name = "Success")
    Success("Success"),

    @FieldAlias(name = "CouldNotSend")
    CouldNotSend("CouldNotSend"),

    @FieldAlias(name = "RateLimitHit")
    RateLimitHit("RateLimitHit"),
    ;

    override fun toString() = value

    companion object {
        fun decode(`data`: Any?): OnboardingDevicesSendEmailInvitationsResult? {
            if (`data` == null) {
                return null
            }
            // Matching ignores case, so "ratelimithit" and "RATELIMITHIT" both give RateLimitHit,
            // while any unknown string gives null.
            val dataString = `data`.toString().lowercase(Locale.ROOT)
            return entries.firstOrNull {
                `data` == it || it.toString().lowercase(Locale.ROOT) == dataString
            }
        }

        /**
         * Only a constant of this enum yields a string; a plain string such as "Success" yields
         * null.
         */
        fun encode(`data`: Any?): String? = (`data` as? OnboardingDevicesSendEmailInvitationsResult)?.toString()
    }
}
