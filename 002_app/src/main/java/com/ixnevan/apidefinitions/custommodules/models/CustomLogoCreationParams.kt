/*
 * Pairs a module type with raw data bytes; the generated equals and hashCode compare the ByteArray
 * by reference, not by contents.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as FieldAlias

data class CustomLogoCreationParams(
    @FieldAlias(name = "moduleType") val moduleType: CustomModuleType,
    @FieldAlias(name = "data") val `data`: ByteArray,
)
