/*
 * Mail-sending parameters: a required recipient address and an optional preferred language
 * defaulting to "en".
 */
package com.ixnevan.apidefinitions.supportsessions.models

import com.squareup.moshi.Json as FieldAlias

data class SupportSessionSendMailParams(
    @FieldAlias(name = "recipientEmail") val recipientEmail: String,
    @FieldAlias(name = "preferredLanguage") val preferredLanguage: String? = "en"
)
