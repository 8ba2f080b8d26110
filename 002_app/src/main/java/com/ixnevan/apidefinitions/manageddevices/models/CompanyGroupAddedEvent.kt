/*
 * Models a group-added event mapped to JSON by Moshi, carrying a required eventType, a groupId
 * UUID and a displayName.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

data class CompanyGroupAddedEvent(
    @FieldAlias(name = "eventType")
    override val eventType: String,
    @FieldAlias(name = "groupId")
    val groupId: UUID,
    @FieldAlias(name = "displayName")
    val displayName: String
) : TeamViewerEvent
