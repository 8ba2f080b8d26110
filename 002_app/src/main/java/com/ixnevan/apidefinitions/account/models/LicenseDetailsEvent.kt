/*
 * Event whose only content is its type string, read from the JSON key "eventType".
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

class LicenseDetailsEvent(
    @Json(name = "eventType")
    override val eventType: String
) : TeamViewerEvent
