/*
 * Every event exposes its kind as a string in the JSON field eventType.
 */
package com.ixnevan.apidefinitions.recentconnections.models

import com.squareup.moshi.Json as FieldAlias

interface TeamViewerEvent {

    @FieldAlias(name = "eventType") val eventType: kotlin.String

}
