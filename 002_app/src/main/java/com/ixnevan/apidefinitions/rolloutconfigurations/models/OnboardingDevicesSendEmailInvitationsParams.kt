/*
 * Request body with recipient emails held as a Set, so duplicates collapse, and an optional
 * language defaulting to "en".
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.models

import com.squareup.moshi.Json as FieldAlias

data class OnboardingDevicesSendEmailInvitationsParams(
    @FieldAlias(name = "recipientEmails")
    val recipientEmails: Set<String>,
    @FieldAlias(name = "preferredLanguage")
    val preferredLanguage: String? = "en",
)
