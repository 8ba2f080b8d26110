/*
 * Logo creation outcome: resultCode is always present, while tmpLogoFileName and previewUrl are
 * optional and default to null.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as FieldAlias

data class CustomLogoCreationResult(
    @FieldAlias(name = "resultCode") val resultCode: CustomLogoResultCode,
    @FieldAlias(name = "tmpLogoFileName") val tmpLogoFileName: String? = null,
    @FieldAlias(name = "previewUrl") val previewUrl: String? = null,
)
