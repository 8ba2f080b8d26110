package com.ixnevan.apidefinitions.remotecontrol.models

import java.time.OffsetDateTime

import com.squareup.moshi.Json as vt3

/**
 * A single preference holding a DateTime value.
 *
 * @property attributes The attributes of the preference.
 * @property value The value of the preference.
 */
data class PreferencePropertyDateTime(
  @vt3(name = "attributes") val attributes: PreferenceAttributes,
  @vt3(name = "value") val value: OffsetDateTime)
