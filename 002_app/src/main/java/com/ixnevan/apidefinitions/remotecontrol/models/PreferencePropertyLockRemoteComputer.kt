/*
 * Models a preference whose value is a LockRemoteComputerMode, mapped to the JSON keys attributes
 * and value through Moshi annotations.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json

data class PreferencePropertyLockRemoteComputer(
    @Json(name = "attributes")
    val attributes: com.ixnevan.apidefinitions.remotecontrol.models.PreferenceAttributes,
    @Json(name = "value")
    val `value`: com.ixnevan.apidefinitions.remotecontrol.models.LockRemoteComputerMode
)
