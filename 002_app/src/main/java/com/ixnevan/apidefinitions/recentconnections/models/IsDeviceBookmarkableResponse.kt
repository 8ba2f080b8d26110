package com.ixnevan.apidefinitions.recentconnections.models

import com.squareup.moshi.Json

/**
 * The object that represents a IsDeviceBookmarkable response.
 */
data class IsDeviceBookmarkableResponse(
    /**
     * Indicates whether the device can be bookmarked or not.
     */
    @Json(name = "isBookmarkable")
    val isBookmarkable: Boolean
)
