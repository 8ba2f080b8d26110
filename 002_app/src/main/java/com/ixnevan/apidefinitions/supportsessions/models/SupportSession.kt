/*
 * Holds one support session as Moshi reads it from JSON, with each @Json key equal to its property
 * name. Decoding the three timestamp fields needs an OffsetDateTime adapter on the Moshi instance,
 * since Moshi ships none for java.time types.
 */
package com.ixnevan.apidefinitions.supportsessions.models

import com.squareup.moshi.Json
import java.time.OffsetDateTime

/**
 * The first seven properties have no default, so the class cannot be constructed from a payload
 * that lacks any of them. The other thirteen default to null when the key is absent.
 */
data class SupportSession(
    @Json(name = "sessioncode") val sessioncode: Int,
    @Json(name = "createdAt") val createdAt: OffsetDateTime,
    @Json(name = "validUntil") val validUntil: OffsetDateTime,
    @Json(name = "joinSessionUrlForRecipient") val joinSessionUrlForRecipient: String,
    @Json(name = "recipientStatus") val recipientStatus: SupportSessionRecipientStatus,
    @Json(name = "assignedAccountId") val assignedAccountId: Int,
    @Json(name = "groupId") val groupId: Int,
    @Json(name = "startedAt") val startedAt: OffsetDateTime? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "supportSessionType") val supportSessionType: SupportSessionType? = null,
    @Json(name = "closedAt") val closedAt: OffsetDateTime? = null,
    @Json(name = "duration") val duration: Double? = null,
    @Json(name = "creatorAccountId") val creatorAccountId: Int? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "state") val state: SupportSessionState? = null,
    @Json(name = "password") val password: String? = null,
    @Json(name = "customerClientId") val customerClientId: Long? = null,
    @Json(name = "supporterClientId") val supporterClientId: Long? = null,
    @Json(name = "assignedToMe") val assignedToMe: Boolean? = null
)
