/*
 * Moshi-mapped bulk operation error body: a required general reason and an optional list of failed
 * items.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as vt3

data class BulkOperationErrorResponse(
    @vt3(name = "generalReason") val generalReason: BulkOperationsError,
    @vt3(name = "failedItems") val failedItems: List<FailedBulkOperationItem>? = null
)
