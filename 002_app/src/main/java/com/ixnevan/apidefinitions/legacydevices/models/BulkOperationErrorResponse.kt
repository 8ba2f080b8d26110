package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

/** Represents the response containing information about the failed items of a bulk operation. */
data class BulkOperationErrorResponse(
        @Json(name = "generalReason") public val generalReason: BulkOperationsError,
        @Json(name = "failedItems") public val failedItems: List<FailedBulkOperationItem>? = null
)
