/*
 * Describes one custom module record as a data class whose properties map one-to-one onto JSON
 * keys through the Moshi Json annotation, imported under the alias vt3. It fulfils the
 * CustomModule contract for every property except termsOfService, which exists only on this type.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as vt3
import java.time.OffsetDateTime

/**
 * Only moduleType, editorVersion and status lack defaults, so they must be supplied; every other
 * property defaults to null and a caller may omit it. As a data class, its equality, hashCode and
 * copy cover all constructor properties, including termsOfService and the lastUpdated timestamp.
 */
data class CustomModulePilot(
    @vt3(name = "moduleType") override val moduleType: CustomModuleType,
    @vt3(name = "editorVersion") override val editorVersion: EditorVersion,
    @vt3(name = "status") override val status: CustomModuleStatus,
    @vt3(name = "moduleId") override val moduleId: String? = null,
    @vt3(name = "name") override val name: String? = null,
    @vt3(name = "owner") override val owner: String? = null,
    @vt3(name = "ownerId") override val ownerId: Int? = null,
    @vt3(name = "lastUpdated") override val lastUpdated: OffsetDateTime? = null,
    @vt3(name = "lastUpdatedBy") override val lastUpdatedBy: String? = null,
    @vt3(name = "alias") override val alias: String? = null,
    @vt3(name = "intendedTeamViewerVersion") override val intendedTeamViewerVersion: Int? = null,
    @vt3(name = "title") override val title: String? = null,
    @vt3(name = "text") override val text: String? = null,
    @vt3(name = "backgroundColor") override val backgroundColor: String? = null,
    @vt3(name = "textColor") override val textColor: String? = null,
    @vt3(name = "logoFileName") override val logoFileName: String? = null,
    @vt3(name = "logoUrl") override val logoUrl: String? = null,
    @vt3(name = "downloadUrlType") override val downloadUrlType: DownloadUrlType? = null,
    @vt3(name = "downloadConfigurationUrl") override val downloadConfigurationUrl: String? = null,
    @vt3(name = "downloadModuleViaConfigIdUrl") override val downloadModuleViaConfigIdUrl: String? = null,
    @vt3(name = "downloadModuleViaAliasUrl") override val downloadModuleViaAliasUrl: String? = null,
    @vt3(name = "termsOfService") val termsOfService: String? = null
) : CustomModule
