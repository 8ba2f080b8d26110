/*
 * Holds one custom module's metadata for Moshi JSON mapping, and each property is bound to the
 * same-named key through the vt3 alias of Json.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as vt3
import java.time.OffsetDateTime

/**
 * The first three properties have no default and must always be supplied, while the rest default
 * to null, and lastUpdated needs an OffsetDateTime adapter, which Moshi lacks built in.
 */
data class CustomModuleMetaData(

    //Required Fields
    @vt3(name = "moduleType")
    val moduleType : CustomModuleType,

    @vt3(name = "editorVersion")
    val editorVersion : EditorVersion,

    @vt3(name = "status")
    val status: CustomModuleStatus,


    //Optional Fields
    @vt3(name = "moduleId")
    val moduleId: String? = null,

    @vt3(name = "name")
    val name: String? = null,

    @vt3(name = "owner")
    val owner: String? = null,

    @vt3(name = "ownerId")
    val ownerId: Int? = null,

    @vt3(name = "lastUpdated")
    val lastUpdated: OffsetDateTime? = null,

    @vt3(name = "lastUpdatedBy")
    val lastUpdatedBy: String? = null,

    @vt3(name = "alias")
    val alias: String? = null,

    @vt3(name = "intendedTeamViewerVersion")
    val intendedTeamViewerVersion: Int? = null,

)
