/*
 * Maps the two ownership kinds to and from their wire strings, for JSON via the annotations and by
 * hand via encode and decode.
 */
package com.ixnevan.apidefinitions.recentconnections.models

import com.squareup.moshi.Json as FieldAlias
import com.squareup.moshi.JsonClass as JsonModel

@JsonModel(generateAdapter = false)
enum class RecentConnectionsItemOwnership(val value: String) {

    @FieldAlias(name = "Personal") Personal("Personal"),

    @FieldAlias(name = "Organization") Organization("Organization");

    override fun toString(): String = value

    companion object {
        /**
         * Only an enum instance yields a string; other input, even the text "Personal", gives
         * null.
         */
        fun encode(data: Any?): kotlin.String? {
            (data as? RecentConnectionsItemOwnership)?.let {
                return it.toString()
            }
            return null
        }

        fun decode(data: Any?): RecentConnectionsItemOwnership? {
            if (data != null) {
                // Lowercasing both sides makes "ORGANIZATION" decode to Organization; null or
                // unmatched input returns null.
                val lowerCase = data.toString().lowercase()

                RecentConnectionsItemOwnership.entries.firstOrNull { item ->
                    (data == item || lowerCase == item.toString().lowercase())
                }?.let { return it }
            }
            return null
        }
    }
}
