package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias

/**
 * Object with data for a given group and its pagination token.
 */
data class GroupsDeviceListMapValue(
    /** Array of items of the device list. */
    @FieldAlias(name = "items") val items: List<DeviceListEntry>? = null,
    /** Pagination token which can be used to obtain further items of the device list. */
    @FieldAlias(name = "nextPaginationToken") val nextPaginationToken: String? = null
)
