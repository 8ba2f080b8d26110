/*
 * Moshi-mapped group record, reused by the list response and the added event; owner is nullable
 * and defaults to null.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

data class Group(
    @Json(name = "groupId") val groupId: Int,
    @Json(name = "name") val name: String,
    @Json(name = "shareStatus") val shareStatus: GroupShareStatus,
    @Json(name = "shareRight") val shareRight: GroupShareRight,
    @Json(name = "owner") val owner: GroupOwner? = null,
)
