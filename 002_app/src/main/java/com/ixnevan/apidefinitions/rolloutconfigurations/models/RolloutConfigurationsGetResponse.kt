/*
 * Wraps a list of rollout configurations with an optional continuation token that defaults to
 * null.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.models

import com.squareup.moshi.Json as vt3

data class RolloutConfigurationsGetResponse(
	@vt3(name = "rolloutConfigurations")
	val rolloutConfigurations: List<RolloutConfiguration>,
	@vt3(name = "continuationToken")
	val continuationToken: String? = null,
)
