/*
 * Represents a custom module as a data class that implements the CustomModule contract and is
 * mapped by Moshi. Moshi's Json annotation, imported under the name FieldAlias, binds each
 * property to a JSON key spelled exactly like the property, so renaming a property does not change
 * the wire format. Only moduleType, editorVersion and status have no default. Every other property
 * is nullable and defaults to null, so a caller can construct an instance from those three values
 * alone.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as FieldAlias
import java.time.OffsetDateTime

/**
 * meetingId and meetingPassword are the only properties not marked override, so they can be read
 * only through this concrete type. Code that holds a CustomModule reference must check or cast the
 * type before reading them.
 */
data class CustomModuleQuickJoin(
    @FieldAlias(name = "moduleType") override val moduleType: CustomModuleType,
    @FieldAlias(name = "editorVersion") override val editorVersion: EditorVersion,
    @FieldAlias(name = "status") override val status: CustomModuleStatus,
    @FieldAlias(name = "moduleId") override val moduleId: String? = null,
    @FieldAlias(name = "name") override val name: String? = null,
    @FieldAlias(name = "owner") override val owner: String? = null,
    @FieldAlias(name = "ownerId") override val ownerId: Int? = null,
    @FieldAlias(name = "lastUpdated") override val lastUpdated: OffsetDateTime? = null,
    @FieldAlias(name = "lastUpdatedBy") override val lastUpdatedBy: String? = null,
    @FieldAlias(name = "alias") override val alias: String? = null,
    @FieldAlias(name = "intendedTeamViewerVersion") override val intendedTeamViewerVersion: Int? = null,
    @FieldAlias(name = "title") override val title: String? = null,
    @FieldAlias(name = "text") override val text: String? = null,
    @FieldAlias(name = "backgroundColor") override val backgroundColor: String? = null,
    @FieldAlias(name = "textColor") override val textColor: String? = null,
    @FieldAlias(name = "logoFileName") override val logoFileName: String? = null,
    @FieldAlias(name = "logoUrl") override val logoUrl: String? = null,
    @FieldAlias(name = "downloadUrlType") override val downloadUrlType: DownloadUrlType? = null,
    @FieldAlias(name = "downloadConfigurationUrl") override val downloadConfigurationUrl: String? = null,
    @FieldAlias(name = "downloadModuleViaConfigIdUrl") override val downloadModuleViaConfigIdUrl: String? = null,
    @FieldAlias(name = "downloadModuleViaAliasUrl") override val downloadModuleViaAliasUrl: String? = null,
    @FieldAlias(name = "meetingId") val meetingId: String? = null,
    @FieldAlias(name = "meetingPassword") val meetingPassword: String? = null
) : CustomModule
