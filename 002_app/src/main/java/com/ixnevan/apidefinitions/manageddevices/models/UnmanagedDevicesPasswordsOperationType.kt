package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import com.squareup.moshi.JsonClass as JsonModel
import java.util.Locale

/**
 * Represent possible values for unmanaged device password info list change event.
 *
 * @property value API understandable name of the unmanaged device password info operation type.
 */
@JsonModel(generateAdapter = false)
enum class UnmanagedDevicesPasswordsOperationType(val value: String) {
    @FieldAlias(name = "Add")
    Add("Add"),

    @FieldAlias(name = "Delete")
    Delete("Delete")
    ;

    /**
     * Returns the API value, which decode compares against and encode emits.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Accepts the enum itself or its value in any case; null or unknown input returns null.
         */
        fun decode(data: Any?): UnmanagedDevicesPasswordsOperationType? {
            if (data == null) return null
            val valString = data.toString().lowercase()

            for (typeEnum in values()) {
                if (data === typeEnum || typeEnum.toString().lowercase(Locale.ROOT) == valString) {
                    return typeEnum
                }
            }

            return null
        }

        /**
         * Any argument that is not this enum encodes to null.
         */
        fun encode(data: Any?): String? {
            if (data !is UnmanagedDevicesPasswordsOperationType) {
                return null
            }
            return data.toString()
        }
    }
}
