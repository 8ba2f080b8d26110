/*
 * Response model with six non-nullable flags. Five of them say whether remote control, file
 * transfer, remote terminal, port forwarding or VPN is allowed, and the last is connectRunning.
 * Each flag is read from the JSON key named in its annotation.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as FieldAlias

data class ConnectByTeamViewerIdAvailability(
    @FieldAlias(name = "remoteControlAllowed")
    val remoteControlAllowed: Boolean,
    @FieldAlias(name = "fileTransferAllowed")
    val fileTransferAllowed: Boolean,
    @FieldAlias(name = "remoteTerminalAllowed")
    val remoteTerminalAllowed: Boolean,
    @FieldAlias(name = "portForwardingAllowed")
    val portForwardingAllowed: Boolean,
    @FieldAlias(name = "vpnAllowed")
    val vpnAllowed: Boolean,
    @FieldAlias(name = "connectRunning")
    val connectRunning: Boolean
)
