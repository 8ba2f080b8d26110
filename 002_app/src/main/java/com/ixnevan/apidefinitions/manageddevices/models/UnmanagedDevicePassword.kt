/*
 * Pairs a group UUID with a password string, mapped to the groupId and password JSON fields.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import java.util.UUID
import com.squareup.moshi.Json as vt3

data class UnmanagedDevicePassword(
    @vt3(name = "groupId") val groupId: UUID,
    @vt3(name = "password") val password: String
)
