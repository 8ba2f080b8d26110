/*
 * JSON model of a contact's device: a required numeric ID and an optional name.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json as vt3

data class AccountContactDeviceInfo(

    @vt3(name = "teamviewerId") val teamviewerId: kotlin.Long,
    @vt3(name = "name")
    val name: kotlin.String? = null

)
