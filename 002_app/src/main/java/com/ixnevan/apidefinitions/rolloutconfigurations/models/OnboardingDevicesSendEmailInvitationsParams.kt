package com.ixnevan.apidefinitions.rolloutconfigurations.models

import app.core.FieldAlias

/**
 * The Set drops duplicate recipients; preferredLanguage defaults to "en" and may be null.
 */
data class OnboardingDevicesSendEmailInvitationsParams(
    @FieldAlias(name = "recipientEmails")
    val recipientEmails: Set<String>,
    @FieldAlias(name = "preferredLanguage")
    val preferredLanguage: String? = "en",
)
