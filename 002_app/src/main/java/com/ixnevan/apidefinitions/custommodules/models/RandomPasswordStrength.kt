/*
 * Enum of four password strength options serialized by their value strings, with decode turning
 * input text into a constant and encode turning a constant back into its value.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RandomPasswordStrength constructor(val value: String) {
    @Json(name = "Unspecified") Unspecified(value = "Unspecified"),
    @Json(name = "Chars6") Chars6(value = "Chars6"),
    @Json(name = "Chars8") Chars8(value = "Chars8"),
    @Json(name = "Chars10") Chars10(value = "Chars10");
    
    override fun toString(): String = value
    
    companion object {
        
        // Accepts the constant itself or its value, compared case-insensitively.
        fun decode(data: Any?) : RandomPasswordStrength? {
            // Null input skips the loop; otherwise the input's text is lowercased once, so
            // "chars8" yields Chars8 and an unknown string returns null.
            if (data != null) {
                val value = data.toString().lowercase()
                RandomPasswordStrength.values().forEach { 
                    if (data === it || value == it.toString().lowercase())
                        return it
                }
            }
            return null
        }
        
        fun encode(data: Any?): String? {
            if (data is RandomPasswordStrength)
                return data.toString()
            return null
        }
        
    }
}
