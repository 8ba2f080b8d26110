/*
 * Declares the read-only properties a custom module exposes, each tagged with the JSON key it maps
 * to. Being an interface, it has no constructor, so reading a module from JSON needs a concrete
 * implementing class.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as FieldAlias
import java.time.OffsetDateTime

/**
 * Only moduleType, editorVersion and status are non-null: the implementers leave the rest unset.
 */
interface CustomModule {

    @FieldAlias(name = "alias")
    val alias: String?

    @FieldAlias(name = "backgroundColor")
    val backgroundColor: String?

    @FieldAlias(name = "downloadConfigurationUrl")
    val downloadConfigurationUrl: String?

    @FieldAlias(name = "downloadModuleViaAliasUrl")
    val downloadModuleViaAliasUrl: String?

    @FieldAlias(name = "downloadModuleViaConfigIdUrl")
    val downloadModuleViaConfigIdUrl: String?

    @FieldAlias(name = "downloadUrlType")
    val downloadUrlType: DownloadUrlType?

    @FieldAlias(name = "editorVersion")
    val editorVersion: EditorVersion

    /**
     * lastUpdated, an OffsetDateTime, relies on the OffsetDateTimeAdapter registered in Serializer
     * when the shared Moshi reads or writes it.
     */
    @FieldAlias(name = "intendedTeamViewerVersion")
    val intendedTeamViewerVersion: kotlin.Int?

    @FieldAlias(name = "lastUpdated")
    val lastUpdated: OffsetDateTime?

    @FieldAlias(name = "lastUpdatedBy")
    val lastUpdatedBy: String?

    @FieldAlias(name = "logoFileName")
    val logoFileName: String?

    @FieldAlias(name = "logoUrl")
    val logoUrl: String?

    @FieldAlias(name = "moduleId")
    val moduleId: String?

    @FieldAlias(name = "moduleType")
    val moduleType: CustomModuleType

    /**
     * ownerId is a nullable Int, so it can be null independently of the owner string.
     */
    @FieldAlias(name = "name")
    val name: String?

    @FieldAlias(name = "owner")
    val owner: String?

    @FieldAlias(name = "ownerId")
    val ownerId: kotlin.Int?

    @FieldAlias(name = "status")
    val status: CustomModuleStatus

    /**
     * textColor, like backgroundColor, is a plain String, and no color format is enforced here.
     */
    @FieldAlias(name = "text")
    val text: String?

    @FieldAlias(name = "textColor")
    val textColor: String?

    @FieldAlias(name = "title")
    val title: String?
}
