package com.ixnevan.apidefinitions.contacts.models

import app.core.FieldAlias

/**
 * The flag has no default, so it must always be supplied.
 */
data class UserGroupFilteredContactsSetting (

    @FieldAlias(name = "enabled") val enabled: Boolean

)
