/*
 * Holds the method, URL, optional headers and optional string data of one HTTP request.
 */
package com.ixnevan.oneapinetworklib.helpers

data class OneApiRequestPayload(
    val httpMethod: String,
    val url: String,
    val headers: Map<String, String>? = null,
    val data: String? = null,
)
