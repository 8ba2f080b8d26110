/*
 * Has the same fields as the group-added event but is a separate type, so code can tell a changed
 * group from an added one by its class.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

data class CompanyGroupChangedEvent(
    @FieldAlias(name = "eventType")
    override val eventType: String,
    @FieldAlias(name = "groupId")
    val groupId: UUID,
    @FieldAlias(name = "displayName")
    val displayName: String
) : TeamViewerEvent
