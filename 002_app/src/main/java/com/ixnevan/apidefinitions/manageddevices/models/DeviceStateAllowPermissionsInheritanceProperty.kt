/*
 * Holds an inheritance setting together with its operation; neither field is nullable or
 * defaulted, so both must be supplied.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as vt3

data class DeviceStateAllowPermissionsInheritanceProperty(
    @vt3(name = "allowPermissionsInheritance") val allowPermissionsInheritance: PermissionInheritanceType,
    @vt3(name = "operation") val operation: StateOperation
)
