/*
 * Ties one group UUID to a StateOperation, and both fields must be given.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

data class DeviceStateGroupId(
    @FieldAlias(name = "groupId")
    val groupId: UUID,

    @FieldAlias(name = "operation")
    val operation: StateOperation,
)
