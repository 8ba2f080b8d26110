/*
 * Request body that carries the numeric sessionCode together with one of the two session-code
 * connection modes.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as FieldAlias

data class ConnectBySessionCodeRequest(
    @FieldAlias(name = "sessionCode")
    val sessionCode: Int,
    @FieldAlias(name = "connectionMode")
    val connectionMode: ConnectBySessionCodeMode
)
