package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as vt3

/**
 * This event is fired when properties of the PreferenceGroupRemoteControl change.
 *
 * @property preferenceGroup The preference group containing the preferences that have changed.
 */
data class PreferenceGroupRemoteControlChangedEvent(
  @vt3(name = "eventType") override val eventType: String,
  @vt3(name = "preferenceGroup") val preferenceGroup: PreferenceGroupRemoteControl) : TeamViewerEvent
