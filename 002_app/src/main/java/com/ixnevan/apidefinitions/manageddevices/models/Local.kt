/*
 * Moshi-mapped management state of a local device: its management ID, managed and change-allowed
 * flags, and managers; every field is nullable and defaults to null.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.util.UUID

data class Local(
    @Json(name = "managementId")
    val managementId: UUID? = null,
    @Json(name = "isManaged")
    val isManaged: Boolean? = null,
    @Json(name = "isChangeAllowed")
    val isChangeAllowed: Boolean? = null,
    @Json(name = "managers")
    val managers: List<EntityManagerListEntry>? = null,
)
