/*
 * Holds one custom module of the Android quick support kind as a Moshi-mapped data class that
 * implements CustomModule. The fields shared with every module come first, followed by the feature
 * switches that only this kind carries. Each @Json alias repeats its property name, so the JSON
 * keys are the same as the Kotlin names. Only moduleType, editorVersion and status have no
 * default, so every construction must supply them. All other fields fall back to null when they
 * are left out.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as FieldAlias
import java.time.OffsetDateTime

/**
 * The enable flags are nullable Boolean rather than Boolean, so each one has three states. A null
 * value means the flag was never given, which callers can tell apart from an explicit false.
 * Because this is a data class, equality, hashing and copy cover every constructor field, the
 * shared ones and the flags alike. For example, copy(enableChat = true) changes only that flag and
 * keeps all the other values.
 */
data class CustomModuleAndroidQuickSupport(
    // Common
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

    // Android QS specific
    @FieldAlias(name = "enableApps")
    val enableApps: Boolean? = null,
    @FieldAlias(name = "enableChat")
    val enableChat: Boolean? = null,
    @FieldAlias(name = "enableClipboard")
    val enableClipboard: Boolean? = null,
    @FieldAlias(name = "enableFileTransfer")
    val enableFileTransfer: Boolean? = null,
    @FieldAlias(name = "enableMonitoring")
    val enableMonitoring: Boolean? = null,
    @FieldAlias(name = "enableNudge")
    val enableNudge: Boolean? = null,
    @FieldAlias(name = "enableOpenUri")
    val enableOpenUri: Boolean? = null,
    @FieldAlias(name = "enableProcesses")
    val enableProcesses: Boolean? = null,
    @FieldAlias(name = "enableScreen")
    val enableScreen: Boolean? = null,
    @FieldAlias(name = "enableScreenshot")
    val enableScreenshot: Boolean? = null,
    @FieldAlias(name = "enableWifiConfiguration")
    val enableWifiConfiguration: Boolean? = null,
) : CustomModule
