/*
 * Enum of scaling modes in which each value string equals the constant's name and its @Json name.
 * Moshi maps the JSON through those names, while the companion's decode and encode convert by
 * hand.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.JsonClass as AdapterConfig
import com.squareup.moshi.Json as FieldAlias

@AdapterConfig(generateAdapter = false)
enum class Scaling(val value: String) {
    @FieldAlias(name = "Inherit")
    Inherit("Inherit"),

    @FieldAlias(name = "BestFit")
    BestFit("BestFit"),

    @FieldAlias(name = "Scaled")
    Scaled("Scaled"),

    @FieldAlias(name = "Original")
    Original("Original"),

    @FieldAlias(name = "Custom")
    Custom("Custom");

    override fun toString(): String {
        return value
    }
    companion object {
        fun decode(data: Any?): Scaling? {
            if(data != null) {
                val decoded = data.toString().lowercase()
                for (enmValue in Scaling.values()) {
                    // Compares lowercased text, so "scaled" gives Scaled, and an identical
                    // instance also matches. Anything else falls through to null.
                    if (data === enmValue || enmValue.toString().lowercase() == decoded) { return enmValue }
                }
            }
            return null
        }

        /**
         * Returns value for a Scaling; null for other inputs.
         */
        fun encode(data: Any?): String? {
            return when(data) {
                is Scaling -> return data.toString()
                else -> null
            }
        }
    }
}
