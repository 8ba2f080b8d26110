/*
 * Groups five optional view choices, each mapped to the JSON field of the same name. A constructor
 * call that leaves one out gets that enum's Inherit value, and null is still allowed.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json as FieldAlias

data class ViewSettings (

    @FieldAlias(name = "remoteResolution") val remoteResolution: RemoteResolution? = RemoteResolution.Inherit,

    @FieldAlias(name = "window") val window: Window? = Window.Inherit,

    @FieldAlias(name = "scaling") val scaling: Scaling? = Scaling.Inherit,

    @FieldAlias(name = "quality") val quality: Quality? = Quality.Inherit,

    @FieldAlias(name = "initialScreen") val initialScreen: InitialScreen? = InitialScreen.Inherit

)
