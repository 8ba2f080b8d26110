/*
 * Enum of eight module types, each carrying a value string equal to its name and to its JSON name,
 * plus companion helpers that turn arbitrary input into a constant and a constant back into its
 * string. toString returns value, which both helpers use.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CustomModuleType constructor(val value: String) {
    @Json(name = "CustomModuleAndroidHost")
    CustomModuleAndroidHost(value = "CustomModuleAndroidHost"),
    @Json(name = "CustomModuleAndroidQuickSupport")
    CustomModuleAndroidQuickSupport(value = "CustomModuleAndroidQuickSupport"),
    @Json(name = "CustomModuleFull")
    CustomModuleFull(value = "CustomModuleFull"),
    @Json(name = "CustomModuleHost")
    CustomModuleHost(value = "CustomModuleHost"),
    @Json(name = "CustomModulePilot")
    CustomModulePilot(value = "CustomModulePilot"),
    @Json(name = "CustomModuleQuickJoin")
    CustomModuleQuickJoin(value = "CustomModuleQuickJoin"),
    @Json(name = "CustomModuleQuickSupport")
    CustomModuleQuickSupport(value = "CustomModuleQuickSupport"),
    @Json(name = "CustomModuleMobileQuickSupport")
    CustomModuleMobileQuickSupport(value = "CustomModuleMobileQuickSupport");

    override fun toString(): String = value
    
    companion object {
        
        // Accepts the constant itself or its value, compared case-insensitively.
        fun decode(data: Any?) : CustomModuleType? {
            if (data != null) {
                val value = data.toString().lowercase()
                values().forEach {
                    // The first constant in declaration order whose lowercased value equals the
                    // lowercased input wins, e.g. "customModuleFull" gives CustomModuleFull; a
                    // non-null input that matches none falls through to null.
                    if (data === it || value == it.toString().lowercase())
                        return it
                }
            }
            return null
        }
        
        fun encode(data: Any?): String? {
            // Only constants are encoded; a string such as "CustomModuleHost" returns null.
            if (data is CustomModuleType)
                return data.toString()
            return null
        }
        
    }
}
