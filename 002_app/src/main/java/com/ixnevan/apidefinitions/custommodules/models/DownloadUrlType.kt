/*
 * Enum of two download URL kinds, Normal and Short, serialized by their value strings, with
 * helpers mapping loose input to a constant and a constant to its value.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DownloadUrlType constructor(val value: String) {
    @Json(name = "Normal") Normal(value = "Normal"),
    @Json(name = "Short") Short(value = "Short");
    
    override fun toString(): String = value
    
    companion object {
        
        // Accepts the constant itself or its value, compared case-insensitively.
        fun decode(data: Any?) : DownloadUrlType? {
            // Any object works as input, since its toString text is lowercased and matched;
            // "SHORT" yields Short.
            if (data != null) {
                val value = data.toString().lowercase()
                values().forEach {
                    if (data === it || value == it.toString().lowercase())
                        return it
                }
            }
            return null
        }
        
        fun encode(data: Any?): String? {
            if (data is DownloadUrlType)
                return data.toString()
            return null
        }
        
    }
}
