/*
 * Wraps the list Moshi reads from the JSON field teamviewerVersions.
 */
package com.ixnevan.apidefinitions.policies.models

import com.squareup.moshi.Json as FieldAlias

data class TeamviewerVersionsResponse(
    @FieldAlias(name = "teamviewerVersions") val teamviewerVersions: List<TeamviewerVersion>
)
