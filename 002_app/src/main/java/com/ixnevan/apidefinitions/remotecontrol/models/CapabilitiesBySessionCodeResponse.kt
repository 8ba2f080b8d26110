/*
 * Capabilities response whose connectionModes list is required, with no default value.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as FieldAlias

data class CapabilitiesBySessionCodeResponse (

    @FieldAlias(name = "connectionModes")
    val connectionModes: List<ConnectBySessionCodeMode>

)
