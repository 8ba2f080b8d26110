/*
 * Models a device-removed event that carries only its eventType and the managementId UUID of the
 * device.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

data class CompanyDeviceRemovedEvent(
    @FieldAlias(name = "eventType")
    override val eventType: String,
    @FieldAlias(name = "managementId")
    val managementId: UUID
) : TeamViewerEvent
