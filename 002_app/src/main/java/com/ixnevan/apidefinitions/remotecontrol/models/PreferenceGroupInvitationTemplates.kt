package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as vt3

/**
 * A group of preferences for configuring invitation messages.
 *
 * @property remotecontrol This property contains the invitation template for a remote control session.
 * @property meeting This property contains the invitation template for a meeting.
 */
data class PreferenceGroupInvitationTemplates(
  @vt3(name = "remotecontrol") val remotecontrol: PreferencePropertyInvitationTemplate? = null,
  @vt3(name = "meeting") val meeting: PreferencePropertyInvitationTemplate? = null)
