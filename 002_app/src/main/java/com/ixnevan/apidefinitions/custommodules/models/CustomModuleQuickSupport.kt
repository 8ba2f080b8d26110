package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as FieldAlias
import java.time.OffsetDateTime

/**
 * Represents a QuickSupport custom module
 */
@Suppress("LongParameterList")
data class CustomModuleQuickSupport(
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
    @FieldAlias(name = "enableProblemDescriptionField")
    val enableProblemDescriptionField: Boolean? = null,
    @FieldAlias(name = "enableFeedbackForm")
    val enableFeedbackForm: Boolean? = null,
    @FieldAlias(name = "allowUserToStartChat")
    val allowUserToStartChat: Boolean? = null,
    @FieldAlias(name = "disclaimer")
    val disclaimer: String? = null,
    @FieldAlias(name = "createDesktopShortcut")
    val createDesktopShortcut: Boolean? = null,
    @FieldAlias(name = "companyWhitelist")
    val companyWhitelist: Int? = null,
    @FieldAlias(name = "primaryButton")
    val primaryButton: CustomButton? = null,
    @FieldAlias(name = "routerDnsNames")
    val routerDnsNames: List<String>? = null,
    @FieldAlias(name = "serviceDeskOptions")
    val serviceDeskOptions: ServiceDeskOptions? = null,
    @FieldAlias(name = "enableTicketCreationOnServiceCamp")
    val enableTicketCreationOnServiceCamp: Boolean? = null,
    @FieldAlias(name = "groupToAddTo")
    val groupToAddTo: String? = null,
    @FieldAlias(name = "defaultAssigneeAccountId")
    val defaultAssigneeAccountId: Int? = null,
    @FieldAlias(name = "interpretGroupAsServiceQueue")
    val interpretGroupAsServiceQueue: Boolean? = null,
    @FieldAlias(name = "predefinedPassword")
    val predefinedPassword: String? = null,
    @FieldAlias(name = "randomPasswordStrength")
    val randomPasswordStrength: RandomPasswordStrength? = null,
    @FieldAlias(name = "useRandomPassword")
    val useRandomPassword: Boolean? = null,
    @FieldAlias(name = "serviceCampInboxId")
    val serviceCampInboxId: String? = null,
    @FieldAlias(name = "serviceCampInstanceId")
    val serviceCampInstanceId: String? = null,
    @FieldAlias(name = "companyIdWhitelist")
    val companyIdWhitelist: List<Int>? = null,
    @FieldAlias(name = "accountIdWhitelist")
    val accountIdWhitelist: List<Int>? = null,
    @FieldAlias(name = "enableSessionInsights")
    val enableSessionInsights: Boolean? = null,
) : CustomModule
