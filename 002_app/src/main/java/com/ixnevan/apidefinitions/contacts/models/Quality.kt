/*
 * Enum of quality settings in which each constant's value string matches its name and its @Json
 * name. With generateAdapter false, Moshi's built-in enum handling uses those @Json names, while
 * the companion's decode and encode convert loose values by hand.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.JsonClass as AdapterConfig
import com.squareup.moshi.Json as FieldAlias

@AdapterConfig(generateAdapter = false)
enum class Quality(val value: String) {
    @FieldAlias(name = "Inherit")
    Inherit("Inherit"),

    @FieldAlias(name = "Auto")
    Auto("Auto"),

    @FieldAlias(name = "OptimizeSpeed")
    OptimizeSpeed("OptimizeSpeed"),

    @FieldAlias(name = "OptimizeQuality")
    OptimizeQuality("OptimizeQuality"),

    @FieldAlias(name = "Custom")
    Custom("Custom");

    override fun toString(): String {
        return value
    }
    companion object {
        fun decode(data: Any?): Quality? {
            if(data != null) {
                val decoded = data.toString().lowercase()
                for (enmValue in Quality.values()) {
                    // A match is either the same instance or the value equal to the input's
                    // toString, ignoring case, so "optimizespeed" gives OptimizeSpeed. Unmatched
                    // input falls through to null.
                    if (data === enmValue || enmValue.toString().lowercase() == decoded) { return enmValue }
                }
            }
            return null
        }

        /**
         * Gives value only for a Quality instance; a plain string such as "Auto" gets null.
         */
        fun encode(data: Any?): String? {
            return when(data) {
                is Quality -> return data.toString()
                else -> null
            }
        }
    }
}
