/*
 * Request body pairing a required address or host name string with a required connection mode.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as FieldAlias

data class ConnectByIPAddressOrHostNameRequest (

    @FieldAlias(name = "ipAddressOrHostName")
    val ipAddressOrHostName: String,

    @FieldAlias(name = "connectionMode")
    val connectionMode: ConnectByIPAddressOrHostNameMode

)
