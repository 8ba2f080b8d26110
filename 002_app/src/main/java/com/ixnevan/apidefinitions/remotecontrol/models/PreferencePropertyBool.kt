package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as vt3

/**
 * A single preference holding a Bool value.
 *
 * @property attributes The attributes of the preference.
 * @property value The value of the preference.
 */
data class PreferencePropertyBool(
  @vt3(name = "attributes") val attributes: PreferenceAttributes,
  @vt3(name = "value") val value: Boolean)
