/*
 * Holds one rollout configuration that Moshi reads from or writes to JSON, with each property
 * bound to the JSON key of the same name. Only the account manager ids, the shared state chain ids
 * and the name have no default; every other property defaults to null when the object is built in
 * Kotlin.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.models

import com.squareup.moshi.Json as vt3
import java.util.UUID

/**
 * Account manager ids are Int but user group manager ids are Long, so code that moves ids between
 * these lists must convert them. Nullable lists keep null apart from empty.
 */
data class RolloutConfiguration(
	@vt3(name = "accountManagerIds")
	val accountManagerIds: List<Int>,
	@vt3(name = "sharedStateChainIds")
	val sharedStateChainIds: List<UUID>,
	@vt3(name = "name")
	val name: String,
	@vt3(name = "rolloutConfigurationId")
	val rolloutConfigurationId: UUID? = null,
	@vt3(name = "companyManagerIds")
	val companyManagerIds: List<Int>? = null,
	@vt3(name = "deploymentString")
	val deploymentString: String? = null,
	@vt3(name = "lastEditedAt")
	val lastEditedAt: Long? = null,
	@vt3(name = "lastEditedBy")
	val lastEditedBy: Int? = null,
	@vt3(name = "inheritPolicySharedStateChainId")
	val inheritPolicySharedStateChainId: UUID? = null,
	@vt3(name = "containsEncryptedData")
	val containsEncryptedData: Boolean? = null,
	@vt3(name = "userGroupManagerIds")
	val userGroupManagerIds: List<Long>? = null,
	@vt3(name = "accountManagersWithPermissions")
	val accountManagersWithPermissions: List<AccountManagerWithPermissions>? = null,
	@vt3(name = "userGroupManagersWithPermissions")
	val userGroupManagersWithPermissions: List<UserGroupManagerWithPermissions>? = null,
	@vt3(name = "isPermissionsInheritanceAllowed")
	val isPermissionsInheritanceAllowed: Boolean? = null,
	@vt3(name = "deviceName")
	val deviceName: String? = null,
	@vt3(name = "creationType")
	val creationType: RolloutConfigurationCreationType? = null,
)
