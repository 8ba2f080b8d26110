/*
 * Holds a list of Group summaries that Moshi maps from the JSON field "items".
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as vt3

data class GroupDetailsList (
    @vt3(name = "items")
    val items: List<Group>
)
