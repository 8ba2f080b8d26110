package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

/**
 * An item for which a bulk operation failed.
 *
 * @property id
 * The ID of the item.
 * @property reason
 * The reason for the failed operation.
 */
data class FailedBulkOperationItem(
    @Json(name = "id") val id: Int,
    @Json(name = "reason") val reason: String,
)
