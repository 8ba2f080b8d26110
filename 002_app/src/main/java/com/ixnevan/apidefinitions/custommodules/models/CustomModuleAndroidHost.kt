/*
 * Data model of a custom module for an Android host, bound to JSON through Moshi's Json annotation
 * under the FieldAlias import. Each annotation names the same key as its property, so renaming a
 * Kotlin property leaves the JSON contract unchanged. Every field except deploymentString
 * overrides a member of CustomModule, so code typed against that interface reads these values
 * without knowing this class.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as FieldAlias
import java.time.OffsetDateTime

/**
 * Only moduleType, editorVersion and status lack defaults and must be passed to the constructor.
 * Every other property is nullable with a null default, so callers must handle null for all of
 * them, including the download URLs and the lastUpdated OffsetDateTime.
 */
data class CustomModuleAndroidHost(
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

    @FieldAlias(name = "deploymentString")
    val deploymentString: String? = null
) : CustomModule
