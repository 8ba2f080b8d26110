/*
 * Request body for connecting to a device by its numeric id in a chosen mode; the confirmation
 * prompt and third-party feature are optional and default to null.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json

public data class ConnectByTeamViewerIdRequest(
    @Json(name = "teamviewerId")
    public val teamviewerId: Long,
    @Json(name = "connectionMode")
    public val connectionMode: ConnectByTeamViewerIdMode,
    @Json(name = "promptForConfirmation")
    public val promptForConfirmation: Boolean? = null,
    @Json(name = "thirdPartyFeature")
    public val thirdPartyFeature: ThirdPartyFeature? = null,
) {
}
