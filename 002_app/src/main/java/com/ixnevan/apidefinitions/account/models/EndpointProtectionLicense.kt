/*
 * Holds one endpoint protection license as read from JSON by Moshi, with each property bound to
 * the JSON key of the same name through the Json annotation imported as FieldAlias. The ID,
 * product, trial flag and state are required. The end date and the six endpoint counts are
 * nullable and default to null, so a payload without them still maps.
 */
package com.ixnevan.apidefinitions.account.models

import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.Json as FieldAlias

/**
 * A null count is not the same as 0, so any code that adds up endpoints has to decide how to treat
 * it.
 */
data class EndpointProtectionLicense(
    @FieldAlias(name = "licenseId")
    val licenseId: UUID,
    @FieldAlias(name = "productId")
    val productId: UUID,
    @FieldAlias(name = "isTrial")
    val isTrial: Boolean,
    @FieldAlias(name = "licenseState")
    val licenseState: EndpointProtectionLicenseState,
    @FieldAlias(name = "validUntil")
    val validUntil: OffsetDateTime? = null,
    @FieldAlias(name = "numberOfEndpointProtectionServerEndpoints")
    val numberOfEndpointProtectionServerEndpoints: Int? = null,
    @FieldAlias(name = "numberOfEndpointProtectionWorkstationEndpoints")
    val numberOfEndpointProtectionWorkstationEndpoints: Int? = null,
    @FieldAlias(name = "numberOfEndpointDetectionAndResponseServerEndpoints")
    val numberOfEndpointDetectionAndResponseServerEndpoints: Int? = null,
    @FieldAlias(name = "numberOfEndpointDetectionAndResponseWorkstationEndpoints")
    val numberOfEndpointDetectionAndResponseWorkstationEndpoints: Int? = null,
    @FieldAlias(name = "numberOfManagedDetectionAndResponseEndpoints")
    val numberOfManagedDetectionAndResponseEndpoints: Int? = null,
    @FieldAlias(name = "numberOfManagedThreatHuntingEndpoints")
    val numberOfManagedThreatHuntingEndpoints: Int? = null
)
