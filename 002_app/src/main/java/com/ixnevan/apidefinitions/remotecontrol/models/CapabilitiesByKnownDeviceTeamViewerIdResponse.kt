/*
 * Capabilities response whose connectionModes list is optional and defaults to null.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as FieldAlias

data class CapabilitiesByKnownDeviceTeamViewerIdResponse (

    @FieldAlias(name = "connectionModes")
    val connectionModes: List<ConnectByKnownDeviceMode>? = null

)
