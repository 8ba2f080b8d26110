/*
 * Converts bulk operation error codes between wire strings and enum constants, with Moshi using
 * the @Json names and the companion functions handling loosely typed values.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/** Represents errors for a bulk operation. */
@JsonClass(generateAdapter = false)
enum class BulkOperationsError(val value: String) {
        @Json(name = "MaxLimitExceeded")
        MaxLimitExceeded("MaxLimitExceeded"),

        @Json(name = "OperationsFailed")
        OperationsFailed("OperationsFailed"),
        ;
        override fun toString(): String = value

        companion object {
                fun decode(data: Any?): BulkOperationsError? {
                        if (data != null) {
                                val dataString = data.toString().lowercase(Locale.ROOT)
                                // Matches the constant itself or its value ignoring case, so
                                // "maxlimitexceeded" yields MaxLimitExceeded; unknown text or null
                                // yields null.
                                return BulkOperationsError.values().firstOrNull { it == data || it.toString()
                                        .lowercase(Locale.ROOT) == dataString
                                }
                        }
                        return null
                }

                fun encode(data: Any?): String? {
                        // Any input that is not this enum, including a matching string, gives
                        // null.
                        return (data as? BulkOperationsError)?.toString()
                }
        }
}
