/*
 * Enumerates the business-licensing resolve options, each using the same text for its JSON name
 * and its toString. decode maps raw input back to a constant ignoring case, and encode maps a
 * constant to its text.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as FieldAlias
import com.squareup.moshi.JsonClass as JsonModel
import java.util.Locale

/**
 * Options of business licensing that can help to resolve error cause
 * Values: None,FreeSlotsAvailable,SlotMovesAvailable
 */
@JsonModel(generateAdapter = false)
enum class BusinessLicenseActivationRequiredResolveOption(val value: String){

    @FieldAlias(name = "None")
    None("None"),

    @FieldAlias(name = "FreeSlotsAvailable")
    FreeSlotsAvailable("FreeSlotsAvailable"),

    @FieldAlias(name = "SlotMovesAvailable")
    SlotMovesAvailable("SlotMovesAvailable");



    override fun toString(): String = value

    companion object {
    fun decode(data: Any?): BusinessLicenseActivationRequiredResolveOption? {
                data?.toString()?.let{it ->
                    val key = it.lowercase()
                    // An enum argument matches itself; any other input matches by lowercased text,
                    // so "freeslotsavailable" yields FreeSlotsAvailable.
                    BusinessLicenseActivationRequiredResolveOption.values().find{
                            value ->
                                (data as? BusinessLicenseActivationRequiredResolveOption)?.let{ data == value } == true || value.toString().lowercase(Locale.ROOT) == key
                        }?.let { return it }
                }
                // Null input, or text matching no option, returns null.
                return null
            }
        /**
         * Non-enum input, including a plain String, returns null.
         */
        fun encode(data: Any?): String? = (data as? BusinessLicenseActivationRequiredResolveOption)?.toString()}
}
