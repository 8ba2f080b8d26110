/*
 * Contract for event models, each of which must supply an eventType string.
 */
package com.ixnevan.apidefinitions.wakeonlan.models

import com.squareup.moshi.Json as FieldAlias

interface TeamViewerEvent{

    @FieldAlias(name = "eventType")
    val eventType: String
}
