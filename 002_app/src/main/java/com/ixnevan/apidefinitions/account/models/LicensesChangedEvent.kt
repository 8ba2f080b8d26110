package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as vt3

/**
 * Event indicating that the licenses of the account have changed.
 */
class LicensesChangedEvent(
    @vt3(name = "eventType")
    override val eventType: String,
) : TeamViewerEvent
