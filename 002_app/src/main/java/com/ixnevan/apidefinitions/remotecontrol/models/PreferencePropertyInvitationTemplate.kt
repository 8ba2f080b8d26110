/*
 * Carries an invitation template preference with its attributes, the InvitationType it applies to,
 * and a required subject and body text.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json

data class PreferencePropertyInvitationTemplate(
    @Json(name = "attributes")
    val attributes: com.ixnevan.apidefinitions.remotecontrol.models.PreferenceAttributes,
    @Json(name = "type")
    val type: com.ixnevan.apidefinitions.remotecontrol.models.InvitationType,
    @Json(name = "subject")
    val subject: String,
    @Json(name = "text")
    val text: String
)
