/*
 * Request body that selects an organization contact by accountId and says whether to open remote
 * control or file transfer.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as FieldAlias

data class ConnectByOrganizationContactRequest(
    @FieldAlias(name = "accountId")
    val accountId: Int,
    @FieldAlias(name = "connectionMode")
    val connectionMode: ConnectByOrganizationContactMode
)
