package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as vt3

/**
 * A single preference.
 *
 * @property attributes The attributes of the preference.
 */
data class PreferenceProperty(@vt3(name = "attributes") val attributes: PreferenceAttributes)
