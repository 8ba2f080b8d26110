/*
 * Moshi-mapped event that overrides the shared event interface's eventType and carries one custom
 * module's metadata.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as vt3

data class CustomModuleChangedEvent(
        @vt3(name = "eventType")
        override val eventType: String,
        @vt3(name = "customModule")
        val customModule: CustomModuleMetaData) : TeamViewerEvent
