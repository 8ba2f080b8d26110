/*
 * Moshi fills the required eventType and a non-null Boolean isEasyAccessEnabled, making this a
 * TeamViewerEvent.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

data class EasyAccessStatusChangeEvent(
    @Json(name = "eventType")override val eventType: String,
    @Json(name = "isEasyAccessEnabled") val isEasyAccessEnabled: Boolean
): TeamViewerEvent
