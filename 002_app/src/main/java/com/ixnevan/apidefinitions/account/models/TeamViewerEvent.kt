/*
 * Shared contract requiring each event model to expose its eventType string.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

/**
 * Event base interface
 */
interface TeamViewerEvent  {

    @Json(name = "eventType")
    val eventType: kotlin.String
}
