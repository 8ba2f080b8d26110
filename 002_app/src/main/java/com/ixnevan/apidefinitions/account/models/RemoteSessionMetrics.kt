/*
 * Carries the remote session count read from the JSON key remoteSessionsCount.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

data class RemoteSessionMetrics(@Json(name = "remoteSessionsCount") val remoteSessionsCount: Int) {

}
