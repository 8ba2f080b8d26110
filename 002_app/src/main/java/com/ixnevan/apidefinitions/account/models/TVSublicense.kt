package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json
import java.util.UUID

/**
 * @param parentTeamViewerLicenseId The id of the sublicense's parent license
 * @param sublicenseId The id of the  sublicense
 */
data class TVSublicense(
    @Json(name = "parentTeamViewerLicenseId")
    val parentTeamViewerLicenseId: UUID,

    @Json(name = "sublicenseId")
    val sublicenseId: UUID,

    @Json(name = "name")
    val name: kotlin.String,

    @Json(name = "channels")
    val channels: kotlin.Int,

    @Json(name = "channelLimitResponsibleAccountIds")
    val channelLimitResponsibleAccountIds: List<Int>? = null,
)
