/*
 * Enum of three module statuses whose JSON names match each constant's value, with decode and
 * encode helpers that convert to and from that value string; toString returns value, so both
 * helpers rely on it.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CustomModuleStatus constructor(val value: String) {
    @Json(name = "Ok")
    Ok(value = "Ok"),
    @Json(name = "NotEditable")
    NotEditable(value = "NotEditable"),
    @Json(name= "Updating")
    Updating(value = "Updating");
    
    override fun toString(): String = value
    
    companion object {
        
        // Accepts the constant itself or its value, compared case-insensitively.
        fun decode(data: Any?) : CustomModuleStatus? {
            if (data != null) {
                val value = data.toString().lowercase()
                values().forEach { 
                    // Compares lowercased text, so "updating" yields Updating; unmatched or null
                    // input returns null.
                    if (data === it || value == it.toString().lowercase())
                        return it
                }
            }
            return null
        }
        
        fun encode(data: Any?): String? {
            if (data is CustomModuleStatus)
                return data.toString()
            return null
        }
        
    }
}
