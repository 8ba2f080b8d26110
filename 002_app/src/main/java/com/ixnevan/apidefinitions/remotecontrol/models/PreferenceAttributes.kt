package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as vt3

/**
 * Important attributes of a preference.
 *
 * @property mode The mode of the preference.
 * @property modeReason The reason for the mode.
 */
data class PreferenceAttributes(
  @vt3(name = "mode") val mode: PreferenceAttributeMode,
  @vt3(name = "modeReason") val modeReason: PreferenceAttributeModeReason? = null)
