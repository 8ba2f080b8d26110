package com.ixnevan.apidefinitions.policies.models

import app.core.FieldAlias
import app.core.RuntimeOnly

/**
 * Every field defaults to null; only value is marked RuntimeOnly.
 */
data class Settings(
    @FieldAlias("key")
    val key: String? = null,

    @property:RuntimeOnly
    @FieldAlias("value")
    val value: String? = null,

    @FieldAlias("valueAsJson")
    val valueAsJson: Any? = null,

    @FieldAlias("enforce")
    val enforce: Boolean? = null,
)
