/*
 * Event model that carries only its event type string, read from the eventType field.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias

public class AccountPictureAvailabilityChangedEvent constructor(
    @FieldAlias(name = "eventType")
    override val eventType: String,
) : TeamViewerEvent
