/*
 * Lists the two bulk operation failure reasons. Moshi annotations tie each constant to its JSON
 * string, and companion helpers convert between raw values and constants.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.JsonClass as eu3
import com.squareup.moshi.Json as vt3
import java.util.Locale

/**
 * Possible error can occur for bulk operations
 */
@eu3(generateAdapter = false)
enum class BulkOperationsError(val value: String) {

    @vt3(name = "MaxLimitExceeded")
    MaxLimitExceeded("MaxLimitExceeded"),

    @vt3(name = "OperationsFailed")
    OperationsFailed("OperationsFailed");

    override fun toString(): String = value

    companion object {

        /**
         * Takes the exact constant or any value whose string form matches a constant's value,
         * ignoring case: "OPERATIONSFAILED" yields OperationsFailed, while null or unmatched input
         * yields null.
         */
        fun decode(data: Any?): BulkOperationsError? {
            if (data == null) return null
            val value = data.toString().lowercase()
            return BulkOperationsError.values().firstOrNull { enumValue ->
                data === enumValue || enumValue.toString().lowercase(Locale.ROOT) == value
            }
        }

        /**
         * Returns null for anything that is not one of these constants.
         */
        fun encode(data: Any?): String? {
            return (data as? BulkOperationsError)?.toString()
        }
    }
}
