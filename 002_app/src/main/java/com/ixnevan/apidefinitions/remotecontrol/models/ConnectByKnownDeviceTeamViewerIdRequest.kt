/*
 * Request body that picks a known device by its numeric teamviewerId and a connection mode;
 * thirdPartyFeature is optional and defaults to null.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as FieldAlias

data class ConnectByKnownDeviceTeamViewerIdRequest(
    @FieldAlias(name = "teamviewerId")
    val teamviewerId: Long,
    @FieldAlias(name = "connectionMode")
    val connectionMode: ConnectByKnownDeviceMode,
    @FieldAlias(name = "thirdPartyFeature")
    val thirdPartyFeature: ThirdPartyFeature? = null
)
