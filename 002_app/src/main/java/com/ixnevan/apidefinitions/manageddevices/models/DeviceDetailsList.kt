/*
 * Holds two Moshi-mapped lists: Device entries that succeeded and FailedDeviceDetailsInfo entries
 * for those that failed.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json

data class DeviceDetailsList(
    @Json(name = "successfulDevicesDetails")
    val successfulDevicesDetails: List<Device>,
    @Json(name = "failedDevicesDetails")
    val failedDevicesDetails: List<FailedDeviceDetailsInfo>,
)
