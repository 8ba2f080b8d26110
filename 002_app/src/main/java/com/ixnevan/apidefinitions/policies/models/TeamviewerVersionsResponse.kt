package com.ixnevan.apidefinitions.policies.models

import app.core.FieldAlias

/**
 * Holds the list read from the JSON field "teamviewerVersions". The list is declared non-null.
 */
data class TeamviewerVersionsResponse(
    @FieldAlias(name = "teamviewerVersions") val teamviewerVersions: List<TeamviewerVersion>
)
