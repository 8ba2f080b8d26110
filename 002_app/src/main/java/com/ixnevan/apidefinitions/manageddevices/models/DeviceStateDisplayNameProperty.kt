/*
 * Pairs a device's display name with its StateOperation for JSON mapping.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias

data class DeviceStateDisplayNameProperty(
    @FieldAlias(name = "displayName")
    val displayName: String,

    @FieldAlias(name = "operation")
    val operation: StateOperation,
)
