/*
 * Holds one flag, mapped to and from the JSON field "enabled".
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json as FieldAlias

data class UserGroupFilteredContactsSetting (

    @FieldAlias(name = "enabled") val enabled: Boolean

)
