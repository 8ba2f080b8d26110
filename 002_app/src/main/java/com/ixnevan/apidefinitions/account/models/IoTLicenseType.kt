/*
 * Lists the IoT license types and converts them to and from their JSON text, following the same
 * scheme as the endpoint license state enum.
 */
package com.ixnevan.apidefinitions.account.models

import java.util.Locale

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as FieldAlias

@JsonModel(generateAdapter = false)
public enum class IoTLicenseType(val value: String) {
    @FieldAlias(name = "Unknown")
    Unknown ("Unknown"),
    @FieldAlias(name = "NoLicense")
    NoLicense ("NoLicense"),
    @FieldAlias(name = "Paid")
    Paid ("Paid");

    /**
     * Returns the JSON text, which both decode and encode compare against or return.
     */
    override fun toString(): String {
        return value
    }

    companion object{
        /**
         * Matches by identity or by lowercased text, so "paid" and "PAID" both give Paid. Null or
         * unknown input gives null.
         */
        fun decode(data: Any?): IoTLicenseType? {
            if (data != null) {
                val dataString = data.toString().lowercase()
                values().forEach {
                    if(data === it || it.toString().lowercase(Locale.ROOT) == dataString)
                        return it
                }
            }
            return null
        }

        /**
         * Only an IoTLicenseType gives text. Any other input, including a matching string, gives
         * null.
         */
        fun encode(data: Any?): String? {
            if(data is IoTLicenseType)
                return data.toString()
            return null
        }
    }
}
