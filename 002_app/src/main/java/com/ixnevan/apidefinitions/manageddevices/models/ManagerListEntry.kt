/*
 * Describes one manager list item that, unlike the event models, has no eventType and implements
 * no event interface.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

/**
 * accountId and companyId are Int while userGroupId is Long, and all three may be null.
 */
data class ManagerListEntry(
	@FieldAlias(name = "managerId") val managerId: UUID,
	@FieldAlias(name = "managerType") val managerType: ManagerType,
	@FieldAlias(name = "accountId")
	val accountId: Int? = null,
	@FieldAlias(name = "userGroupId")
	val userGroupId: Long? = null,
	@FieldAlias(name = "companyId")
	val companyId: Int? = null
)
