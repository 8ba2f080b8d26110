/*
 * Holds one policy setting; every property is nullable and defaults to null, so any field the
 * caller leaves out stays null.
 */
package com.ixnevan.apidefinitions.policies.models

import com.squareup.moshi.Json as FieldAlias
import app.core.RuntimeOnly

data class Settings(
    @FieldAlias(name = "key")
    val key: String? = null,

    @property:RuntimeOnly
    @FieldAlias(name = "value")
    val value: String? = null,

    @FieldAlias(name = "valueAsJson")
    val valueAsJson: Any? = null,

    @FieldAlias(name = "enforce")
    val enforce: Boolean? = null,
)
