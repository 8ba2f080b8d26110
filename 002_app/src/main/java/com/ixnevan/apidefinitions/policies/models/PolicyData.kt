/*
 * Carries one policy as JSON data; each property is bound through the Moshi Json annotation,
 * imported here as FieldAlias, to a JSON key of the same name.
 */
package com.ixnevan.apidefinitions.policies.models

import com.squareup.moshi.Json as FieldAlias
import java.time.OffsetDateTime
import java.util.UUID

data class PolicyData(
    @FieldAlias(name = "policyId")
    val policyId: UUID,

    @FieldAlias(name = "policyName")
    val policyName: String,

    @FieldAlias(name = "isDefault")
    val isDefault: Boolean,

    @FieldAlias(name = "lastChanged")
    val lastChanged: OffsetDateTime,

    @FieldAlias(name = "createdBy")
    val createdBy: Int,

    @FieldAlias(name = "settings")
    val settings: List<Settings>,
)
