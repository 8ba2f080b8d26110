/*
 * Details carried by a support session notification; every field is a required string except
 * supportSessionType, which is nullable and defaults to null.
 */
package com.ixnevan.apidefinitions.supportsessions.models

import com.squareup.moshi.Json as FieldAlias

data class SupportSessionNotificationContext(
    @FieldAlias(name = "description") val description: String,
    @FieldAlias(name = "sessionCode") val sessionCode: String,
    @FieldAlias(name = "supporteeDeviceId") val supporteeDeviceId: String,
    @FieldAlias(name = "supporteeEmail") val supporteeEmail: String,
    @FieldAlias(name = "supporteeName") val supporteeName: String,
    @FieldAlias(name = "supportSessionType") val supportSessionType: SupportSessionType? = null
)
