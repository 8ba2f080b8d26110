/*
 * Wraps the single non-null invitation-sending result read from the JSON "result" field.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.models

import com.squareup.moshi.Json as FieldAlias

data class OnboardingDevicesSendEmailInvitationsResponse(
    @FieldAlias(name = "result")
    val result: OnboardingDevicesSendEmailInvitationsResult,
)
