/*
 * Two-value result enum; Moshi matches the exact strings given by the @Json names, while the
 * companion's encode and decode convert values by hand.
 */
package com.ixnevan.apidefinitions.mobilewake.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * the result of the request
 *
 * Values: Success,Error
 */
@JsonClass(generateAdapter = false)
enum class MobileWakeResult(val value: kotlin.String){

    @Json(name = "Success")
    Success("Success"),

    @Json(name = "Error")
    Error("Error");

    override fun toString(): kotlin.String {
        return value
    }

    companion object {
        /**
         * Returns the value string only when data is a MobileWakeResult, otherwise null.
         */
        fun encode(data: Any?): kotlin.String? = if (data is MobileWakeResult) "$data" else null

        fun decode(data: Any?): MobileWakeResult? {
            // Matching ignores case, so "success" and "SUCCESS" both give Success; null or
            // unmatched input returns null.
            data?.toString()?.lowercase()?.let {
                values().forEach { en ->
                      if (data === en || en.toString().lowercase() == it) {
                        return en
                    }
                }
            }
            return null
        }
    }
}
