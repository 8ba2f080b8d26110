/*
 * Carries the device UUIDs to move and the group UUIDs they go to, as two JSON lists.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import java.util.UUID
import com.squareup.moshi.Json as vt3

data class UnmanagedDevicesMove(
    @vt3(name = "deviceIds") val deviceIds: List<UUID>,
    @vt3(name = "targetGroupIds") val targetGroupIds: List<UUID>
)
