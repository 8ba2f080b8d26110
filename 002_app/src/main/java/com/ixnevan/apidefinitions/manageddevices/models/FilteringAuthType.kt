/*
 * Enum of filtering auth types whose JSON names and values equal the constant names; decode and
 * encode convert between loosely typed input and those strings.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("unused")
@JsonClass(generateAdapter = false)
enum class FilteringAuthType (val value: kotlin.String) {

    @Json(name = "Unknown") Unknown("Unknown"), 
    @Json(name = "Account") Account("Account"), 
    @Json(name = "Company") Company("Company"); 

    /**
     * Returns [value] instead of the enum constant name.
     */
    override fun toString(): kotlin.String = value

    companion object {

        fun decode(data: Any?): FilteringAuthType? {
            if (data == null) {
                return null
            }
            // Matching ignores case on toString, so "account" decodes to Account, and unmatched
            // input yields null.
            val stringData = data.toString().lowercase()
            return FilteringAuthType.values().firstOrNull { data === it || stringData == it.toString().lowercase() }
        }

        /**
         * Any input that is not this enum gives null.
         */
        fun encode(data: Any?): kotlin.String? = if (data is FilteringAuthType) data.toString() else null
    }
}
