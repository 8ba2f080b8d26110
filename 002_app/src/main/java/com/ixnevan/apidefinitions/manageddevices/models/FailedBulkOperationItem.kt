/*
 * Moshi-mapped record of one failed bulk-operation item: its UUID and failure reason.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.util.UUID

data class FailedBulkOperationItem(
    @Json(name = "id")
    val id: UUID,

    @Json(name = "reason")
    val reason: String,
)
