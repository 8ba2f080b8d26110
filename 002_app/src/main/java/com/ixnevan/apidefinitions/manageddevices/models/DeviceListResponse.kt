package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias

/**
 * Represents paged data.
 *
 * @property items List of items loaded in the current page.
 * @property nextPaginationToken A token identifying the next page.
 */
data class DeviceListResponse(
    /**
     * List of items loaded in the current page.
     */
    @FieldAlias(name = "items") val items: List<DeviceListEntry>,
    /**
     * A token identifying the next page.
     */
    @FieldAlias(name = "nextPaginationToken") val nextPaginationToken: String? = null
)
