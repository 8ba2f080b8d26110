/*
 * Wraps a list of custom module metadata items with an optional nextPaginationToken, which is null
 * by default.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as vt3

data class CustomModuleMetaDataList(
    @vt3(name = "items")
    val items: List<CustomModuleMetaData>,
    @vt3(name = "nextPaginationToken")
    val nextPaginationToken: String? = null,
)
