package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as vt3

/**
 * This event is fired when properties of the PreferenceGroupInvitationTemplates change.
 *
 * @property preferenceGroup The group of preferences that have changed.
 */
data class PreferenceGroupInvitationTemplatesChangedEvent(
  @vt3(name = "eventType") override val eventType: String,
  @vt3(name = "preferenceGroup") val preferenceGroup: PreferenceGroupInvitationTemplates) : TeamViewerEvent
