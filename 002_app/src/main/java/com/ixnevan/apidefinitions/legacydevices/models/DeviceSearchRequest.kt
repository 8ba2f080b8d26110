package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

/**
 * An object containing a search request.
 *
 * @property searchTerm
 * The generic search term.
 * @property onlineStatus
 * Filter for all devices that match the given list of online status values (optional).
 * @property limit
 * The maximum number of devices in the result (optional).
 */
data class DeviceSearchRequest(
    @Json(name = "searchTerm") val searchTerm: String,
    @Json(name = "onlineStatus") val onlineStatus: List<DeviceOnlineStatus>? = null,
    @Json(name = "limit") val limit: Int? = null,
)
