/*
 * Common contract for device events, each carrying its eventType string.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as vt3

interface TeamViewerEvent {
    @vt3(name = "eventType")
    val eventType: String
}
