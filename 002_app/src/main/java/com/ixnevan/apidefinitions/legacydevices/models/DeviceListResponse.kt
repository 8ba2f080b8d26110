package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json as vt3

/**
 * Response containing a page of legacy devices
 */
data class DeviceListResponse constructor(
    /**
     * List of devices
     */
    @vt3(name = "items")
    val items: List<Device>,

    /**
     * Token for requesting the next page, if any
     */
    @vt3(name = "nextPaginationToken")
    val nextPaginationToken: String? = null
)
