/*
 * Lists the window modes, each carrying its wire string, and converts between enum values and
 * those strings.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json as FieldAlias
import com.squareup.moshi.JsonClass as JsonModel

@JsonModel(generateAdapter = false)
enum class Window(val value: kotlin.String){

    @FieldAlias(name = "Inherit") Inherit("Inherit"),
    @FieldAlias(name = "Windowed") Windowed("Windowed"),
    @FieldAlias(name = "Fullscreen") Fullscreen("Fullscreen"),
    @FieldAlias(name = "Maximized") Maximized("Maximized");

    /**
     * Printing gives the wire string, which both encode and decode rely on.
     */
    override fun toString(): kotlin.String = value

    companion object {
               /**
                * Gives the wire string only for a Window; any other input, including null, yields
                * null.
                */
               fun encode(data: Any?): kotlin.String? = if (data is Window) data.toString() else null

        /**
         * Returns a valid [Window] for [data] or null if [data] is not supported.
         */
                fun decode(data: Any?): Window? = data?.let {
            val sourceValue = data.toString().lowercase()
            // Matching ignores case, so "fullscreen" and "FULLSCREEN" both give Fullscreen; an
            // unknown string gives null.
            values().firstOrNull{ it == data || it.toString().lowercase() == sourceValue }
        }

    }
}
