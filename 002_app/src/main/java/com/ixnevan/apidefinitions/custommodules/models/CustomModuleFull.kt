/*
 * Holds the complete JSON form of a custom module as a Moshi-mapped data class that fills in every
 * property of the CustomModule interface and adds nine fields of its own. Moshi reads each
 * constructor parameter from the JSON key named in its annotation. Every key here matches its
 * Kotlin name, so renaming a property does not change the wire format.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as FieldAlias
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Only moduleType, editorVersion and status have no default. A non-null Kotlin type with no
 * default makes Moshi's Kotlin-aware adapters reject input that lacks the key or holds null. Every
 * other field falls back to null when absent. Moshi has no built-in adapters for OffsetDateTime
 * and UUID, so lastUpdated and tvClientSettingsPolicyId parse only if such adapters are
 * registered.
 */
data class CustomModuleFull(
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

    @FieldAlias(name = "disclaimer")
    val disclaimer: String? = null,

    @FieldAlias(name = "termsOfService")
    val termsOfService: String? = null,

    @FieldAlias(name = "groupToAddTo")
    val groupToAddTo: String? = null,

    @FieldAlias(name = "groupIdToAddTo")
    val groupIdToAddTo: Int? = null,

    @FieldAlias(name = "tvClientSettingsPolicyId")
    val tvClientSettingsPolicyId: UUID? = null,

    @FieldAlias(name = "accountAssignmentWithoutConfirmation")
    val accountAssignmentWithoutConfirmation: Boolean? = null,

    @FieldAlias(name = "easyRolloutAccessToken")
    val easyRolloutAccessToken: String? = null,

    @FieldAlias(name = "deploymentString")
    val deploymentString: String? = null,

    @FieldAlias(name = "routerDnsNames")
    val routerDnsNames: List<String>? = null
) : CustomModule
