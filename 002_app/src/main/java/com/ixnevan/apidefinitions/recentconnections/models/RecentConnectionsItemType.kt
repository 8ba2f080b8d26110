/*
 * Maps the two connection item types to and from their wire strings, for JSON via the annotations
 * and by hand via encode and decode.
 */
package com.ixnevan.apidefinitions.recentconnections.models

import com.squareup.moshi.Json as FieldAlias
import com.squareup.moshi.JsonClass as JsonModel

@JsonModel(generateAdapter = false)
enum class RecentConnectionsItemType(val value: String) {

    @FieldAlias(name = "Contact") Contact("Contact"),

    @FieldAlias(name = "Device") Device("Device");

    override fun toString(): String = value

    companion object {
        fun encode(data: Any?): kotlin.String? {
            (data as? RecentConnectionsItemType)?.let {
                return it.toString()
            }
            return null
        }

        fun decode(data: Any?): RecentConnectionsItemType? {
            if (data != null) {
                val lowerCase = data.toString().lowercase()

                // An enum instance matches by equality and a string matches ignoring case, so
                // "device" gives Device and unknown text gives null.
                RecentConnectionsItemType.entries.firstOrNull { item ->
                    (data == item || lowerCase == item.toString().lowercase())
                }?.let { return it }
            }
            return null
        }
    }
}
