/*
 * Holds one custom module of this kind as a Moshi-mapped data class, using Moshi's Json annotation
 * imported under the alias vt3. Each JSON key has the same spelling as its property. The shared
 * CustomModule properties come first as overrides. They are followed by fourteen nullable enable
 * flags that only this type declares.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as vt3
import java.time.OffsetDateTime

/**
 * Only moduleType, editorVersion and status lack defaults, so building the class in code needs
 * just those three and every other property starts as null. Each enable flag has three states,
 * true, false or null, so code reading it must decide what null means; null is not the same as
 * false. Because this is a data class, equality and copy cover all 35 constructor properties. For
 * example, two instances that differ only in enableChat being null versus false are not equal.
 */
data class CustomModuleMobileQuickSupport(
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

    @vt3(name = "enableApps") val enableApps: Boolean? = null,
    @vt3(name = "enableChat") val enableChat: Boolean? = null,
    @vt3(name = "enableClipboard") val enableClipboard: Boolean? = null,
    @vt3(name = "enableFileTransfer") val enableFileTransfer: Boolean? = null,
    @vt3(name = "enableMonitoring") val enableMonitoring: Boolean? = null,
    @vt3(name = "enableNudge") val enableNudge: Boolean? = null,
    @vt3(name = "enableOpenUri") val enableOpenUri: Boolean? = null,
    @vt3(name = "enableProcesses") val enableProcesses: Boolean? = null,
    @vt3(name = "enableScreen") val enableScreen: Boolean? = null,
    @vt3(name = "enableScreenshot") val enableScreenshot: Boolean? = null,
    @vt3(name = "enableWifiConfiguration") val enableWifiConfiguration: Boolean? = null,
    @vt3(name = "enableEmailConfiguration") val enableEmailConfiguration: Boolean? = null,
    @vt3(name = "enableExchangeConfiguration") val enableExchangeConfiguration: Boolean? = null,
    @vt3(name = "enableConfigurationProfileImport") val enableConfigurationProfileImport: Boolean? = null,
) : CustomModule
