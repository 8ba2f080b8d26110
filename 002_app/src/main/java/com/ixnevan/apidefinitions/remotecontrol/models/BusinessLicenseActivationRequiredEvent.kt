package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as FieldAlias

/**
 * Business license activation required
 */
data class BusinessLicenseActivationRequiredEvent (

    @FieldAlias(name = "eventType")
    override val eventType: String,

    @FieldAlias(name = "resolveOption")
    val resolveOption: BusinessLicenseActivationRequiredResolveOption

) : TeamViewerEvent
