package com.ixnevan.apidefinitions.policies.models

import app.core.FieldAlias
import java.time.OffsetDateTime
import java.util.UUID

/**
 * All fields are required, unlike Settings; lastChanged keeps the UTC offset it carries.
 */
data class PolicyData(
    @FieldAlias("policyId")
    val policyId: UUID,

    @FieldAlias("policyName")
    val policyName: String,

    @FieldAlias("isDefault")
    val isDefault: Boolean,

    @FieldAlias("lastChanged")
    val lastChanged: OffsetDateTime,

    @FieldAlias("createdBy")
    val createdBy: Int,

    @FieldAlias("settings")
    val settings: List<Settings>,
)
