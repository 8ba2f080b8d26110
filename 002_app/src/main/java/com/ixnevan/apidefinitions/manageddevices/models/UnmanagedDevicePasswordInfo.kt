/*
 * Pairs one bookmarkId with a list of group UUIDs, mapped field by field from JSON.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import java.util.UUID
import com.squareup.moshi.Json as vt3

data class UnmanagedDevicePasswordInfo(
    @vt3(name = "bookmarkId") val bookmarkId: UUID,
    @vt3(name = "groupIds") val groupIds: List<UUID>,
)
