/*
 * Holds a version string together with a list of Int module values and a list of OperatingSystem
 * entries.
 */
package com.ixnevan.apidefinitions.policies.models

import com.squareup.moshi.Json as FieldAlias

data class TeamviewerVersion(
    @FieldAlias(name = "version")
    val version: String,

    @FieldAlias(name = "module")
    val module: List<Int>,

    @FieldAlias(name = "operatingSystem")
    val operatingSystem: List<OperatingSystem>,
)
