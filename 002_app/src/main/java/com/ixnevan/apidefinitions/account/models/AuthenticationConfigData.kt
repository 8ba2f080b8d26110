package com.ixnevan.apidefinitions.account.models

import app.core.FieldAlias

/**
 * hostUrl is required and non-null; its format is not checked here.
 */
data class AuthenticationConfigData(
    @FieldAlias(name = "hostUrl") val hostUrl: String
)
