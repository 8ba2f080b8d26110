/*
 * Pairs a required operation with a description that defaults to null when omitted.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as vt3

data class DeviceStateDescription(
    @vt3(name = "operation") val operation: StateOperation,
    @vt3(name = "description") val description: String? = null
)
