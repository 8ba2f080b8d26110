/*
 * Moshi model of company-wide policies; both fields are nullable and default to null, so either
 * may be absent from the JSON.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json

data class CompanySettings(
    /**
     * Policy to configure device-group management for a company.
     */
    @Json(name = "deviceGroupManagementPolicy")
    val deviceGroupManagementPolicy: DeviceGroupManagementPolicy? = null,
    @Json(name = "permissionsInheritancePolicy")
    val permissionsInheritancePolicy: PermissionsInheritancePolicy? = null,
)
