package com.ixnevan.apidefinitions.remotecontrol.models

import app.core.FieldAlias

/**
 * connectionModes may be absent and then stays null.
 */
data class CapabilitiesByKnownDeviceTeamViewerIdResponse (

    @FieldAlias(name = "connectionModes")
    val connectionModes: List<ConnectByKnownDeviceMode>? = null

)
