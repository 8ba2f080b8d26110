/*
 * Lists three quality modes, each holding the exact string used for it in JSON and returned by
 * toString.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class QualityMode constructor(
    val value: String
) {
    @Json(name = "Automatic")
    Automatic("Automatic"),
    @Json(name = "OptimizeQuality")
    OptimizeQuality("OptimizeQuality"),
    @Json(name = "OptimizeSpeed")
    OptimizeSpeed("OptimizeSpeed"),
    ;

    override fun toString(): String = value

    companion object  {
        /**
         * Returns the string form only when given a QualityMode; any other input, including null,
         * yields null.
         */
        fun encode(data: Any?): String? = when (data) {
            is QualityMode -> data.toString()
            else -> null
        }

        fun decode(data: Any?): QualityMode? {
            data ?: return null

            val dataString = data.toString().lowercase()
            // Matches either the same enum instance or a case-insensitive name, so "optimizespeed"
            // gives OptimizeSpeed, while an unknown string gives null.
            return values().firstOrNull { (data == it || it.toString().lowercase() == dataString) }
        }
    }
}
