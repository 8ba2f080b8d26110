package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

/**
 * A list of device ids.
 *
 */
data class BuddyIdList(
        /** The list of device ids. */
        @Json(name = "deviceIds")
        public val deviceIds: List<Int>
)
