/*
 * Implements TeamViewerEvent by overriding eventType and attaches the availability flags that
 * belong to that event.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as FieldAlias

data class ConnectByTeamViewerIdAvailabilityEvent(
    @FieldAlias(name = "eventType")
    override val eventType: String,
    @FieldAlias(name = "availability")
    val availability: ConnectByTeamViewerIdAvailability
) : TeamViewerEvent
