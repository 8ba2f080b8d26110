package com.ixnevan.apidefinitions.remotecontrol.models

import app.core.FieldAlias

/**
 * Request to connect to an organization contact by accountId in the given mode.
 */
data class ConnectByOrganizationContactRequest(
    @FieldAlias(name = "accountId")
    val accountId: Int,
    @FieldAlias(name = "connectionMode")
    val connectionMode: ConnectByOrganizationContactMode
)
