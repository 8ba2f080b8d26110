/*
 * Button colors read from JSON: normalColor is required, while hoverColor, pressedColor and
 * labelColor may be omitted and default to null.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as FieldAlias

data class CustomButton(
    @FieldAlias(name = "normalColor") val normalColor: String,
    @FieldAlias(name = "hoverColor") val hoverColor: String? = null,
    @FieldAlias(name = "pressedColor") val pressedColor: String? = null,
    @FieldAlias(name = "labelColor") val labelColor: String? = null,
)
