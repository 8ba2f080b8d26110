/*
 * Request body that pairs a personal contactId with the chosen connection mode, serialized under
 * the annotated JSON keys.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as FieldAlias

data class ConnectByPersonalContactRequest(
    @FieldAlias(name = "contactId")
    val contactId: Int,
    @FieldAlias(name = "connectionMode")
    val connectionMode: ConnectByPersonalContactMode
)
