/*
 * Holds service desk settings read from JSON.
 */
package com.ixnevan.apidefinitions.custommodules.models

import java.util.UUID

import com.squareup.moshi.Json

/**
 * Only enableServiceDesk must be given; the other two default to null when omitted.
 */
data class ServiceDeskOptions(
    @Json(name = "enableServiceDesk")
    val enableServiceDesk: Boolean,
    @Json(name = "mandatoryDescription")
    val mandatoryDescription: Boolean? = null,
    @Json(name = "customModuleSessionRequestMappingId")
    val customModuleSessionRequestMappingId: UUID? = null
)
