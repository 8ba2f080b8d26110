/*
 * Wraps the allowed count of managed devices as a single required JSON integer.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias

data class AllowedNumberOfManagedDevices(
    @FieldAlias(name = "allowedNumberOfManagedDevices") val allowedNumberOfManagedDevices: Int
)
