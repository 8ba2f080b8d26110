package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias

/**
 * Map of device lists and pagination tokens for multiple groups.
 */
data class GroupsDeviceListMap(
    /** The map between group ID and [GroupsDeviceListMapValue] object. */
    @FieldAlias(name = "map") val map: Map<String, GroupsDeviceListMapValue>
)
