package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

/**
 * Represents a subset of device metadata.
 *
 * @property teamViewerId
 * The TeamViewer ID of the device (optional).
 * @property displayName
 * The user-defined display name of the device (optional).
 * @property notes
 * The user-defined notes of the device (optional).
 * @property groupId
 * The ID of an associated group (optional).
 * @property description
 * The user-defined description of the device (optional).
 * @property password
 * The user-defined password for the device (optional).
 * @property policy
 * The policy operation for the device (optional).
 */
data class DeviceMeta(
    @Json(name = "teamViewerId") val teamViewerId: Long? = null,
    @Json(name = "displayName") val displayName: String? = null,
    @Json(name = "notes") val notes: String? = null,
    @Json(name = "groupId") val groupId: Int? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "password") val password: String? = null,
    @Json(name = "policy") val policy: PolicyOperationProperty? = null,
)
