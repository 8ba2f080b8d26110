/*
 * Holds one host-type custom module as a plain data record. The properties marked override fill
 * the fields that the CustomModule interface requires, and the rest carry settings only this type
 * has, such as chat, button, group, assignee, rollout and router options. Each property carries
 * Moshi's Json annotation, imported under the alias FieldAlias, with a name equal to the property
 * name, so each serialized key matches its Kotlin name exactly. No logic runs here; the class only
 * stores what it is built with.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as FieldAlias
import java.time.OffsetDateTime

/**
 * Only moduleType, editorVersion and status have no defaults, so every construction must supply
 * them. Every other property defaults to null, so a value that is left out stays null rather than
 * taking a fallback. As a data class it gets equals, hashCode and copy over all its constructor
 * properties: two hosts are equal only when every field matches, including the contents of
 * routerDnsNames. A call such as copy(status = x) changes that one field and keeps the rest.
 */
data class CustomModuleHost(
    @FieldAlias(name = "moduleType")
    override val moduleType: CustomModuleType,
    @FieldAlias(name = "editorVersion")
    override val editorVersion: EditorVersion,
    @FieldAlias(name = "status")
    override val status: CustomModuleStatus,
    @FieldAlias(name = "moduleId")
    override val moduleId: String? = null,
    @FieldAlias(name = "name")
    override val name: String? = null,
    @FieldAlias(name = "owner")
    override val owner: String? = null,
    @FieldAlias(name = "ownerId")
    override val ownerId: Int? = null,
    @FieldAlias(name = "lastUpdated")
    override val lastUpdated: OffsetDateTime? = null,
    @FieldAlias(name = "lastUpdatedBy")
    override val lastUpdatedBy: String? = null,
    @FieldAlias(name = "alias")
    override val alias: String? = null,
    @FieldAlias(name = "intendedTeamViewerVersion")
    override val intendedTeamViewerVersion: Int? = null,
    @FieldAlias(name = "title")
    override val title: String? = null,
    @FieldAlias(name = "text")
    override val text: String? = null,
    @FieldAlias(name = "backgroundColor")
    override val backgroundColor: String? = null,
    @FieldAlias(name = "textColor")
    override val textColor: String? = null,
    @FieldAlias(name = "logoFileName")
    override val logoFileName: String? = null,
    @FieldAlias(name = "logoUrl")
    override val logoUrl: String? = null,
    @FieldAlias(name = "downloadUrlType")
    override val downloadUrlType: DownloadUrlType? = null,
    @FieldAlias(name = "downloadConfigurationUrl")
    override val downloadConfigurationUrl: String? = null,
    @FieldAlias(name = "downloadModuleViaConfigIdUrl")
    override val downloadModuleViaConfigIdUrl: String? = null,
    @FieldAlias(name = "downloadModuleViaAliasUrl")
    override val downloadModuleViaAliasUrl: String? = null,
    @FieldAlias(name = "allowUserToStartChat")
    val allowUserToStartChat: Boolean? = null,
    @FieldAlias(name = "disclaimer")
    val disclaimer: String? = null,
    @FieldAlias(name = "primaryButton")
    val primaryButton: CustomButton? = null,
    @FieldAlias(name = "deploymentString")
    val deploymentString: String? = null,
    @FieldAlias(name = "accountAssignmentWithoutComfirmation")
    val accountAssignmentWithoutComfirmation: Boolean? = null,
    @FieldAlias(name = "groupToAddTo")
    val groupToAddTo: String? = null,
    @FieldAlias(name = "groupIdToAddTo")
    val groupIdToAddTo: Int? = null,
    @FieldAlias(name = "groupToAddSessionCodeTo")
    val groupToAddSessionCodeTo: String? = null,
    @FieldAlias(name = "defaultAssigneeAccountId")
    val defaultAssigneeAccountId: Int? = null,
    @FieldAlias(name = "easyRolloutAccessToken")
    val easyRolloutAccessToken: String? = null,
    @FieldAlias(name = "tvClientSettingsPolicyId")
    val tvClientSettingsPolicyId: String? = null,
    @FieldAlias(name = "routerDnsNames")
    val routerDnsNames: List<String>? = null,
    @FieldAlias(name = "shouldBeVisible")
    val shouldBeVisible: Boolean? = null
) : CustomModule
