package com.ixnevan.apidefinitions.policies.models

import app.core.FieldAlias

/**
 * Version stays a String; module and operatingSystem may be empty lists.
 */
data class TeamviewerVersion(
    @FieldAlias("version")
    val version: String,

    @FieldAlias("module")
    val module: List<Int>,

    @FieldAlias("operatingSystem")
    val operatingSystem: List<OperatingSystem>,
)
