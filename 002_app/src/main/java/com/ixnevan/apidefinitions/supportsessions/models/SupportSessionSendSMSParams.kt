package com.ixnevan.apidefinitions.supportsessions.models

import com.squareup.moshi.Json

/**
 * preferredLanguage defaults to "en" only when Kotlin callers omit it; passing null keeps null.
 */
data class SupportSessionSendSMSParams(

        /* Recipient phone number */
    @Json(name = "recipientNumber")
    val recipientNumber: String, 
        /* Preferred language used for localizing message */
    @Json(name = "preferredLanguage")
    val preferredLanguage: String? = "en"
)

{

}
