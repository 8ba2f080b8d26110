/*
 * Contact settings model; contactsLimit stays null when the JSON omits it.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json as vt3

data class AccountContactSettings(

    @vt3(name = "contactsLimit")
    val contactsLimit: kotlin.Int? = null

)
