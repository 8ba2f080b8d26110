/*
 * Authentication and remote-input modes, each defaulting to Inherit when the JSON omits it;
 * explicit nulls stay null.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json as vt3

data class ActionSettings(

    @vt3(name = "authentication") val authentication: Authentication? = Authentication.Inherit,
    @vt3(name = "remoteInput") val remoteInput: RemoteInput? = RemoteInput.Inherit

)
