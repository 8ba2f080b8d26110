package com.ixnevan.apidefinitions.policies.models

import com.squareup.moshi.Json

/**
 * Specifies a base model for response errors.
 *
 * @property code Error code
 * @property message Error description message
 */
public data class Error (

    @Json(name = "code")
    public val code: Int,
    @Json(name = "message")
    public val message: String
)
